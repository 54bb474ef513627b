/*
 * Handles a tap on a row of monthList: it reads that row's map, copies its "Greg" value into
 * gregMonthInput as text, and closes monthDialog. The picked month thus becomes the text that the
 * convert step parses.
 */
package app.hijri.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.Kidshandprint.hijridate.HijriDate;

import java.util.HashMap;

public final class CalendarItemClickListener implements AdapterView.OnItemClickListener {
    public final HijriDate hijriDate;

    public CalendarItemClickListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.hijriDate.pickedMonthItem = (HashMap) this.hijriDate.monthList.getItemAtPosition(position);
        // The row map must hold a "Greg" key; a missing key makes get return null, and toString
        // then throws NullPointerException.
        this.hijriDate.pickedMonthNumber = this.hijriDate.pickedMonthItem.get("Greg").toString();
        this.hijriDate.gregMonthInput.setText(this.hijriDate.pickedMonthNumber);
        this.hijriDate.monthDialog.dismiss();
    }
}
