/*
 * Shows adsAboutLayout pressed on down. On release it restores the layout and opens the store page
 * for proPackage, first through the market scheme and, if no app handles that, through the https
 * store page. It consumes every touch action.
 */
package app.hijri.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;
import com.Kidshandprint.hijridate.R;

public final class RateAppTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public RateAppTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.hijriDate.adsAboutLayout.setBackgroundResource(R.drawable.adsk);
            return true;
        } else if (event.getAction() != MotionEvent.ACTION_UP) {
            // Move and cancel are consumed too and change nothing.
            return true;
        } else {
            this.hijriDate.adsAboutLayout.setBackgroundResource(R.drawable.ads);
            try {
                // proPackage is appended as the id query value without encoding.
                this.hijriDate.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.hijriDate.proPackage)));
                return true;
            } catch (ActivityNotFoundException e) {
                this.hijriDate.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.hijriDate.proPackage)));
                return true;
            }
        }
    }
}
