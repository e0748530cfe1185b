// Stand-in for com.bumptech.glide.load.ImageHeaderParserUtils (Glide): asks each parser in turn for the image type.
package d9;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** getType(parsers, buffer) */
    public static ImageHeaderParser.ImageType W(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (Object parser : parsers) {
            x6.c_2.c(buffer);
            // Each parser reads the buffer through an InputStream wrapper here, since this stub's
            // parser type has only a stream method; Glide instead calls the parser's ByteBuffer
            // overload.
            ImageHeaderParser.ImageType type = ((e6.f_2) parser).a(new x6.a_2(buffer));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** getType(parsers, stream, arrayPool) */
    public static ImageHeaderParser.ImageType V(h6.h_2 arrayPool, InputStream stream, List parsers) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new n6.x_2(stream, arrayPool);
        }
        stream.mark(5 * 1024 * 1024);
        for (Object parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = ((e6.f_2) parser).a(stream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
