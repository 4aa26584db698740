// Stand-in for SVGAPlayer 2.x (com.opensource.svgaplayer, not served here): the animation view. No
// renderer here, so nothing moves: a start with a loop count (> 0) reports onFinished at once (on the
// main thread); with loops 0, as in the library, it runs until stopAnimation.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private int loops;
    private final Runnable finish = () -> {
        if (callback != null) callback.onFinished();
    };

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void startAnimation() {
        handler.removeCallbacks(finish);
        if (loops > 0) handler.post(finish);
    }

    public void stopAnimation() {
        handler.removeCallbacks(finish);
    }
}
