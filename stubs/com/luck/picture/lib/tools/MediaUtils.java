// Stand-in for PictureSelector 2.5 (com.luck.picture.lib, not served here): media helpers.
package com.luck.picture.lib.tools;

public final class MediaUtils {
    /** A picture more than three times as tall as it is wide is shown in the long-image view. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
