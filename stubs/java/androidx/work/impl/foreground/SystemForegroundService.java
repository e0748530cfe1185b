// Stand-in for androidx.work.impl.foreground.SystemForegroundService (AndroidX WorkManager): the service that hosts foreground work; its ACTION_CANCEL_WORK intent cancels the work named by KEY_WORKSPEC_ID.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

public class SystemForegroundService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "ACTION_CANCEL_WORK".equals(intent.getAction())) {
            String id = intent.getStringExtra("KEY_WORKSPEC_ID");
            if (id != null) {
                d5.g0_2.z(this).cancelWorkById(UUID.fromString(id));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
