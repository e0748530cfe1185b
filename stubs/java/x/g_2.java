// Stand-in for the Kotlin compiler's WhenMappings of WorkInfo.State (AndroidX WorkManager, R8-merged): the branch index of a state in the splash's when.
package x;

import app.work.e0_2;

public class g_2 {
    /** 1 RUNNING, 2 FAILED, 3 SUCCEEDED, 0 any other state. */
    public static int d(int state) {
        switch (state) {
            case e0_2.RUNNING:
                return 1;
            case e0_2.FAILED:
                return 2;
            case e0_2.SUCCEEDED:
                return 3;
            default:
                return 0;
        }
    }
}
