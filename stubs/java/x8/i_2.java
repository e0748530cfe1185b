// Stand-in for com.google.android.gms.common.api.internal.OnConnectionFailedListener (Play Services base).
package x8;

public interface i_2 {
}
