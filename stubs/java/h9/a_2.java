// Stand-in for a Play Services AppSet constant holder (zzc): a is read and unused by the callback stub.
package h9;

public final class a_2 {
    public static final int a = 0;

    private a_2() {
    }
}
