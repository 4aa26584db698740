// Stand-in for RongCloud RTCLib 3.x (not served here): a captured camera frame (none are captured here).
package cn.rongcloud.rtc.events;

public class RTCVideoFrame {
    private boolean textureFrame;
    private int textureId;
    private int width;
    private int height;

    public boolean getCurrentCaptureDataType() {
        return textureFrame;
    }

    public int getTextureId() {
        return textureId;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
