// Stand-in for RongCloud RTCLib 3.x (not served here): the surface a video stream is drawn on; nothing
// is drawn here.
package cn.rongcloud.rtc.engine.view;

import android.content.Context;
import android.view.SurfaceView;

public class RongRTCVideoView extends SurfaceView {
    public RongRTCVideoView(Context context) {
        super(context);
    }
}
