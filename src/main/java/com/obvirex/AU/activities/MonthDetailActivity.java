/*
 * Shows one app's usage for a selected date. onCreate reads the "Today" map, the "date" and the
 * "total" extras, then fills the text views with the duration, the share of the total and
 * PackageManager details for the map's "pkgName". It also slides the app bar in and starts
 * ChartLoadTask. updateChart turns dailyValues into bar entries and puts them on barChart, so both
 * must be set before it runs. v is the entry callback; it only measures and logs the picked bar.
 * todayData, usageTime and totalTime are filled once in onCreate and are read nowhere else in this
 * class.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import c.BackHandler;

import app.chart.ChartLoadTask;
import app.chart.MobileAdsInitListener;

import com.obvirex.AU.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.usage2.UsageDatabase;

import e7.a_2;
import e7.b_2;
import e7.c_2;
import e7.g_2;
import e7.h_2;

import f4.b0_2;

import i.s_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import k7.d_2;

import locale.LocaleHelper;

import utils.DateUtils;

public class MonthDetailActivity extends s_2 implements d_2 {
    public final String tag = MonthDetailActivity.class.getSimpleName();
    /**
     * One RectF is reused on every v call: it is passed to barChart.j with the picked entry and
     * then logged.
     */
    public final RectF bounds = new RectF();
    public TextView totalUsageText;
    public TextView totalPercentageText;
    public TextView usedOnText;
    public TextView packageNameText;
    public TextView versionNameText;
    public TextView versionCodeText;
    public TextView lastInstallText;
    public TextView typeText;
    public CardView totalCard;
    public CardView graphCard;
    public AppBarLayout appBar;
    /**
     * Raw map from the "Today" extra. onCreate reads its "totalTime" value as a numeric String and
     * its "pkgName" value as the package to look up.
     */
    public HashMap todayData;
    public String selectedDate;
    /**
     * Total from the "total" extra, 0 when absent; it is used only as the divisor of the share.
     */
    public long totalTime = 0;
    public long usageTime = 0;
    public BarChart barChart;
    /**
     * Numeric Strings, one per bar. List order fixes the x position, so index 0 becomes x = 1.
     */
    public ArrayList dailyValues;
    public UsageDatabase chartHelper;
    public FirebaseAnalytics analytics;
    public AdManagerAdView adView;
    public MonthDetailActivity() {
    }

    // One bar per value of dailyValues, x starting at 1
    public static void updateChart(@NonNull final MonthDetailActivity instance) {
        ArrayList<c_2> values = new ArrayList<>();
        for (int i = 0; i < instance.dailyValues.size(); i++) {
            // Each element must be a String holding a number, or the cast or the parse throws. It
            // is read as a float and cut to long, so "90.7" gives 90 before the hour-minute
            // conversion.
            float value = Float.valueOf((String) instance.dailyValues.get(i));
            values.add(new c_2(i + 1, DateUtils.longConvertToTimeHourMinutes((long) value)));
        }


        // When the chart already has data and its c() is above zero, the existing data object is
        // kept and only the entry list of the set from b(0) is swapped, so a reload doesn't add a
        // second set. Otherwise a fresh one-set data object is built.
        if (instance.barChart.getData() != null &&
                ((a_2) instance.barChart.getData()).c() > 0) {
            b_2 set1 = (b_2) ((a_2) instance.barChart.getData()).b(0);
            set1.o = values;
            set1.a();
            ((a_2) instance.barChart.getData()).a();
            instance.barChart.e();
        } else {
            // The new set is labelled with the day_states string and is the only set in the list
            // handed to a_2.
            b_2 set1 = new b_2(instance.getString(R.string.day_states), values);
            set1.e(m7.a_2.a);
            ArrayList<g_2> dataSets = new ArrayList<>();
            dataSets.add(set1);

            a_2 data = new a_2(dataSets);
            data.h();
            instance.barChart.setData(data);
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base context goes through LocaleHelper.wrap before the superclass stores it, so
        // resources looked up later in this activity come from the wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        J(toolbar);
        H().a0(true);
        analytics = FirebaseAnalytics.getInstance(this);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        totalUsageText = findViewById(R.id.total_usage);
        totalPercentageText = findViewById(R.id.total_percentage);
        usedOnText = findViewById(R.id.used_on);
        packageNameText = findViewById(R.id.tv_pkg);
        versionCodeText = findViewById(R.id.tv_version_code);
        versionNameText = findViewById(R.id.tv_version);
        lastInstallText = findViewById(R.id.tv_last_install);
        typeText = findViewById(R.id.tv_type);
        totalCard = findViewById(R.id.total_Card);
        graphCard = findViewById(R.id.graph_Card);
        appBar = findViewById(R.id.app_bar);
        Intent intent = getIntent();
        // onCreate needs this extra and its "totalTime" key: without either, the parse below
        // throws and the screen never shows.
        todayData = (HashMap) getIntent().getSerializableExtra("Today");
        selectedDate = intent.getStringExtra("date");
        totalTime = intent.getLongExtra("total", 0L);
        Log.d(tag, "onCreate: " + todayData);
        Log.d(tag, "onCreate: " + selectedDate);
        usageTime = Long.valueOf((String) todayData.get("totalTime"));
        usedOnText.setText("( " + DateUtils.formatDate(selectedDate) + " )");
        totalUsageText.setText(DateUtils.formatDuration(this, Long.valueOf(usageTime)));
        // The share keeps its fraction: 1234 * 100 / 10000 shows as "12.34". A "total" of 0, the
        // default when the extra is absent, gives no share.
        float u = totalTime == 0 ? 0 : (usageTime * 100f / totalTime);
        totalPercentageText.setText(u + getString(R.string.total_percentage_month));
        try {
            // If the package is no longer installed, the lookup throws NameNotFoundException,
            // which is only printed, and h0 is skipped.
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo((String) todayData.get("pkgName"), 0);
            CharSequence name = applicationInfo.loadLabel(getPackageManager());
            H().h0(name);
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
        // Translation is in pixels, so 180 is scaled by density. At 2.0 the bar starts 360 px up,
        // then slides to 0 over 400 ms after a 400 ms delay. ViewPropertyAnimator starts on its
        // own, without a start call.
        final float scale = getResources().getDisplayMetrics().density;
        appBar.setTranslationY(-180 * scale);
        appBar.animate()
                .translationY(0)
                .setDuration(400)
                .setStartDelay(400);
        try {
            // A second lookup for the same package. If it fails, the four detail views keep their
            // layout text.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(
                    (String) todayData.get("pkgName"), 0);
            String versionName = packageInfo.versionName;
            String packageName = packageInfo.packageName;
            int versionCode = packageInfo.versionCode;

            packageNameText.setText(packageName);
            versionNameText.setText(versionName);
            versionCodeText.setText(getString(R.string.version_code) + " " + versionCode);

            // This first formatter serves only the "Updated" log line, built from lastUpdateTime;
            // the date on screen is the first install time, formatted below.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss",
                    Locale.getDefault());
            String dateString = simpleDateFormat.format(new Date(packageInfo.lastUpdateTime));
            Log.d(tag, "Updated: " + dateString);
            // The "24_formate" preference, true when unset, picks the pattern. For example,
            // 13:05:07 shows as 13:05:07 with HH, or otherwise as 01:05:07 followed by the default
            // locale's am/pm marker.
            if (b0_2.a(getApplicationContext()).getBoolean("24_formate", true)) {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault());
                dateString = simpleDateFormat.format(new Date(packageInfo.firstInstallTime));
                Log.d(tag, "Installed: " + dateString);
                lastInstallText.setText(getString(R.string.last_installed) + " " + dateString);
            } else {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a",
                        Locale.getDefault());
                dateString = simpleDateFormat.format(new Date(packageInfo.firstInstallTime));
                Log.d(tag, "Installed: " + dateString);
                lastInstallText.setText(getString(R.string.last_installed) + " " + dateString);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // chartHelper is created before ChartLoadTask starts, and the task gets this activity as
        // its first argument.
        chartHelper = new UsageDatabase(this);
        new ChartLoadTask(this, 1).execute();

        MobileAds.a(this,
                new MobileAdsInitListener(this, 7));

        y().a(this,new BackHandler(6, this, true));
    }
    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MonthDetailsScreen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS,
                this.getClass().getSimpleName());
        // analytics is set in onCreate, which always runs before onResume, so it is present here.
        analytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the home arrow closes the screen, yet true is returned for every item, so no item
        // reaches the superclass handler.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public final void d() {

    }

    @Override
    public final void v(h_2 e) {
        // A null entry returns at once. Otherwise the method fills bounds, logs them with the
        // entry position and the visible x range, and hands the position to m7.d_2.c.
        if (e == null) return;
        barChart.j((c_2) e, bounds);
        final m7.d_2 position = barChart.g(e);

        Log.i("bounds", bounds.toString());
        Log.i("position", position.toString());
        Log.i("x-index",
                "low: " + barChart.getLowestVisibleX() + ", high: "
                        + barChart.getHighestVisibleX());

        m7.d_2.c(position);
    }
}
