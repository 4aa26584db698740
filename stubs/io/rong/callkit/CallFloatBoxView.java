// Stand-in for RongCloud CallKit (not served here): the floating mini call window; none is drawn here.
package io.rong.callkit;

public class CallFloatBoxView {
    public static void hideFloatBox() {
    }
}
