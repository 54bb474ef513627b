/*
 * Handles press and release on twitterLayout and returns false for other actions. Those actions
 * can reach other handlers, and a cancelled press keeps the pressed drawable and opens nothing.
 */
package app.hijri.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;
import com.Kidshandprint.hijridate.R;

/**
 * Shows the pressed image on down and, on release, opens twitterUrl as a URI with a VIEW intent.
 */
public final class TwitterTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public TwitterTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                return false;
            }
            this.hijriDate.twitterLayout.setBackgroundResource(R.drawable.twit);
            // No chooser is built; the system resolves which app opens twitterUrl.
            Intent twitterIntent = new Intent("android.intent.action.VIEW", Uri.parse(this.hijriDate.twitterUrl));
            this.hijriDate.startActivity(twitterIntent);
            return true;
        }
        // Returning true on down is what lets the matching up arrive here.
        this.hijriDate.twitterLayout.setBackgroundResource(R.drawable.twitpress);
        return true;
    }
}
