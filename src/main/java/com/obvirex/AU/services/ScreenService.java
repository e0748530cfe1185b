/*
 * Tracks screen sessions and turns them into per-app usage totals. onCreate prepares the receiver
 * registry, PowerManager and UsageDatabase that onStartCommand relies on. Each start command may
 * show a foreground "usage today" notification and registers ScreenReceiver for screen on and off
 * once. It then reads the screen_state extra to begin a session (stamp sessionStartTime and post
 * screenCheckTask) or end one. Ending a session passes currentPackage and the elapsed time to
 * recordUsage, which writes a Sessions row and adds the time into hour, day, month and year total
 * tables; onDestroy cancels the check and unregisters the receiver.
 */
package com.obvirex.AU.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import c.DelayedTask;
import c.ScreenCheckTask;

import com.obvirex.AU.R;
import com.obvirex.AU.activities.MainActivity;
import com.obvirex.AU.recivers.ScreenReceiver;

import utils.DateUtils;

import f4.b0_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import r2.q_2;

import app.usage2.UsageDatabase;

import v0.NotificationChannels;

import y5.ReceiverRegistry;

public class ScreenService extends Service {

    public NotificationManager notificationManager;
    public q_2 notificationBuilder;

    /**
     * Boxed flag set only when a null intent forces a PowerManager check; it is null until then.
     */
    public Boolean screenOn;
    public PowerManager powerManager;
    public UsageDatabase usageDatabase;
    /**
     * Package that a finished session is charged to; while it is the empty string, onStartCommand
     * does not record the session.
     */
    public String currentPackage = "";
    /**
     * Wall-clock milliseconds at which the current screen-on session began; 0 until the first
     * session starts.
     */
    public long sessionStartTime = 0;

    /**
     * Created lazily in onStartCommand, so it is still null if onDestroy runs before any start
     * command.
     */
    public Handler handler = null;
    /**
     * Request code for the Android O and later launch PendingIntent.
     */
    public static final int ZERO_VALUE = 0;

    public ReceiverRegistry receiverRegistry;
    public ScreenReceiver screenReceiver;

    /**
     * One shared instance, so removeCallbacks in onStartCommand and onDestroy cancels exactly what
     * was posted.
     */
    public final ScreenCheckTask screenCheckTask = new ScreenCheckTask(20, this);


    /**
     * An empty package or a true DateUtils.shouldSkip skips all writes. Otherwise five independent
     * blocks run, each rechecking the Tracking preference (default true) and skipping packages
     * whose preference entry is the string "1". Times are stored as decimal strings.
     */
    public final void recordUsage(String _package, long start, long end, long _totalTime) {
        if (!_package.equals("") && !DateUtils.shouldSkip(this)) {

            // This local shadows the usageDatabase field. The day, month and year blocks take
            // their preferences context from it, while every write goes through the static
            // UsageDatabase.sharedHelper.
            UsageDatabase usageDatabase = new UsageDatabase(this);

            // Record session
            SharedPreferences prefs = b0_2.a(this);
            if (prefs.getBoolean("Tracking", true)) {
                if (!prefs.getString(_package, "").equals("1")) {
                    // Every session gets its own row with start, end and length; unlike the total
                    // tables, nothing is merged here.
                    SQLiteDatabase db = UsageDatabase.sharedHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("pkgName", _package);
                    values.put("startTime", "" + start);
                    values.put("endTime", "" + end);
                    values.put("totalTime", "" + _totalTime);
                    values.put("createdAt", DateUtils.getCurrentDateTime());
                    db.insert("Sessions", null, values);
                }
            }

            // Record hour total
            SharedPreferences prefs1 = b0_2.a(this);
            if (prefs1.getBoolean("Tracking", true)) {
                if (!prefs1.getString(_package, "").equals("1")) {
                    SQLiteDatabase db = UsageDatabase.sharedHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("pkgName", _package);
                    values.put("totalTime", "" + _totalTime);
                    values.put("createdAt", DateUtils.getCurrentDateTime());
                    // If formatting throws, hour stays empty, matches no row, and a fresh
                    // HourTotal row is inserted.
                    String hour = "";
                    try {
                        // This pattern has the same shape as STRFTIME('%Y-%m-%d %H') in the query,
                        // so rows from the current hour match; Locale.US keeps the digits ASCII.
                        hour = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US).format(new Date());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String whereClause = "pkgName=? AND STRFTIME('%Y-%m-%d %H',createdAt)=?";
                    Cursor cursor = db.query("HourTotal", null, whereClause, new String[]{_package, hour}, null, null, null, null);
                    // When a row for this package and hour exists, its stored text total is parsed
                    // and this session is added: a stored 120000 plus a 30000 ms session gives
                    // 150000. Otherwise the row is inserted with just this session's time. Only
                    // the first match is updated, and a non-numeric stored total makes
                    // Long.valueOf throw.
                    if (cursor.moveToFirst()) {
                        String totalTimeStr = cursor.getString(cursor.getColumnIndexOrThrow("totalTime"));
                        long totalTime = Long.valueOf(totalTimeStr) + _totalTime;
                        values.put("totalTime", totalTime);
                        String idStr = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                        // The update also rewrites createdAt to now, which is still within the
                        // same hour, so later lookups keep finding this row.
                        db.update("HourTotal", values, "id = ?", new String[]{idStr});
                    } else
                        db.insert("HourTotal", null, values);
                    cursor.close();
                }
            }

            // Record day total
            SharedPreferences prefs2 = b0_2.a(usageDatabase.context);
            if (prefs2.getBoolean("Tracking", true)) {
                if (!prefs2.getString(_package, "").equals("1")) {
                    SQLiteDatabase db = UsageDatabase.sharedHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("pkgName", _package);
                    values.put("totalTime", "" + _totalTime);
                    values.put("createdAt", DateUtils.getCurrentDateTime());
                    String whereClause = "pkgName=? AND STRFTIME('%Y-%m-%d',createdAt)=?";
                    // Relies on DateUtils.today matching the '%Y-%m-%d' form of
                    // createdAt; the month and year lookups below rely on the same kind of match.
                    Cursor cursor = db.query("TodayTotal", null, whereClause, new String[]{_package, DateUtils.today()}, null, null, null, null);
                    if (cursor.moveToFirst()) {
                        String totalTimeStr = cursor.getString(cursor.getColumnIndexOrThrow("totalTime"));
                        long totalTime = Long.valueOf(totalTimeStr) + _totalTime;
                        values.put("totalTime", totalTime);
                        String idStr = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                        db.update("TodayTotal", values, "id = ?", new String[]{idStr});
                    } else
                        db.insert("TodayTotal", null, values);
                    cursor.close();
                }
            }

            // Record month total
            SharedPreferences prefs3 = b0_2.a(usageDatabase.context);
            if (prefs3.getBoolean("Tracking", true)) {
                if (!prefs3.getString(_package, "").equals("1")) {
                    SQLiteDatabase db = UsageDatabase.sharedHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("pkgName", _package);
                    values.put("totalTime", "" + _totalTime);
                    values.put("createdAt", DateUtils.getCurrentDateTime());
                    String whereClause = "pkgName=? AND STRFTIME('%Y-%m',createdAt)=?";
                    // Same add-or-insert as the hour block, keyed by DateUtils.currentMonth
                    // against STRFTIME('%Y-%m').
                    Cursor cursor = db.query("MonthTotal", null, whereClause, new String[]{_package, DateUtils.currentMonth()}, null, null, null, null);
                    if (cursor.moveToFirst()) {
                        String totalTimeStr = cursor.getString(cursor.getColumnIndexOrThrow("totalTime"));
                        long totalTime = Long.valueOf(totalTimeStr) + _totalTime;
                        values.put("totalTime", totalTime);
                        String idStr = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                        db.update("MonthTotal", values, "id = ?", new String[]{idStr});
                    } else
                        db.insert("MonthTotal", null, values);
                    cursor.close();
                }
            }

            // Record year total
            SharedPreferences prefs4 = b0_2.a(usageDatabase.context);
            if (prefs4.getBoolean("Tracking", true)) {
                if (!prefs4.getString(_package, "").equals("1")) {
                    SQLiteDatabase db = UsageDatabase.sharedHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("pkgName", _package);
                    values.put("totalTime", "" + _totalTime);
                    values.put("createdAt", DateUtils.getCurrentDateTime());
                    String whereClause = "pkgName=? AND STRFTIME('%Y',createdAt)=?";
                    // Same add-or-insert again, keyed by DateUtils.currentYear against
                    // STRFTIME('%Y').
                    Cursor cursor = db.query("YearTotal", null, whereClause, new String[]{_package, DateUtils.currentYear()}, null, null, null, null);
                    if (cursor.moveToFirst()) {
                        String totalTimeStr = cursor.getString(cursor.getColumnIndexOrThrow("totalTime"));
                        long totalTime = Long.valueOf(totalTimeStr) + _totalTime;
                        values.put("totalTime", totalTime);
                        String idStr = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                        db.update("YearTotal", values, "id = ?", new String[]{idStr});
                    } else
                        db.insert("YearTotal", null, values);
                    cursor.close();
                }
            }
            // Logged whenever the package passed the first check, even when Tracking or the
            // per-package entry suppressed every write.
            Log.e("SAVE", "package : " + _package + "\nstartTime : " + start + "\n" + "endTime : " + end + "\ntime : " + _totalTime);
        }

        // Runs on every call, skipped ones included, on its own thread, so the caller returns
        // without waiting for DelayedTask 21.
        new Thread(new DelayedTask(21, ScreenService.this)).start();
    }

    @Override
    public final void onCreate() {
        // The registry holds this service as its context, so later registration and unregistration
        // go through the service.
        ReceiverRegistry registry = new ReceiverRegistry();
        registry.context = this;
        receiverRegistry = registry;
        powerManager = (PowerManager) this.getSystemService(POWER_SERVICE);
        usageDatabase = new UsageDatabase(this);
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        try {
            // Removes every pending post of screenCheckTask, so no check stays queued after
            // teardown.
            handler.removeCallbacks(screenCheckTask);
            ReceiverRegistry registry = receiverRegistry;
            ScreenReceiver receiver = screenReceiver;
            // Unregisters only what the registry reports as registered. It drops the receiver from
            // the shared list first, so later isRegistered checks see it gone.
            if (ReceiverRegistry.isRegistered(receiver)) {
                ReceiverRegistry.receivers.remove(receiver);
                registry.context.unregisterReceiver(receiver);
                Log.i(ReceiverRegistry.class.getSimpleName(), "unregistered receiver: " + receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("destroy", "destroy");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        SharedPreferences pref = getSharedPreferences(b0_2.b(this), MODE_PRIVATE);
        // The usage notification and foreground start happen only when Notification_Setting is
        // true (default false); otherwise this method never calls startForeground.
        if (pref.getBoolean("Notification_Setting", false)) {
            long totalTime = UsageDatabase.getTotalTimeOfDay(new Date());
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.icon3);
            // Daily target in milliseconds: the default 10800000 ms is 3 hours, and a stored value
            // that is not a number makes parseLong throw.
            String targetTimeStr = pref.getString("TargetTime", "10800000");
            long targetTime = Long.parseLong(targetTimeStr);
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationBuilder = new q_2(this, null);

            notificationBuilder.u.tickerText = q_2.b("Usage Today");
            notificationBuilder.e = q_2.b(getResources().getString(R.string.usage_today));
            notificationBuilder.f = q_2.b(DateUtils.formatDuration(totalTime) + " / " + DateUtils.formatDuration(targetTime));
            notificationBuilder.u.when = System.currentTimeMillis();
            // not auto cancel, ongoing
            notificationBuilder.c(16, false);
            notificationBuilder.c(2, true);
            notificationBuilder.i = 1;
            notificationBuilder.g = pendingIntent;
            notificationBuilder.u.when = System.currentTimeMillis();
            notificationBuilder.k = true;
            notificationBuilder.u.icon = R.drawable.ic_notification_small;
            notificationBuilder.d(bm);
            // progress of today's usage against the target time
            notificationBuilder.m = (int) targetTime;
            // Both values are narrowed to int, which can hold milliseconds only up to about 24.8
            // days.
            notificationBuilder.n = (int) totalTime;
            notificationBuilder.o = false;
            Notification notification = notificationBuilder.a();
            // FLAG_NO_CLEAR keeps the notification from being removed by a clear-all.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            // On O and later a second notification on the com.obvirex.AU channel is used for the
            // foreground start with id 2; older releases use the first notification with id 1234.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                Intent notificationIntent1 = new Intent(this, MainActivity.class);
                // This extra travels with the MainActivity launch started from the O-and-later
                // notification.
                notificationIntent1.putExtra("NotificationMessage", "NotificationTotalTime");
                notificationIntent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addNextIntentWithParentStack(notificationIntent1);
                // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent,
                // and FLAG_IMMUTABLE meets the Android S mutability rule.
                PendingIntent pendingIntent1 = stackBuilder.getPendingIntent(ZERO_VALUE, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationChannel mChannel = NotificationChannels.createChannel();

                NotificationChannels.setChannelDefaults(mChannel);
                NotificationChannels.setChannelVisibility(mChannel);

                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(mChannel);

                Bitmap bm1 = BitmapFactory.decodeResource(getResources(), R.drawable.icon3);

                q_2 notificationBuilder1 = new q_2(this, "com.obvirex.AU");
                notificationBuilder1.c(2, true);
                notificationBuilder1.u.icon = R.drawable.ic_notification_small;
                notificationBuilder1.d(bm1);
                notificationBuilder1.e = q_2.b("Usage Today");
                notificationBuilder1.e = q_2.b(getResources().getString(R.string.usage_today));
                notificationBuilder1.f = q_2.b(DateUtils.formatDuration(totalTime) + " / " + DateUtils.formatDuration(targetTime));
                notificationBuilder1.i = 1;
                notificationBuilder1.g = pendingIntent1;
                notificationBuilder1.q = Notification.CATEGORY_SERVICE;
                Notification notification2 = notificationBuilder1.a();
                startForeground(2, notification2);

            } else
                startForeground(1234, notification);
        }
        // Registration happens once, guarded by the registry; screen on and off broadcasts are
        // delivered only to receivers registered at runtime like this one.
        if (!ReceiverRegistry.isRegistered(screenReceiver)) {
            IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
            screenReceiver = new ScreenReceiver();
            ReceiverRegistry registry = receiverRegistry;
            // Added to the shared list before registering, so isRegistered reflects it for later
            // starts and for onDestroy.
            ReceiverRegistry.receivers.add(screenReceiver);
            // The return value is a matching sticky broadcast or null, and it is only logged.
            Intent receiverIntent = registry.context.registerReceiver(screenReceiver, screenStateFilter);
            Log.i(ReceiverRegistry.class.getSimpleName(), "registered receiver: " + screenReceiver + "  with filter: " + screenStateFilter);
            Log.i(ReceiverRegistry.class.getSimpleName(), "receiver Intent: " + receiverIntent);
        }

        if (handler == null) {
            // Bound to the thread running onStartCommand, the main thread, so screenCheckTask runs
            // there.
            handler = new Handler();
        }

        if (intent != null) {
            if (intent.getExtras() != null) {
                // A false or missing screen_state is treated as screen on and starts a session;
                // true ends it.
                boolean state = intent.getBooleanExtra("screen_state", false);
                if (!state) {
                    Log.e("Log", "Screen on");
                    sessionStartTime = System.currentTimeMillis();
                    // The first check runs 100 ms later. A repeated screen-on start posts it
                    // again, and removeCallbacks later clears every pending post of this instance.
                    handler.postDelayed(screenCheckTask, 100);
                } else {
                    Log.e("Log", "Screen off");
                    // Session length is now minus the start; a session begun 90000 ms ago records
                    // 90000 for currentPackage.
                    long timeInMillis1 = System.currentTimeMillis() - sessionStartTime;
                    String duration = DateUtils.formatDuration(timeInMillis1);
                    System.out.println(duration);
                    if (!currentPackage.equals("")) {
                        if (!duration.equals("")) {
                            // The end time is read again here, so it can fall a few milliseconds
                            // after start plus the recorded length.
                            recordUsage(currentPackage, sessionStartTime, System.currentTimeMillis(), timeInMillis1);
                        }
                    }
                    handler.removeCallbacks(screenCheckTask);
                }
            } else {
                Log.e("Log", "Intent Has Extras Null");
            }
        } else {
            // The system passes a null intent when it restarts a START_STICKY service after its
            // process was killed, so the screen state is read directly to decide whether to resume
            // timing.
            screenOn = powerManager.isScreenOn();
            Log.e("Log", "checkScreen On : " + screenOn);
            if (screenOn) {
                Log.e("Log", "Intent Null Screen On");
                sessionStartTime = System.currentTimeMillis();
                handler.postDelayed(screenCheckTask, 100);
            } else {
                Log.e("Log", "Intent Null Screen Off");
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which leads
        // into the null-intent path above.
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null rejects binding; the service runs only through start commands.
        return null;
    }
}
