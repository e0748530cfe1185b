// Stand-in for an ads-SDK event logger (Play Services Ads internals, merged into UsageDatabase): records an event to Logcat.
package k8;

import android.content.Context;
import android.util.Log;

public class EventLogger {
    public static EventSink sink = (tag, packageName) -> Log.i("EventLogger", tag + ": " + packageName);

    public static void record(Context context, String tag, String packageName) {
        sink.record(tag, packageName);
    }
}
