// Stand-in for the FaceUnity beauty SDK wrapper (com.faceunity, not served here): what the beauty
// panel (BeautyControlView) drives; both renderers take it. No beauty settings exist here.
package com.faceunity;

public interface OnFUControlListener {
}
