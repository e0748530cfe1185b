// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (Glide).
package h6;

public interface d_2 {
}
