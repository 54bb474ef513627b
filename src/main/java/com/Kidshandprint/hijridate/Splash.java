/*
 * Gives the ad load a fixed two-second window. SplashLoadCallback fills loadedAd when the load
 * returns, and the delayed task reads it only once, so an ad that arrives later is never shown.
 */
package com.Kidshandprint.hijridate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.hijri.listeners.SplashLoadCallback;

/**
 * The launcher: loads an interstitial, then after a short delay shows it, if it loaded, and opens
 * HijriDate.
 */
public class Splash extends Activity {
    /**
     * Null until SplashLoadCallback stores a loaded ad.
     */
    public InterstitialAd loadedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        InterstitialAd.load(this, "splash", new AdRequest.Builder().build(), new SplashLoadCallback(this));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (this.loadedAd != null) {
                this.loadedAd.show(this);
            }
            startActivity(new Intent(this, HijriDate.class));
            // Closes Splash so that Back from HijriDate does not return to it.
            finish();
        }, 2000);
    }
}
