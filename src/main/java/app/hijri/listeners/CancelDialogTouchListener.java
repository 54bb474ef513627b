/*
 * Gives the dialog's dismiss control a pressed look. On down it swaps dialogLayout to the pressed
 * drawable and recolors dialogTitleText. On up it puts back the normal drawable and color, then
 * dismisses dateDialog.
 */
package app.hijri.listeners;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;
import com.Kidshandprint.hijridate.R;

public final class CancelDialogTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public CancelDialogTouchListener(HijriDate hijriDate) {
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
            // The look is reset and the dialog is closed only on up, so a touch that is cancelled
            // or dragged away leaves the pressed drawable showing and dateDialog open.
            this.hijriDate.dialogLayout.setBackgroundResource(R.drawable.abbdg);
            this.hijriDate.dialogTitleText.setTextColor(Color.parseColor("#C71585"));
            this.hijriDate.dateDialog.dismiss();
            return true;
        }
        this.hijriDate.dialogLayout.setBackgroundResource(R.drawable.abbdgpress);
        this.hijriDate.dialogTitleText.setTextColor(Color.parseColor("#2F4067"));
        return true;
    }
}
