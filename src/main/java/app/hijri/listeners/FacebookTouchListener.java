/*
 * Gives facebookLayout a pressed drawable on down, and on release restores it and starts a VIEW
 * intent for facebookUrl.
 */
package app.hijri.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;
import com.Kidshandprint.hijridate.R;

public final class FacebookTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public FacebookTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Other actions are not consumed.
        if (action != MotionEvent.ACTION_DOWN) {
            // Dragging off or a cancel leaves the pressed drawable showing and opens nothing.
            if (action != MotionEvent.ACTION_UP) {
                return false;
            }
            this.hijriDate.facebookLayout.setBackgroundResource(R.drawable.face);
            // The intent carries only the parsed URI, so the system picks the app that opens it,
            // such as a browser for a web link.
            Intent fb = new Intent("android.intent.action.VIEW", Uri.parse(this.hijriDate.facebookUrl));
            this.hijriDate.startActivity(fb);
            return true;
        }
        this.hijriDate.facebookLayout.setBackgroundResource(R.drawable.facepress);
        return true;
    }
}
