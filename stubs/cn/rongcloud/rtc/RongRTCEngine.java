// Stand-in for RongCloud RTCLib 3.x (not served here): joins and leaves the in-process RTC rooms as the
// user connected to the IM (RongIMClient); the callbacks run on the main thread. No media server,
// camera or microphone is used.
package cn.rongcloud.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.callback.JoinRoomUICallBack;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.engine.view.RongRTCVideoView;
import cn.rongcloud.rtc.room.RongRTCRoom;
import io.rong.imlib.RongIMClient;

public class RongRTCEngine {
    private static final RongRTCEngine INSTANCE = new RongRTCEngine();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static RongRTCEngine getInstance() {
        return INSTANCE;
    }

    public void joinRoom(String roomId, JoinRoomUICallBack callBack) {
        RongRTCRoom room = RongRTCRoom.join(roomId, RongIMClient.getInstance().getCurrentUserId());
        CenterManager.getInstance().setRongRTCRoom(room);
        callBack.onSuccess(room);
    }

    public void quitRoom(String roomId, RongRTCResultUICallBack callBack) {
        RongRTCRoom.quit(roomId, RongIMClient.getInstance().getCurrentUserId());
        main.post(callBack::onUiSuccess);
    }

    public RongRTCVideoView createVideoView(Context context) {
        return new RongRTCVideoView(context);
    }
}
