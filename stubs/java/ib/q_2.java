// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsCore (Firebase Crashlytics): d is its start time, g its controller.
package ib;

public class q_2 {
    public final long d = System.currentTimeMillis();
    public final n_2 g = new n_2();
}
