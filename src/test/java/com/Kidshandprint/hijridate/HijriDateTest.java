/*
 * Robolectric tests that drive HijriDate through its public fields. Each test sends raw touch
 * events or clicks to the views, then drains the main looper so posted work has run before the
 * asserts. Started intents are read back in order from the activity's shadow. Where a result
 * depends on the Joda default time zone, a test fixes the zone and restores it afterwards.
 */
package com.Kidshandprint.hijridate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.chrono.IslamicChronology;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HijriDateTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with a new activity;
     * the saved language, though, carries over to a later start() within the same test.
     */
    private final HijriDate app = start();

    private static HijriDate start() {
        // setup() takes the activity through creation to resumed and visible, so onCreate has
        // wired every listener.
        return Robolectric.buildActivity(HijriDate.class).setup().get();
    }

    private static void press(View view, int action) {
        // The event sits at point 0,0 at time 0; only the action differs between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        // Runs whatever the listeners posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        press(view, MotionEvent.ACTION_DOWN);
        press(view, MotionEvent.ACTION_UP);
    }

    private String opened() {
        // Each call takes the oldest started intent off the queue, and throws NullPointerException
        // if nothing was started.
        return shadowOf(this.app).getNextStartedActivity().getDataString();
    }

    @Test
    public void showsTodaysHijriDateInArabic() {
        // Computes the expectation with the same chronology, in Arabic because the preferences
        // start empty.
        LocalDate today = new LocalDate(IslamicChronology.getInstance());
        String month = this.app.getResources().getStringArray(R.array.hijri_ar)[today.getMonthOfYear() - 1];
        assertEquals(today.getDayOfMonth() + " - " + month + " - " + today.getYear() + " هـ", this.app.hijriFullDate.getText().toString());
    }

    @Test
    public void languageToggleRedrawsTextsAndIsReadBackAtTheNextStart() {
        // The first tap switches from the default Arabic to English.
        tap(this.app.arabicLayout);
        assertTrue(this.app.hijriFullDate.getText().toString().endsWith(" AH"));
        assertEquals("Convert a date", this.app.abbText.getText().toString());
        assertEquals("Convert", this.app.convertTitle.getText().toString());
        // A second activity started in the same test reads the saved language, which shows the
        // toggle persisted it.
        assertEquals("Convert a date", start().abbText.getText().toString());
        tap(this.app.arabicLayout);
        assertEquals("تحويل", this.app.convertTitle.getText().toString());
        assertTrue(start().isArabic);
    }

    @Test
    public void convertsTheTypedDateInTheDevicesZoneKeepsTheResultForYearsUpTo622AndClearsItForText() {
        DateTimeZone zone = DateTimeZone.getDefault();
        // Fixes the zone so the conversion cannot move by a day; the finally block restores it for
        // other tests.
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Riyadh"));
        try {
            this.app.abbText.performClick();
            assertTrue(this.app.dateDialog.isShowing());
            this.app.gregDayInput.setText("1");
            this.app.gregMonthInput.setText("1");
            this.app.gregYearInput.setText("2024");
            tap(this.app.convertProLayout);
            // 1 January 2024 in that zone is day 19 of the sixth Hijri month in 1445.
            String result = "19 - جمادى الآخرة - 1445 هـ";
            assertEquals(result, this.app.convertResultText.getText().toString());
            // A year of 622 leaves the previous result in place, while non-numeric text below
            // clears it.
            this.app.gregYearInput.setText("622");
            tap(this.app.convertProLayout);
            assertEquals(result, this.app.convertResultText.getText().toString());
            this.app.gregYearInput.setText("year");
            tap(this.app.convertProLayout);
            assertEquals("", this.app.convertResultText.getText().toString());
        } finally {
            DateTimeZone.setDefault(zone);
        }
    }

    @Test
    public void monthPickerWritesThePickedMonthIntoTheMonthField() {
        tap(this.app.gregMonthInput);
        assertEquals(12, this.app.monthList.getCount());
        // Position 2 is the third entry, so the field receives "3".
        this.app.monthList.performItemClick(null, 2, 2);
        assertEquals("3", this.app.gregMonthInput.getText().toString());
        assertFalse(this.app.monthDialog.isShowing());
        // The label beside the month field also opens the picker.
        tap(this.app.convGregText);
        assertTrue(this.app.monthDialog.isShowing());
    }

    @Test
    public void backButtonShowsPressedLookThenClosesTheDialog() {
        this.app.dateDialog.show();
        press(this.app.dialogLayout, MotionEvent.ACTION_DOWN);
        // While the press is held, the title takes the pressed colour before the release closes
        // the dialog.
        assertEquals(Color.parseColor("#2F4067"), this.app.dialogTitleText.getCurrentTextColor());
        press(this.app.dialogLayout, MotionEvent.ACTION_UP);
        assertFalse(this.app.dateDialog.isShowing());
    }

    @Test
    public void everyFourthTouchOnHeaderOrCompassShowsTheAboutText() {
        View header = this.app.findViewById(R.id.header);
        // Two header touches and two compass touches make the fourth shared touch that shows the
        // text. The three after clearing bring the count to seven, which shows nothing.
        press(header, MotionEvent.ACTION_DOWN);
        press(header, MotionEvent.ACTION_DOWN);
        press(this.app.compassView, MotionEvent.ACTION_DOWN);
        assertEquals("", this.app.aboutTextView.getText().toString());
        press(this.app.compassView, MotionEvent.ACTION_DOWN);
        assertEquals("com.Kidshandprint.hijridate 1.0", this.app.aboutTextView.getText().toString());
        this.app.aboutTextView.setText("");
        for (int i = 0; i < 3; i++) {
            press(header, MotionEvent.ACTION_DOWN);
        }
        assertEquals("", this.app.aboutTextView.getText().toString());
    }

    @Test
    public void mailOpensAChooserForAMailtoIntent() {
        tap(this.app.mailLayout);
        Intent chooser = shadowOf(this.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a mailto intent, and the scheme-specific part is the address.
        assertEquals("contact@mail.example", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData().getSchemeSpecificPart());
    }

    @Test
    public void socialButtonsOpenTheirPages() {
        // opened() reads one intent per tap, so the taps and reads must stay paired in order.
        tap(this.app.facebookLayout);
        assertEquals("https://www.facebook.com", opened());
        tap(this.app.instagramLayout);
        assertEquals("https://www.instagram.com", opened());
        tap(this.app.twitterLayout);
        assertEquals("https://twitter.com", opened());
        tap(this.app.youtubeChannelLayout);
        assertEquals("https://www.youtube.com", opened());
    }

    @Test
    public void rateOpensTheStoreOrItsWebPageWhenNothingHandlesMarket() {
        tap(this.app.adsAboutLayout);
        // Recorded even though nothing handles it, because Robolectric does not check activities
        // by default.
        assertEquals("market://details?id=com.Kidshandprint.hijridate", opened());
        String page = "https://play.google.com/store/apps/details?id=com.Kidshandprint.hijridate";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser for the web page only, then turns on activity checking, so a market
        // intent with no handler fails and the listener falls back to the page.
        shadowOf(this.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(this.app.getApplication()).checkActivities(true);
        tap(this.app.adsAboutLayout);
        assertEquals(page, opened());
    }

    @Test
    public void messageClickShowsAToast() {
        this.app.messageText.performClick();
        assertEquals("AS OK", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countdownRefreshesTheDateOnItsThousandthTickThenStops() {
        // Clears the field so the assert proves the countdown wrote it again.
        this.app.hijriFullDate.setText("");
        for (int i = 0; i < 1000; i++) {
            // Runs the task directly on the test thread; the idle below then runs what it posted.
            this.app.timerTask.run();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(this.app.computeHijriDate(), this.app.hijriFullDate.getText().toString());
        // TimerTask.cancel returns false here because the task has already cancelled itself.
        assertFalse(this.app.timerTask.cancel());
        assertEquals(0, this.app.counter);
        assertFalse(this.app.isActive);
        // A tick after the stop changes nothing and does not finish the activity.
        this.app.timerTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, this.app.counter);
        assertFalse(this.app.isFinishing());
    }
}
