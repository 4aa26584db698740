// Stand-in for PictureSelector 2.5 (com.luck.picture.lib, not served here): receives the picked
// items when the gallery was opened with forResult(listener).
package com.luck.picture.lib.listener;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnResultCallbackListener {
    void onResult(List<LocalMedia> result);

    void onCancel();
}
