// Stand-in for com.google.android.gms.measurement.internal.zziq (Play Services Measurement event logging): J is its host, q() its scheduler.
package l9;

public class c7_2 {
    public x4 J;
    private u4_2 scheduler;

    public c7_2(x4 host) {
        this.J = host;
    }

    public synchronized u4_2 q() {
        if (scheduler == null) {
            scheduler = new u4_2();
        }
        return scheduler;
    }
}
