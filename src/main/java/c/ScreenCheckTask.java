package c;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.obvirex.AU.services.ScreenService;

/**
 * id 20: while the screen is on, finds the app in the foreground every second. When it changes,
 * the session of the previous app is recorded and a new one starts.
 */
public final class ScreenCheckTask implements Runnable {

    /** How far back the foreground events are read. */
    public static final long WINDOW_MS = 10000;
    public static final long INTERVAL_MS = 1000;

    public final int id;
    public final ScreenService service;

    public ScreenCheckTask(int id, ScreenService service) {
        this.id = id;
        this.service = service;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        String foreground = foregroundPackage(service, now);
        if (foreground != null && !foreground.equals(service.currentPackage)) {
            if (!service.currentPackage.equals("")) {
                service.recordUsage(service.currentPackage, service.sessionStartTime, now, now - service.sessionStartTime);
            }
            service.currentPackage = foreground;
            service.sessionStartTime = now;
        }
        service.handler.postDelayed(service.screenCheckTask, INTERVAL_MS);
    }

    /** The package of the latest move to the foreground in the window, or null if none. */
    private static String foregroundPackage(Context context, long now) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return null;
        }
        UsageEvents events = manager.queryEvents(now - WINDOW_MS, now);
        if (events == null) {
            return null;
        }
        String latest = null;
        long latestTime = Long.MIN_VALUE;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED && event.getTimeStamp() >= latestTime) {
                latest = event.getPackageName();
                latestTime = event.getTimeStamp();
            }
        }
        return latest;
    }
}
