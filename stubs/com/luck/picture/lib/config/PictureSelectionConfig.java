// Stand-in for PictureSelector 2.5 (com.luck.picture.lib, not served here): the settings of the
// gallery being opened, kept in one place as the library does, read by PictureSelectorActivity.
package com.luck.picture.lib.config;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionConfig {
    private static PictureSelectionConfig instance = new PictureSelectionConfig();

    public int chooseMode = PictureMimeType.ofImage();
    public int selectionMode = PictureConfig.MULTIPLE;
    public int maxSelectNum = 9, minSelectNum, maxVideoSelectNum = 1, minVideoSelectNum;
    public boolean returnEmpty, enableCrop, isCompress;
    public List<LocalMedia> selectionMedias = new ArrayList<>();
    public OnResultCallbackListener listener;

    public static PictureSelectionConfig getCleanInstance() {
        instance = new PictureSelectionConfig();
        return instance;
    }

    public static PictureSelectionConfig getInstance() {
        return instance;
    }
}
