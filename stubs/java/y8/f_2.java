// Stand-in for com.google.android.gms.common.internal.ClientSettings (Play Services base).
package y8;

public class f_2 {
}
