// Stand-in for com.google.android.gms.common.Feature (Play Services base): a named, versioned service feature.
package v8;

public class d_2 {
    public final String name;
    public final long version;

    public d_2(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
