// Stand-in for PictureSelector 2.5 (com.luck.picture.lib, not served here): the long-picture view.
// It shows the whole picture scaled to its width; tiling, zoom and pan settings are taken, not applied.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {
    public static final int ORIENTATION_0 = 0;
    public static final int ZOOM_FOCUS_CENTER = 2;
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_START);
        setAdjustViewBounds(true);
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        setImageBitmap(imageSource.bitmap);
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
    }

    public void setZoomEnabled(boolean zoomEnabled) {
    }

    public void setPanEnabled(boolean panEnabled) {
    }

    public void setDoubleTapZoomDuration(int durationMs) {
    }

    public void setMinimumScaleType(int scaleType) {
    }

    public void setDoubleTapZoomDpi(int dpi) {
    }
}
