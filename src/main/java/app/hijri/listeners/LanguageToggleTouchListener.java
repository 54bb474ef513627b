/*
 * Switches the app between two languages when its button is released, keeping isArabic and the
 * stored "lang" preference in step. Down only shows a pressed drawable chosen by the current
 * language. Up flips isArabic and sets language to 1 for the non-Arabic side or 0 for Arabic. It
 * then calls loadStrings and refreshDisplay, resets several labels and the compass image, and
 * saves language under "lang" in langPrefs.
 */
package app.hijri.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;
import com.Kidshandprint.hijridate.R;

public final class LanguageToggleTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public LanguageToggleTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // The pressed drawable reflects the language in force before the toggle.
            if (this.hijriDate.isArabic) {
                this.hijriDate.arabicLayout.setBackgroundResource(R.drawable.arapress);
                return true;
            }
            this.hijriDate.arabicLayout.setBackgroundResource(R.drawable.engpress);
            return true;
        } else if (action != MotionEvent.ACTION_UP) {
            return false;
        } else {
            // Resources are fetched here for the getDrawable calls below.
            this.hijriDate.resources = this.hijriDate.getResources();
            if (this.hijriDate.isArabic) {
                this.hijriDate.isArabic = false;
                this.hijriDate.language = 1;
                this.hijriDate.arabicLayout.setBackgroundResource(R.drawable.eng);
                // The setText calls come after loadStrings and refreshDisplay, so they read
                // abbLabel, backLabel, ramadanRestMessage and computeHijriDate's result as those
                // calls leave them.
                this.hijriDate.loadStrings();
                this.hijriDate.refreshDisplay();
                this.hijriDate.hijriFullDate.setText(this.hijriDate.computeHijriDate());
                this.hijriDate.abbText.setText(this.hijriDate.abbLabel);
                this.hijriDate.dialogTitleText.setText(this.hijriDate.backLabel);
                this.hijriDate.messageText.setText(this.hijriDate.ramadanRestMessage);
                // labk22 goes with the non-Arabic side and labk2 with Arabic.
                this.hijriDate.compassView.setImageDrawable(this.hijriDate.resources.getDrawable(R.drawable.labk22));
            } else {
                this.hijriDate.isArabic = true;
                this.hijriDate.language = 0;
                this.hijriDate.arabicLayout.setBackgroundResource(R.drawable.ara);
                this.hijriDate.loadStrings();
                this.hijriDate.refreshDisplay();
                this.hijriDate.hijriFullDate.setText(this.hijriDate.computeHijriDate());
                this.hijriDate.abbText.setText(this.hijriDate.abbLabel);
                this.hijriDate.dialogTitleText.setText(this.hijriDate.backLabel);
                this.hijriDate.messageText.setText(this.hijriDate.ramadanRestMessage);
                this.hijriDate.compassView.setImageDrawable(this.hijriDate.resources.getDrawable(R.drawable.labk2));
            }
            // commit writes synchronously, so the 1 or 0 set above is stored before this touch
            // returns.
            this.hijriDate.prefsEditor = this.hijriDate.langPrefs.edit();
            this.hijriDate.prefsEditor.putInt("lang", this.hijriDate.language);
            this.hijriDate.prefsEditor.commit();
            return true;
        }
    }
}
