// Stand-in for PictureSelector 2.5 (com.luck.picture.lib, not served here): the gallery's settings.
// The kind, counts, single/multiple mode, preselection, "may return empty", crop and compress flags
// are used; theme, camera, preview, crop-frame, compression-quality, sound and orientation settings
// are taken and have no effect (this gallery is a plain list with no camera, preview or cropper).
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final PictureSelectionConfig config;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = chooseMode;
    }

    /**
     * The engine is ignored; the library loads the gallery's thumbnails through it.
     */
    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean isWeChatStyle) {
        return this;
    }

    public PictureSelectionModel isUseCustomCamera(boolean isUseCustomCamera) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) {
        config.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    public PictureSelectionModel minVideoSelectNum(int minVideoSelectNum) {
        config.minVideoSelectNum = minVideoSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** Whether the confirm button may return with nothing picked. */
    public PictureSelectionModel isReturnEmpty(boolean returnEmpty) {
        config.returnEmpty = returnEmpty;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        return this;
    }

    public PictureSelectionModel isOriginalImageControl(boolean isOriginalControl) {
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enablePreviewVideo) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        config.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        config.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel compressQuality(int compressQuality) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean isAndroidQTransform) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        return this;
    }

    /** Items shown as already picked (matched by path). */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        if (selectionMedia != null) config.selectionMedias = new ArrayList<>(selectionMedia);
        return this;
    }

    /** Opens the gallery; the picked items come back to onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        // Opens the gallery activity directly, without the library's guard against a quick second
        // tap or its entry animation.
        selector.startForResult(new Intent(selector.getActivity(), PictureSelectorActivity.class), requestCode);
    }

    /** Opens the gallery; the picked items come back to the listener. */
    public void forResult(OnResultCallbackListener listener) {
        config.listener = listener;
        selector.getActivity().startActivity(new Intent(selector.getActivity(), PictureSelectorActivity.class));
    }
}
