/*
 * Lists recorded usage sessions in a RecyclerView. Without a "pkg" extra it shows all apps for one
 * day; with one it shows that package over the day, month or year named by the "period" extra.
 * onCreate reads the extras and sets up the views. onResume loads the current period, and
 * onDateSet reloads for a date chosen in DatePickerFragment. Both load paths query UsageDatabase
 * into timelineEntries and wrap that map in a new TimelineAdapter. The calendar menu item opens
 * the picker with this activity as its listener.
 */
package com.obvirex.AU.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chart.FabClickListener;
import app.chart.MobileAdsInitListener;
import app.chart.PromptTimerTask;
import app.usage.TimelineAdapter;
import app.usage2.UsageDatabase;

import com.obvirex.AU.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import utils.DateUtils;

import locale.LocaleHelper;

import i.s_2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Timer;

import prefs.PrefsHelper;

import y3.n_2;

public class TimelineActivity extends s_2 implements
        DatePickerDialog.OnDateSetListener {

    public static final int NO_VALUE = 0;
    /**
     * Replaced on every load by the map that a UsageDatabase session query returns.
     */
    public LinkedHashMap timelineEntries = new LinkedHashMap<>();
    /**
     * Left empty when no pkg extra is given, which selects getDaySessions across all apps.
     */
    public String packageName = "";
    /**
     * Defaults to day and is overwritten only when the pkg extra is present.
     */
    public String period = "day";

    public AdManagerAdView adView;

    public RecyclerView recyclerView;

    public FirebaseAnalytics analytics;


    /**
     * Dialog fragment that forwards the picked date to listener, or, when listener is unset, to
     * Y() cast to a date listener.
     */
    public static class DatePickerFragment extends n_2
            implements DatePickerDialog.OnDateSetListener {

        public DatePickerDialog.OnDateSetListener listener;

        @Override
        public final void J(Context context) {
            super.J(LocaleHelper.wrap(context));
        }

        @Override
        public final Dialog j0() {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(Y(), this, year, month, day);
            // Dates after the current moment cannot be selected, so a timeline query is never made
            // for a future day.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            return datePickerDialog;
        }

        @Override
        public final void onDateSet(DatePicker view, int year, int month, int day) {
            // Passes a null view. TimelineActivity.onDateSet never reads it. A picker that the
            // framework recreated, on rotation, has no listener and reports to its activity.
            (listener != null ? listener : (DatePickerDialog.OnDateSetListener) Y()).onDateSet(null, year, month, day);
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        J(toolbar);
        H().h0(getResources().getString(R.string.timeline));

        // initialize the analytics
       analytics = FirebaseAnalytics.getInstance(this);


        //receive the package name for showing timeline for a specific app
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("pkg")) {
            // Both extras are read only when pkg is present, so period keeps its day default in
            // the all-apps view.
            packageName = getIntent().getExtras().getString("pkg");
            period = getIntent().getExtras().getString("period");
        }

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new FabClickListener(4, this));


        H()
                .a0(true);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // use a linear layout manager
        RecyclerView.LayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);

        // PromptTimerTask runs once, 1000 ms later, on the Timer's own thread, and only when
        // PrefsHelper allows the TimelinePrompt.
        if (PrefsHelper.shouldShowPrompt(this, "TimelinePrompt"))
            new Timer().schedule(new PromptTimerTask(this, 4), 1000);

        MobileAds.a(this, new MobileAdsInitListener(this, 12));
    }



    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // The "00" pattern with US symbols pads to two ASCII digits. The picker's month is
        // 0-based, so month index 2 and day 5 become "03" and "05".
        DecimalFormat mFormat = new DecimalFormat("00", DecimalFormatSymbols.getInstance(Locale.US));
        Log.d("TimelineActivity", "onDateSet: " + year + "-" + mFormat.format(month + 1) + "-" + mFormat.format(day));
        new UsageDatabase(this);
        // Clearing first means that a period matching none of the cases below leaves an empty list
        // rather than the previous entries.
        timelineEntries.clear();
        if (packageName.equals(""))
            timelineEntries = UsageDatabase.getDaySessions(year + "-" + mFormat.format(month + 1) + "-" + mFormat.format(day));
        else {
            // The key narrows with period: only the year for "year", year-MM for "month" and
            // year-MM-dd for "day".
            switch (period) {
                case "year":
                    timelineEntries = UsageDatabase.getYearlySessions(String.valueOf(year), packageName);
                    break;
                case "month":
                    timelineEntries = UsageDatabase.getMonthlySessions(year + "-" + mFormat.format(month + 1), packageName);
                    break;
                case "day":
                    timelineEntries = UsageDatabase.getDailySessions(year + "-" + mFormat.format(month + 1) + "-" + mFormat.format(day), packageName);
                    break;
            }
        }
        // A new adapter is built on each load instead of updating the old one, so the list shows
        // exactly the newly loaded map.
        TimelineAdapter adapter = new TimelineAdapter(timelineEntries);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.calendar_menu) {
            DatePickerFragment datePickerDialogFragment = new DatePickerFragment();
            // Setting listener routes the chosen date straight back to this activity's onDateSet.
            datePickerDialogFragment.listener = this;
            datePickerDialogFragment.k0(P.r(), "datePicker");
            return true;
        }
        // Items other than home and the calendar fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The bundle carries the screen_name and screen_class values sent with the screen_view
        // event below.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "TimelineScreen");
        bundle.putString("screen_class", getClass().getSimpleName());
        analytics.a(bundle, "screen_view");

        new UsageDatabase(this);
        // Every resume reloads the current day, month or year, so entries loaded for a picked date
        // are replaced whenever the activity resumes.
        if (packageName.equals("")) timelineEntries = UsageDatabase.getDaySessions(DateUtils.today());
        else {
            switch (period) {
                case "year":
                    timelineEntries = UsageDatabase.getYearlySessions(DateUtils.currentYear(), packageName);
                    break;
                case "month":
                    timelineEntries = UsageDatabase.getMonthlySessions(DateUtils.currentMonth(), packageName);
                    break;
                case "day":
                    timelineEntries = UsageDatabase.getDailySessions(DateUtils.today(), packageName);
                    break;
            }
        }
        TimelineAdapter adapter = new TimelineAdapter(timelineEntries);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the calendar_menu item that onOptionsItemSelected uses to
        // open the date picker.
        getMenuInflater().inflate(R.menu.menu_timeline, menu);
        return true;
    }

}
