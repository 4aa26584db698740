/*
 * Plays one video, whose address comes from the launching intent, in an ExoPlayer view with a back
 * button. The player is built and torn down with the activity lifecycle: on API levels above 23 it
 * lives from onStart to onStop, and on 23 and below from onResume to onPause. Each visible stretch
 * therefore gets a fresh player reading the same URL. releasePlayer nulls the shared player
 * fields, which lets the resume path rebuild and makes repeated release calls harmless.
 */
package com.melraren.socialinteraction.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity2;
import com.melraren.socialinteraction.databinding.PlayVideoBinding;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;

/**
 * @描述: 播放视频
 */
public class PlayVideoActivity extends BaseActivity2<PlayVideoBinding, PlaceholderPresenter> implements AccountFreezeContract.View2 {

    /**
     * Intent extra key the caller fills with the video URL string; it is read once in init.
     */
    public static final String TAG_VIDEO_URL = "PlayVideoActivity.tag_video_url";

    private String videoUrl; //视频URL

    private SimpleExoPlayer player;
    private MediaSource mediaSource;


    @Override
    protected PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Read in init, before any onStart or onResume, so every preparePlayer call sees the value
        // stored here.
        videoUrl = getIntent().getStringExtra(TAG_VIDEO_URL);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releasing before finish means the later onStop or onPause finds player null and
                // skips a second release.
                releasePlayer();
                finish();
            }
        });
    }

    /**
     * Builds a new player on each call and binds it to the view. The URL is wrapped in a
     * progressive, single-file source loaded through a default data source, and setPlayWhenReady
     * starts playback as soon as enough is buffered.
     */
    private void preparePlayer(){
        player = new SimpleExoPlayer.Builder(this).build();

        binding.playerView.setPlayer(player);

        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "com.melraren.socialinteraction"));
        mediaSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));

        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Above API 23 an activity can stay visible while paused, for example in multi-window, so
        // the player is created in onStart there.
        if (Util.SDK_INT > 23) {
            preparePlayer();
            if (binding.playerView != null) {
                binding.playerView.onResume();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On newer API levels onStart has already built the player, so the null check only
        // rebuilds when none exists; on 23 and below this is the only place it is built.
        if (Util.SDK_INT <= 23 || player == null) {
            preparePlayer();
            if (binding.playerView != null) {
                binding.playerView.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart: release happens in onStop above API 23 and in onPause otherwise, so
        // each build has one matching release.
        if (Util.SDK_INT > 23) {
            if (binding.playerView != null) {
                binding.playerView.onPause();
            }
            releasePlayer();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            mediaSource = null;
        }
    }
}
