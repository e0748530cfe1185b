// Stand-in for com.bumptech.glide.util.pool.FactoryPools.Factory (Glide): g creates a new pooled object.
package y6;

public interface a_2 {
    Object g();
}
