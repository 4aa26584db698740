// Stand-in for the FaceUnity demo's camera renderer (com.faceunity.fu, not served here). No camera or
// GL drawing here: the surface callbacks are passed on to the listener (onRenderStart,
// onSurfaceChanged), no preview frames ever come, focus does nothing and the exposure value is only
// kept. pause/resume pause and resume the GL surface; pause also reports onRenderRelease.
package com.faceunity.fu;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FuRenderer implements FuRenderEngine {
    private final GLSurfaceView surfaceView;
    private final FuEventListener listener;
    private float exposure = 0.5f;

    public FuRenderer(Activity activity, GLSurfaceView surfaceView, FuEventListener listener) {
        this.surfaceView = surfaceView;
        this.listener = listener;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        listener.onRenderStart();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        listener.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    @Override
    public void focus(float rawX, float rawY, int areaSize) {
    }

    @Override
    public float getExposureCompensation() {
        return exposure;
    }

    @Override
    public void setExposureCompensation(float value) {
        exposure = value;
    }

    @Override
    public void pause() {
        surfaceView.onPause();
        listener.onRenderRelease();
    }

    @Override
    public void resume() {
        surfaceView.onResume();
    }
}
