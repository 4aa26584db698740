// Stand-in for the FaceUnity demo's camera helper (com.faceunity.fu, not served here).
package com.faceunity.fu;

import android.hardware.Camera;

public final class CameraUtils {
    /** The front camera's sensor orientation, or 270 (the usual one) when there is no front camera. */
    public static int getFrontCameraOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return info.orientation;
        }
        return 270;
    }
}
