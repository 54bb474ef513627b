/*
 * Timer tick that hops onto the thread behind uiHandler and, while isActive is set, counts ticks
 * in counter. On the 1000th counted tick it cancels timerTask, runs refreshTask once, and resets
 * counter and isActive, so counting stops until isActive is set again elsewhere.
 */
package app.hijri.listeners;

import com.Kidshandprint.hijridate.HijriDate;

import java.util.TimerTask;

public final class CountdownTimerTask extends TimerTask {
    public final HijriDate hijriDate;

    public CountdownTimerTask(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // java.util.TimerTask
    public final void run() {
        // Posting makes every read and write of counter and isActive happen on uiHandler's thread,
        // not on the Timer thread.
        this.hijriDate.uiHandler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                if (CountdownTimerTask.this.hijriDate.isActive) {
                    CountdownTimerTask.this.hijriDate.counter++;
                    if (CountdownTimerTask.this.hijriDate.counter == 1000) {
                        // refreshTask runs only when timerTask is set; counter and isActive are
                        // reset either way.
                        if (CountdownTimerTask.this.hijriDate.timerTask != null) {
                            CountdownTimerTask.this.hijriDate.timerTask.cancel();
                            CountdownTimerTask.this.hijriDate.refreshTask.run();
                        }
                        CountdownTimerTask.this.hijriDate.counter = 0;
                        CountdownTimerTask.this.hijriDate.isActive = false;
                    }
                }
            }
        });
    }
}
