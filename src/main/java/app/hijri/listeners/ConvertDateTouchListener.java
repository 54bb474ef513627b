/*
 * Converts a Gregorian day, month and year typed into three fields into a Hijri date when the
 * convert button is released, and shows it in convertResultText. The press only gives
 * convertProLayout and convertTitle a pressed look. The release restores them, joins the fields as
 * day/month/year, and parses that strictly. It stores the parts on HijriDate and reads the same
 * day in Joda-Time's Islamic chronology. The Hijri month name comes from twelve name fields on
 * HijriDate, picked by the Hijri month number.
 */
package app.hijri.listeners;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.Kidshandprint.hijridate.HijriDate;
import com.Kidshandprint.hijridate.R;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.chrono.GregorianChronology;
import org.joda.time.chrono.IslamicChronology;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Objects;

public final class ConvertDateTouchListener implements View.OnTouchListener {
    public final HijriDate hijriDate;

    public ConvertDateTouchListener(HijriDate hijriDate) {
        this.hijriDate = hijriDate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                // Move and cancel are not consumed and change nothing.
                return false;
            }
            this.hijriDate.convertProLayout.setBackgroundResource(R.drawable.abb);
            this.hijriDate.convertTitle.setTextColor(Color.parseColor("#C71585"));
            try {
                // Fields are joined as typed, e.g. "5", "3", "2024" gives "5/3/2024". For parsing,
                // SimpleDateFormat ignores the count of pattern letters here, so one-digit days
                // and months still match dd/MM. An empty field, as in "//2024", fails to parse.
                String dateString = this.hijriDate.gregDayInput.getText().toString() + "/" + this.hijriDate.gregMonthInput.getText().toString() + "/" + this.hijriDate.gregYearInput.getText().toString();
                // Non-numeric text, and a day or month out of range such as "31/2/2024", throw
                // ParseException, which clears the result.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                dateFormat.setLenient(false);
                // parse reads the string in the default time zone, and the deprecated Date getters
                // below read in that same zone, so the day, month and year come back as typed.
                this.hijriDate.parsedDate = dateFormat.parse(dateString);
                this.hijriDate.gregDay = this.hijriDate.parsedDate.getDate();
                // getMonth counts from 0, hence the +1; gregMonth holds the month, 1 to 12.
                this.hijriDate.gregMonth = this.hijriDate.parsedDate.getMonth() + 1;
                // getYear counts from 1900, so gregYear holds the full year, e.g. 124 becomes
                // 2024.
                this.hijriDate.gregYear = this.hijriDate.parsedDate.getYear() + 1900;
                // Years up to 622 skip the conversion and leave convertResultText as it was, with
                // no message; e.g. "1/1/600" parses but shows nothing new.
                if (this.hijriDate.gregYear > 622) {
                    // The Gregorian side is UTC and proleptic Gregorian.
                    // IslamicChronology.getInstance() uses the default zone and Joda's default
                    // leap-year pattern.
                    GregorianChronology gregorianChronology = GregorianChronology.getInstanceUTC();
                    IslamicChronology hijriChronology = IslamicChronology.getInstance();
                    // This constructor checks the fields again and throws Joda's
                    // IllegalFieldValueException for one it rejects, which the ParseException
                    // handler below does not catch.
                    this.hijriDate.gregDateHolder = new LocalDate(this.hijriDate.gregYear, this.hijriDate.gregMonth, this.hijriDate.gregDay, gregorianChronology);
                    LocalDate gregDate = this.hijriDate.gregDateHolder;
                    Objects.requireNonNull(gregDate);
                    // Moves the Gregorian date into the default zone and re-reads it in the Hijri chronology
                    DateTime startOfDay = gregDate.toDateTimeAtStartOfDay();
                    this.hijriDate.hijriDateHolder = new LocalDate(startOfDay, hijriChronology);
                    // muharramName sits at index 0 and dhuHijjaName at 11, in the order of Joda's
                    // Islamic months 1 to 12.
                    this.hijriDate.monthNames = new String[]{this.hijriDate.muharramName, this.hijriDate.safarName, this.hijriDate.rabiAlAwwalName, this.hijriDate.rabiAlThaniName, this.hijriDate.jumadaAlAwwalName, this.hijriDate.jumadaAlThaniName, this.hijriDate.rajabName, this.hijriDate.shaabanName, this.hijriDate.ramadanName, this.hijriDate.shawwalName, this.hijriDate.dhuQiadaName, this.hijriDate.dhuHijjaName};
                    this.hijriDate.hijriDayText = String.valueOf(this.hijriDate.hijriDateHolder.getDayOfMonth());
                    // getMonthOfYear runs 1 to 12, so subtracting 1 picks the array slot; e.g.
                    // month 9 reads ramadanName at index 8.
                    this.hijriDate.hijriMonthText = this.hijriDate.monthNames[this.hijriDate.hijriDateHolder.getMonthOfYear() - 1];
                    this.hijriDate.hijriYearText = String.valueOf(this.hijriDate.hijriDateHolder.getYear());
                    // Shown as hijriDayText, hijriMonthText and hijriYearText joined by " - ", then
                    // a space and hijriTitle.
                    this.hijriDate.convertResultText.setText(this.hijriDate.hijriDayText + " - " + this.hijriDate.hijriMonthText + " - " + this.hijriDate.hijriYearText + " " + this.hijriDate.hijriTitle);
                }
            } catch (ParseException e) {
                // A parse failure prints the stack trace and blanks the result, so an earlier
                // conversion is not left showing beside invalid input.
                e.printStackTrace();
                this.hijriDate.convertResultText.setText("");
            }
            return true;
        }
        // The press only changes the look; the conversion waits for release.
        this.hijriDate.convertProLayout.setBackgroundResource(R.drawable.abbpress);
        this.hijriDate.convertTitle.setTextColor(Color.parseColor("#A9A9A9"));
        return true;
    }
}
