// Stand-in for com.google.android.gms.common.api.internal.ConnectionCallbacks (Play Services base).
package x8;

public interface d_2 {
}
