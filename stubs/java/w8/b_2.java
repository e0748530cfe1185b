// Stand-in for com.google.android.gms.common.api.Api.ApiOptions.NoOptions (Play Services base): a is NO_OPTIONS.
package w8;

public final class b_2 {
    public static final b_2 a = new b_2();
}
