// Stand-in for Glide's ImageHeaderParserUtils type reader over a ParcelFileDescriptor rewinder (merged into a measurement class): x asks one parser for the image type.
package com.google.android.gms.internal.measurement;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.n_2;

import java.io.FileInputStream;
import java.io.IOException;

public class q4_2 {
    public final n_2 rewinder;
    public final int id;
    public final h6.h_2 arrayPool;

    public q4_2(n_2 rewinder, int id, h6.h_2 arrayPool) {
        this.rewinder = rewinder;
        this.id = id;
        this.arrayPool = arrayPool;
    }

    public ImageHeaderParser.ImageType x(e6.f_2 parser) throws IOException {
        n6.x_2 stream = new n6.x_2(new FileInputStream(rewinder.a().getFileDescriptor()), arrayPool);
        return parser.a(stream);
    }
}
