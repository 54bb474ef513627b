package app.hijri.listeners;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;

/**
 * Colours convGregText instead of the month field, but opens the same month picker on release.
 */
public final class SecondaryTextTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public SecondaryTextTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // 0 is ACTION_DOWN and 1 ACTION_UP; other actions are not consumed.
        if (action != 0) {
            if (action != 1) {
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
