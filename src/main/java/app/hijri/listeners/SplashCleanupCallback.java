/*
 * Clears Splash.loadedAd once the interstitial it is attached to is dismissed or fails to show. It
 * reaches the Splash through the SplashLoadCallback that created it.
 */
package app.hijri.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SplashCleanupCallback extends FullScreenContentCallback {
    public final SplashLoadCallback callback;

    /**
     * Nothing changes when the ad appears; loadedAd is kept until it closes or fails.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
    }

    public SplashCleanupCallback(SplashLoadCallback splashLoadCallback) {
        this.callback = splashLoadCallback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // A null loadedAd means no ad is held; an interstitial can be shown only once.
        this.callback.splash.loadedAd = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.callback.splash.loadedAd = null;
    }
}
