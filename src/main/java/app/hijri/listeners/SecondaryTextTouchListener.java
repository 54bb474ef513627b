/*
 * Tints convGregText while pressed and, on release, sets its other color and opens the month
 * picker through HijriDate.showMonthDialog. It differs from ButtonColorTouchListener only in
 * coloring convGregText instead of gregMonthInput.
 */
package app.hijri.listeners;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;

public final class SecondaryTextTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public SecondaryTextTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Other actions are not consumed.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                // A cancelled press keeps the pressed tint and opens nothing.
                return false;
            }
            this.hijriDate.convGregText.setTextColor(Color.parseColor("#00008B"));
            HijriDate.showMonthDialog(this.hijriDate);
            return true;
        }
        this.hijriDate.convGregText.setTextColor(Color.parseColor("#A9A9A9"));
        return true;
    }
}
