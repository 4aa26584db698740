// Stand-in for RongCloud RTCLib 3.x (not served here): an RTC failure; nothing fails here.
package cn.rongcloud.rtc;

public enum RTCErrorCode {
}
