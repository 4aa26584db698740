// Stand-in for RongCloud RTCLib 3.x (not served here): result of joining a room; onSuccess hands it to
// onUiSuccess on the main thread.
package cn.rongcloud.rtc.callback;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.room.RongRTCRoom;

public abstract class JoinRoomUICallBack {
    public void onSuccess(RongRTCRoom room) {
        new Handler(Looper.getMainLooper()).post(() -> onUiSuccess(room));
    }

    protected abstract void onUiSuccess(RongRTCRoom room);

    protected abstract void onUiFailed(RTCErrorCode errorCode);
}
