// Stand-in for the FaceUnity demo's render callbacks (com.faceunity.fu, not served here).
package com.faceunity.fu;

public interface FuEventListener {
    void onRenderStart();

    int onPreviewFrame(byte[] data, int width, int height, int rotation, float[] vertexMVP, float[] textureMVP, long timestampNanos);

    void onRenderRelease();

    void onSurfaceChanged(int width, int height);

    void onPreviewSizeChanged(int width, int height);
}
