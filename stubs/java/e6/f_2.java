// Stand-in for com.bumptech.glide.load.ImageHeaderParser (Glide, obfuscated name): a reads the image type from a stream's header.
package e6;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public interface f_2 {
    ImageHeaderParser.ImageType a(InputStream stream) throws IOException;
}
