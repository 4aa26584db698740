// Stand-in for the FaceUnity beauty renderer (com.faceunity, not served here): no renderer here, so
// onDrawFrame hands back the texture it was given (the picture is left as it is) and face tracking
// never reports a change.
package com.faceunity;

import android.content.Context;

public class FURenderer implements OnFUControlListener {
    private FURenderer() {
    }

    public void onSurfaceCreated() {
    }

    public void setTrackingEnabled(boolean enabled) {
    }

    public void setMaxFaceCount(int maxFaces) {
    }

    public int onDrawFrame(int texId, int width, int height) {
        return texId;
    }

    public void onSurfaceDestroyed() {
    }

    public interface OnTrackingStatusChangedListener {
        void onTrackingStatusChanged(int status);
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder maxFaces(int maxFaces) {
            return this;
        }

        public Builder inputImageOrientation(int inputImageOrientation) {
            return this;
        }

        public Builder inputTextureType(int inputTextureType) {
            return this;
        }

        public Builder setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener listener) {
            return this;
        }

        public FURenderer build() {
            return new FURenderer();
        }
    }
}
