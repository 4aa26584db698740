// Stand-in for RongCloud RTCLib 3.x (not served here): a stream another room member publishes; no media
// reaches the view it is given.
package cn.rongcloud.rtc.stream.remote;

import cn.rongcloud.rtc.engine.view.RongRTCVideoView;
import cn.rongcloud.rtc.stream.MediaType;

public class RongRTCAVInputStream {
    private final MediaType mediaType;

    public RongRTCAVInputStream(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setRongRTCVideoView(RongRTCVideoView view) {
    }
}
