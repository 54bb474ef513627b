/*
 * Receives the result of an interstitial ad load for a Splash screen. A success stores the ad in
 * splash.loadedAd and attaches a SplashCleanupCallback that later nulls it; a failure sets it to
 * null.
 */
package app.hijri.listeners;

import com.Kidshandprint.hijridate.Splash;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SplashLoadCallback extends InterstitialAdLoadCallback {
    public final Splash splash;

    public SplashLoadCallback(Splash splash) {
        this.splash = splash;
    }

    /**
     * The ad is stored before the cleanup callback is attached.
     */
    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd loadedAd) {
        this.splash.loadedAd = loadedAd;
        loadedAd.setFullScreenContentCallback(new SplashCleanupCallback(this));
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load leaves loadedAd null, the same state the cleanup callback leaves after the
        // ad closes.
        this.splash.loadedAd = null;
    }
}
