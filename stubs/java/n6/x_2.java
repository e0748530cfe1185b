// Stand-in for com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream (Glide): a buffered stream that can be reset to its start.
package n6;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class x_2 extends BufferedInputStream {
    public final h6.h_2 arrayPool;

    public x_2(InputStream in, h6.h_2 arrayPool) {
        super(in, 64 * 1024);
        this.arrayPool = arrayPool;
    }
}
