package c;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import app.chart.PromptTimerTask;
import app.usage2.UsageDatabase;

import broadcast.LocalBroadcastHub;

import com.obvirex.AU.activities.SplashActivity;
import com.obvirex.AU.services.AccessibilityCheck;
import com.obvirex.AU.services.ScreenService;

import f4.b0_2;

import java.util.Date;

import r2.q_2;

import utils.DateUtils;

/**
 * A task run later, chosen by id:
 * 15 to 19: shows the tap-target prompt of a PromptTimerTask (on the UI thread).
 * 20: AccessibilityCheck's check for usage access, repeated every checkIntervalMs until granted.
 * 21: after ScreenService recorded a session, tells the screens and the ongoing notification.
 */
public final class DelayedTask implements Runnable {

    public final int id;
    public final Object target;

    public DelayedTask(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        switch (id) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                ((PromptTimerTask) target).showPrompt();
                return;
            case 20:
                checkAccess((AccessibilityCheck) target);
                return;
            case 21:
                usageRecorded((ScreenService) target);
                return;
            default:
                return;
        }
    }

    /** Once usage access is granted: setup is done, the app starts again and the check stops. */
    private static void checkAccess(AccessibilityCheck service) {
        if (!DateUtils.hasPermission(service)) {
            service.handler.postDelayed(service.checkTask, service.checkIntervalMs);
            return;
        }
        if (!service.prefs.contains("Done_setup_date")) {
            service.prefsEditor.putLong("Done_setup_date", System.currentTimeMillis());
            Bundle setupLogger = new Bundle();
            setupLogger.putLong("SetupDone", System.currentTimeMillis());
            service.analytics.a(setupLogger, "SetupDone");
        }
        service.prefsEditor.putBoolean("Done_setup", true);
        service.prefsEditor.commit();
        Intent start = new Intent(service, SplashActivity.class);
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        service.startActivity(start);
        service.stopForeground(true);
        service.stopSelf();
    }

    /** Sends the local "updated" broadcast and puts today's new total in the ongoing notification. */
    private static void usageRecorded(ScreenService service) {
        LocalBroadcastHub.getInstance(service).sendBroadcast(new Intent("updated"));
        SharedPreferences pref = service.getSharedPreferences(b0_2.b(service), Context.MODE_PRIVATE);
        if (!pref.getBoolean("Notification_Setting", false) || service.notificationManager == null) {
            return;
        }
        long totalTime = UsageDatabase.getTotalTimeOfDay(new Date());
        long targetTime = Long.parseLong(pref.getString("TargetTime", "10800000"));
        String text = DateUtils.formatDuration(totalTime) + " / " + DateUtils.formatDuration(targetTime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The foreground notification (id 2) keeps its channel and tap action; only the total changes.
            for (StatusBarNotification posted : service.notificationManager.getActiveNotifications()) {
                if (posted.getId() == 2) {
                    Notification notification = Notification.Builder.recoverBuilder(service, posted.getNotification())
                            .setContentText(q_2.b(text))
                            .setProgress((int) targetTime, (int) totalTime, false)
                            .build();
                    service.notificationManager.notify(2, notification);
                }
            }
        } else if (service.notificationBuilder != null) {
            service.notificationBuilder.f = q_2.b(text);
            service.notificationBuilder.n = (int) totalTime;
            Notification notification = service.notificationBuilder.a();
            notification.flags |= Notification.FLAG_NO_CLEAR;
            service.notificationManager.notify(1234, notification);
        }
    }
}
