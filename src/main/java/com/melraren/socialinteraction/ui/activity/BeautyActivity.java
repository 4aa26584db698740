/*
 * Shows a beauty-filtered camera preview before placing a video call. The GL surface draws through
 * a render engine whose callbacks are forwarded to the face-effects helper: surface created, each
 * preview frame, size change and release. The control panel and the exposure bar adjust the
 * effects live. The presenter loads the callee's profile for the header, and tapping the call
 * button places the video call with the stored origin value and closes this screen.
 */
package com.melraren.socialinteraction.ui.activity;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.faceunity.FaceUnityHelper;
import com.faceunity.fu.FuDeviceUtils;
import com.faceunity.fu.FuEventListener;
import com.faceunity.fu.FuGlUtils;
import com.faceunity.fu.FuRenderEngine;
import com.faceunity.fu.FuRenderer;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.contract.UserInfoContract;
import com.melraren.socialinteraction.databinding.BeautyBinding;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.presenter.UserInfoPresenter;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.widget.ClickListener;

import io.rong.callkit.RongCallKit;

/**
 * 美颜: camera preview with the beauty panel before a video call to tag_user_id. tvStatus places
 * the call (tag_from_where goes on to the call screen), tvHint leaves, llBeautyOptions shows or
 * hides the beauty panel.
 */
public class BeautyActivity extends BaseActivity<BeautyBinding, UserInfoPresenter> implements UserInfoContract.View2, FuEventListener, ClickListener {
    private String userId;
    private int fromWhere;
    private FuRenderEngine renderer;
    private FaceUnityHelper faceUnityKit;

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_beauty;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Keeps the display awake while the preview runs without touches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        userId = getIntent().getStringExtra("BeautyActivity.tag_user_id");
        // Defaults to 0 when the caller sets no origin; the value is forwarded unchanged to the
        // call.
        fromWhere = getIntent().getIntExtra("BeautyActivity.tag_from_where", 0);
        binding.setClickListener(this);
        // Must come before setRenderer, since GLSurfaceView rejects a client version change once a
        // renderer is set.
        binding.glSurface.setEGLContextClientVersion(FuGlUtils.getSupportGlVersion(this));
        // The activity is passed as the event listener, so the rendering thread calls the
        // FuEventListener methods below.
        renderer = new FuRenderer(this, binding.glSurface, this);
        // Built before the renderer is attached, because onRenderStart and onPreviewFrame use it
        // as soon as rendering begins.
        faceUnityKit = new FaceUnityHelper.Builder(this)
                .setMaxFaces(4)
                .setRenderFlags(FuDeviceUtils.getRenderFlags())
                .setInputType(1)
                .build();
        // setRenderer starts the GL thread; setRenderMode needs that thread, so it must follow.
        binding.glSurface.setRenderer(renderer);
        // Draws only when a render is requested, such as when a new preview frame arrives, not in
        // a continuous loop.
        binding.glSurface.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // Changes in the beauty panel go straight to the helper that renders the effects.
        binding.beautyControlView.setOnFUControlListener(faceUnityKit);
        binding.lightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar maps to exposure as progress / 100, e.g. 50 -> 0.5.
                renderer.setExposureCompensation(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Only the callee's portrait and name are loaded here; the preview does not wait for them.
        getPresenter().loadUserInfo(userId);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.llBeautyOptions) {
            // Toggles between VISIBLE and GONE; any other state, such as INVISIBLE, also shows the
            // panel.
            binding.beautyControlView.setVisibility(binding.beautyControlView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (view == binding.tvStatus) {
            // Starts a one-to-one video call with the loaded user id and then finishes, so
            // returning from the call skips this preview.
            RongCallKit.startSingleCall(this, userId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO, fromWhere);
            finish();
        } else if (view == binding.tvHint) {
            finish();
        }
    }

    @Override
    public void showUserInfo(UserModel user) {
        GlideUtil.getInstance().loadCircleImage(this, binding.ivUserPortrait, user.getHeadImagePath());
        binding.tvUserName.setText(user.getNickName());
    }

    @Override
    public void onRenderStart() {
        // Runs on the GL thread once the surface exists; the helper must set up its GL state here
        // before frames are rendered.
        faceUnityKit.onSurfaceCreated();
        faceUnityKit.setTrackingEnabled(true);
    }

    @Override
    public int onPreviewFrame(byte[] data, int width, int height, int rotation, float[] vertexMVP, float[] textureMVP, long timestampNanos) {
        // Returns the helper's result for this frame; only the raw data, size and rotation are
        // passed on, and the matrices and timestamp are unused.
        return faceUnityKit.renderFrame(data, width, height, rotation);
    }

    @Override
    public void onRenderRelease() {
        // Frees the helper's GL resources while the GL context is still current.
        faceUnityKit.onSurfaceDestroyed();
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        faceUnityKit.onSurfaceChanged(width, height);
    }

    @Override
    public void onPreviewSizeChanged(int width, int height) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The panel state is refreshed before rendering resumes, so the controls match the effects
        // on return.
        binding.beautyControlView.refreshState();
        renderer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the renderer so the camera and GL work stop while the screen is hidden; onResume
        // restarts it.
        renderer.pause();
    }
}
