// Stand-in for RongCloud Push (not served here): the channel a push came through; here only RongCloud's own.
package io.rong.push;

public enum PushType {
    RONG
}
