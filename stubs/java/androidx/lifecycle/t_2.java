// Stand-in for androidx.lifecycle.LifecycleRegistry (AndroidX Lifecycle, obfuscated name): the current lifecycle state of an owner.
package androidx.lifecycle;

public class t_2 {
    public final r_2 owner;
    /** The last event handled; null before the first. */
    public l_2 lastEvent;

    public t_2(r_2 owner) {
        this.owner = owner;
    }

    /** handleLifecycleEvent */
    public void e(l_2 event) {
        lastEvent = event;
    }
}
