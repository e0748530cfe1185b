// Stand-in for a Play Services Measurement event task (id 14 logs one app event): analytics here only go to Logcat.
package n;

import android.os.Bundle;
import android.util.Log;

public class g_2 implements Runnable {
    public final int id;
    public final Object owner;
    public final String appId;
    public final String name;
    public final Bundle params;

    public g_2(int id, Object owner, String appId, String name, Bundle params) {
        this.id = id;
        this.owner = owner;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("FA", "Logging event (" + appId + "): " + name + " " + params);
    }
}
