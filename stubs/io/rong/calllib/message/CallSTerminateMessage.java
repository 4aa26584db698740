// Stand-in for RongCloud CallLib (not served here): the call record left in a private conversation when
// a call ends, listed as "[视频通话] <extra>" or "[语音通话] <extra>".
package io.rong.calllib.message;

import io.rong.calllib.RongCallCommon;
import io.rong.imlib.model.MessageContent;

public class CallSTerminateMessage extends MessageContent {
    private RongCallCommon.CallDisconnectedReason reason;
    private RongCallCommon.CallMediaType mediaType;
    private String extra;
    private String direction;

    public void setReason(RongCallCommon.CallDisconnectedReason reason) {
        this.reason = reason;
    }

    public void setMediaType(RongCallCommon.CallMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return (mediaType == RongCallCommon.CallMediaType.VIDEO ? "[视频通话] " : "[语音通话] ") + (extra == null ? "" : extra);
    }
}
