// Stand-in for androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable (AndroidX Lifecycle, obfuscated name): hands one event to a registry, once.
package androidx.lifecycle;

public class r0_2 implements Runnable {
    public final t_2 registry;
    public final l_2 event;
    private boolean wasExecuted;

    public r0_2(t_2 registry, l_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.e(event);
            wasExecuted = true;
        }
    }
}
