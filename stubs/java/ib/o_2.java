// Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler (Firebase Crashlytics): a is the core it writes to.
package ib;

public class o_2 {
    public final q_2 a;

    public o_2(q_2 core) {
        this.a = core;
    }
}
