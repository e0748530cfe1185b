// Stand-in for com.google.firebase.crashlytics.internal.settings.SettingsProvider (Firebase Crashlytics).
package d5;

public interface j0_2 {
}
