/*
 * Runs the app's tabbed home screen and, every time it is created, registers its background
 * schedules again. onCreate sets up the toolbar, drawer toggle and navigation view, then reads the
 * "Done_setup" and "Done_setup_date" values that IntroActivity writes. When onboarding finished
 * but DateUtils.hasPermission now fails, it shows a blocking dialog and starts AccessibilityCheck.
 * It then builds the ViewPager tabs with an entrance animation, sets a daily 21:30 alert alarm,
 * may schedule one guided prompt, builds a 15-minute periodic DatabaseWorker request, starts a
 * once-a-minute MyReceiver alarm, initialises ads and asks for notification permission where
 * needed. onNewIntent, onResume and the menu handler log analytics events.
 */
package com.obvirex.AU.activities;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import c.BackHandler;

import app.work.a0_2;
import app.work.f0_2;
import app.work.r_2;
import app.work.z_2;

import com.obvirex.AU.R;
import com.obvirex.AU.recivers.AlertReceiver;
import com.obvirex.AU.recivers.MyReceiver;
import com.obvirex.AU.services.AccessibilityCheck;
import com.obvirex.AU.work.DatabaseWorker;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.tn0;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import d5.g0_2;
import d5.y_2;

import utils.DateUtils;

import prefs.PrefsHelper;

import locale.LocaleHelper;

import ga.d_2;

import i.c_2;
import i.f_2;
import i.s_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;


import app.compat.q_2;

import m1.h0_2;

import r2.e_2;

import app.chart.DialogClickListener;
import app.chart.CallbackHolder;
import app.chart.PromptTimerTask;
import app.chart.MainPagerAdapter;
import app.chart.MobileAdsInitListener;

import s2.i_2;

import y3.j0_2;

public class MainActivity extends s_2 implements d_2 {
    public Toolbar toolbar;
    public TabLayout tabLayout;

    public AppBarLayout appBarLayout;

    public MainPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public DrawerLayout drawerLayout;
    public FirebaseAnalytics analytics;
    public AdManagerAdView adView;


    public static final int DEFAULT_STATE = 0;
    public final String TAG = MainActivity.class.getSimpleName();


    /**
     * The base context is wrapped before super receives it, so every resource lookup in this
     * activity, including dialog and menu strings, goes through the context LocaleHelper.wrap
     * returns.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    /**
     * Only logs; no views are rebuilt here, so this method applies no layout change for the new
     * configuration.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged: ");


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        J(toolbar);
        // Runs the notification-logging path for the launch intent too, so a notification open is
        // counted whether the activity was created or reused. The analytics field is not yet
        // assigned at this point, which is why onNewIntent fetches the instance itself.
        onNewIntent(getIntent());

        drawerLayout = findViewById(R.id.drawer_layout);
        f_2 toggle = new f_2(this, drawerLayout, toolbar);
        drawerLayout.a(toggle);

        // Sync the toggle indicator with the drawer's current state
        DrawerLayout toggleDrawer = toggle.b;
        if (toggleDrawer.o()) {
            toggle.e(1.0F);
        } else {
            toggle.e(0.0F);
        }
        int contentDescription = toggleDrawer.o() ? toggle.e : toggle.d;
        boolean warned = toggle.f;
        c_2 delegate = toggle.a;
        // toggle.f is set right after the warning, so it is logged at most once for this toggle.
        if (!warned && !delegate.c()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        delegate.l(toggle.c, contentDescription);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        analytics = FirebaseAnalytics.getInstance(this);

        y().a(this, new BackHandler(5, this, true));

        SharedPreferences prefs = this.getSharedPreferences(
                PrefsHelper.getPreferencesName((this)), Context.MODE_PRIVATE);
        // IntroActivity writes "Done_setup" only after this same check passed, so a true flag with
        // a false check means the check has failed since onboarding finished.
        boolean checkDate = DateUtils.hasPermission(this);
        Log.d(TAG, "onCreate: " + prefs.getLong("Done_setup_date", 0));
        // A missing "Done_setup_date" reads as 0, so the difference becomes the full time since
        // the epoch; difference and diffInDays feed only the log line.
        long difference = Calendar.getInstance().getTimeInMillis() - prefs.getLong("Done_setup_date", 0);
        long diffInDays = TimeUnit.MILLISECONDS.toDays(difference);
        Log.d(TAG, "onCreate: " + diffInDays);

        // On a fresh install "Done_setup" is absent and this block is skipped; after onboarding,
        // with the check now failing, the user gets a dialog that cannot be cancelled, whose only
        // button runs DialogClickListener(0, this), and AccessibilityCheck is started.
        if (!checkDate && prefs.getBoolean("Done_setup", false)) {
            Dialog dialog;
            tn0 builder = new tn0(this);
            String title = getResources().getString(R.string.need_permission);
            builder.A.d = title;
            String msg = getResources().getString(R.string.introsix);
            builder.A.f = msg;
            String pos = getResources().getString(R.string.grantpermission);
            DialogClickListener dialogClickListener = new DialogClickListener(0, this);
            builder.A.g = pos;
            builder.A.h = dialogClickListener;
            dialog = builder.n();
            dialog.setCancelable(false);
            dialog.show();

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Start in ForegroundService
                Intent intent0 = new Intent(this, AccessibilityCheck.class);
                h0_2.s(this, intent0);
            } else {
                // Start as a Background Service
                Intent intent1 = new Intent(this, AccessibilityCheck.class);
                startService(intent1);
            }

        }

        appBarLayout = findViewById(R.id.appbar);

        j0_2 fragmentManager =  P.r();
        pagerAdapter = new MainPagerAdapter(
                this,
                fragmentManager
        );

        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(3);

        tabLayout = findViewById(R.id.tabs);

        tabLayout.setupWithViewPager(viewPager);

        // 180 is in dp and is converted with the screen density. At density 2.0 the app bar starts
        // 360 px above its place and slides down over 600 ms after a 100 ms delay, while the
        // pager's up_bottom animation starts 400 ms in and runs for 800 ms.
        int distanceToMove = 180;
        float scale = this.getResources().getDisplayMetrics().density;
        float pixels = distanceToMove * scale;

        appBarLayout.setTranslationY(-pixels);
        appBarLayout.animate().translationY(0).setDuration(600).setStartDelay(100);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.up_bottom);
        animation.setStartOffset(400);
        animation.setDuration(800);
        viewPager.startAnimation(animation);

        // Register the tab listener only once
        CallbackHolder tabSelectedListener = new CallbackHolder(this, 0);
        ArrayList selectedListeners = tabLayout.m0;
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }

        // calendarNow keeps the current moment, while calendar is moved to 21:30:00 today; at
        // 22:00 the target becomes 21:30 tomorrow, and at 21:00 it stays today.
        Calendar calendar = Calendar.getInstance();
        Calendar calendarNow = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);


        Intent alertIntent = new Intent(this, AlertReceiver.class);
        PendingIntent alertPendingIntent;

        // Request code 456 identifies this alert. From API 31 a PendingIntent must declare its
        // mutability, so FLAG_IMMUTABLE is used there, while older versions use
        // FLAG_UPDATE_CURRENT.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            alertPendingIntent = PendingIntent.getBroadcast(this, 456, alertIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            alertPendingIntent = PendingIntent.getBroadcast(this, 456, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (calendarNow.after(calendar)) {
            // Check if current time is after alarm time.
            Log.d("Hey", "Added a day");
            calendar.add(Calendar.DATE, 1);
        }

        // The PendingIntent matches by request code and intent, so registering it again on each
        // onCreate replaces the earlier daily alarm instead of adding a second one.
        AlarmManager alertAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Start the alert daily at 9.30pm
        alertAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, alertPendingIntent);

        Log.d("Alarm", DateUtils.toDateTimeText(calendar.getTimeInMillis()));

        // Prompts run only after onboarding and when "CardView" is stored as false; an absent key
        // reads as true and blocks them. Only the first prompt in the order NavigationPrompt,
        // Recycler, ChangeDate, TimeLinePrompt that shouldShowPrompt accepts is scheduled, 3000 ms
        // later on a new Timer thread.
        if (prefs.getBoolean("Done_setup", false) &&
                !prefs.getBoolean("CardView", true)) {
            if (PrefsHelper.shouldShowPrompt(this, "NavigationPrompt")) {
                (new Timer()).schedule(new PromptTimerTask(this, 0), 3000L);
            } else if (PrefsHelper.shouldShowPrompt(this, "Recycler")) {
                (new Timer()).schedule(new PromptTimerTask(this, 1), 3000L);
            } else if (PrefsHelper.shouldShowPrompt(this, "ChangeDate")) {
                (new Timer()).schedule(new PromptTimerTask(this, 2), 3000L);
            } else if (PrefsHelper.shouldShowPrompt(this, "TimeLinePrompt")) {
                (new Timer()).schedule(new PromptTimerTask(this, 3), 3000L);
            }
        }

        // 15 minutes is 900000 ms and 5 minutes is 300000 ms, exactly the floors checked below, so
        // neither warning fires; a 10-minute interval would be raised to 900000.
        TimeUnit repeatIntervalTimeUnit = TimeUnit.MINUTES;
        long repeatInterval = 15;
        long flexInterval = 5;

        Intrinsics.checkNotNullParameter(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");

        f0_2 requestBuilder = new z_2(DatabaseWorker.class);
        q_2 workSpec = requestBuilder.b;
        long intervalMillis = repeatIntervalTimeUnit.toMillis(repeatInterval);
        long flexMillis = repeatIntervalTimeUnit.toMillis(flexInterval);
        String workSpecTag = q_2.x_3;
        // Clamp interval and flex to the periodic work minimums
        if (intervalMillis < 900000L) {
            r_2.d().g(workSpecTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.h = RangesKt.coerceAtLeast(intervalMillis, 900000L);
        if (flexMillis < 300000L) {
            r_2.d().g(workSpecTag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flexMillis > workSpec.h) {
            r_2.d().g(workSpecTag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
        }
        // Flex is bounded between 300000 and the already-clamped interval in workSpec.h, so it can
        // never exceed it; here it stays 300000.
        workSpec.i = RangesKt.coerceIn(flexMillis, 300000L, workSpec.h);
        a0_2 request = (a0_2) requestBuilder.b();

        g0_2 workManager = g0_2.z(this);
        // The single request is passed under the name "updateData" with the value 2, then y() is
        // called; this happens on every onCreate.
        y_2 updateTask = new y_2(workManager, "updateData", 2,
                Collections.singletonList(request));
        updateTask.y();


        // Request code 123 targets MyReceiver, and cancelling first removes any alarm set by an
        // earlier onCreate. The first trigger is 60000 ms of uptime, normally already past, so it
        // fires soon after registration and then about every minute, with inexact timing letting
        // the system shift deliveries.
        PendingIntent notificationService = PendingIntent.getBroadcast
                (this, 123, new Intent(this, MyReceiver.class), PendingIntent.FLAG_IMMUTABLE);

        AlarmManager notifyAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        notifyAlarmManager.cancel(notificationService);
        notifyAlarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                60000L, 60 * 1000L, notificationService);
        MobileAds.a(this, new MobileAdsInitListener(this, 6));

        // From API 33 notifications need a runtime grant; -1 is the platform's PERMISSION_DENIED,
        // so the request with code 123 is made only while it is not granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (i_2.a(this, Manifest.permission.POST_NOTIFICATIONS) == -1) {
                e_2.d(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 123);
            }
        }

    }


    /**
     * analytics is assigned in onCreate, which runs before onResume, so the HomeScreen view can be
     * logged on every resume, including returns from the timeline and statistics screens.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HomeScreen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        analytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW);

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Called directly from onCreate as well as by the system when an existing instance receives a
     * new intent.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //Get the extras (if there are any)
        Bundle extras = intent.getExtras();
        // The extra's value becomes the analytics event name, so each notification kind is logged
        // as its own event, carrying the open time in milliseconds.
        if (extras != null && extras.containsKey("NotificationMessage")) {
            String notificationTag = extras.getString("NotificationMessage");
            String TAG = MainActivity.class.getSimpleName();
            Log.d(TAG, "onNewIntent: " + notificationTag);
            analytics = FirebaseAnalytics.getInstance(this);
            Bundle notificationOpened = new Bundle();
            notificationOpened.putLong("NotificationOpened", System.currentTimeMillis());
            analytics.a(notificationOpened, notificationTag);
        }

    }

    /**
     * Both handled items log an event with an empty Bundle before opening their screen and return
     * true to consume the click; any other id goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent toSend;
        if (id == R.id.timeline) {
            Bundle toolbar = new Bundle();
            analytics.a(toolbar, "ToolbarMenuTimeline");
            toSend = new Intent(this, TimelineActivity.class);
            startActivity(toSend);
            return true;
        } else if (id == R.id.statistics) {
            Bundle toolbar = new Bundle();
            analytics.a(toolbar, "ToolbarMenuStatistics");
            toSend = new Intent(this, StatisticsActivity.class);
            startActivity(toSend);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
