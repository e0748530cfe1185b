// Stand-in for androidx.work.impl.model.WorkTag (AndroidX WorkManager): one tag of one work spec.
package app.compat;

public class u_2 {
    public final String tag;
    public final String workSpecId;

    public u_2(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
