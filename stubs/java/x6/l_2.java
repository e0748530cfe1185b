// Stand-in for com.bumptech.glide.util.ExceptionPassthroughInputStream (Glide): a stream wrapper.
package x6;

import java.io.FilterInputStream;
import java.io.InputStream;

public class l_2 extends FilterInputStream {
    public l_2(InputStream in) {
        super(in);
    }
}
