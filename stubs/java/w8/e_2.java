// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings (Play Services base): b is DEFAULT_SETTINGS.
package w8;

public final class e_2 {
    public static final e_2 b = new e_2();
}
