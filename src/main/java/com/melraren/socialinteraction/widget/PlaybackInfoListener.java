package com.melraren.socialinteraction.widget;

/**
 * Callbacks of {@link MediaPlayerHolder}. The state values are its PLAYSTATUS constants.
 */
public interface PlaybackInfoListener {
    void onDurationChanged(int duration);

    void onPositionChanged(int position);

    void onStateChanged(int state);

    void onPlaybackCompleted();
}
