// Stand-in for Walle's APK channel reader (com.meituan.android.walle, not served here): this build
// carries no channel block, so there is no channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
