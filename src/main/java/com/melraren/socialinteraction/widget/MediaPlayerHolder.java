package com.melraren.socialinteraction.widget;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Voice playback through one MediaPlayer. loadMedia prepares the url asynchronously and reports
 * PLAYSTATUS4 when it is ready; the listener then calls play(). The end of the clip reports
 * PLAYSTATUS3, so the listener can restore its play icon.
 */
public class MediaPlayerHolder {
    /** Playback stopped: the clip ended or could not be loaded. */
    public static final int PLAYSTATUS3 = 3;
    /** The clip is prepared and can be played. */
    public static final int PLAYSTATUS4 = 4;
    private static final int POSITION_INTERVAL_MS = 1000;

    private MediaPlayer mMediaPlayer;
    private PlaybackInfoListener mPlaybackInfoListener;
    /** play() is ignored until the loaded clip is prepared. */
    private boolean mPrepared;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPositionUpdater = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                if (mPlaybackInfoListener != null) {
                    mPlaybackInfoListener.onPositionChanged(mMediaPlayer.getCurrentPosition());
                }
                mHandler.postDelayed(this, POSITION_INTERVAL_MS);
            }
        }
    };

    public void setmPlaybackInfoListener(PlaybackInfoListener listener) {
        mPlaybackInfoListener = listener;
    }

    /**
     * Stops whatever was playing and prepares the new url.
     */
    public void loadMedia(String url) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(mp -> {
                mPrepared = true;
                if (mPlaybackInfoListener != null) {
                    mPlaybackInfoListener.onDurationChanged(mp.getDuration());
                    mPlaybackInfoListener.onStateChanged(PLAYSTATUS4);
                }
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                mHandler.removeCallbacks(mPositionUpdater);
                if (mPlaybackInfoListener != null) {
                    mPlaybackInfoListener.onStateChanged(PLAYSTATUS3);
                    mPlaybackInfoListener.onPlaybackCompleted();
                }
            });
            // Returning false lets an error end in onCompletion, which reports PLAYSTATUS3.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mPrepared = false;
                return false;
            });
        } else {
            mHandler.removeCallbacks(mPositionUpdater);
            mMediaPlayer.reset();
        }
        mPrepared = false;
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            mMediaPlayer.reset();
            if (mPlaybackInfoListener != null) {
                mPlaybackInfoListener.onStateChanged(PLAYSTATUS3);
            }
        }
    }

    public void play() {
        if (mPrepared && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            mHandler.post(mPositionUpdater);
        }
    }

    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mHandler.removeCallbacks(mPositionUpdater);
        }
    }

    public void seekTo(int position) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(position);
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public void release() {
        mHandler.removeCallbacks(mPositionUpdater);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mPrepared = false;
        }
    }
}
