/*
 * Shows today's Hijri date in Arabic or English, chosen by the int "lang" in preferences, and
 * builds a Gregorian-to-Hijri converter dialog plus a month picker. onCreate must run in this
 * order: set the layout, look up the views, call loadStrings, then call refreshDisplay and
 * computeHijriDate, because the last two read views and texts that the earlier steps set. All
 * state is held in public fields, so the listener objects handed this activity can read and change
 * it. A daemon Timer ticks a CountdownTimerTask once a second, and uiHandler with refreshTask lets
 * a date redraw run on the main thread.
 */
package com.Kidshandprint.hijridate;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import org.joda.time.LocalDate;
import org.joda.time.chrono.IslamicChronology;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import app.hijri.listeners.CalendarItemClickListener;
import app.hijri.listeners.CloseDialogTouchListener;
import app.hijri.listeners.ConvertDateTouchListener;
import app.hijri.listeners.CountdownTimerTask;
import app.hijri.listeners.DateTextTouchListener;
import app.hijri.listeners.DebugTapCounterTouchListener;
import app.hijri.listeners.EmailTouchListener;
import app.hijri.listeners.FacebookTouchListener;
import app.hijri.listeners.HeaderTapCounterTouchListener;
import app.hijri.listeners.InstagramTouchListener;
import app.hijri.listeners.LanguageToggleTouchListener;
import app.hijri.listeners.RateAppTouchListener;
import app.hijri.listeners.SecondaryTextTouchListener;
import app.hijri.listeners.ToastClickListener;
import app.hijri.listeners.TwitterTouchListener;
import app.hijri.listeners.YouTubeTouchListener;

/**
 * The main screen: today's Hijri date, the converter dialog and the links; the listeners in
 * app.hijri.listeners read and write its members.
 */
public class HijriDate extends Activity {
    public Activity activity;
    public Resources resources;
    public SharedPreferences langPrefs;
    public SharedPreferences.Editor prefsEditor;
    // 0 is Arabic and 1 English.
    public int language;
    public boolean isArabic;

    public TextView hijriFullDate, messageText, abbText, aboutTextView;
    public ImageView compassView;
    public View arabicLayout, mailLayout, facebookLayout, instagramLayout, twitterLayout, youtubeChannelLayout, adsAboutLayout;

    /**
     * dateDialog is built once in onCreate and reused each time it opens; monthDialog is replaced
     * on every showMonthDialog call.
     */
    public Dialog dateDialog, monthDialog;
    public EditText gregDayInput, gregMonthInput, gregYearInput;
    public TextView convGregText, convertTitle, convertResultText, dialogTitleText;
    public View convertProLayout, dialogLayout;
    public ListView monthList;
    public HashMap pickedMonthItem;
    public String pickedMonthNumber;

    /**
     * The month names in calendar order, copied by loadStrings from entries 0 to 11.
     */
    public String muharramName, safarName, rabiAlAwwalName, rabiAlThaniName, jumadaAlAwwalName, jumadaAlThaniName,
            rajabName, shaabanName, ramadanName, shawwalName, dhuQiadaName, dhuHijjaName;
    public String hijriTitle, abbLabel, backLabel, ramadanRestMessage, convertLabel, monthLabel, dayHint, yearHint;
    /**
     * Holds the whole string array, labels included: entries 0 to 11 are months and 12 to 19 are
     * the labels below. Only indices 0 to 11 may be read as month names.
     */
    public String[] monthNames;
    public Date parsedDate;
    public int gregDay, gregMonth, gregYear;
    public LocalDate gregDateHolder, hijriDateHolder;
    public String hijriMonthText, hijriDayText, hijriYearText;

    public Handler uiHandler;
    public CountdownTimerTask timerTask;
    public Runnable refreshTask;
    /**
     * Set to true just before the timer starts; HijriDateTest expects it false once the countdown
     * has stopped.
     */
    public boolean isActive;
    /**
     * Countdown state; HijriDateTest expects it back at 0 after the thousandth tick.
     */
    public int counter;

    /**
     * The header and compass listeners both add to this one count, so touches on either view
     * combine; the about text appears on every fourth touch.
     */
    public int tapCount;
    /**
     * Joined in order these give the about text, "com.Kidshandprint." + "hijridate" + " 1.0".
     */
    public String pkgPrefix = "com.Kidshandprint.", pkgMiddle = "hijridate", appSuffix = " 1.0";
    /**
     * The package id that the rate button names in its store request.
     */
    public String proPackage = "com.Kidshandprint.hijridate";
    public String facebookUrl = "https://www.facebook.com", instagramUrl = "https://www.instagram.com",
            twitterUrl = "https://twitter.com", youtubeUrl = "https://www.youtube.com";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which finds nothing until the layout is set.
        setContentView(R.layout.main);
        this.activity = this;
        this.resources = getResources();
        // Uses a private preferences file; when "lang" is absent it defaults to 0, so a first
        // start is in Arabic.
        this.langPrefs = getSharedPreferences("hijri", MODE_PRIVATE);
        this.language = this.langPrefs.getInt("lang", 0);
        // Any stored value other than 0, not only 1, gives English.
        this.isArabic = this.language == 0;

        this.hijriFullDate = findViewById(R.id.hijriFullDate);
        this.messageText = findViewById(R.id.messageText);
        this.abbText = findViewById(R.id.abbText);
        this.aboutTextView = findViewById(R.id.aboutTextView);
        this.compassView = findViewById(R.id.compassView);
        this.arabicLayout = findViewById(R.id.arabicLayout);
        this.mailLayout = findViewById(R.id.mailLayout);
        this.facebookLayout = findViewById(R.id.facebookLayout);
        this.instagramLayout = findViewById(R.id.instagramLayout);
        this.twitterLayout = findViewById(R.id.twitterLayout);
        this.youtubeChannelLayout = findViewById(R.id.youtubeChannelLayout);
        this.adsAboutLayout = findViewById(R.id.adsAboutLayout);

        // The dialog's layout is set before its views are looked up, because those views live in
        // the dialog and not in the activity's layout.
        this.dateDialog = new Dialog(this);
        this.dateDialog.setContentView(R.layout.dialog);
        this.gregDayInput = this.dateDialog.findViewById(R.id.gregDayInput);
        this.gregMonthInput = this.dateDialog.findViewById(R.id.gregMonthInput);
        this.gregYearInput = this.dateDialog.findViewById(R.id.gregYearInput);
        this.convGregText = this.dateDialog.findViewById(R.id.convGregText);
        this.convertProLayout = this.dateDialog.findViewById(R.id.convertProLayout);
        this.convertTitle = this.dateDialog.findViewById(R.id.convertTitle);
        this.convertResultText = this.dateDialog.findViewById(R.id.convertResultText);
        this.dialogLayout = this.dateDialog.findViewById(R.id.dialogLayout);
        this.dialogTitleText = this.dateDialog.findViewById(R.id.dialogTitleText);

        // Must run before the two calls below, which read the texts it sets; computeHijriDate
        // would fail on a null monthNames.
        loadStrings();
        refreshDisplay();
        this.hijriFullDate.setText(computeHijriDate());
        this.messageText.setText(this.ramadanRestMessage);
        this.abbText.setText(this.abbLabel);
        this.dialogTitleText.setText(this.backLabel);
        // Both the image and the background follow the language, so a language change has to reset
        // them too.
        this.compassView.setImageResource(this.isArabic ? R.drawable.labk2 : R.drawable.labk22);
        this.arabicLayout.setBackgroundResource(this.isArabic ? R.drawable.ara : R.drawable.eng);

        findViewById(R.id.header).setOnTouchListener(new HeaderTapCounterTouchListener(this));
        this.compassView.setOnTouchListener(new DebugTapCounterTouchListener(this));
        this.messageText.setOnClickListener(new ToastClickListener(this));
        // Opens the converter dialog directly, with no listener class involved.
        this.abbText.setOnClickListener(v -> this.dateDialog.show());
        this.arabicLayout.setOnTouchListener(new LanguageToggleTouchListener(this));
        this.mailLayout.setOnTouchListener(new EmailTouchListener(this));
        this.facebookLayout.setOnTouchListener(new FacebookTouchListener(this));
        this.instagramLayout.setOnTouchListener(new InstagramTouchListener(this));
        this.twitterLayout.setOnTouchListener(new TwitterTouchListener(this));
        this.youtubeChannelLayout.setOnTouchListener(new YouTubeTouchListener(this));
        this.adsAboutLayout.setOnTouchListener(new RateAppTouchListener(this));
        // A touch on the month field opens the month list instead of the keyboard for typing.
        this.gregMonthInput.setOnTouchListener(new DateTextTouchListener(this));
        this.convGregText.setOnTouchListener(new SecondaryTextTouchListener(this));
        this.convertProLayout.setOnTouchListener(new ConvertDateTouchListener(this));
        this.dialogLayout.setOnTouchListener(new CloseDialogTouchListener(this));

        // Bound to the main looper because the Timer runs its task on its own thread, and only the
        // main thread may touch views.
        this.uiHandler = new Handler(Looper.getMainLooper());
        // Recomputes the date rather than reusing a stored string, so a new day appears after a
        // run.
        this.refreshTask = () -> this.hijriFullDate.setText(computeHijriDate());
        this.timerTask = new CountdownTimerTask(this);
        // Set before scheduling, because with a delay of 0 the task can run on the timer thread at
        // once.
        this.isActive = true;
        // The daemon Timer does not keep the process alive. With delay 0 and period 1000 ms, the
        // first tick runs at once and then about once a second, and fixed rate catches up after a
        // delay. The Timer is not kept in a field, so only the task's own cancel stops it.
        new Timer(true).scheduleAtFixedRate(this.timerTask, 0, 1000);
    }

    /** Reads the current language's texts: the twelve month names, then the labels. */
    public void loadStrings() {
        // Both arrays need at least 20 entries, or the reads below throw
        // ArrayIndexOutOfBoundsException.
        String[] texts = this.resources.getStringArray(this.isArabic ? R.array.hijri_ar : R.array.hijri_en);
        this.monthNames = texts;
        this.muharramName = texts[0];
        this.safarName = texts[1];
        this.rabiAlAwwalName = texts[2];
        this.rabiAlThaniName = texts[3];
        this.jumadaAlAwwalName = texts[4];
        this.jumadaAlThaniName = texts[5];
        this.rajabName = texts[6];
        this.shaabanName = texts[7];
        this.ramadanName = texts[8];
        this.shawwalName = texts[9];
        this.dhuQiadaName = texts[10];
        this.dhuHijjaName = texts[11];
        // The era mark written after the year; the tests show " AH" in English.
        this.hijriTitle = texts[12];
        this.abbLabel = texts[13];
        this.backLabel = texts[14];
        this.ramadanRestMessage = texts[15];
        this.convertLabel = texts[16];
        this.monthLabel = texts[17];
        this.dayHint = texts[18];
        this.yearHint = texts[19];
    }

    /** Puts the labels that LanguageToggleTouchListener does not set on the dialog's views. */
    public void refreshDisplay() {
        // Needs the dateDialog views from onCreate first; it does not touch the month field's
        // hint.
        this.convertTitle.setText(this.convertLabel);
        this.convGregText.setText(this.monthLabel);
        this.gregDayInput.setHint(this.dayHint);
        this.gregYearInput.setHint(this.yearHint);
    }

    /** Today in the Hijri calendar, in the converter's form: day - month name - year hijriTitle. */
    public String computeHijriDate() {
        // With no instant given, the date is taken from the current time in the default zone.
        // getInstance() also uses Joda's default leap-year pattern, so a date can differ from
        // other Hijri reckonings.
        LocalDate today = new LocalDate(IslamicChronology.getInstance());
        // The day is not zero-padded and the month is 1-based. For example, day 5 of month 9 in
        // year 1445 gives "5 - " + monthNames[8] + " - 1445 " + hijriTitle.
        return today.getDayOfMonth() + " - " + this.monthNames[today.getMonthOfYear() - 1] + " - " + today.getYear() + " " + this.hijriTitle;
    }

    /** Lists the twelve months; a pick writes its "Greg" number into gregMonthInput. */
    public static void showMonthDialog(HijriDate hijriDate) {
        // One map per month, with key "Greg" mapped to "1" through "12"; list position p holds
        // month p + 1, so position 2 gives "3".
        List<HashMap<String, String>> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            HashMap<String, String> item = new HashMap<>();
            item.put("Greg", String.valueOf(month));
            months.add(item);
        }
        // A new ListView and Dialog are made on each call and replace the ones in the fields.
        hijriDate.monthList = new ListView(hijriDate);
        hijriDate.monthList.setAdapter(new SimpleAdapter(hijriDate, months, android.R.layout.simple_list_item_1,
                new String[]{"Greg"}, new int[]{android.R.id.text1}));
        // The listener gets the activity so it can write the pick into gregMonthInput and close
        // monthDialog, as HijriDateTest checks.
        hijriDate.monthList.setOnItemClickListener(new CalendarItemClickListener(hijriDate));
        hijriDate.monthDialog = new Dialog(hijriDate);
        hijriDate.monthDialog.setContentView(hijriDate.monthList);
        hijriDate.monthDialog.show();
    }
}
