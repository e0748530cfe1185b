// Stand-in for Glide's data rewinders merged into one class (com.bumptech.glide.load.data.InputStreamRewinder / ParcelFileDescriptorRewinder): b is the rewindable stream, a() the descriptor.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

public class n_2 {
    /** The buffered stream (InputStreamRewinder). */
    public final Object b;
    private final ParcelFileDescriptor descriptor;

    public n_2(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
        this.b = null;
    }

    public n_2(x6.l_2 stream, h6.h_2 arrayPool) {
        this.descriptor = null;
        n6.x_2 buffered = new n6.x_2(stream, arrayPool);
        buffered.mark(5 * 1024 * 1024);
        this.b = buffered;
    }

    /** The descriptor, positioned at its start. */
    public ParcelFileDescriptor a() {
        try {
            android.system.Os.lseek(descriptor.getFileDescriptor(), 0, android.system.OsConstants.SEEK_SET);
        } catch (android.system.ErrnoException e) {
            throw new IllegalStateException(e);
        }
        return descriptor;
    }
}
