// Stand-in for com.bumptech.glide.util.pool.FactoryPools.Poolable (Glide): c() is its state verifier; a marks it as released.
package y6;

public interface b_2 {
    Verifier c();

    final class Verifier {
        public volatile boolean a;
    }
}
