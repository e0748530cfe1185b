// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsController (Firebase Crashlytics): e is its background worker.
package ib;

public class n_2 {
    public final e_2 e = new e_2();
}
