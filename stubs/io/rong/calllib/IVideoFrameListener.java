// Stand-in for RongCloud CallLib (not served here): a hook on each local camera frame (none flow here).
package io.rong.calllib;

import io.rong.rongcall.CallVideoFrame;

public interface IVideoFrameListener {
    CallVideoFrame processVideoFrame(CallVideoFrame frame);
}
