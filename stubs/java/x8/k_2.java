// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall and its Builder (Play Services base): the features, remote call, resolve flag and method key of a call.
package x8;

public class k_2 {
    public v8.d_2[] b;
    public Object e;
    public boolean c;
    public int d;

    public k_2() {
    }

    public k_2(k_2 builder, v8.d_2[] features, boolean autoResolve, int methodKey) {
        this.e = builder.e;
        this.b = features;
        this.c = features != null && autoResolve;
        this.d = methodKey;
    }
}
