/*
 * Runs a started, unbindable service that, on Android O and later, puts itself in the foreground
 * with an ongoing "setup in progress" notification as soon as it is created. On its first start
 * command it schedules a DelayedTask on a Handler, to run after checkIntervalMs. onCreate and
 * onStartCommand both open the same SharedPreferences file, so prefs and prefsEditor are set
 * before that task first runs.
 */
package com.obvirex.AU.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import c.DelayedTask;

import com.obvirex.AU.R;
import com.obvirex.AU.activities.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import f4.b0_2;

import r2.q_2;

import v0.NotificationChannels;


public class AccessibilityCheck extends Service {

    public final String serviceTag = "AccessibilityCheck";
    /**
     * A 1000 ms delay, so checkTask first runs about one second after the first start command.
     */
    public final int checkIntervalMs = 1000;

    /**
     * Stays null until the first onStartCommand; that null check keeps later start commands from
     * scheduling a second checkTask.
     */
    public Handler handler;
    public DelayedTask checkTask;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate() {
        super.onCreate();

        analytics = FirebaseAnalytics.getInstance(this);

        // NotificationChannel exists only from Android O, so older releases skip the channel and
        // foreground notification and run as a plain background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int requestId = 0;

            Intent notificationIntent = new Intent(this, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntentWithParentStack(notificationIntent);

            // From Android S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // used there, and FLAG_UPDATE_CURRENT on older releases.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, requestId, notificationIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationChannel mChannel = NotificationChannels.createChannel();
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.icon3);

            // The channel is registered before startForeground posts a notification to it.
            notificationManager.createNotificationChannel(mChannel);

            q_2 notificationBuilder = new q_2(this, "com.obvirex.AU");
            // ongoing
            notificationBuilder.c(2, true);
            notificationBuilder.u.icon = R.drawable.ic_notification_small;
            notificationBuilder.d(bm);
            notificationBuilder.e = q_2.b("AppUp");
            notificationBuilder.f = q_2.b(getResources().getString(R.string.setup_in_progress));
            notificationBuilder.g = pendingIntent;
            Notification notification = notificationBuilder.a();
            startForeground(2, notification);

        }

        // onStartCommand reopens this same private file, so either entry point leaves prefs and
        // prefsEditor set.
        prefsEditor = (prefs = getSharedPreferences(b0_2.b(this), MODE_PRIVATE)).edit();

    }
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        prefsEditor = (prefs = getSharedPreferences(b0_2.b(this), MODE_PRIVATE)).edit();
        if (handler == null) {
            handler = new Handler();
            checkTask = new DelayedTask(20, this);
            handler.postDelayed(checkTask, checkIntervalMs);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null rejects binding, so the service runs only through start commands.
        return null;
    }

}
