// Stand-in for androidx.work.impl.model.WorkSpec (AndroidX WorkManager, obfuscated name): what to run and how.
package app.compat;

import androidx.work.Data;

public final class q_2 {
    /** Log tag. */
    public static final String x_3 = "WM-WorkSpec";

    /** Input data. */
    public Data e = Data.EMPTY;
    /** Interval of periodic work, ms (0 = one-time work). */
    public long h;
    /** Flex of periodic work, ms. */
    public long i;
    /** Expedited. */
    public boolean q;
    /** Out-of-quota policy, ordinal + 1 (1 = RUN_AS_NON_EXPEDITED_WORK_REQUEST, 2 = DROP_WORK_REQUEST). */
    public int r;

    public boolean isPeriodic() {
        return h != 0L;
    }
}
