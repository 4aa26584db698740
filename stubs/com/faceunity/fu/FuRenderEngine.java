// Stand-in for the FaceUnity demo's camera renderer type (com.faceunity.fu, not served here).
package com.faceunity.fu;

import android.opengl.GLSurfaceView;

public interface FuRenderEngine extends GLSurfaceView.Renderer {
    void focus(float rawX, float rawY, int areaSize);

    float getExposureCompensation();

    void setExposureCompensation(float value);

    void pause();

    void resume();
}
