// Stand-in for Umeng share (com.umeng.socialize, not served here): an image to share (kept, never sent).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage(Context context, String imageUrl) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }
}
