// Stand-in for a1.i (R8-merged static helpers of the AndroidX/Kotlin libraries): string concatenation and the name of an unboxed WorkInfo.State.
package a1;

public final class i_2 {
    private i_2() {
    }

    public static String q(String a, String b, String c) {
        return a + b + c;
    }

    /** The name of a WorkInfo state stored as ordinal + 1. */
    public static String E(int state) {
        switch (state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }
}
