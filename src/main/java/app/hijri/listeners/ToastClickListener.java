/*
 * Click handler that pops a short toast, using hijriDate.activity as its Context.
 */
package app.hijri.listeners;

import android.view.View;
import android.widget.Toast;

import com.Kidshandprint.hijridate.HijriDate;

/**
 * Shows a short toast on click.
 */
public final class ToastClickListener implements View.OnClickListener {
    public final HijriDate hijriDate;

    public ToastClickListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The fixed text "AS OK" shows for Toast.LENGTH_SHORT, about two seconds.
        Toast.makeText(this.hijriDate.activity, "AS OK", Toast.LENGTH_SHORT).show();
    }
}
