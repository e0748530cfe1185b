// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool (Glide).
package h6;

public interface h_2 {
}
