// Stand-in for com.bumptech.glide.util.ByteBufferUtil.ByteBufferStream (Glide): reads a byte buffer as a stream.
package x6;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class a_2 extends InputStream {
    private final ByteBuffer buffer;
    private int markPosition = -1;

    public a_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(length, buffer.remaining());
        buffer.get(target, offset, count);
        return count;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markPosition = buffer.position();
    }

    @Override
    public synchronized void reset() {
        if (markPosition == -1) {
            // This stub throws IllegalStateException here, while Glide's stream throws an
            // IOException when reset is called without a mark.
            throw new IllegalStateException("Cannot reset to unset mark position");
        }
        buffer.position(markPosition);
    }
}
