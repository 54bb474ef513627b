/*
 * Tints gregMonthInput with one color while a finger is down on the view and with another on
 * release, and on release opens the month picker through HijriDate.showMonthDialog. Move and
 * cancel are not consumed.
 */
package app.hijri.listeners;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;

public final class ButtonColorTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public ButtonColorTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Consuming the down is what lets the up arrive here.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                // Move and cancel return false, so a cancelled press keeps the pressed color and
                // opens no dialog.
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
