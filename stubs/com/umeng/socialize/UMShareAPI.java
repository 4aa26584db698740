// Stand-in for Umeng share (com.umeng.socialize, not served here). No QQ or WeChat app is reachable
// here, so a sign-in request answers onStart and then onError ("not installed"), as the SDK does
// when the app is missing.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, 2, new Throwable(platform + " is not installed"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
