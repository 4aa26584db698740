// Stand-in for PictureSelector 2.5 (com.luck.picture.lib, not served here): the scale, centre and
// orientation a SubsamplingScaleImageView starts from (taken, not applied).
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState {
    public ImageViewState(float scale, PointF center, int orientation) {
    }
}
