// Stand-in for the FaceUnity beauty SDK helper (com.faceunity, not served here): no renderer here,
// so frames are not processed (the render calls answer texture 0, "nothing drawn") and the frame
// listener is never called.
package com.faceunity;

import android.content.Context;

public class FaceUnityHelper implements OnFUControlListener {
    private FaceUnityHelper() {
    }

    public void onSurfaceCreated() {
    }

    public void onSurfaceChanged(int width, int height) {
    }

    public void onSurfaceDestroyed() {
    }

    public int renderFrame(byte[] data, int width, int height, int rotation) {
        return 0;
    }

    public int renderImage(byte[] data, int height, int rotation) {
        return 0;
    }

    public void setDeviceOrientation(int orientation) {
    }

    public void setTrackingEnabled(boolean enabled) {
    }

    public void setMaxFaceCount(int maxFaces) {
    }

    public interface FrameListener {
        void onFrameCountChanged(int frameCount);
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setMaxFaces(int maxFaces) {
            return this;
        }

        public Builder setRenderFlags(int renderFlags) {
            return this;
        }

        public Builder setInputType(int inputType) {
            return this;
        }

        public Builder setFrameListener(FrameListener listener) {
            return this;
        }

        public FaceUnityHelper build() {
            return new FaceUnityHelper();
        }
    }
}
