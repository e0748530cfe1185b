package stats;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import models.SessionData;

/**
 * Builds app sessions from the system's usage events (needs usage access).
 */
public final class SessionRepository {

    public static SessionRepository instance;

    /** A resume of the same app this soon after its pause (an activity switch) continues the session. */
    public static final long MERGE_GAP_MS = 1000;

    /**
     * kind selects nothing: there is one repository.
     */
    public SessionRepository(int kind) {
    }

    /**
     * The sessions that started at or after fromMillis and have ended, oldest first. A session
     * starts when an app moves to the foreground and ends when it moves to the background, another
     * app comes to the front, or the screen goes off, locks or the device shuts down.
     */
    public List<SessionData> getSessionsSince(Context context, long fromMillis) {
        List<SessionData> sessions = new ArrayList<>();
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        UsageEvents events = manager.queryEvents(fromMillis, System.currentTimeMillis());
        if (events == null) {
            return sessions;
        }
        String openPackage = null;
        long openStart = 0;
        int openCount = 0;
        SessionData last = null;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            String pkg = event.getPackageName();
            long time = event.getTimeStamp();
            switch (event.getEventType()) {
                case UsageEvents.Event.ACTIVITY_RESUMED:
                    if (openPackage != null && openPackage.equals(pkg)) {
                        openCount++;
                        break;
                    }
                    if (openPackage != null) {
                        last = new SessionData(openPackage, openStart, time - openStart, openCount);
                        sessions.add(last);
                        openPackage = null;
                    }
                    if (last != null && last.pkgName.equals(pkg) && time - (last.startTime + last.totalTime) <= MERGE_GAP_MS) {
                        sessions.remove(sessions.size() - 1);
                        openPackage = pkg;
                        openStart = last.startTime;
                        openCount = last.count + 1;
                    } else {
                        openPackage = pkg;
                        openStart = time;
                        openCount = 1;
                    }
                    break;
                case UsageEvents.Event.ACTIVITY_PAUSED:
                    if (openPackage != null && openPackage.equals(pkg)) {
                        last = new SessionData(openPackage, openStart, time - openStart, openCount);
                        sessions.add(last);
                        openPackage = null;
                    }
                    break;
                case UsageEvents.Event.SCREEN_NON_INTERACTIVE:
                case UsageEvents.Event.KEYGUARD_SHOWN:
                case UsageEvents.Event.DEVICE_SHUTDOWN:
                    if (openPackage != null) {
                        last = new SessionData(openPackage, openStart, time - openStart, openCount);
                        sessions.add(last);
                        openPackage = null;
                    }
                    last = null;
                    break;
                default:
                    break;
            }
        }
        return sessions;
    }
}
