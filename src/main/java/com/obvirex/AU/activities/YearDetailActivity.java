/*
 * Shows one app's usage for a selected date, taken from the launching intent: a "Today" map, a
 * "date" string and a "total" duration in milliseconds. onCreate reads these extras first, since
 * every later step depends on them. It fills the usage and percentage views, and takes the title,
 * package, version and install time from PackageManager. It then slides the app bar in and starts
 * ChartLoadTask with mode 2. onResume logs a screen view to Firebase Analytics, and v(h_2) logs
 * where a selected chart entry sits.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import c.BackHandler;

import app.chart.ChartLoadTask;
import app.chart.MobileAdsInitListener;

import com.obvirex.AU.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import e7.c_2;
import e7.h_2;

import f4.b0_2;

import i.s_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import k7.d_2;

import app.usage2.UsageDatabase;

import utils.DateUtils;

public class YearDetailActivity extends s_2 implements d_2 {


    public TextView totalUsageView;
    public TextView totalPercentageView;
    public TextView usedOnView;
    public TextView packageNameView;
    public TextView versionNameView;

    public TextView versionCodeView;
    public TextView lastInstallView;
    public TextView typeView;
    public AppBarLayout appBar;
    public ArrayList usageList;
    public UsageDatabase dbHelper; // Database helper for manage the data base
    public HashMap todayData;
    public BarChart barChart;
    public final RectF bounds = new RectF();
    public final String logTag = YearDetailActivity.class.getSimpleName();
    /**
     * Total of all usage for the period, read from the "total" extra and used as the denominator
     * of the percentage; 0 when the extra is absent.
     */
    public long totalMillis = 0;
    /**
     * This app's usage in milliseconds, parsed from the "totalTime" string in todayData.
     */
    public long usedTime = 0;
    public FirebaseAnalytics analytics;
    public static final int ZERO_VALUE = 0;

    public AdManagerAdView adView;
    public CardView totalCard;
    public CardView graphCard;
    public String selectedDate;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        J(toolbar);
        H().a0(true);
        //Initialize the firebaseAnalytics
        analytics = FirebaseAnalytics.getInstance(this);

        //translucent status bar
        Window w = getWindow(); // in Activity's onCreate() for instance
        w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        totalUsageView = findViewById(R.id.total_usage);
        totalPercentageView = findViewById(R.id.total_percentage);
        usedOnView = findViewById(R.id.used_on);
        packageNameView = findViewById(R.id.tv_pkg);
        versionCodeView = findViewById(R.id.tv_version_code);
        versionNameView = findViewById(R.id.tv_version);
        lastInstallView = findViewById(R.id.tv_last_install);
        typeView = findViewById(R.id.tv_type);
        totalCard = findViewById(R.id.total_Card);
        graphCard = findViewById(R.id.graph_Card);
        appBar = findViewById(R.id.app_bar);


        Intent intent = getIntent();
        todayData = (HashMap) intent.getSerializableExtra("Today");
        selectedDate = intent.getStringExtra("date");
        totalMillis = intent.getLongExtra("total", 0);


        Log.d(logTag, "onCreate: " + todayData);
        Log.d(logTag, "onCreate: " + selectedDate);


        // The "Today" extra must be a map whose "totalTime" is a numeric string. If the map or the
        // key is missing, or the text is not a number, onCreate stops with an exception.
        usedTime = Long.valueOf((String) todayData.get("totalTime"));


        usedOnView.setText("( " + selectedDate + " )");
        totalUsageView.setText(DateUtils.formatDuration(this, Long.valueOf(usedTime)));


        // A zero or missing total gives no share.
        float percentage = totalMillis == 0 ? 0 : (usedTime * 100f) / totalMillis;
        // Example: usedTime 3,600,000 and totalMillis 14,400,000 give 360,000,000 / 14,400,000 =
        // 25.0. The float is concatenated as is, so the text starts with "25.0".
        totalPercentageView.setText(percentage + getString(R.string.total_percentage_year));

        try {
            PackageManager packageManager = getPackageManager();
            // The same "pkgName" is looked up twice, here for the title and below for version
            // details. If the package is not installed, each block prints the exception and leaves
            // its views unchanged.
            ApplicationInfo app = packageManager.getApplicationInfo((String) todayData.get("pkgName"), 0);
            H().h0(app.loadLabel(packageManager));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Converts 180dp to pixels. For example, a density of 2.0 gives 360 px, which is how far
        // the bar starts above its place before the animation brings it back to 0.
        Float _180dp = 180 * getResources().getDisplayMetrics().density;
        appBar.setTranslationY(-_180dp);
        appBar.animate()
                .translationY(0)
                .setDuration(400)
                .setStartDelay(400);
        String version = null;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo((String) todayData.get("pkgName"), 0);
            version = pInfo.versionName;
            String packageName = pInfo.packageName;
            int versionCode = pInfo.versionCode;
            packageNameView.setText(packageName);
            versionNameView.setText(version);
            versionCodeView.setText(getString(R.string.version_code) + " " + versionCode);

            long installTime = pInfo.firstInstallTime;
            long updatedTime = pInfo.lastUpdateTime;
            // Only logged. The views below use the install time, not this update time.
            String formattedDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault()).format(new Date(updatedTime));
            Log.d(logTag, "Updated: " + formattedDate);
            String formated;
            // The "24_formate" preference defaults to true, so the 24-hour pattern applies unless
            // it was turned off. The other pattern uses a 12-hour clock with an AM/PM marker.
            if (b0_2.a(getApplicationContext()).getBoolean("24_formate", true)) {
                formated = "yyyy-MM-dd HH:mm:ss";
                String installedDate = new SimpleDateFormat(formated, Locale.getDefault()).format(new Date(installTime));
                Log.d(logTag, "Installed: " + installedDate);
                lastInstallView.setText(getString(R.string.last_installed) + " " + installedDate);
            } else {
                formated = "yyyy-MM-dd hh:mm:ss a";
                String installedDate = new SimpleDateFormat(formated, Locale.getDefault()).format(new Date(installTime));
                Log.d(logTag, "Installed: " + installedDate);
                lastInstallView.setText(getString(R.string.last_installed) + " " + installedDate);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        dbHelper = new UsageDatabase(this);

        ChartLoadTask barChartLoader = new ChartLoadTask(this, 2);
        barChartLoader.execute();

        MobileAds.a(this, new MobileAdsInitListener(this, 13));
        y().a(this, new BackHandler(8, this, true));


    }

    /**
     * Every resource lookup in this activity goes through the context returned by LocaleHelper.wrap,
     * because it replaces newBase before super sees it.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(locale.LocaleHelper.wrap(newBase));
    }

    /**
     * Finishes on the toolbar home item. It returns true for every item, so no menu selection is
     * passed on to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }


    @Override
    public final void onResume() {
        super.onResume();

        // Sends a screen-view event named "YearDetailsScreen", with this class's simple name as
        // the screen class, each time the activity resumes.
        Bundle bundle = y1_2.l(FirebaseAnalytics.Param.SCREEN_NAME, "YearDetailsScreen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        analytics.a(bundle,
                FirebaseAnalytics.Event.SCREEN_VIEW);
    }

    @Override
    public final void d() {
    }


    /**
     * Does nothing for a null entry. Otherwise it writes the entry's rectangle into the shared
     * bounds field, which therefore holds only the latest selection. It logs that rectangle, the
     * entry position and the visible x range, then hands the position to m7.d_2.c.
     */
    @Override
    public final void v(h_2 e) {
        if (e == null) {
            return;
        }

        RectF bounds = this.bounds;
        barChart.j((c_2) e, bounds);

        m7.d_2 position = barChart.g(e);

        Log.i("bounds", bounds.toString());
        Log.i("position", position.toString());

        Log.i("x-index",
                "low: " + barChart.getLowestVisibleX() + ", high: "
                        + barChart.getHighestVisibleX());

        m7.d_2.c(position);


    }
}
