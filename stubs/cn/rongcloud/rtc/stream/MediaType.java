// Stand-in for RongCloud RTCLib 3.x (not served here): the kind of a published stream.
package cn.rongcloud.rtc.stream;

public enum MediaType {
    AUDIO, VIDEO
}
