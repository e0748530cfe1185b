// Stand-in for com.bumptech.glide.load.resource.bitmap.BitmapResource (Glide): a bitmap as a resource.
package n6;

import android.graphics.Bitmap;

public class d_2 implements g6.e0_2 {
    public final Bitmap bitmap;
    public final h6.d_2 pool;

    public d_2(Bitmap bitmap, h6.d_2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** obtain; null for a null bitmap. */
    public static g6.e0_2 c(Bitmap bitmap, h6.d_2 pool) {
        return bitmap == null ? null : new d_2(bitmap, pool);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
