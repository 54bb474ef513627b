package app.hijri.listeners;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;

/**
 * Opens the month picker when the month field is released.
 */
public final class DateTextTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public DateTextTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // 0 is ACTION_DOWN and 1 ACTION_UP; returning true on down is what lets this listener
        // receive the up.
        if (action != 0) {
            if (action != 1) {
                // Other actions are left unconsumed.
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
