/*
 * Shows mailLayout's pressed drawable on down. On release it restores the drawable and opens a
 * chooser for a SENDTO mail intent with a fixed recipient, the subject "HijriDate:" and an empty
 * body.
 */
package app.hijri.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;
import com.Kidshandprint.hijridate.R;

public final class EmailTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public EmailTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Other actions are not consumed.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                return false;
            }
            this.hijriDate.mailLayout.setBackgroundResource(R.drawable.mail);
            // SENDTO with a mailto URI limits matches to apps that handle mail; Uri.fromParts
            // takes the recipient as the scheme-specific part.
            Intent email = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "contact@mail.example", null));
            email.putExtra("android.intent.extra.SUBJECT", "HijriDate:");
            email.putExtra("android.intent.extra.TEXT", "");
            // The chooser is shown on each release, even when one mail app could handle the intent
            // alone.
            this.hijriDate.startActivity(Intent.createChooser(email, "Send email..."));
            return true;
        }
        this.hijriDate.mailLayout.setBackgroundResource(R.drawable.mailpress);
        return true;
    }
}
