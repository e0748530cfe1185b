// Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource (Firebase Crashlytics): a registers the breadcrumb handler.
package v9;

public interface a_2 {
    void a(ib.o_2 handler);
}
