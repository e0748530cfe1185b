// Stand-in for com.bumptech.glide.util.ByteBufferUtil (Glide): c rewinds a buffer to its start.
package x6;

import java.nio.ByteBuffer;

public final class c_2 {
    private c_2() {
    }

    public static ByteBuffer c(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
