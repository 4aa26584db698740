// Stand-in for RongCloud CallLib (not served here): a camera frame as an OES texture (none flow here).
package io.rong.rongcall;

public class CallVideoFrame {
    private int oesTextureId;
    private int width;
    private int height;

    public int getOesTextureId() {
        return oesTextureId;
    }

    public void setOesTextureId(int oesTextureId) {
        this.oesTextureId = oesTextureId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
