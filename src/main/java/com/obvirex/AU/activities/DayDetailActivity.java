/*
 * Shows one app's usage detail for a chosen day. The starting intent carries a HashMap under
 * "Today" with "pkgName" and a numeric string "totalTime", a date string under "date" and a
 * millisecond total under "total". onCreate must call initialize before getIncomingIntent, because
 * the latter writes into the views the former looks up; getIncomingIntent then fills in the usage
 * time, its percentage of the total, the app label as title, and version and install data from
 * PackageManager. A ChartLoadTask is started in onCreate and cancelled in onDestroy, chart
 * selections reach onValueSelected, and onResume logs a screen-view analytics event.
 */
package com.obvirex.AU.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.chart.ChartLoadTask;
import app.chart.MobileAdsInitListener;
import app.usage2.UsageDatabase;

import c.BackHandler;

import chartdata.FloatParcelable;

import com.obvirex.AU.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import utils.DateUtils;

import e7.c_2;

import i.s_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import app.compat.f_2;

import listener.ValueSelectedListener;

import locale.LocaleHelper;

import m7.d_2;

import prefs.PrefsHelper;

public class DayDetailActivity extends s_2 implements ValueSelectedListener {

    /**
     * Simple class name, used as the log tag for the intent and install-time messages.
     */
    public final String tag = DayDetailActivity.class.getSimpleName();
    /**
     * Keys read from this map are "totalTime" and "pkgName"; the caller must supply both.
     */
    public HashMap todayUsage;
    public BarChart barChart;
    public TextView totalUsageView, totalPercentageView, usedOnView, packageView, lastInstallView, typeView;
    public TextView versionView, versionCodeView;
    public CardView totalCard, graphCard;

    public AppBarLayout appBar;
    public UsageDatabase statsLoader;
    public ArrayList<String> appEntries;
    public Toolbar toolbar;
    public String selectedDate;
    /**
     * Stays 0 when the intent has no "total" extra, which makes the shown percentage 0.
     */
    public long totalMillis = 0;
    public long usageMillis = 0;
    /**
     * One final instance is reused for every chart selection, so each call to onValueSelected
     * overwrites the previous bounds.
     */
    public final RectF highlightBounds = new RectF();
    public ChartLoadTask loadTask;
    public FirebaseAnalytics analytics;
    public AdManagerAdView adView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_detail);

        // Must precede getIncomingIntent, which sets text on views that initialize looks up;
        // swapping them leaves those fields null.
        initialize();

        getIncomingIntent();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        statsLoader = new UsageDatabase(this);

        // Held in a field so onDestroy can cancel it if the screen closes while it runs.
        loadTask = new ChartLoadTask(this, 0);
        loadTask.execute();


        MobileAds.a(this, new MobileAdsInitListener(DayDetailActivity.this,3));

        // register back-press callback
        y().a(this, new BackHandler(3, this, true));


    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle params = y1_2.l(FirebaseAnalytics.Param.SCREEN_NAME, "DayDetailsScreen");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        analytics.a(params,FirebaseAnalytics.Event.SCREEN_VIEW);
    }

    private void getIncomingIntent() {
        Intent intent = getIntent();
        // A caller that omits "Today" leaves this null, and the get calls below then throw.
        todayUsage = (HashMap) intent.getSerializableExtra("Today");
        selectedDate = intent.getStringExtra("date");
         totalMillis = intent.getLongExtra("total",0);

        Log.d(tag, "onCreate: "+todayUsage);
        Log.d(tag, "onCreate: "+selectedDate);

        // "totalTime" must be a String of digits; anything else makes Long.valueOf throw
        // NumberFormatException and onCreate fail.
        usageMillis = Long.valueOf((String) todayUsage.get("totalTime"));

        usedOnView.setText("( " + DateUtils.formatDate(selectedDate) + " )");
        totalUsageView.setText(DateUtils.formatDuration(this, Long.valueOf(usageMillis)));

        // A zero or missing total gives no share.
        float per = totalMillis == 0 ? 0 : (usageMillis * 100f) / totalMillis;
        // The float is concatenated unrounded: 1800000 ms of 7200000 ms shows "25.0", while 1 of 3
        // shows "33.333332".
        totalPercentageView.setText(per+getString(R.string.total_percentage_today));

        // If the package is no longer installed the title is left unchanged and only the stack
        // trace is printed.
        try {
            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo((String) todayUsage.get("pkgName"), 0);
            CharSequence title = applicationInfo.loadLabel(getPackageManager());

            H().h0(title);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // 180 dp converted to pixels: at density 2.0 the app bar starts 360 px above its place and
        // slides down over 600 ms after a 400 ms delay.
        final float density = getResources().getDisplayMetrics().density;
        final float heightPixels = density * 180.f;
        appBar.setTranslationY(-heightPixels);
        appBar.animate()
                .translationY(0)
                .setDuration(600)
                .setStartDelay(400);



        // A second lookup by the same package name; if it fails, the package, version and install
        // views keep their layout text.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo((String) todayUsage.get("pkgName"), 0);
            String version = packageInfo.versionName;
            String packageName = packageInfo.packageName;
            int versionCode = packageInfo.versionCode;


            packageView.setText(packageName);
            versionView.setText(version);
            versionCodeView.setText(getString(R.string.version_code)+" "+versionCode);

            // Uses the 12-hour hh pattern without an AM/PM marker and is only logged, never shown.
            String formattedDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault()).format(new Date(packageInfo.lastUpdateTime));
           Log.d(tag, "Updated: " + formattedDate);

            // "24_formate" defaults to true when unset, giving the 24-hour HH pattern; false
            // switches to hh with an AM/PM marker, e.g. 14:05 becomes "02:05:00 PM" in an English
            // locale.
            if(PrefsHelper.getPreferences(getApplicationContext()).getBoolean("24_formate",true)) {
                String formattedDate1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(packageInfo.firstInstallTime));
                Log.d(tag, "Installed: " + formattedDate1);

                lastInstallView.setText(getString(R.string.last_installed) + " " + formattedDate1);
            }else {
                String formattedDate1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault()).format(new Date(packageInfo.firstInstallTime));
                Log.d(tag, "Installed: " + formattedDate1);

                lastInstallView.setText(getString(R.string.last_installed) + " " + formattedDate1);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up the toolbar, analytics instance and views; requireNonNull throws at creation if H()
     * yields null.
     */
    private void initialize() {
        toolbar = findViewById(R.id.toolbar);

        analytics = FirebaseAnalytics.getInstance(this);

        //        setup toolbar
        J(toolbar);
        f_2 actionBar = H();
        Objects.requireNonNull(actionBar);
        actionBar.a0(true);

        totalUsageView = findViewById(R.id.total_usage);
        totalPercentageView = findViewById(R.id.total_percentage);
        usedOnView = findViewById(R.id.used_on);
        packageView = findViewById(R.id.tv_pkg);
        versionCodeView = findViewById(R.id.tv_version_code);
        versionView = findViewById(R.id.tv_version);
        lastInstallView = findViewById(R.id.tv_last_install);
        typeView=findViewById(R.id.tv_type);
        totalCard=findViewById(R.id.total_Card);
        graphCard=findViewById(R.id.graph_Card);
        appBar=findViewById(R.id.app_bar);

    }

    @Override
    public final void onNothingSelected() {
    }

    @Override
    public final void onValueSelected(FloatParcelable e) {
        // A null selection is ignored, so the chart calls below only ever receive a real entry.
        if(e == null)
            return;

        // get the selected bar bounds
        final RectF bounds = highlightBounds;

        // The shared highlightBounds instance is passed here and logged afterwards.
        barChart.j((c_2) e, bounds);

        // position of the bar
        final d_2 position = barChart.g(e);

        Log.i("bounds", bounds.toString());
        Log.i("position", position.toString());

        // Logs the lowest and highest x values currently visible on the chart, alongside the
        // bounds and position above.
        Log.i("x-index",
                "low: " + barChart.getLowestVisibleX() + ", high: " + barChart.getHighestVisibleX());

        d_2.c(position);
    }


    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate assigned the task; cancel
        // is passed true.
        if (loadTask != null) loadTask.cancel(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all selections count as handled even when only home does
        // anything.
        return true;
    }
}
