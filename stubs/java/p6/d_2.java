// Stand-in for com.bumptech.glide.load.resource.gif.GifDrawable (Glide): an animated GIF drawable.
package p6;

import android.graphics.drawable.Drawable;

public abstract class d_2 extends Drawable {
}
