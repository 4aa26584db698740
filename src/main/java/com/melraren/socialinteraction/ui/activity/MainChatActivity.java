/*
 * Runs a random video-match screen: a camera preview drawn through a FaceUnity beauty pipeline on
 * a GLSurfaceView, a gender filter, and a matching flow. While waiting for a match, the flow
 * shrinks the preview, plays music, rotates hint texts and starts ChatMatchService. The
 * presenter's replies arrive through the WaitChatContract.View2 methods, which fill shared fields
 * such as matchInfo, remainingChats and goldBalance. A match can start only once matchInfo is set,
 * and it goes ahead only if free chats remain or the coin balance covers the per-match price.
 * EventBus events report a found match (join an RTC room, open the chat screen), a failure, a
 * request to match again, and recharge or VIP results.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.RongRTCEngine;
import cn.rongcloud.rtc.callback.JoinRoomUICallBack;
import cn.rongcloud.rtc.room.RongRTCRoom;

import com.faceunity.FaceUnityHelper;
import com.faceunity.fu.CameraFocus;
import com.faceunity.fu.FuDeviceUtils;
import com.faceunity.fu.FuEventListener;
import com.faceunity.fu.FuGlUtils;
import com.faceunity.fu.FuRenderEngine;
import com.faceunity.fu.FuRenderer;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity2;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.basedata.SPApi;
import com.melraren.socialinteraction.databinding.MainChatBinding;
import com.melraren.socialinteraction.model.CardModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.FilterModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.model.event.AgainMatchEvent;
import com.melraren.socialinteraction.model.event.ChatMatchSuccessEvent;
import com.melraren.socialinteraction.model.event.MatchFailureEvent;
import com.melraren.socialinteraction.model.event.OpenVipResultEvent;
import com.melraren.socialinteraction.model.event.RechargeResultEvent;
import com.melraren.socialinteraction.model.event.UpdateMatchCountEvent;
import com.melraren.socialinteraction.presenter.VideoMatchPresenter;
import com.melraren.socialinteraction.contract.WaitChatContract;
import com.melraren.socialinteraction.serivice.ChatMatchService;
import com.melraren.socialinteraction.ui.fragment.CallListDialogFragment;
import com.melraren.socialinteraction.ui.fragment.RechargeDialogFragment;
import com.melraren.socialinteraction.ui.fragment.TaskDialogFragment;
import com.melraren.socialinteraction.ui.fragment.VideoCallCostDialogFragment;
import com.melraren.socialinteraction.ui.fragment.VipDialogFragment;
import com.melraren.socialinteraction.util.DateUtil;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the GL renderer's event listener, the beauty kit's frame listener, the accelerometer
 * listener, the presenter's view and the data-binding click handler, so most callbacks below come
 * from those sources.
 */
public class MainChatActivity extends BaseActivity2 implements SensorEventListener, FaceUnityHelper.FrameListener, FuEventListener, WaitChatContract.View2, ClickListener {

    /**
     * Used only to feed device orientation to the beauty kit; registered in onResume and
     * unregistered in onPause.
     */
    private Sensor accelerometer;
    private SensorManager sensorManager;

    /**
     * Picks the onPreviewFrame path: true renders the camera bytes directly, false copies them
     * into frameBuffer first. Volatile because onPreviewFrame may read it on a different thread
     * from any writer.
     */
    protected volatile boolean useDirectBuffer = true;
    /**
     * Static, so it is shared by all instances of this activity; each init replaces it with a
     * renderer bound to the new surface.
     */
    protected static FuRenderEngine renderer;
    protected FaceUnityHelper faceUnityKit;
    /**
     * Read from FuDeviceUtils in init before createBeautyKit, which passes it to the builder.
     */
    protected int renderFlags;
    protected CameraFocus focusView;
    /**
     * Reused copy buffer for the non-direct render path; reallocated only when the incoming frame
     * length changes.
     */
    protected byte[] frameBuffer;
    /**
     * Schedules hideProgressTask on the main thread so the exposure bar hides after touches and
     * slider moves.
     */
    protected Handler mainHandler = new Handler(Looper.getMainLooper());

    // 筛选性别弹窗
    private CommonDialog sexDialog;
    /**
     * These six views belong to the current sex dialog and are re-fetched each time showSexDialog
     * builds a new one.
     */
    TextView tvAll = null;
    TextView tvMale = null;
    TextView tvFemale = null;
    ImageView ivAll = null;
    ImageView ivMale = null;
    ImageView ivFemale = null;
    /**
     * One of "ALL", "MALE" or "FEMALE"; set in init before any dialog can open, so it is non-null
     * when the switches below read it.
     */
    private String matchSex;
    // 匹配页面的动画提示
    private Timer timer;
    /**
     * The current hint-rotation task; stopMatching cancels it, while the Timer itself is kept and
     * reused until onDestroy.
     */
    private TimerTask timerTask;
    /**
     * Written on the Timer thread and read inside the posted UI runnable; reset to 0 by
     * stopMatching so each match restarts the rotation.
     */
    private int tickCount;
    /**
     * Filled once by showCommonDetail; while it stays empty, startMatching schedules no hint
     * rotation.
     */
    private List<String> hintTexts = new ArrayList<String>();
    /**
     * Holds the latest match rules from the presenter; the start button ignores taps until it is
     * set.
     */
    private CommonModel2 matchInfo;
    // 剩余的匹配次数
    private int remainingChats;
    /**
     * Coins the user holds, parsed from the presenter's user model; compared with matchInfo's
     * per-match price.
     */
    private int goldBalance = 0;
    /**
     * The match-record button opens the record screen only when this equals "1".
     */
    private String canLookMatchRecord;
    // 金币充值价格列表
    private List<PriceModel> priceList = new ArrayList<>();
    private CommonDialog insufficientCoinDialog;
    // 免费匹配次数用完
    private CommonDialog freeLimitDialog;
    /**
     * Set when a card with a remaining chat count is shown; onBackPressed then posts the remaining
     * count to other subscribers.
     */
    private boolean cardActive;
    /**
     * True while the full-screen preview is shown, false during matching; the delayed
     * match-success runnable checks it to skip joining a room after the user has left matching.
     */
    private boolean inMatchPage;
    /**
     * Needed by showTaskDialog; the match-record click offers the task dialog only once this is
     * non-null.
     */
    private InviteModel inviteInfo;
    // 匹配失败提示
    private CommonDialog hintDialog;
    // 匹配时播放的音乐
    private MediaPlayer matchMusicPlayer = null;
    // 仅首次进入时设置音量
    private boolean needVolumeReset = true;
    /**
     * Blocks repeated start taps from sending further page requests; cleared on cancel, failure,
     * pause, a failed room join or a request to match again.
     */
    private boolean matching;

    @Override
    protected BasePresenterImpl createPresenter() {
        // Builds the presenter through the overridable factory below, so a subclass can supply a
        // different VideoMatchPresenter.
        return newChatPresenter();
    }

    protected VideoMatchPresenter newChatPresenter() {
        return new VideoMatchPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Keeps the screen on for as long as this window shows the camera preview and calls.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ((MainChatBinding) binding).setClickListener(this);
        registerEventListener();
        ((MainChatBinding) binding).glSurface.setEGLContextClientVersion(FuGlUtils.getSupportGlVersion(this));
        renderer = new FuRenderer(this, ((MainChatBinding) binding).glSurface, this);

        // Has to be read before createBeautyKit, because the builder copies renderFlags when it
        // builds the kit.
        renderFlags = FuDeviceUtils.getRenderFlags();
        faceUnityKit = createBeautyKit();

        ((MainChatBinding) binding).glSurface.setRenderer(renderer);
        ((MainChatBinding) binding).glSurface.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        ((MainChatBinding) binding).beautyControl.setOnFUControlListener(faceUnityKit);
        focusView = (CameraFocus) findViewById(R.id.photograph_focus);

        ((MainChatBinding) binding).lightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps slider progress to exposure compensation by dividing by 100, e.g. progress
                // 50 becomes 0.5; each change also restarts the 1.3 s hide timer.
                renderer.setExposureCompensation(progress / 100f);
                mainHandler.removeCallbacks(hideProgressTask);
                mainHandler.postDelayed(hideProgressTask, 1300);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 默认不限性别
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getChatMatchSex())) {
            matchSex = SaveModelToSPUtil.getChatMatchSex();
        } else {
            matchSex = "ALL";
        }
        setMatchSex(matchSex);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // needVolumeReset is an instance field that starts true, so this sets the music stream to
        // level 5 once per activity instance.
        if (needVolumeReset) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, AudioManager.FLAG_PLAY_SOUND);
            needVolumeReset = false;
        }

        ((VideoMatchPresenter) getPresenter()).loadWaitChat();
        ((VideoMatchPresenter) getPresenter()).loadWaitChatPair("1", "1");
        ((VideoMatchPresenter) getPresenter()).rejectChat();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the logged-in user's data each time the screen becomes visible, so goldBalance
        // and the record permission stay current; skipped when no user info is stored.
        if (SaveModelToSPUtil.getUserInfo() != null)
            ((VideoMatchPresenter) getPresenter()).loadWaitChatOf(SaveModelToSPUtil.getUserInfo().getUserId());
    }

    @Override
    public int initContentView() {
        return R.layout.activity_main_chat;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sex:
                showSexDialog(matchSex);
                break;
            case R.id.iv_match_record:
                // Record access needs permission "1". Otherwise a NORMAL user with invite info
                // gets the task dialog, and everyone else gets the VIP dialog.
                if ("1".equals(canLookMatchRecord)) {
                    ToggleToActivity.toMatchRecord(this, 2);
                } else {
                    if (SaveModelToSPUtil.getUserInfo() != null && "NORMAL".equals(SaveModelToSPUtil.getUserInfo().getUserType()) && inviteInfo != null) {
                        showTaskDialog(3);
                    } else {
                        showVipDialog(6);
                    }
                }
                break;
            case R.id.ll_start_match:
                if (((MainChatBinding) binding).chatRuleText.getVisibility() == View.VISIBLE) {
                    ((MainChatBinding) binding).chatRuleText.setVisibility(View.GONE);
                }
                // Sends at most one page request per match attempt, and only after matchInfo has
                // arrived; showWaitChatStatus then decides whether matching actually begins.
                if (!matching) {
                    if (matchInfo != null) {
                        matching = true;
                        ((VideoMatchPresenter) getPresenter()).loadWaitChatPage(1);
                    }
                }
                break;
            case R.id.tv_close:
                onBackPressed();
                break;
            case R.id.iv_close2:
                // Cancels a running match in the same order used by other exits: clear the flag,
                // tell the presenter, stop the animation, service and music, restore the full
                // preview, reload.
                matching = false;
                ((VideoMatchPresenter) getPresenter()).confirmChat();
                stopMatching();
                showFullPreview();
                ((VideoMatchPresenter) getPresenter()).loadWaitChat();
                break;
            case R.id.tv_to_beauty:
                // Swaps the bottom bar for the beauty panel; onTouchEvent swaps them back on the
                // next touch.
                if (((MainChatBinding) binding).chatRuleText.getVisibility() == View.VISIBLE) {
                    ((MainChatBinding) binding).chatRuleText.setVisibility(View.GONE);
                }
                ((MainChatBinding) binding).bottomLayout.setVisibility(View.GONE);
                ((MainChatBinding) binding).bottomLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_scale_anim_out));
                ((MainChatBinding) binding).beautyControl.setVisibility(View.VISIBLE);
                ((MainChatBinding) binding).beautyControl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_from_bottom_anim_in));
                break;
        }
    }

    /**
     * Enters the waiting state by shrinking the preview to a 93x140 dp card in the top-right
     * corner, 90 dp down and 18 dp from the right edge, showing the close button and hint area,
     * then starting the match effects.
     */
    private void showSmallPreview(int fromWhere) {
        inMatchPage = false;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SizeUtils.dp2px(93), SizeUtils.dp2px(140));
        params.setMargins(0, SizeUtils.dp2px(90), SizeUtils.dp2px(18), 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ((MainChatBinding) binding).glSurface.setLayoutParams(params);

        ((MainChatBinding) binding).closeButton.setVisibility(View.VISIBLE);
        ((MainChatBinding) binding).faceButton.setVisibility(View.GONE);
        ((MainChatBinding) binding).chatButton.setVisibility(View.GONE);
        ((MainChatBinding) binding).bottomLayout.setVisibility(View.GONE);
        ((MainChatBinding) binding).bottomLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_scale_anim_out));
        ((MainChatBinding) binding).matchSuccessLayout.setVisibility(View.GONE);
        ((MainChatBinding) binding).hintLayout.setVisibility(View.VISIBLE);
        startMatching();
    }

    private void showFullPreview() {
        // Restores the idle layout: full-screen preview, start controls visible, hint area and
        // close button hidden.
        inMatchPage = true;
        ((MainChatBinding) binding).closeButton.setVisibility(View.GONE);
        ((MainChatBinding) binding).hintLayout.setVisibility(View.GONE);
        ((MainChatBinding) binding).faceButton.setVisibility(View.VISIBLE);
        ((MainChatBinding) binding).chatButton.setVisibility(View.VISIBLE);
        ((MainChatBinding) binding).bottomLayout.setVisibility(View.VISIBLE);
        ((MainChatBinding) binding).bottomLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_scale_anim_in));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        ((MainChatBinding) binding).glSurface.setLayoutParams(params);
        // Pauses and rewinds any playing match music.
        if (matchMusicPlayer != null && matchMusicPlayer.isPlaying()) {
            matchMusicPlayer.pause();
            matchMusicPlayer.seekTo(0);
        }
    }

    private final Runnable hideProgressTask = new Runnable() {
        @Override
        public void run() {
            // Collapses the focus indicator to a zero-size box, hides the exposure slider and
            // tells the hook that the adjust state ended.
            focusView.layout(0, 0, 0, 0);
            ((MainChatBinding) binding).lightLayout.setVisibility(View.INVISIBLE);
            onMatchStateChanged(false);
        }
    };

    /**
     * Creates the beauty kit with up to four faces, the device render flags and this activity as
     * frame listener.
     */
    protected FaceUnityHelper createBeautyKit() {
        return new FaceUnityHelper.Builder(this)
                .setMaxFaces(4)
                .setRenderFlags(renderFlags)
                .setInputType(1)
                .setFrameListener(this)
                .build();
    }

    /**
     * Empty hook called with true when the exposure slider appears and false when it hides;
     * subclasses can override it.
     */
    protected void onMatchStateChanged(boolean isLight) {
    }

    /**
     * Subclasses can return false to turn off tap-to-focus; touches then still close the beauty
     * panel.
     */
    protected boolean isFocusEnabled() {
        return true;
    }

    protected int getMaxFaceCount() {
        return 32;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch first closes an open beauty panel and brings back the bottom bar, before focus
        // handling is considered.
        if (((MainChatBinding) binding).beautyControl.getVisibility() == View.VISIBLE) {
            ((MainChatBinding) binding).beautyControl.setVisibility(View.GONE);
            ((MainChatBinding) binding).beautyControl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_from_bottom_anim_out));
            ((MainChatBinding) binding).bottomLayout.setVisibility(View.VISIBLE);
            ((MainChatBinding) binding).bottomLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_scale_anim_in));
        }

        if (super.onTouchEvent(event)) {
            return true;
        }
        if (!isFocusEnabled()) {
            return false;
        }
        // Only a single-finger press focuses, using screen coordinates. It then shows the focus
        // box and exposure slider, syncs the slider to the current exposure (0.5 becomes 50) and
        // restarts the 1.3 s hide timer.
        if (event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getRawX();
            float y = event.getRawY();
            renderer.focus(x, y, 150);
            focusView.showFocus(x, y);
            ((MainChatBinding) binding).lightLayout.setVisibility(View.VISIBLE);
            onMatchStateChanged(true);
            int progress = (int) (renderer.getExposureCompensation() * 100);
            ((MainChatBinding) binding).lightSeekBar.setProgress(progress);
            mainHandler.removeCallbacks(hideProgressTask);
            mainHandler.postDelayed(hideProgressTask, 1300);
            return true;
        }
        return false;
    }

    @Override
    public void onPreviewSizeChanged(final int actualPreviewWidth, final int actualPreviewHeight) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // refreshState is called only when the beauty control view exists.
        if (((MainChatBinding) binding).beautyControl != null)
            ((MainChatBinding) binding).beautyControl.refreshState();
        renderer.resume();
        // Registers the accelerometer here and unregisters it in onPause, so orientation updates
        // arrive only while the screen is in the foreground.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
        renderer.pause();

        // Playing match music means a match is running; leaving the screen cancels it with the
        // same steps as the close button.
        if (matchMusicPlayer != null && matchMusicPlayer.isPlaying()) {
            matching = false;
            ((VideoMatchPresenter) getPresenter()).confirmChat();
            stopMatching();
            showFullPreview();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Ignores readings where neither axis exceeds 3, such as a phone lying flat. The
            // stronger axis then chooses the orientation: x=9, y=1 gives 0; x=-9 gives 180; y=9
            // gives 90; y=-9 gives 270.
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                if (Math.abs(x) > Math.abs(y)) {
                    faceUnityKit.setDeviceOrientation(x > 0 ? 0 : 180);
                } else {
                    faceUnityKit.setDeviceOrientation(y > 0 ? 90 : 270);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onFrameCountChanged(int frameCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onRenderStart() {
        // Sets up the beauty kit when the GL surface is created, then turns on face tracking with
        // the overridable face limit.
        faceUnityKit.onSurfaceCreated();
        faceUnityKit.setTrackingEnabled(true);
        faceUnityKit.setMaxFaceCount(getMaxFaceCount());
    }

    @Override
    public int onPreviewFrame(byte[] srcData, int width, int height, int rotation, float[] vertexMVP, float[] textureMVP, long timestampNanos) {
        // Returns the texture id produced by the beauty kit; it stays 0 when the copy path
        // receives null data.
        int newTexId = 0;
        if (useDirectBuffer) {
            newTexId = faceUnityKit.renderFrame(srcData, width, height, rotation);
        } else if (srcData != null) {
            // Reuses the buffer while frames keep the same size, so a steady preview does not
            // allocate a new array per frame.
            if (frameBuffer == null || frameBuffer.length != srcData.length) {
                frameBuffer = new byte[srcData.length];
            }
            System.arraycopy(srcData, 0, frameBuffer, 0, srcData.length);
            newTexId = faceUnityKit.renderImage(frameBuffer, height, rotation);
        }

        return newTexId;
    }

    @Override
    public void onRenderRelease() {
        // Frees the beauty kit's GL resources when the render surface goes away.
        faceUnityKit.onSurfaceDestroyed();
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        // Forwards the new size to the beauty kit, then syncs the exposure slider on the UI
        // thread, scaling the renderer value by 100.
        faceUnityKit.onSurfaceChanged(width, height);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int progress = (int) (renderer.getExposureCompensation() * 100);
                ((MainChatBinding) binding).lightSeekBar.setProgress(progress);
            }
        });
    }

    private void showSexDialog(String gender) {
        // Builds a new dialog on each open. The selection views are fetched from it right after
        // create so updateSexSelection can highlight the current choice.
        sexDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_select_sex_layout)
                .setOnClickListener(R.id.ll_sex_all, this::onSexAllClick)
                .setOnClickListener(R.id.ll_sex_male, this::onSexMaleClick)
                .setOnClickListener(R.id.ll_sex_female, this::onSexFemaleClick)
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> ignoreSexDialogKey(dialog, keyCode, event))
                .create();
        ivAll = (ImageView) sexDialog.getView(R.id.iv_all);
        tvAll = (TextView) sexDialog.getView(R.id.tv_all);
        ivMale = (ImageView) sexDialog.getView(R.id.iv_male);
        tvMale = (TextView) sexDialog.getView(R.id.tv_male);
        ivFemale = (ImageView) sexDialog.getView(R.id.iv_female);
        tvFemale = (TextView) sexDialog.getView(R.id.tv_female);

        updateSexSelection(gender);
        sexDialog.show();
    }

    private void onSexAllClick(View view) {
        // Each option saves the choice through setMatchSex, which also updates the main icon and
        // stored filters, then closes the dialog.
        setMatchSex("ALL");
        sexDialog.dismiss();
    }

    private void onSexMaleClick(View view) {
        setMatchSex("MALE");
        sexDialog.dismiss();
    }

    private void onSexFemaleClick(View view) {
        setMatchSex("FEMALE");
        sexDialog.dismiss();
    }

    private void updateSexSelection(String gender) {
        // Highlights the chosen option in black with its selected icon and greys out the other
        // two; an unknown value leaves the views as they are.
        switch (gender) {
            case "ALL":
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.color000000_100));
                tvMale.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                tvFemale.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                ivAll.setImageResource(R.mipmap.pp_nannv_pre);
                ivMale.setImageResource(R.mipmap.dl_nan);
                ivFemale.setImageResource(R.mipmap.dl_nv);
                break;
            case "MALE":
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                tvMale.setTextColor(ContextCompat.getColor(this, R.color.color000000_100));
                tvFemale.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                ivAll.setImageResource(R.mipmap.pp_nannv);
                ivMale.setImageResource(R.mipmap.dl_nan_pre);
                ivFemale.setImageResource(R.mipmap.dl_nv);
                break;
            case "FEMALE":
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                tvMale.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                tvFemale.setTextColor(ContextCompat.getColor(this, R.color.color000000_100));
                ivAll.setImageResource(R.mipmap.pp_nannv);
                ivMale.setImageResource(R.mipmap.dl_nan);
                ivFemale.setImageResource(R.mipmap.dl_nv_pre);
                break;
        }
    }

    /**
     * Persists the gender and copies it into the stored match, nearby and dynamic filter models,
     * skipping any filter that has not been saved yet. An unknown value is still saved but leaves
     * the icon unchanged.
     */
    private void setMatchSex(String sex) {
        matchSex = sex;
        switch (sex) {
            case "ALL":
                ((MainChatBinding) binding).faceButton.setImageResource(R.mipmap.pp_nannv_pre);
                break;
            case "MALE":
                ((MainChatBinding) binding).faceButton.setImageResource(R.mipmap.dl_nan_pre);
                break;
            case "FEMALE":
                ((MainChatBinding) binding).faceButton.setImageResource(R.mipmap.dl_nv_pre);
                break;
        }
        SaveModelToSPUtil.saveChatMatchSex(matchSex);
        FilterModel matchFilter = SaveModelToSPUtil.getMatchFilterInfo();
        if (matchFilter != null) {
            matchFilter.setSex(matchSex);
            SaveModelToSPUtil.saveMatchFilterInfo(matchFilter);
        }
        FilterModel distanceFilter = SaveModelToSPUtil.getNearbyFilterInfo();
        if (distanceFilter != null) {
            distanceFilter.setSex(matchSex);
            SaveModelToSPUtil.saveNearbyFilterInfo(distanceFilter);
        }
        FilterModel friendFilter = SaveModelToSPUtil.getDynamicFilterInfo();
        if (friendFilter != null) {
            friendFilter.setSex(matchSex);
            SaveModelToSPUtil.saveDynamicFilterInfo(friendFilter);
        }
    }

    private void startMatching() {
        ((MainChatBinding) binding).matchAnimView2.setVisibility(View.VISIBLE);
        ((MainChatBinding) binding).matchAnimView2.resumeAnimation();

        // Rotates hints only once showCommonDetail has filled the list. The first change comes
        // after 1 s and then every 2 s; with five hints the ticks show indices 1, 2, 3, 4, 0 and
        // repeat.
        if (hintTexts != null && hintTexts.size() > 0) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    tickCount++;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((MainChatBinding) binding).hintText.setText(hintTexts.get(tickCount % hintTexts.size()));
                        }
                    });
                }
            };
            // One Timer serves all matches; stopMatching cancels only the task, and onDestroy
            // cancels the Timer.
            if (timer == null) {
                timer = new Timer();
            }
            timer.schedule(timerTask, 1000, 2000);
        }

        // Any previous player, playing or paused, is released before prepareMatchMusic replaces
        // the reference.
        if (matchMusicPlayer != null) {
            if (matchMusicPlayer.isPlaying()) {
                matchMusicPlayer.pause();
            }
            matchMusicPlayer.release();
        }

        // 本次匹配的音乐
        prepareMatchMusic();
        // MediaPlayer.create can return null, in which case matching goes on without music.
        if (matchMusicPlayer != null) {
            matchMusicPlayer.start();
        }

        // Starts ChatMatchService for the duration of the match; stopMatching stops it.
        startService(new Intent(MainChatActivity.this, ChatMatchService.class));
    }

    private void stopMatching() {
        ((MainChatBinding) binding).matchAnimView2.setVisibility(View.GONE);
        ((MainChatBinding) binding).matchAnimView2.pauseAnimation();
        // Cancels only the current hint task and resets the counter, so the next match shows hints
        // from the beginning.
        if (timerTask != null) {
            timerTask.cancel();
        }
        tickCount = 0;

        stopService(new Intent(this, ChatMatchService.class));
        if (matchMusicPlayer != null && matchMusicPlayer.isPlaying()) {
            matchMusicPlayer.pause();
            matchMusicPlayer.seekTo(0);
        }
    }

    @Override
    public void onBackPressed() {
        // Reports the card's remaining count to subscribers before the presenter is told and the
        // match effects stop; super then closes the screen.
        if (cardActive) {
            EventBus.getDefault().post(new UpdateMatchCountEvent(remainingChats, 1));
        }
        ((VideoMatchPresenter) getPresenter()).confirmChat();
        stopMatching();
        super.onBackPressed();
    }

    @Override
    public void showCommonDetail(CommonModel2 model) {
        // Builds the rule text from the tier label, the daily free count and the price in coins.
        // An unrecognised tier leaves the label empty.
        String hint = "";
        if (model != null) {
            matchInfo = model;
            String userTypeText = "";
            switch (model.getUserType()) {
                case "NORMAL":
                    userTypeText = "普通用户";
                    break;
                case "GOLD_VIP":
                    userTypeText = "黄金会员";
                    break;
                case "PLATINUM_VIP":
                    userTypeText = "铂金会员";
                    break;
                case "DIAMOND_VIP":
                    userTypeText = "钻石会员";
                    break;
                case "BLACKGOLD_VIP":
                    userTypeText = "黑金会员";
                    break;
            }
            hint = "你是" + userTypeText + "，" + "今日可免费随机视频" + model.getRandomChatNum() + "次" + "\n"
                    + "超出后每次随机视频需花费" + model.getExceedGold() + "金币";
            long savedTime = SaveModelToSPUtil.getChatRuleHint();
            // Shows the rule banner at most once per calendar day: the stored time of the last
            // showing is compared with today, then overwritten.
            if (!DateUtil.isSameDay(new Date(savedTime), new Date())) {
                ((MainChatBinding) binding).chatRuleText.setVisibility(View.VISIBLE);
                ((MainChatBinding) binding).chatRuleText.setText(hint);
                SaveModelToSPUtil.saveChatRuleHint(System.currentTimeMillis());
            }

            // Reuses the same numbers in a shorter one-line form for the rotating hints.
            hint = userTypeText + "每日可免费随机视频" + model.getRandomChatNum() + "次，超出后每次随机视频需花费" + model.getExceedGold() + "金币";

            // A value of "0" selects the icon without anyone in the record; any other value
            // selects the one with people.
            if ("0".equals(model.getIsHaveLookMatchRecord())) {
                ((MainChatBinding) binding).chatButton.setImageResource(R.mipmap.pipeijilu_wurenshi);
            } else {
                ((MainChatBinding) binding).chatButton.setImageResource(R.mipmap.pipeijilu_yourenshi);
            }
        }
        // Fills the hint list only on the first call, so later refreshes don't add duplicates. The
        // rule hint is added only when a model produced one.
        if (hintTexts != null && hintTexts.size() == 0) {
            hintTexts.add("为维护绿色上网环境，请自觉遵守平台秩序，我们将对违规和举报的内容进行核实并处理…");
            if (!TextUtils.isEmpty(hint)) {
                hintTexts.add(hint);
            }
            hintTexts.add("在匹配记录里可以查看到你近期匹配过的人");
            hintTexts.add("想换个人聊天？在视频聊天页面点击右下角的关闭按钮即可");
            hintTexts.add("你在匹配页设置的对性别和年龄筛选条件，会自动应用到随机视频中来");
        }
    }

    @Override
    public void showWaitChatStatus(String status, int fromWhere) {
        if (matchInfo != null) {
            // Integer.parseInt throws on text that is not a decimal number. A reported 0 becomes
            // -1 so the count marks paid matching. For example, status "0", price "10" and balance
            // 25 give -1, and 25 >= 10 starts matching.
            remainingChats = Integer.parseInt(status);
            if (remainingChats == 0) {
                remainingChats = -1;
            }
            if (remainingChats > 0) {
                showSmallPreview(fromWhere);
            } else if (matchInfo.getExceedGold() != null && goldBalance >= Integer.parseInt(matchInfo.getExceedGold())) {
                showSmallPreview(fromWhere);
            } else {
                ((VideoMatchPresenter) getPresenter()).confirmChat();
                matching = false;
                showFullPreview();
                if (matchInfo.getExceedGold() != null && goldBalance < Integer.parseInt(matchInfo.getExceedGold())) {
                    showInsufficientCoinDialog();
                } else {
                    showFreeLimitDialog();
                }
            }
        }
    }

    @Override
    public void showCard(CardModel model) {
        // Only a card with a non-empty count activates it and replaces remainingChats with that
        // count.
        if (model != null && !TextUtils.isEmpty(model.getResidueChatNum())) {
            cardActive = true;
            remainingChats = Integer.parseInt(model.getResidueChatNum());
        }
    }

    /**
     * Requires matchInfo to be set; chooses the same dialog that showWaitChatStatus would show.
     */
    public void showCoinDialog() {
        if (matchInfo.getExceedGold() != null && goldBalance < Integer.parseInt(matchInfo.getExceedGold())) {
            showInsufficientCoinDialog();
        } else {
            showFreeLimitDialog();
        }
    }

    @Override
    public void showWaitChatUser(UserModel model) {
        if (model != null) {
            canLookMatchRecord = model.getIsCanLookMatchRecord();
            priceList = model.getList();
            // Integer.parseInt throws if the gold text is not a decimal number.
            goldBalance = Integer.parseInt(model.getGold());
        }
    }

    /**
     * POSTING runs this on the thread that posted the event, and it updates views, so the event
     * has to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMatchSuccess(ChatMatchSuccessEvent even) {
        if (even != null && even.model != null) {
            ((MainChatBinding) binding).closeButton.setVisibility(View.GONE);
            // Ends the waiting effects and swaps the hint area for the matched user's portrait,
            // name, sex and distance.
            stopMatching();
            ((MainChatBinding) binding).hintLayout.setVisibility(View.GONE);
            ((MainChatBinding) binding).matchSuccessLayout.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadCircleImage(this, ((MainChatBinding) binding).matchPortrait, even.model.getHeadImagePath());
            ((MainChatBinding) binding).matchNameText.setText(even.model.getNickName());
            if ("MALE".equals(even.model.getSex())) {
                ((MainChatBinding) binding).matchSexText.setText("男");
            } else {
                ((MainChatBinding) binding).matchSexText.setText("女");
            }
            ((MainChatBinding) binding).matchDistanceText.setText(even.model.getDistanceStr());

            ((MainChatBinding) binding).matchSuccessLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Waits 500 ms with the match card visible. If the user went back to the idle
                    // layout in that time, the card is hidden and no room is joined; the join also
                    // needs a room number and user id.
                    if (!inMatchPage) {
                        if (!TextUtils.isEmpty(even.model.getRoomNo()) && !TextUtils.isEmpty(even.model.getUserId())) {
                            joinMatchRoom(even.model.getRoomNo(), even.model.getUserId());
                        }
                    } else {
                        ((MainChatBinding) binding).matchSuccessLayout.setVisibility(View.GONE);
                    }
                }
            }, 500);
        }
    }

    private void joinMatchRoom(String roomNo, String userId) {
        // Joins only while the IM connection reports CONNECTED; otherwise the call does nothing.
        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            RongRTCEngine.getInstance().joinRoom(roomNo, new JoinRoomUICallBack() {
                @Override
                protected void onUiSuccess(RongRTCRoom rongRTCRoom) {
                    // Uses a free chat when any remain. If the count was already negative (paid
                    // matching), the presenter is told instead. With remainingChats 1, the join
                    // leaves 0 and calls neither branch.
                    if (remainingChats > 0) {
                        remainingChats--;
                    }
                    if (remainingChats < 0) {
                        ((VideoMatchPresenter) getPresenter()).startChat();
                    }
                    ((MainChatBinding) binding).matchSuccessLayout.setVisibility(View.GONE);
                    // Opens the chat screen with the room, the peer id and the chat time from
                    // matchInfo, so matchInfo must still be set here.
                    ToggleToActivity.toIntenseChatActivity(MainChatActivity.this, roomNo, userId, matchInfo.getRandomChatTime());

                    ((VideoMatchPresenter) getPresenter()).confirmChat();
                }

                @Override
                protected void onUiFailed(RTCErrorCode rtcErrorCode) {
                    ((MainChatBinding) binding).matchSuccessLayout.setVisibility(View.GONE);
                    matching = false;
                    ((VideoMatchPresenter) getPresenter()).confirmChat();
                    stopMatching();
                    showFullPreview();
                    ((VideoMatchPresenter) getPresenter()).loadWaitChat();
                    ToastUtils.showShort("对方已离开");
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventAgainMatch(AgainMatchEvent model) {
        // Pauses the renderer around the layout reset and resumes it at the end.
        renderer.pause();

        // A count of exactly 0 comes from a free chat that was just used up, so the user sees the
        // coin or free-limit dialog before matching again.
        if (remainingChats == 0) {
            showCoinDialog();
        }
        matching = false;
        showFullPreview();
        ((VideoMatchPresenter) getPresenter()).loadWaitChat();

        // One-to-one events also ask the presenter to refresh.
        if (model != null && model.isOneToOne) {
            ((VideoMatchPresenter) getPresenter()).refreshWaitChat();
        }
        renderer.resume();
    }

    private void showFreeLimitDialog() {
        if (matchInfo != null) {
            String hint = "";
            int actionIndex = 0;
            int contentViewId = 0;
            // Tier picks the text and layout: NORMAL gets the open-VIP wording with actionIndex 1,
            // the three middle tiers get the upgrade wording with 2, and BLACKGOLD_VIP gets only
            // the price and a different layout.
            switch (matchInfo.getUserType()) {
                case "NORMAL":
                    hint = "继续匹配将每次消耗" + matchInfo.getExceedGold() + "金币，或者开通会员也可以增加每日免费随机视频匹配次数哦";
                    contentViewId = R.layout.dialog_random_video_no_coin_hint;
                    actionIndex = 1;
                    break;
                case "GOLD_VIP":
                case "PLATINUM_VIP":
                case "DIAMOND_VIP":
                    hint = "继续匹配将每次消耗" + matchInfo.getExceedGold() + "金币，或者升级会员也可以增加每日免费随机视频匹配次数哦";
                    contentViewId = R.layout.dialog_random_video_no_coin_hint;
                    actionIndex = 2;
                    break;
                case "BLACKGOLD_VIP":
                    hint = "继续匹配将每次消耗" + matchInfo.getExceedGold() + "金币";
                    contentViewId = R.layout.dialog_common_type_two;
                    break;
            }
            freeLimitDialog = CommonDialog.Builder.with(this)
                    .setContentView(contentViewId)
                    .setText(R.id.tv_title, "免费匹配次数用完啦")
                    .setText(R.id.tv_content, hint)
                    .setOnClickListener(R.id.tv_open_vip, this::onOpenVipClick)
                    .setOnClickListener(R.id.tv_ok, this::onFreeLimitOkClick)
                    .forGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setOnKeyListener((dialog, keyCode, event) -> ignoreFreeLimitDialogKey(dialog, keyCode, event))
                    .create();

            TextView tvOk = (TextView) freeLimitDialog.findViewById(R.id.tv_ok);
            TextView tvOPenVip = (TextView) freeLimitDialog.findViewById(R.id.tv_open_vip);
            ImageView ivHint = (ImageView) freeLimitDialog.findViewById(R.id.iv_hint);
            ivHint.setImageResource(R.mipmap.zw_mianfeicishu);
            tvOk.setText("继续玩");
            tvOk.setBackgroundResource(R.drawable.color_087afd_12dp_solid_shape);
            // The VIP button text depends on actionIndex; at 0 the layout's own text is kept.
            if (actionIndex == 1) {
                tvOPenVip.setText("开通会员");
            } else if (actionIndex == 2) {
                tvOPenVip.setText("升级会员");
            }
            freeLimitDialog.show();
        }
    }

    private void onOpenVipClick(View view) {
        // Opens the VIP purchase fragment, then closes this dialog.
        showVipDialog(0);
        freeLimitDialog.dismiss();
    }

    private void onFreeLimitOkClick(View view) {
        freeLimitDialog.dismiss();
    }

    private void showInsufficientCoinDialog() {
        if (matchInfo != null) {
            String hint = "";
            int actionIndex = 0;
            int contentViewId = 0;
            // Same tier mapping as showFreeLimitDialog; BLACKGOLD_VIP gets no extra hint line.
            switch (matchInfo.getUserType()) {
                case "NORMAL":
                    hint = "或者开通会员增加每日免费匹配次数";
                    contentViewId = R.layout.dialog_random_video_no_coin_hint;
                    actionIndex = 1;
                    break;
                case "GOLD_VIP":
                case "PLATINUM_VIP":
                case "DIAMOND_VIP":
                    hint = "或者升级会员增加每日免费匹配次数";
                    contentViewId = R.layout.dialog_random_video_no_coin_hint;
                    actionIndex = 2;
                    break;
                case "BLACKGOLD_VIP":
                    contentViewId = R.layout.dialog_common_type_two;
                    break;
            }
            insufficientCoinDialog = CommonDialog.Builder.with(this)
                    .setContentView(contentViewId)
                    .setText(R.id.tv_title, "糟糕…金币不够了")
                    .setText(R.id.tv_content, "你的金币剩余" + goldBalance + "，充值一些吧～" + "\n" + hint)
                    .setOnClickListener(R.id.tv_open_vip, this::onInsufficientOpenVipClick)
                    .setOnClickListener(R.id.tv_ok, this::onRechargeClick)
                    .forGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setOnKeyListener((dialog, keyCode, event) -> ignoreCoinDialogKey(dialog, keyCode, event))
                    .create();

            TextView tvOk = (TextView) insufficientCoinDialog.findViewById(R.id.tv_ok);
            TextView tvOPenVip = (TextView) insufficientCoinDialog.findViewById(R.id.tv_open_vip);
            ImageView ivHint = (ImageView) insufficientCoinDialog.findViewById(R.id.iv_hint);
            ivHint.setImageResource(R.mipmap.zw_jinbi);
            tvOk.setText("充值金币");
            tvOk.setBackgroundResource(R.drawable.color_087afd_12dp_solid_shape);
            if (actionIndex == 1) {
                tvOPenVip.setText("开通会员");
            } else if (actionIndex == 2) {
                tvOPenVip.setText("升级会员");
            }
            insufficientCoinDialog.show();
        }
    }

    private void onInsufficientOpenVipClick(View view) {
        showVipDialog(0);
        insufficientCoinDialog.dismiss();
    }

    private void onRechargeClick(View view) {
        // Opens the recharge sheet only when a price list has been loaded; the dialog closes
        // either way.
        if (priceList != null && priceList.size() > 0) {
            showRechargeDialog();
        }
        insufficientCoinDialog.dismiss();
    }

    private void showRechargeDialog() {
        // Uses the platform FragmentManager to show a recharge sheet built from the loaded prices.
        FragmentManager fm = getFragmentManager();
        RechargeDialogFragment dialogFragment = RechargeDialogFragment.newInstance(priceList, 1);
        dialogFragment.show(fm, "coin_price_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    private void showVipDialog(int fromWhere) {
        FragmentManager fm = getFragmentManager();
        VipDialogFragment dialogFragment = VipDialogFragment.newInstance(fromWhere);
        dialogFragment.show(fm, "vip_price_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRechargeResult(RechargeResultEvent event) {
        // Reloads user data after a recharge so goldBalance reflects the new coins.
        if (SaveModelToSPUtil.getUserInfo() != null)
            ((VideoMatchPresenter) getPresenter()).loadWaitChatOf(SaveModelToSPUtil.getUserInfo().getUserId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenVipResult(OpenVipResultEvent event) {
        // After a VIP change, reloads the user data and the pair request from init, since the
        // user's tier can change the rules and limits.
        if (SaveModelToSPUtil.getUserInfo() != null)
            ((VideoMatchPresenter) getPresenter()).loadWaitChatOf(SaveModelToSPUtil.getUserInfo().getUserId());
        ((VideoMatchPresenter) getPresenter()).loadWaitChatPair("1", "1");
    }

    private void prepareMatchMusic() {
        // Chooses a random track index from 0 to length - 1, since Math.random() is below 1.
        int playId = (int) (Math.random() * SPApi.match_music.length);
        matchMusicPlayer = MediaPlayer.create(this, SPApi.match_music[playId]);
        if (matchMusicPlayer == null) {
            return;
        }
        // After the first full play the track starts again and is set to loop, so it keeps playing
        // until paused or released.
        matchMusicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                matchMusicPlayer.start();
                matchMusicPlayer.setLooping(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player and cancels the shared Timer so no hint task runs after the screen is
        // gone.
        if (matchMusicPlayer != null) {
            matchMusicPlayer.release();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void showInviteDetail(InviteModel model) {
        if (model != null) {
            // Kept for the task dialog; a null model leaves the earlier invite info in place.
            inviteInfo = model;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMatchFailur(MatchFailureEvent event) {
        // Only failures with fromWhere 1 are handled: the match is cancelled like the close button
        // does, then a retry message is shown.
        if (event != null && event.fromWhere == 1) {
            matching = false;
            ((VideoMatchPresenter) getPresenter()).confirmChat();
            stopMatching();
            showFullPreview();
            ((VideoMatchPresenter) getPresenter()).loadWaitChat();
            showHintDialog("现在正在聊天的人太多啦…", "再重新匹配下试试吧～");
        }
    }

    private void showHintDialog(String title, String content) {
        // Not cancelable, so only the OK button closes it; OK also tells the presenter to close
        // the card.
        hintDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_three)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, this::onHintOkClick)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> ignoreHintDialogKey(dialog, keyCode, event))
                .create();
        hintDialog.show();
    }

    /**
     * Returning false leaves key events to the dialog's default handling.
     */
    private static boolean ignoreHintDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private void onHintOkClick(View view) {
        ((VideoMatchPresenter) getPresenter()).closeCard();
        hintDialog.dismiss();
    }

    private void showTaskDialog(int fromType) {
        FragmentManager fm = getFragmentManager();
        TaskDialogFragment dialogFragment = TaskDialogFragment.newInstance(inviteInfo, fromType);
        dialogFragment.show(fm, "task_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    @Override
    public void showCommonInfo(CommonModel3 model) {
        // Opens the call-cost sheet only when a model is present.
        if (model != null) {
            showCallCostDialog(model);
        }
    }

    @Override
    public void showWaitChats(List<WaitChatModel> list) {
        // Opens the call-list sheet only when the list has entries.
        if (list != null && list.size() > 0) {
            showCallListDialog(list);
        }
    }

    public void showCallCostDialog(CommonModel3 model) {
        FragmentManager fm = getFragmentManager();
        VideoCallCostDialogFragment dialogFragment = VideoCallCostDialogFragment.newInstance(model, 0);
        dialogFragment.show(fm, "video_call_cost_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    private void showCallListDialog(List<WaitChatModel> list) {
        FragmentManager fm = getFragmentManager();
        CallListDialogFragment dialogFragment = CallListDialogFragment.newInstance(list, 1);
        dialogFragment.show(fm, "call_list_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * Each of these listeners returns false, so keys such as back keep their default effect on the
     * cancelable dialogs.
     */
    private static boolean ignoreCoinDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private static boolean ignoreFreeLimitDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private static boolean ignoreSexDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

}
