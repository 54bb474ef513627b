package app.hijri.listeners;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;

/**
 * Same as the month field's listener: pressed colour on down, month picker on release.
 */
public final class ButtonColorTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public ButtonColorTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // 0 is ACTION_DOWN and 1 ACTION_UP; consuming the down is what lets the up arrive here.
        if (action != 0) {
            if (action != 1) {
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
