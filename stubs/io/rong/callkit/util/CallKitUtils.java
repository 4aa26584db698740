// Stand-in for RongCloud CallKit (not served here): the speaker state the call screens share.
package io.rong.callkit.util;

public class CallKitUtils {
    public static boolean speakerphoneState;
}
