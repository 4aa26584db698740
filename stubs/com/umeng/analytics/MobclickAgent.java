// Stand-in for Umeng analytics (com.umeng.analytics, not served here): page statistics are not recorded.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
