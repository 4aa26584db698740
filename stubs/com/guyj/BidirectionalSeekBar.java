// Stand-in for the com.guyj two-thumb seek bar library (not served here). The code takes only its
// change listener from it; the bars themselves are the app's own widget.BidirectionalSeekBar and
// widget.SingleRectionalSeekBar, which report through this listener.
package com.guyj;

public class BidirectionalSeekBar {
    public interface OnSeekBarChangeListener {
        void onProgressChanged(int left, int right);
    }
}
