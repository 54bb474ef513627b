// Stand-in for the mobile-ads SDK (not served here): no network and nothing drawn. Loading hands
// the callback a loaded ad on the main thread; showing reports the ad shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        if (this.fullScreenContentCallback != null) {
            this.fullScreenContentCallback.onAdShowedFullScreenContent();
            this.fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
