// Stand-in for PictureSelector 2.5 (com.luck.picture.lib, not served here): the gallery's media kinds.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
