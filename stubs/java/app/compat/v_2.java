// Stand-in for com.google.android.gms.common.api.Api (Play Services base): an api's name, client builder and client key.
package app.compat;

public class v_2 {
    public final String name;
    public final a9.b_2 clientBuilder;
    public final p6.a_2 clientKey;

    public v_2(String name, a9.b_2 clientBuilder, p6.a_2 clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
