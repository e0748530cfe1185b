// Stand-in for com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver (Firebase Crashlytics): c receives an analytics event.
package ia;

import android.os.Bundle;

public interface a_2 {
    void c(Bundle params, String name);
}
