/*
 * Checks Splash's timing with the main looper under test control. The load result is posted, so
 * one idle delivers it, and only advancing the clock two seconds fires the delayed hand-off.
 */
package com.Kidshandprint.hijridate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.hijri.listeners.SplashLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

    @Test
    public void loadsTheAdThenShowsItAndOpensHijriDate() {
        shadowOf(Looper.getMainLooper()).idle();
        // After one idle the ad has loaded but the two-second task has not fired.
        assertNotNull(this.splash.loadedAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Once the ad is shown, loadedAd is null again and HijriDate has been started.
        assertNull(this.splash.loadedAd);
        assertEquals(HijriDate.class.getName(), shadowOf(this.splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedLoadLeavesNoAd() {
        // Calls the failure path directly, without a load.
        new SplashLoadCallback(this.splash).onAdFailedToLoad(new LoadAdError());
        assertNull(this.splash.loadedAd);
    }
}
