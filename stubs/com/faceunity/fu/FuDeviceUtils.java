// Stand-in for the FaceUnity demo's device helper (com.faceunity.fu, not served here): no special
// render flags for any device.
package com.faceunity.fu;

public final class FuDeviceUtils {
    public static int getRenderFlags() {
        return 0;
    }
}
