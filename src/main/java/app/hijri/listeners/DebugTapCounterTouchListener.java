/*
 * Counts presses on its view, and on every fourth counted press resets the count and shows
 * pkgPrefix, pkgMiddle and appSuffix joined in aboutTextView.
 */
package app.hijri.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;

public final class DebugTapCounterTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public DebugTapCounterTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        // Only down is counted, and every action is consumed, so each tap adds exactly one.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // tapCount is shared with HeaderTapCounterTouchListener, so taps on both views add
            // to one count.
            this.hijriDate.tapCount++;
            // The check is == 4 followed by a reset, so the count cycles 1, 2, 3, then back to 0.
            if (this.hijriDate.tapCount == 4) {
                this.hijriDate.tapCount = 0;
                this.hijriDate.aboutTextView.setText(this.hijriDate.pkgPrefix + this.hijriDate.pkgMiddle + this.hijriDate.appSuffix);
            }
        }
        return true;
    }
}
