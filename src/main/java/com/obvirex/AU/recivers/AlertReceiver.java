/*
 * Posts a notification naming the app with the most usage today, when the "most_used_app"
 * preference allows it. onReceive reads the top TodayTotal row for today's date and passes its
 * package name to showMostUsedAppNotification. That method builds a notification with the app's
 * logo and label and a tap intent that opens MainActivity with a marker extra. It sets sound,
 * vibration and lights, creates the channel on Android O and later, and posts under a random id.
 */
package com.obvirex.AU.recivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.obvirex.AU.R;
import com.obvirex.AU.activities.MainActivity;

import f4.b0_2;

import f9.h_2;

import java.util.ArrayList;

import r2.o_2;
import r2.p_2;
import r2.q_2;

import app.usage2.UsageDatabase;

import utils.DateUtils;

import v0.NotificationChannels;

public class AlertReceiver extends BroadcastReceiver {


    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("AlertReceiver", "onCreate: " + "AlertReceiver");
        String packageName = "";
        // Created before the static sharedHelper is read. The instance itself is not kept.
        new UsageDatabase(context);
        SQLiteDatabase db = UsageDatabase.sharedHelper.getReadableDatabase();

        //Most used package of today
        String query = "SELECT * FROM TodayTotal WHERE " +
                "STRFTIME('%Y-%m-%d',createdAt) = '" + DateUtils.today() + "' " +
                "ORDER BY CAST(totalTime AS LONG) DESC " +
                "Limit 1";

        Log.d("OpenHelper", "getMaxDayPackage: " + query);
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                // Get Values
                packageName = cursor.getString(cursor.getColumnIndexOrThrow("pkgName"));
            } while (cursor.moveToNext());
        }
        cursor.close();

        Log.d("OpenHelper", "getMaxDayPackage: " + packageName);
        Log.d("AlertReceiver", "onCreate: " + packageName);

        SharedPreferences prefs = context.getSharedPreferences(b0_2.b(context), Context.MODE_PRIVATE);
        // The preference defaults to true, so the notification is shown unless it was turned off.
        // An empty or uninstalled package name makes the label lookup throw NameNotFoundException,
        // which is printed here and no notification is posted.
        if (prefs.getBoolean("most_used_app", true)) {
            try {

                showMostUsedAppNotification(context, packageName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }


    }

    public static void showMostUsedAppNotification(Context context, String pkgName) throws PackageManager.NameNotFoundException {


        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(pkgName, 0);

        new UsageDatabase(context);
        Bitmap bitmap = UsageDatabase.loadAppLogo(pkgName);

        Intent resultIntent = new Intent(context, MainActivity.class);
        String bundle_value = "NotificationMostUsedApp";
        // MainActivity can read this extra to tell that it was opened from this notification.
        resultIntent.putExtra("NotificationMessage", bundle_value);


        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);


        //Collect the parent activity chain of the result intent
        ArrayList<Intent> intents = new ArrayList<>();
        ComponentName component = resultIntent.getComponent();
        if (component == null) {
            component = resultIntent.resolveActivity(context.getPackageManager());
        }
        if (component != null) {
            // insertAt is fixed before the loop, so each new parent goes in front of the one found
            // before it. For example, if the result's parent is B and B's parent is A, the list
            // ends as A, B, then the result intent.
            int insertAt = intents.size();
            try {
                while (true) {
                    Intent parentIntent = h_2.l(context, component);
                    if (parentIntent == null) {
                        break;
                    }
                    intents.add(insertAt, parentIntent);
                    component = parentIntent.getComponent();
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                throw new IllegalArgumentException(e);
            }
        }
        intents.add(resultIntent);
        // Request code 0 and FLAG_IMMUTABLE. The tap launches only resultIntent, not the collected
        // parents.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        context,
                        0,
                        resultIntent,
                        PendingIntent.FLAG_IMMUTABLE
                );

        q_2 mBuilder =
                new q_2(context, context.getString(R.string.app_name));
        mBuilder.u.icon = R.drawable.ic_notification_small;
        mBuilder.d(bitmap);
        mBuilder.e = q_2.b(context.getString(R.string.app_name) + " - " + applicationInfo.loadLabel(context.getPackageManager()));
        mBuilder.f = q_2.b(applicationInfo.loadLabel(context.getPackageManager()) + " " + context.getString(R.string.notification));
        o_2 bigTextStyle = new o_2();
        bigTextStyle.b = q_2.b(applicationInfo.loadLabel(context.getPackageManager()) + " " + context.getString(R.string.notification));
        mBuilder.e(bigTextStyle);
        mBuilder.i = Notification.PRIORITY_DEFAULT;

        mBuilder.g = resultPendingIntent;

        //Set the sound of the notification
        Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        Notification notification = mBuilder.u;
        notification.sound = defaultSoundUri;
        notification.audioStreamType = -1;
        notification.audioAttributes = p_2.a(p_2.e(p_2.c(p_2.b(), 4), 5));
        Notification notification2 = mBuilder.u;
        // Vibration pattern: wait 1000 ms, then vibrate for 1000 ms.
        notification2.vibrate = new long[]{1000,1000};
        notification2.ledARGB = -16711936;
        notification2.ledOnMS = 3000;
        notification2.ledOffMS = 3000;
        // Clears the lowest flag bit and then sets it, so that bit always ends set and every other
        // bit is kept.
        notification2.flags = (notification2.flags & -2) | 1;

        //Auto cancel
        mBuilder.c(16, true);

        //     On Android O and above you must create a NotificationChannel and set that on the Notification.
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel that already exists does not make a
        // duplicate, so doing it on every alert is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = context.getString(R.string.app_name);
            String channelDescription = context.getString(R.string.app_name);
            NotificationChannels.prepare();
            NotificationChannel channel =  NotificationChannels.create(context.getString(R.string.app_name), channelName);
            channel.setDescription(channelDescription);
            notificationManager.createNotificationChannel(channel);
        }

        // Math.random() is in [0, 1), so ids run from 1 to 50. For example, 0.37 gives 19.5, which
        // becomes 19. A repeated id replaces the earlier notification that still carries it.
        int mNumber = (int) (Math.random() * 50 + 1);
        notificationManager.notify(mNumber, mBuilder.a());


    }
}
