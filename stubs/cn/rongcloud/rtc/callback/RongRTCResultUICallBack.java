// Stand-in for RongCloud RTCLib 3.x (not served here): result of an RTC action, on the main thread.
package cn.rongcloud.rtc.callback;

import cn.rongcloud.rtc.RTCErrorCode;

public abstract class RongRTCResultUICallBack {
    public abstract void onUiSuccess();

    public abstract void onUiFailed(RTCErrorCode errorCode);
}
