// Stand-in for com.google.android.datatransport.Priority (Google Data Transport).
package o7;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
