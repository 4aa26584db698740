// Stand-in for RongCloud CallKit (not served here): which ring a call screen plays.
package io.rong.callkit.util;

public enum RingingMode {
    Outgoing
}
