/*
 * Tints gregMonthInput while pressed and, on release, sets its other color and opens the month
 * picker through HijriDate.showMonthDialog. It behaves like ButtonColorTouchListener.
 */
package app.hijri.listeners;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;

public final class DateTextTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public DateTextTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Returning true on down is what lets this listener receive the up.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                // Move and cancel fall through unconsumed, so a cancelled press keeps the pressed
                // tint and opens no dialog.
                return false;
            }
            this.hijriDate.gregMonthInput.setTextColor(Color.parseColor("#00008B"));
            HijriDate.showMonthDialog(this.hijriDate);
            return true;
        }
        this.hijriDate.gregMonthInput.setTextColor(Color.parseColor("#A9A9A9"));
        return true;
    }
}
