// Stand-in for the FaceUnity demo's beauty panel (com.faceunity.fu, not served here): an empty panel,
// since no beauty settings exist here.
package com.faceunity.fu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.faceunity.OnFUControlListener;

public class BeautyControlView extends FrameLayout {
    public BeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFUControlListener(OnFUControlListener listener) {
    }

    public void refreshState() {
    }
}
