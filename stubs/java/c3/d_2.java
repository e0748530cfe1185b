// Stand-in for androidx.core.util.Pools.Pool (AndroidX Core): n acquires an instance, b releases one.
package c3;

public interface d_2 {
    /** acquire; null when the pool is empty. */
    Object n();

    /** release; false when the pool is full. */
    boolean b(Object instance);
}
