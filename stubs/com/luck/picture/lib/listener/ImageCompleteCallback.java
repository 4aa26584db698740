// Stand-in for PictureSelector 2.5 (com.luck.picture.lib, not served here): loading-state callback of ImageEngine.
package com.luck.picture.lib.listener;

public interface ImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
