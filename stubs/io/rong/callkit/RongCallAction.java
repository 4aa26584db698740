// Stand-in for RongCloud CallKit (not served here): how a call screen was started; travels by name in
// the "callAction" extra.
package io.rong.callkit;

public enum RongCallAction {
    ACTION_OUTGOING_CALL, ACTION_INCOMING_CALL
}
