// Stand-in for Umeng share (com.umeng.socialize, not served here). No QQ or WeChat app is reachable
// here, so share() answers onStart and then onError ("not installed"), as the SDK does when the app
// is missing; nothing is sent. Only a test's own setTestShared(true) makes it answer onResult.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static volatile boolean testShared;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    /** For tests only: whether the following shares answer shared. */
    public static void setTestShared(boolean shared) {
        testShared = shared;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public void share() {
        if (listener == null) return;
        listener.onStart(platform);
        if (testShared) {
            listener.onResult(platform);
        } else {
            listener.onError(platform, new Throwable(platform + " is not installed"));
        }
    }
}
