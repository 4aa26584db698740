// Stand-in for RongCloud CallKit (not served here): the proximity-sensor "phone at the ear" detector of a
// voice call; no sensor is read here.
package io.rong.callkit.util;

import android.content.Context;

public class PickupDetector {
    public PickupDetector(Context context) {
    }

    public void register(Context context) {
    }

    public void unRegister() {
    }
}
