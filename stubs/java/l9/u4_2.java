// Stand-in for com.google.android.gms.measurement.internal.zzgy (Play Services Measurement scheduler): x runs a task on its worker thread.
package l9;

import android.os.Handler;
import android.os.HandlerThread;

public class u4_2 {
    private final Handler handler;

    public u4_2() {
        HandlerThread thread = new HandlerThread("Measurement Worker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void x(Runnable task) {
        handler.post(task);
    }
}
