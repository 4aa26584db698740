// Stand-in for RongCloud RTCLib 3.x (not served here): the local camera; none is opened here, only the
// "video muted" state is kept.
package cn.rongcloud.rtc.stream.local;

import cn.rongcloud.rtc.engine.view.RongRTCVideoView;
import cn.rongcloud.rtc.events.ILocalVideoFrameListener;

public class RongRTCCapture {
    private static final RongRTCCapture INSTANCE = new RongRTCCapture();
    private boolean muteVideo;

    public static RongRTCCapture getInstance() {
        return INSTANCE;
    }

    public void setRongRTCVideoView(RongRTCVideoView view) {
    }

    public void startCameraCapture() {
    }

    public void stopCameraCapture() {
    }

    public void muteLocalVideo(boolean mute) {
        muteVideo = mute;
    }

    public boolean isMuteVideo() {
        return muteVideo;
    }

    /** No frames are captured, so the listener is never called. */
    public void setLocalVideoFrameListener(boolean isTexture, ILocalVideoFrameListener listener) {
    }
}
