// Stand-in for RongCloud RTCLib 3.x (not served here): the connected user in a joined room.
package cn.rongcloud.rtc.user;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.room.RongRTCRoom;

public class RongRTCLocalUser {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final RongRTCRoom room;

    public RongRTCLocalUser(RongRTCRoom room) {
        this.room = room;
    }

    /** Publishes the camera and microphone streams to the other members. */
    public void publishDefaultAVStream(RongRTCResultUICallBack callBack) {
        room.publish();
        MAIN.post(callBack::onUiSuccess);
    }
}
