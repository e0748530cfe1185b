// Stand-in for androidx.work.impl.utils.CancelWorkRunnable (AndroidX WorkManager, obfuscated name): cancels all work with a tag (the int selects the merged variant; only by-tag is used).
package m5;

public final class b_2 implements Runnable {
    private final d5.g0_2 workManager;
    private final String tag;

    public b_2(d5.g0_2 workManager, String tag, int selector) {
        this.workManager = workManager;
        this.tag = tag;
    }

    @Override
    public void run() {
        workManager.cancelAllWorkByTagNow(tag);
    }
}
