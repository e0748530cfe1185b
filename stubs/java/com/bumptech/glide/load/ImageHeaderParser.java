// Stand-in for com.bumptech.glide.load.ImageHeaderParser (Glide): the image types a header parser tells apart.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType {
        GIF,
        JPEG,
        PNG,
        WEBP,
        UNKNOWN
    }
}
