// Stand-in for RongCloud RTCLib 3.x (not served here): a hook on each local camera frame (none flow here).
package cn.rongcloud.rtc.events;

public interface ILocalVideoFrameListener {
    RTCVideoFrame processVideoFrame(RTCVideoFrame frame);
}
