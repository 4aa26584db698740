// Stand-in for RongCloud RTCLib 3.x (not served here): another member of a room and the streams it
// publishes; subscribing succeeds at once (no media flows).
package cn.rongcloud.rtc.user;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;

import java.util.List;

public class RongRTCRemoteUser {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String userId;
    private final List<RongRTCAVInputStream> streams;

    public RongRTCRemoteUser(String userId, List<RongRTCAVInputStream> streams) {
        this.userId = userId;
        this.streams = streams;
    }

    public String getUserId() {
        return userId;
    }

    public List<RongRTCAVInputStream> getRemoteAVStreams() {
        return streams;
    }

    public void subscribeAVStream(List<RongRTCAVInputStream> streams, RongRTCResultUICallBack callBack) {
        MAIN.post(callBack::onUiSuccess);
    }

    /** Switches from the low-resolution to the normal stream. */
    public void exchangeStreamToNormalStream(RongRTCResultUICallBack callBack) {
        MAIN.post(callBack::onUiSuccess);
    }
}
