/*
 * Drives instagramLayout's look from touch events and launches instagramUrl on release. Unlike the
 * listeners that return false for other actions, it consumes every event, so moves and cancels are
 * swallowed and leave the pressed drawable showing.
 */
package app.hijri.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;
import com.Kidshandprint.hijridate.R;

/**
 * Shows the pressed image on down and, on release, opens instagramUrl as a URI with a VIEW intent.
 */
public final class InstagramTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public InstagramTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.hijriDate.instagramLayout.setBackgroundResource(R.drawable.instak);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            this.hijriDate.instagramLayout.setBackgroundResource(R.drawable.insta);
            // No chooser is built; the system resolves which app opens the URI.
            Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(this.hijriDate.instagramUrl));
            this.hijriDate.startActivity(webIntent);
            return true;
        } else {
            // Returning true for move and cancel keeps the rest of the gesture coming here, but
            // only down and up change anything.
            return true;
        }
    }
}
