/*
 * Runs a one-to-one call screen. It reads the call action from the launch intent, gets
 * permissions, then starts, answers or resumes a call through RongCallClient, whose callbacks move
 * the view from the waiting layout to large and small video previews. Once connected it joins a
 * chat room named from both user ids and trades plain-text control messages over it: follow,
 * friend, switch to audio, camera off and gifts. A one-second timer counts the call and, for the
 * caller, checks the coin balance against the per-minute fee. Gifts play as Lottie or SVGA
 * animations one at a time through a pending queue. The isAudioMode flag decides which of two view
 * sets later hints and gift lines go to.
 */
package com.melraren.socialinteraction.ui.activity;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.rongcloud.rtc.stream.local.RongRTCCapture;
import cn.rongcloud.rtc.utils.FinLog;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.faceunity.FURenderer;
import com.faceunity.fu.BeautyControlView;
import com.faceunity.fu.CameraUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.presenter.UserPresenter;
import com.melraren.socialinteraction.contract.UserInfoContract2;
import io.rong.callkit.BaseCallActivity;
import io.rong.callkit.CallFloatBoxView;
import com.melraren.socialinteraction.model.GiftModel;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.GiveGiftEvent;
import com.melraren.socialinteraction.model.event.RechargeResultEvent;
import com.melraren.socialinteraction.ui.fragment.GiftDialogFragment;
import com.melraren.socialinteraction.ui.fragment.RechargeDialogFragment;
import com.melraren.socialinteraction.util.CommonUtil;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.MediaPlayerHolder;
import com.melraren.socialinteraction.widget.PlaybackInfoListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import io.rong.callkit.RongCallAction;
import io.rong.callkit.util.BarUtils;
import io.rong.callkit.util.BluetoothUtil;
import io.rong.callkit.util.CallKitUtils;
import io.rong.callkit.util.HeadsetInfo;
import io.rong.callkit.util.RingingMode;
import io.rong.calllib.IVideoFrameListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.common.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;
import io.rong.rongcall.CallVideoFrame;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单人视频通话界面，通话中可转为语音通话
 */
public class SingleCallActivity extends BaseCallActivity implements FURenderer.OnTrackingStatusChangedListener,UserInfoContract2.View2, PlaybackInfoListener {

    private static final String logTag = "VoIPSingleActivity";
    /**
     * A loss rate strictly above 20 sets the matching lost flag: 25 sets it, 20 leaves it false.
     */
    private static final int networkLostThreshold = 20; // 丢包率阈值
    /**
     * Records which bottom bar (2 or 3) was hidden when the beauty panel opened, so closing the
     * panel brings back that same bar; any other value brings back neither.
     */
    private int beautyPanelType;
    /**
     * Reassigned by onCreate, onNewIntent, initCall and every call callback; for an outgoing call
     * it stays null until onCallOutgoing delivers the session.
     */
    private RongCallSession callSession;
    private RongCallCommon.CallMediaType mediaType;
    /**
     * Saved in onRemoteUserJoined and read only in onFirstRemoteVideoFrame, because the remote
     * preview is not shown until the first frame arrives.
     */
    private RongCallCommon.CallMediaType remoteMediaType;
    private RongCallAction callAction;
    /**
     * The raw action extra, kept so onSaveFloatBoxState can store it and onRestoreFloatBox can
     * turn it back into callAction.
     */
    private String callActionName;
    private FrameLayout mLPreviewContainer;
    private FrameLayout mSPreviewContainer;
    private SurfaceView mLocalVideo = null;
    /**
     * True when the call client asked for permissions itself; a permission result is then reported
     * back to the client instead of starting the call from this screen.
     */
    private boolean checkPermissions = false;
    private boolean networkReceiveLost = false;
    private boolean networkSendLost = false;
    /**
     * Recreated each time the unstable-network warning appears; the previous pool is released
     * first.
     */
    private SoundPool soundPool = null;
    /**
     * Plays gift sounds; it is created after call setup at the end of onCreate and released in
     * onDestroy.
     */
    private MediaPlayerHolder mediaPlayer;
    // 通话中通过聊天室消息同步关注、转语音、关闭摄像头和礼物
    private RongIMClient.OnReceiveMessageListener messageListener = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(Message message, int left) {
            // All view work is posted to the UI thread, and the content is matched inside that
            // runnable.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only RichContentMessage contents are read; every other message type is
                    // ignored.
                    if (message.getContent() instanceof RichContentMessage) {
                        String content = ((RichContentMessage) message.getContent()).getContent();
                        // The fixed control words are checked before the gift branch, because any
                        // other non-empty text is treated as a gift.
                        if ("已关注".equals(content)) {
                            // isAudioMode picks the hint view: the video layout's hint hides with
                            // GONE after 3 s, the audio layout's with INVISIBLE.
                            if (!isAudioMode) {
                                friendHintView.setText("对方关注了你，回复关注即可成为好友");
                                friendHintView.setBackgroundColor(ContextCompat.getColor(SingleCallActivity.this, R.color.color000000_100));
                                friendHintView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        friendHintView.setVisibility(View.GONE);
                                    }
                                }, 3000);
                            } else {
                                friendHintView2.setText("对方关注了你，回复关注即可成为好友");
                                friendHintView2.setBackgroundColor(ContextCompat.getColor(SingleCallActivity.this, R.color.color000000_100));
                                friendHintView2.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        friendHintView2.setVisibility(View.INVISIBLE);
                                    }
                                }, 3000);
                            }
                        } else if ("已成为好友".equals(content)) {
                            // Marks the cached profile as a friend, so a later switchToAudioLayout
                            // hides the follow area instead of showing it.
                            if (userModel != null) {
                                userModel.setIsFriend("1");
                            }
                            if (!isAudioMode) {
                                friendHintView.setVisibility(View.VISIBLE);
                                friendHintView.setText("已互相关注成为好友");
                                friendHintView.setBackgroundColor(ContextCompat.getColor(SingleCallActivity.this, R.color.color_FD2B55));
                                friendHintView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        friendHintView.setVisibility(View.GONE);
                                    }
                                }, 3000);
                                // The follow button is hidden on the same 3 s delay as the hint,
                                // as the two users are now friends.
                                addFriendButton.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        addFriendButton.setVisibility(View.GONE);
                                    }
                                }, 3000);
                            } else {
                                friendHintView2.setVisibility(View.VISIBLE);
                                friendHintView2.setText("已互相关注成为好友");
                                friendHintView2.setBackgroundColor(ContextCompat.getColor(SingleCallActivity.this, R.color.color_FD2B55));
                                friendHintView2.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        friendHintView2.setVisibility(View.INVISIBLE);
                                    }
                                }, 3000);
                                careUserLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        careUserLayout.setVisibility(View.GONE);
                                    }
                                }, 3000);
                            }
                        } else if ("转语音".equals(content)) {
                            // The peer has already changed to audio, so this side follows suit
                            // without sending "转语音" back. The flag is set first because
                            // switchToAudioLayout and later gift lines read it.
                            isAudioMode = true;
                            RongCallClient.getInstance().changeCallMediaType(RongCallCommon.CallMediaType.AUDIO);
                            callSession.setMediaType(RongCallCommon.CallMediaType.AUDIO);
                            switchToAudioLayout();
                        } else if ("关闭摄像头".equals(content)) {
                            // The peer's own preview switch is done on their side; here only a
                            // toast is shown.
                            ToastUtils.showShort("对方已关闭摄像头");
                        } else if (!TextUtils.isEmpty(content)) {
                            //礼物消息：数量,礼物名,动画,动画类型,音效
                            String[] parts = content.split(",");
                            if (parts != null && parts.length == 5) {
                                GiftModel giftModel = new GiftModel();
                                giftModel.setGiftName(parts[1]);
                                giftModel.setNum(parts[0]);
                                // fromWhere 2 marks a received gift and 1 a sent one;
                                // showGiftMessage uses it to pick the wording when
                                // switchToAudioLayout replays giftList.
                                giftModel.setFromWhere(2);
                                giftList.add(giftModel);
                                showGiftMessage(parts[0], parts[1], 2);
                                playGiftAnimation(parts[2], parts[0], parts[3], parts[4]);
                            }
                        }
                    }
                }
            });
            return false;
        }
    };
    private RelativeLayout bottomLayout2;
    private RelativeLayout bottomLayout3;
    private BeautyControlView beautyControlView;
    private FURenderer beautyManager;
    private ImageView userPortraitView;
    private RelativeLayout waitAnswerLayout;
    private TextView hintView;
    private ImageView cancelCallButton;
    private LinearLayout refuseLayout;
    private TextView userNameView;
    private ImageView addFriendButton;
    private LinearLayout giftGroupLayout;
    private TextView friendHintView;
    private ScrollView giftScrollView;
    private ImageView videoToAudioButton;
    private ImageView closeCameraButton;
    private LottieAnimationView lottieView;
    private TextView connectionStateView;
    private ImageView portraitView2;
    private TextView nameView2;
    private TextView sexDistanceView;
    private TextView showTimeView;
    private LinearLayout careUserLayout;
    private ImageView addFriendButton2;
    private ScrollView giftScrollView2;
    private TextView friendHintView2;
    private LinearLayout giftGroupLayout2;
    private ImageView handFreeButton;
    private RelativeLayout audioChatLayout;
    private RelativeLayout chatVideoLayout;
    private SVGAImageView svgaView;
    private boolean isLottieAnimating;
    private boolean isSvgaAnimating;
    @Override
    @TargetApi(23)
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling and EventBus registration run before the restart check, so
        // onDestroy's unregister is valid even when the activity finishes early.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_call);
        //修改状态栏颜色
        BarUtils.setStatusBarAlpha(this, 0);
        //设置状态栏字体颜色为黑色
        BarUtils.setStatusBarLightMode(this, true);
        EventBus.getDefault().register(this);

        Log.i("AudioPlugin","savedInstanceState != null="+(savedInstanceState != null)+",,,RongCallClient.getInstance() == null"+(RongCallClient.getInstance() == null));
        // Restored state with no call client means the process restarted, for example after a
        // permission change in settings, so there is no call to show.
        if (savedInstanceState != null && RongCallClient.getInstance() == null) {
            Log.i("AudioPlugin", "音视频请求权限时，用户在设置页面取消权限，导致应用重启，退出当前activity");
            finish();
            return;
        }

        Intent intent = getIntent();

        mLPreviewContainer = findViewById(R.id.rc_voip_call_large_preview);
        mSPreviewContainer = findViewById(R.id.rc_voip_call_small_preview);

        bottomLayout2 = findViewById(R.id.rl_bottom2);
        bottomLayout3 = findViewById(R.id.rl_bottom3);

        beautyControlView = findViewById(R.id.fu_beauty_control);
        userPortraitView = findViewById(R.id.iv_user_portrait);
        hintView = findViewById(R.id.tv_hint);
        cancelCallButton = findViewById(R.id.iv_cancel_call);
        refuseLayout = findViewById(R.id.ll_bottom_refuse);
        userNameView = findViewById(R.id.tv_user_name);
        waitAnswerLayout = findViewById(R.id.rl_wait_answer);
        addFriendButton = findViewById(R.id.iv_to_add);
        giftGroupLayout = findViewById(R.id.ll_gift_group);
        friendHintView = findViewById(R.id.tv_friend_hint);
        giftScrollView = findViewById(R.id.sv_gift_layout);
        videoToAudioButton = findViewById(R.id.iv_video_to_audio);
        closeCameraButton = findViewById(R.id.iv_close_camera);
        lottieView = findViewById(R.id.animation_view);
        connectionStateView = findViewById(R.id.rc_tv_connection_state);
        svgaView = findViewById(R.id.animation_view2);
        handFreeButton = findViewById(R.id.iv_audio_handfree);
        checkPermissions = intent.getBooleanExtra("checkPermissions", false);

        callActionName = intent.getStringExtra("callAction");
        // Enum.valueOf throws if the extra is missing or not a RongCallAction name, so every
        // launch must carry "callAction".
        callAction =
                RongCallAction.valueOf(intent.getStringExtra("callAction"));
        // An outgoing call started here is always video; only onNewIntent picks audio, by intent
        // action.
        if (callAction.equals(RongCallAction.ACTION_OUTGOING_CALL)) { // 发起通话
            mediaType = RongCallCommon.CallMediaType.VIDEO;
        } else if (callAction.equals(RongCallAction.ACTION_INCOMING_CALL)) { // 接收通话
            callSession = intent.getParcelableExtra("callSession");
            mediaType = callSession.getMediaType();
        } else { // 恢复通话
            // Any other action resumes the current call, whose session may already be gone.
            callSession = RongCallClient.getInstance().getCallSession();
            if (callSession != null) {
                mediaType = callSession.getMediaType();
            }
        }

        // A null mediaType happens only on resume with no live session.
        if (mediaType != null) {
            updateCallViews(mediaType, callAction);

            // When requestCallPermissions returns true the call starts at once; otherwise it
            // starts later from onRequestPermissionsResult or onActivityResult with request code
            // 100.
            if (requestCallPermissions(mediaType, 100)) {
                initCall();
            }
        } else { // 在回首页界面时，对方挂断
            RLog.w(logTag, "恢复的瞬间，对方已挂断");
            setShouldShowFloat(false);
            CallFloatBoxView.hideFloatBox();
            finish();
        }
        // The gift players call into this holder; it reports state back through onStateChanged.
        mediaPlayer = new MediaPlayerHolder();
        mediaPlayer.setmPlaybackInfoListener(this);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Sets the music stream, which the warning SoundPool uses, to a fixed volume index each
        // time the screen is created.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,5, AudioManager.FLAG_PLAY_SOUND);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a relaunch while the activity exists. mediaType is settled before
        // super.onNewIntent and the permission check run.
        checkPermissions = intent.getBooleanExtra("checkPermissions", false);
        RongCallAction callAction =
                RongCallAction.valueOf(intent.getStringExtra("callAction"));
        if (callAction == null) {
            return;
        }
        if (callAction.equals(RongCallAction.ACTION_OUTGOING_CALL)) { // 发起通话

            // Here an outgoing call can be audio: the intent action string decides, whereas
            // onCreate always picks video.
            if (intent.getAction().equals("io.rong.intent.action.voip.SINGLEAUDIO")) {
                this.mediaType = RongCallCommon.CallMediaType.AUDIO;
            } else {
                this.mediaType = RongCallCommon.CallMediaType.VIDEO;
            }
        } else if (callAction.equals(RongCallAction.ACTION_INCOMING_CALL)) { // 有电话接入
            callSession = intent.getParcelableExtra("callSession");
            this.mediaType = callSession.getMediaType();
        } else { // 恢复通话
            callSession = RongCallClient.getInstance().getCallSession();
            // The peer may hang up between leaving the float box and returning, so with no session
            // the float box is hidden and the screen closes.
            if (callSession == null) { // 恢复的瞬间，对方可能已挂断
                setShouldShowFloat(false);
                CallFloatBoxView.hideFloatBox();
                finish();
                return;
            }
            this.mediaType = callSession.getMediaType();
        }

        super.onNewIntent(intent);

        if (requestCallPermissions(mediaType, 100)) {
            initCall();
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 100 is the request code this class passes to requestCallPermissions.
        switch (requestCode) {
            case 100:
                // The full VIDEO_CALL_PERMISSIONS set is checked whatever the media type.
                if (PermissionCheckUtil.checkPermissions(this, VIDEO_CALL_PERMISSIONS)) {
                    if (checkPermissions) {
                        // The flag is cleared so a later result starts the call locally instead of
                        // reporting to the client again.
                        checkPermissions = false;
                        RongCallClient.getInstance().onPermissionGranted();
                    } else {
                        initCall();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.rc_permission_grant_needed), Toast.LENGTH_SHORT).show();
                    if (checkPermissions) {
                        checkPermissions = false;
                        RongCallClient.getInstance().onPermissionDenied();
                    } else {
                        Log.i("AudioPlugin", "--onRequestPermissionsResult--finish");
                        finish();
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Same decision as onRequestPermissionsResult for a return from the settings page, except
        // checkPermissions is not cleared here.
        if (requestCode == 100) {
            if (PermissionCheckUtil.checkPermissions(this, VIDEO_CALL_PERMISSIONS)) {
                if (checkPermissions) {
                    RongCallClient.getInstance().onPermissionGranted();
                } else {
                    initCall();
                }
            } else {
                if (checkPermissions) {
                    RongCallClient.getInstance().onPermissionDenied();
                } else {
                    Log.i("AudioPlugin", "onActivityResult finish");
                    this.finish();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Hang-up used by the coin timer when the balance runs out. Unlike onHangupBtnClick it does
     * not stop the ring. Once onCallDisconnected has set isFinishing, a call here only finishes
     * the activity.
     */
    private void hangUpCall2() {

        unRegisterHeadsetplugReceiver();
        RongCallSession callSession = RongCallClient.getInstance().getCallSession();
        if (callSession != null && !isFinishing) {
            RongCallClient.getInstance().hangUpCall(callSession.getCallId());
        } else {
            finish();
            FinLog.e(logTag, "_挂断单人视频出错 callSession=" + (this.callSession == null) + ",isFinishing=" + isFinishing);
        }
    }

    /**
     * Remote user details from onRemoteUserJoined. remoteView is reused when the remote camera
     * comes back on.
     */
    int remoteUserType;
    SurfaceView remoteView;
    String remoteUserId;

    /**
     * Reads the launch intent again to set targetUserId and roomId before any chat-room use. Both
     * sides build the room id as caller id then callee id: caller "A1" calling "B2" computes
     * "A1"+"B2", and the callee computes inviter "A1" plus own "B2", giving the same "A1B2".
     */
    private void initCall() {
        Intent intent = getIntent();
        RongCallAction callAction =
                RongCallAction.valueOf(intent.getStringExtra("callAction"));

        if (callAction.equals(RongCallAction.ACTION_INCOMING_CALL)) {
            callSession = intent.getParcelableExtra("callSession");
            callSession.getMediaType();
            targetUserId = callSession.getInviterUserId();
            roomId = targetUserId + SaveModelToSPUtil.getUserId();
        } else if (callAction.equals(RongCallAction.ACTION_OUTGOING_CALL)) { // 音视频通话
            RongCallCommon.CallMediaType mediaType = RongCallCommon.CallMediaType.VIDEO;
            // Uppercasing with Locale.US makes the enum lookup independent of the device locale.
            Conversation.ConversationType conversationType =
                    Conversation.ConversationType.valueOf(intent.getStringExtra("conversationType")
                            .toUpperCase(Locale.US));
            targetUserId = intent.getStringExtra("targetId");
            fromWhere = intent.getIntExtra("fromWhere",0);
            roomId = SaveModelToSPUtil.getUserId() + targetUserId;
            List<String> userIds = new ArrayList<>();
            userIds.add(targetUserId);
            // One-to-one call, so the invitee list holds only the target.
            RongCallClient.getInstance().startCall(conversationType, targetUserId, userIds, null, mediaType, null);
        } else {
            // On resume targetUserId and roomId are not set here; they keep the values restored by
            // onRestoreFloatBox.
            callSession = RongCallClient.getInstance().getCallSession();
            callSession.getMediaType();
        }
        // The beauty renderer and its frame listener are set up for every call action, once the
        // call has been started, answered or resumed.
        initBeauty();
        // The coin checks, follow buttons and audio profile stay inactive until showUserProfile
        // has stored a non-null userModel.
        if (!TextUtils.isEmpty(targetUserId)){
            presenter.updateRelation(targetUserId,1);
        }
    }

    /**
     * Outgoing calls show the waiting layout with a pulsing cancel button. Incoming video calls
     * show a dimmed waiting layout with the answer bar and a ring. Incoming calls of either type
     * get headset handling.
     */
    private void updateCallViews(RongCallCommon.CallMediaType mediaType, RongCallAction callAction) {
        if (callAction.equals(RongCallAction.ACTION_OUTGOING_CALL)) {
            waitAnswerLayout.setVisibility(View.VISIBLE);
            refuseLayout.setVisibility(View.VISIBLE);
            //波动效果
            startHangUpAnimation();
            bottomLayout3.setVisibility(View.GONE);
            hintView.setText("等待对方接受邀请…");
            videoToAudioButton.setVisibility(View.VISIBLE);
        }

        if (mediaType.equals(RongCallCommon.CallMediaType.VIDEO)
                && callAction.equals(RongCallAction.ACTION_INCOMING_CALL)) {
            waitAnswerLayout.setVisibility(View.VISIBLE);
            waitAnswerLayout.setBackgroundColor(ContextCompat.getColor(
                    this,R.color.color000000_35));
            // 波动效果
            stopHangUpAnimation();
            refuseLayout.setVisibility(View.GONE);
            bottomLayout3.setVisibility(View.VISIBLE);
            hintView.setText("邀请你进行视频畅聊…");
            onIncomingCallRinging();
        }

        if (callAction.equals(RongCallAction.ACTION_INCOMING_CALL)) {
            regisHeadsetPlugReceiver();
            // A headset that is already connected when ringing starts is routed at once instead of
            // waiting for a change event.
            if (BluetoothUtil.hasBluetoothA2dpConnected()
                    || BluetoothUtil.isWiredHeadsetOn(this)) {
                onHeadsetChanged(
                        new HeadsetInfo(true,
                                HeadsetInfo.HeadsetType.BluetoothA2dp));
            }
        }

    }

    /**
     * Keeps every drawable started by startHangUpAnimation so stopHangUpAnimation can reset them
     * all.
     */
    private List<AnimationDrawable> hangUpAnimations=new ArrayList<>();
    /**
     * "拨号" 过程中挂断按钮的动画
     */
    private void startHangUpAnimation() {
        // The background must be an animation-list drawable for the cast that follows.
        cancelCallButton.setBackgroundResource(R.drawable.hang_up_anim_shape);
        AnimationDrawable anim = (AnimationDrawable) cancelCallButton.getBackground();
        hangUpAnimations.add(anim);
        anim.start();

    }
    private void stopHangUpAnimation(){
        if (hangUpAnimations!=null&&hangUpAnimations.size()>0){
            for (AnimationDrawable anim:hangUpAnimations){
                if (anim != null) {
                    // Going back to frame 0 before stopping leaves the button in its first frame
                    // rather than mid-pulse.
                    anim.selectDrawable(0);
                    anim.stop();
                }
            }
        }
    }

    @Override
    public void onCallOutgoing(RongCallSession callProfile, SurfaceView localVideo) {
        // The session is stored here for an outgoing call, because initCall does not set it in
        // that branch.
        super.onCallOutgoing(callProfile, localVideo);
        callSession = callProfile;
        // A null localVideo, as on an audio call or a float-box restore, skips both the preview
        // and the outgoing ring.
        if (localVideo != null) { // 音频没有视频流
            mLPreviewContainer.setVisibility(View.VISIBLE);
            localVideo.setTag(callProfile.getSelfUserId());
            mLPreviewContainer.addView(localVideo);
            callRinging(RingingMode.Outgoing);
        }
        // The headset receiver is registered whether or not there is video.
        regisHeadsetPlugReceiver();
        if (BluetoothUtil.hasBluetoothA2dpConnected()
                || BluetoothUtil.isWiredHeadsetOn(this)) {
            onHeadsetChanged(
                    new HeadsetInfo(true,
                            HeadsetInfo.HeadsetType.BluetoothA2dp));
        }

    }

    @Override
    public void onCallConnected(RongCallSession callProfile, SurfaceView localVideo) {
        super.onCallConnected(callProfile, localVideo);
        callSession = callProfile;
        FinLog.v(logTag, "onCallConnected----mediaType=" + callProfile.getMediaType().getValue());
        // With video, the local view is kept but not yet attached; showRemotePreview places it in
        // the small container once the first remote frame arrives.
        if (localVideo != null) { // 音频没有视频流
            waitAnswerLayout.setVisibility(View.GONE);
            bottomLayout2.setVisibility(View.VISIBLE);
            mLocalVideo = localVideo;
            mLocalVideo.setTag(callProfile.getSelfUserId());
            stopRing();
            startCallTimer(hintView);

            // Only the caller gets the close-camera button.
            if (callAction.equals(RongCallAction.ACTION_OUTGOING_CALL)){
                closeCameraButton.setVisibility(View.VISIBLE);
            }
        } else if (showTimeView != null) { // 接通前已转语音，接通时开始计时
            startCallTimer(showTimeView);
        }
        // The message listener and the RichContentMessage type are set only on success, so if
        // joining fails no peer control messages arrive.
        RongIM.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                RongIM.setOnReceiveMessageListener(messageListener);
                // 注册自定义消息
                registerMessageType(RichContentMessage.class);
            }

            @Override
            public void onError(RongIMClient.ErrorCode ex) {

            }
        });
    }


    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
        super.onRemoteUserJoined(userId, mediaType, userType, remoteVideo);
        FinLog.v(logTag, "onRemoteUserJoined userID=" + userId + ",mediaType=" + mediaType.name() + " , userType=" + (userType == 1 ? "正常" : "观察者"));

        remoteMediaType = mediaType;
        this.remoteUserType = userType;
        remoteView = remoteVideo;
        remoteUserId = userId;
    }

    /**
     * Puts the remote video full-screen and moves the local video into the small container on top.
     * Audio media types change nothing except hiding the connection-state text.
     */
    private void showRemotePreview(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
        connectionStateView.setVisibility(View.GONE);
        if (mediaType.equals(RongCallCommon.CallMediaType.VIDEO)) {
            mLPreviewContainer.setVisibility(View.VISIBLE);
            mLPreviewContainer.removeAllViews();
            remoteVideo.setTag(userId);
            FinLog.v(logTag, "onRemoteUserJoined mLPreviewContainer.addView(remoteVideo)");
            mLPreviewContainer.addView(remoteVideo);
            // Tapping the remote video closes the beauty panel and brings back the bottom bar it
            // replaced, the same as onTouchEvent.
            mLPreviewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (beautyControlView.getVisibility() == View.VISIBLE) {
                        beautyControlView.setVisibility(View.GONE);
                        beautyControlView.setAnimation(AnimationUtils.loadAnimation(
                                SingleCallActivity.this, R.anim.dialog_from_bottom_anim_out));
                        switch (beautyPanelType) {
                            case 2:
                                bottomLayout2.setVisibility(View.VISIBLE);
                                bottomLayout2.setAnimation(AnimationUtils.loadAnimation(
                                        SingleCallActivity.this, R.anim.dialog_scale_anim_in));
                                break;
                            case 3:
                                bottomLayout3.setVisibility(View.VISIBLE);
                                bottomLayout3.setAnimation(AnimationUtils.loadAnimation(
                                        SingleCallActivity.this, R.anim.dialog_scale_anim_in));
                                break;
                        }
                    }
                }
            });
            mSPreviewContainer.setVisibility(View.VISIBLE);
            mSPreviewContainer.removeAllViews();
            FinLog.v(logTag, "onRemoteUserJoined mLocalVideo != null=" +  (mLocalVideo != null));
            if (mLocalVideo != null) {
                // A SurfaceView placed over another one needs media-overlay and on-top z-order, or
                // the large surface can cover it.
                mLocalVideo.setZOrderMediaOverlay(true);
                mLocalVideo.setZOrderOnTop(true);
                mSPreviewContainer.addView(mLocalVideo);
            }
            mSPreviewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // true means the local video now fills the large container; onCloseCameraClick
                    // and onRemoteCameraDisabled use it to pick which container to change.
                    mLocalPreviewSwapped = !mLocalPreviewSwapped;
                    // The children are swapped along with their z-order so the one moved into the
                    // small container stays on top. If a container has no SurfaceView child, the
                    // exception is caught and printed.
                    try {
                        SurfaceView small = (SurfaceView) mSPreviewContainer.getChildAt(0);
                        SurfaceView large = (SurfaceView) mLPreviewContainer.getChildAt(0);
                        mLPreviewContainer.removeAllViews();
                        mSPreviewContainer.removeAllViews();
                        small.setZOrderOnTop(false);
                        small.setZOrderMediaOverlay(false);
                        mLPreviewContainer.addView(small);
                        large.setZOrderOnTop(true);
                        large.setZOrderMediaOverlay(true);
                        mSPreviewContainer.addView(large);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onNetworkReceiveLost(String userId, int lossRate) {
        // For example lossRate 25 sets the flag and 15 clears it; the view is updated on the
        // handler because showNetworkUnstable changes views.
        networkReceiveLost = lossRate > networkLostThreshold;
        handler.post(new Runnable() {
            @Override
            public void run() {
                showNetworkUnstable();
            }
        });
    }

    @Override
    public void onNetworkSendLost(int tx, int rx) {
        // Only the send-side rate tx is compared with the threshold; rx is not used.
        networkSendLost = tx > networkLostThreshold;
        handler.post(new Runnable() {
            @Override
            public void run() {
                showNetworkUnstable();
            }
        });
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, int width, int height) {
        FinLog.d(logTag, "onFirstRemoteVideoFrame for user::" + userId);
        // Frames from any user other than the one recorded at join are ignored, including when no
        // join has been seen yet.
        if(userId.equals(remoteUserId)) {
            showRemotePreview(userId, remoteMediaType, remoteUserType, remoteView);
        }
    }

    /**
     * Asks for confirmation first; confirmHangUp then calls onHangupBtnClick with a null view.
     */
    public void onHangupBtnClick2(View view) {
        showHangUpDialog();
    }

    /**
     * Ends the live session if there is one and the call has not already been torn down; otherwise
     * it just closes the screen.
     */
    public void onHangupBtnClick(View view) {
        unRegisterHeadsetplugReceiver();
        RongCallSession callSession = RongCallClient.getInstance().getCallSession();
        if (callSession != null && !isFinishing) {
            RongCallClient.getInstance().hangUpCall(callSession.getCallId());
            stopRing();
        } else {
            finish();
            FinLog.e(logTag, "_挂断单人视频出错 callSession=" + (this.callSession == null) + ",isFinishing=" + isFinishing);
        }
    }

    public void onReceiveBtnClick(View view) {
        // The id comes from the client's current session, not from the session in the intent.
        RongCallSession callSession = RongCallClient.getInstance().getCallSession();
        if (callSession != null && !isFinishing) {
            RongCallClient.getInstance().acceptCall(callSession.getCallId());
        } else {
            FinLog.e(logTag, "_接听单人视频出错 callSession=" + (this.callSession == null) + ",isFinishing=" + isFinishing);
            finish();
        }
    }

    @Override
    public void onCallDisconnected(RongCallSession callProfile, RongCallCommon.CallDisconnectedReason reason) {
        super.onCallDisconnected(callProfile, reason);
        // Set first, so any later hang-up or answer click only finishes the activity.
        isFinishing = true;
        if (callProfile == null) {
            RLog.e(logTag, "onCallDisconnected. callSession is null!");
            postRunnableDelay(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            return;
        }
        String userInfo = callProfile.getInviterUserId();
        String extra = "";
        switch (reason) {
            case HANGUP:
            case REMOTE_HANGUP:
                // Duration is formatted like the timer: 3725 s gives "1:02:05" and 125 s gives
                // "02:05". With a zero duration a local HANGUP shows the "mo reject" text and
                // REMOTE_HANGUP the "mt reject" text.
                long timeCost = getCallDurationSeconds();
                if (timeCost > 0) {
                    if (timeCost >= 3600) {
                        extra = String.format("%d:%02d:%02d", timeCost / 3600, (timeCost % 3600) / 60, timeCost % 60);
                    } else {
                        extra = String.format("%02d:%02d", (timeCost % 3600) / 60, timeCost % 60);
                    }
                } else {
                    extra = reason == RongCallCommon.CallDisconnectedReason.HANGUP ?
                            getResources().getString(R.string.rc_voip_mo_reject) : getResources().getString(R.string.rc_voip_mt_reject);
                }
                break;
            case OTHER_DEVICE_HAD_ACCEPTED:
                extra = getString(R.string.rc_voip_call_other);
                break;
        }
        stopCallTimer();
        // The inviter id decides the direction. If this user invited, an outgoing "MO" record is
        // inserted; otherwise an incoming "MT" record is inserted from the inviter. The timestamp
        // is corrected by the server time delta.
        if (!TextUtils.isEmpty(userInfo)) {
            CallSTerminateMessage contentMessage = new CallSTerminateMessage();
            contentMessage.setReason(reason);
            contentMessage.setMediaType(callProfile.getMediaType());
            contentMessage.setExtra(extra);
            long currentTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
            if (userInfo.equals(callProfile.getSelfUserId())) {
                contentMessage.setDirection("MO");
                RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, callProfile.getTargetId(), Message.SentStatus.SENT, contentMessage, currentTime, null);
            } else {
                contentMessage.setDirection("MT");
                Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0);
                RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, callProfile.getTargetId(), userInfo, receivedStatus, contentMessage, currentTime, null);
            }
        }
        // Leaving the room is fire-and-forget; both results are ignored.
        RongIM.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        // The bill screen opens only for a call that lasted at least one second and had its
        // profile loaded; the activity finishes either way.
        postRunnableDelay(new Runnable() {
            @Override
            public void run() {
                if (getCallDurationSeconds() > 0 && userModel!=null){
                    ToggleToActivity.toCallBillActivity(SingleCallActivity.this);
                }
                finish();
            }
        });
    }

    /**
     * Shows the warning and plays the alert sound only when the warning is not already showing.
     * Each report while either flag is set restarts the 3 s hide check.
     */
    private void showNetworkUnstable() {

        if (networkSendLost || networkReceiveLost) {
            if (connectionStateView.getVisibility() == View.GONE) {
                connectionStateView.setText(R.string.rc_voip_unstable_call_connection);
                connectionStateView.setVisibility(View.VISIBLE);
                if (soundPool != null) {
                    // The old pool is released before a new one is made, so at most one pool is
                    // live.
                    soundPool.release();
                }
                soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
                soundPool.load(this, R.raw.voip_network_error_sound, 0);
                // The sound plays once it has loaded, at full left and right volume, with no loop
                // and at normal rate.
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                        soundPool.play(i, 1, 1, 0, 0, 1);
                    }
                });
            }

            connectionStateView.removeCallbacks(hideConnectionRunnable);
            connectionStateView.postDelayed(hideConnectionRunnable, 3000);
        }
    }

    private Runnable hideConnectionRunnable = new Runnable() {
        @Override
        public void run() {
            // The warning hides only if both flags are clear when the delayed check runs.
            boolean isShow = !networkSendLost && !networkReceiveLost;
            if (isShow) {
                connectionStateView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onRestoreFloatBox(Bundle bundle) {
        super.onRestoreFloatBox(bundle);
        if (bundle == null)
            return;

        muted = bundle.getBoolean("muted");
        handFree = bundle.getBoolean("handFree");
        roomId = bundle.getString("roomId");
        callAction = RongCallAction.valueOf(bundle.getString("callAction"));
        // giftList was stored wrapped in an outer list, so the gifts are at index 0.
        ArrayList<ArrayList<GiftModel>> list = (ArrayList<ArrayList<GiftModel>>) bundle.getSerializable("giftList");
        if (list!=null){
            giftList = list.get(0);
        }
        // Duration comes from the session held before it is replaced below: a call active for
        // 90,000 ms resumes at 90 s, and a zero active time resumes at 0.
        long startTime = callSession != null ? callSession.getActiveTime() : 0;
        callDurationSeconds = startTime != 0 ? (System.currentTimeMillis() - startTime) / 1000 : 0;
        setShouldShowFloat(true);
        callSession = RongCallClient.getInstance().getCallSession();
        if (callSession == null) {
            setShouldShowFloat(false);
            finish();
            return;
        }
        callSession.getMediaType();
        RongCallAction.valueOf(getIntent().getStringExtra("callAction"));
        targetUserId = callSession.getTargetId();
        // switchToAudioLayout is not called here; showUserProfile calls it once the profile
        // arrives and finds isAudioMode set.
        isAudioMode = true;
        if (!TextUtils.isEmpty(targetUserId)){
            presenter.updateRelation(targetUserId,1);
        }
        // With a null video, onCallOutgoing plays no ring but still registers the headset
        // receiver. onCallConnected rejoins the chat room and resumes the timer only if the audio
        // time view already exists.
        onCallOutgoing(callSession, null);
        boolean isDial = (boolean) bundle.get("isDial");
        if (!isDial) {
            onCallConnected(callSession, null);
        }
    }

    @Override
    public String onSaveFloatBoxState(Bundle bundle) {
        super.onSaveFloatBoxState(bundle);
        callSession = RongCallClient.getInstance().getCallSession();
        if (callSession == null) {
            return null;
        }
        bundle.putBoolean("muted", muted);
        bundle.putBoolean("handFree", handFree);
        bundle.putString("roomId",roomId);
        bundle.putInt("mediaType", callSession.getMediaType().getValue());
        // The gift list is wrapped in an outer ArrayList so one Serializable value carries it;
        // onRestoreFloatBox unwraps index 0.
        ArrayList<ArrayList<GiftModel>> list = new ArrayList<>();
        list.add(giftList);
        bundle.putSerializable("giftList",list);
        bundle.putInt("chatFees",chatFees);
        bundle.putString("callAction",callActionName);

        return getIntent().getAction();
    }

    public void onSwitchCameraClick(View view) {
        RongCallClient.getInstance().switchCamera();
    }

    public void onOpenBeautyClick2(View view) {
        // Nothing happens unless bar 2 is showing; its type is recorded so the same bar comes back
        // when the panel closes.
        if (bottomLayout2.getVisibility() == View.VISIBLE) {
            beautyPanelType = 2;
            bottomLayout2.setVisibility(View.GONE);
            bottomLayout2.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_scale_anim_out));
            beautyControlView.setVisibility(View.VISIBLE);
            beautyControlView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_from_bottom_anim_in));
        }
    }

    public void onOpenBeautyClick3(View view) {
        // Same as onOpenBeautyClick2 for bar 3.
        if (bottomLayout3.getVisibility() == View.VISIBLE) {
            beautyPanelType = 3;
            bottomLayout3.setVisibility(View.GONE);
            bottomLayout3.setAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.dialog_scale_anim_out));
            beautyControlView.setVisibility(View.VISIBLE);
            beautyControlView.setAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.dialog_from_bottom_anim_in));
        }
    }

    public void onGiveGiftClick(View view) {
        // Gifts need a known target, so the dialog does not open before targetUserId is set.
        if (!TextUtils.isEmpty(targetUserId)){
            showGiftDialog();
        }
    }

    public void onCloseCameraClick(View view) {
        // isMuteVideo true means the camera is off, so this branch turns it back on.
        if (RongRTCCapture.getInstance().isMuteVideo()) {//打开摄像头

            closeCameraButton.setImageResource(R.mipmap.shipin_shexiangtouguanbi);
            RongRTCCapture.getInstance().muteLocalVideo(false);
            if (mLocalVideo!=null){
                // The local view goes back into whichever container it sits in under the current
                // swap state.
                if (mLocalPreviewSwapped){
                    mLPreviewContainer.removeAllViews();
                    mLPreviewContainer.addView(mLocalVideo);
                }else {
                    mSPreviewContainer.removeAllViews();
                    mSPreviewContainer.addView(mLocalVideo);
                }
            }

        } else {//关闭摄像头
            closeCameraButton.setImageResource(R.mipmap.shipin_shexiangtoudakai);
            RongRTCCapture.getInstance().muteLocalVideo(true);
            // A black placeholder SurfaceView stands in for the local preview in whichever
            // container holds it.
            if (mLocalPreviewSwapped){
                mLPreviewContainer.removeAllViews();
                SurfaceView surfaceView = new SurfaceView(this);
                surfaceView.setBackgroundColor(ContextCompat.getColor(this,R.color.color000000_100));
                mLPreviewContainer.addView(surfaceView);
            }else {
                mSPreviewContainer.removeAllViews();
                SurfaceView surfaceView = new SurfaceView(this);
                surfaceView.setBackgroundColor(ContextCompat.getColor(this,R.color.color000000_100));
                mSPreviewContainer.addView(surfaceView);
            }
            // Only turning the camera off tells the peer; turning it back on sends nothing.
            sendContentMessage(RichContentMessage.obtain("","关闭摄像头",""));
        }
    }

    /**
     * Needs a loaded profile and a target. When not yet following ("0") it asks the presenter;
     * otherwise it only shows the "waiting for them to follow back" hint for 3 s.
     */
    public void onAddFriendClick(View view) {
        if (userModel!=null && !TextUtils.isEmpty(targetUserId)){
            if ("0".equals(userModel.getIsAttention())){
                presenter.loadUserProfile(targetUserId);
            }else {
                if (!isAudioMode){
                    friendHintView.setBackgroundColor(ContextCompat.getColor(this,R.color.color000000_100));
                    friendHintView.setText("已关注对方，对方回复关注即可成为好友");
                    friendHintView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            friendHintView.setVisibility(View.GONE);
                        }
                    }, 3000);
                }else {
                    friendHintView2.setBackgroundColor(ContextCompat.getColor(this,R.color.color000000_100));
                    friendHintView2.setText("已关注对方，对方回复关注即可成为好友");
                    friendHintView2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            friendHintView2.setVisibility(View.INVISIBLE);
                        }
                    }, 3000);
                }

            }
        }
    }

    /**
     * Ticks once a second on the handler: it adds one second, shows the time on the given view and
     * reposts itself until stopCallTimer or onDestroy removes it. Because it increments first, the
     * first text shown is "00:01".
     */
    private class CallTimerTask implements Runnable {

        private TextView timeView;

        public CallTimerTask(TextView timeView) {
            this.timeView = timeView;
        }

        @Override
        public void run() {
            callDurationSeconds += 1;
            setTime(callDurationSeconds);
            if (callDurationSeconds >= 3600) {
                // For example 3725 s shows "1:02:05" and 125 s shows "02:05".
                timeView.setText(String.format("%d:%02d:%02d", callDurationSeconds / 3600, (callDurationSeconds % 3600) / 60, callDurationSeconds % 60));
            } else {
                timeView.setText(String.format("%02d:%02d", (callDurationSeconds % 3600) / 60, callDurationSeconds % 60));
            }
            handler.postDelayed(this, 1000);

            // Only the caller pays, and the checks wait for a loaded profile. With gold 100 and
            // chatFees 30: at 120 s, 100-60=40 is not below 30 but 100-90=10 is at most 30, so a
            // one-time warning shows 10. At 180 s, 100-90=10 is below 30, so the call is hung up.
            if (callAction.equals(RongCallAction.ACTION_OUTGOING_CALL) && userModel != null){
                //金币不够支付下一分钟，则自动挂断
                if (gold - ((callDurationSeconds / 60) * chatFees) < chatFees){
                    hangUpCall2();
                }else if (gold - ((callDurationSeconds / 60 * chatFees +chatFees)) <= chatFees){
                    if (!coinWarningShown){
                        showCoinShortageDialog("金币不多啦…视频还可以撑60秒", String.valueOf((gold - ((callDurationSeconds / 60 * chatFees +chatFees)))));
                        coinWarningShown = true;
                    }
                }
            }
        }
    }

    public void showGiftDialog(){
        // Opens the gift picker for the current target.
        FragmentManager fm = getFragmentManager();
        GiftDialogFragment giftDialogFragment = GiftDialogFragment.newInstance(targetUserId, 1,"0");
        giftDialogFragment.show(fm, "gift_dialog_fragment");
        giftDialogFragment.setCancelable(true);
    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean disabled) {
        if (disabled) {
            if (!mLocalPreviewSwapped) {
                mLPreviewContainer.removeAllViews();
                SurfaceView surfaceView = new SurfaceView(this);
                surfaceView.setBackgroundColor(ContextCompat.getColor(this,R.color.color000000_100));
                mLPreviewContainer.addView(surfaceView);
            }else {
                mSPreviewContainer.removeAllViews();
                SurfaceView surfaceView = new SurfaceView(this);
                surfaceView.setBackgroundColor(ContextCompat.getColor(this,R.color.color000000_100));
                mSPreviewContainer.addView(surfaceView);
            }
        } else {
            if (remoteView != null) {
                if (!mLocalPreviewSwapped) {
                    mLPreviewContainer.removeAllViews();
                    mLPreviewContainer.addView(remoteView);
                }else {
                    mSPreviewContainer.removeAllViews();
                    mSPreviewContainer.addView(remoteView);
                }
            }
        }
    }

    public void onHeadsetChanged(HeadsetInfo headsetInfo) {
        // Audio routing changes only while the screen is in the foreground; otherwise the event is
        // only logged.
        if (headsetInfo != null && BluetoothUtil.isForground(this)) {
            //如果在前台
            FinLog.v("bugtags","Insert=" + headsetInfo.isInsert()+",headsetInfo.getType="+ headsetInfo.getType().getValue());
            try {
                // With a headset attached the speakerphone is forced off and the hands-free button
                // is disabled. For Bluetooth A2DP the audio mode changes to communication and SCO
                // starts.
                if (headsetInfo.isInsert()) {
                    RongCallClient.getInstance().setEnableSpeakerphone(false);
                    handFreeButton.setEnabled(false);
                    handFreeButton.setClickable(false);
                    if (headsetInfo.getType() == HeadsetInfo.HeadsetType.BluetoothA2dp) {
                        AudioManager audioManager =
                                (AudioManager) getSystemService(AUDIO_SERVICE);
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        audioManager.startBluetoothSco();
                        audioManager.setBluetoothScoOn(true);
                        audioManager.setSpeakerphoneOn(false);
                    }
                } else {
                    // Unplugging a wired headset while Bluetooth A2DP is still connected leaves
                    // the routing as it is.
                    if (headsetInfo.getType() == HeadsetInfo.HeadsetType.WiredHeadset) {
                        if (BluetoothUtil.hasBluetoothA2dpConnected()) {
                            return;
                        }
                    }
                    RongCallClient.getInstance().setEnableSpeakerphone(false);
                    handFreeButton.setEnabled(true);
                    handFreeButton.setClickable(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                FinLog.v("bugtags","SingleCallActivity->onEventMainThread Error=" + e.getMessage());
            }
        } else {
            FinLog.v("bugtags","SingleCallActivity 不在前台！");
        }
    }

    /**
     * Target profile; null until showUserProfile, which holds back the coin checks, follow actions
     * and audio profile.
     */
    private UserModel userModel;
    /**
     * Coin balance parsed from the profile; the timer compares it with chatFees per minute.
     */
    private int gold;
    private UserPresenter presenter = new UserPresenter(this, this);
    private String targetUserId =null;
    private List<PriceModel> priceList = new ArrayList<>();
    private CommonDialog stopCallDialog;
    private boolean muted = false;
    private boolean handFree = false;
    /**
     * Per-minute fee parsed from the profile's videoFees; 0 until then.
     */
    public int chatFees;
    /**
     * Every gift line shown, both directions, kept so switchToAudioLayout can redraw them and the
     * float box can save them.
     */
    private ArrayList<GiftModel> giftList = new ArrayList<>();
    private int fromWhere;
    /**
     * Makes the timer's low-balance warning appear at most once per activity.
     */
    private boolean coinWarningShown;
    /**
     * Chat-room id shared by both ends; see initCall.
     */
    private String roomId;
    /**
     * FIFO of gifts waiting while an animation plays.
     */
    private List<GiftModel> pendingGifts = new ArrayList<>();

    @Override
    public void showUserProfile(UserModel userModel, int fromWhere) {
        if (userModel != null) {
            this.userModel = userModel;
            if (userModel.getVideoFees() != null){
                chatFees = Integer.parseInt(userModel.getVideoFees());
            }
            GlideUtil.getInstance().loadCircleImage(this, userPortraitView, this.userModel.getHeadImagePath());
            userNameView.setText(this.userModel.getNickName());
            if ("0".equals(userModel.getIsFriend())) {
                addFriendButton.setVisibility(View.VISIBLE);
                if ("0".equals(userModel.getIsAttention())){
                    addFriendButton.setImageResource(R.mipmap.pp_guanzhu);
                }else if ("1".equals(userModel.getIsAttention())){
                    addFriendButton.setImageResource(R.mipmap.pp_yiguanzhu);
                }
            }
            priceList = userModel.getList();
            // A restored float box sets isAudioMode before the profile arrives, so the audio
            // profile is drawn here.
            if (isAudioMode){
                switchToAudioLayout();
            }
            if (!TextUtils.isEmpty(userModel.getGold())){
                 gold = Integer.parseInt(userModel.getGold());
                // The fromWhere here is the parameter, not the field. For the caller, if gold 50
                // and chatFees 20 at 75 s, then 50-(20+20)=10 is at most 20, so the warning says
                // the call ends in 60-15=45 s; the text is built 1 s later from the values current
                // then.
                if (fromWhere == 2){
                    if (callAction.equals(RongCallAction.ACTION_OUTGOING_CALL)){
                        if (gold - ((callDurationSeconds / 60) * chatFees + chatFees) <=  chatFees){
                            long seconds = 60 - (callDurationSeconds % 60);
                            if (!CommonUtil.isDestroy(this)){
                                userNameView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showCoinShortageDialog("金币不多啦…视频将于" + seconds + "秒后挂断",
                                                String.valueOf( gold - ((callDurationSeconds/60 * chatFees + chatFees)) ));
                                    }
                                },1000);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showUserError(String msg) {
        if (!TextUtils.isEmpty(msg)){
            userModel.setIsAttention("1");
            if ("1".equals(msg)){//成为好友
                userModel.setIsFriend("1");
                if (!isAudioMode){
                    friendHintView.setVisibility(View.VISIBLE);
                    friendHintView.setBackgroundColor(ContextCompat.getColor(this,R.color.color_FD2B55));
                    friendHintView.setText("已互相关注成为好友");
                    addFriendButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addFriendButton.setVisibility(View.GONE);
                        }
                    }, 3000);
                }else {
                    friendHintView2.setVisibility(View.VISIBLE);
                    friendHintView2.setBackgroundColor(ContextCompat.getColor(this,R.color.color_FD2B55));
                    friendHintView2.setText("已互相关注成为好友");
                    careUserLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            careUserLayout.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
                sendContentMessage(RichContentMessage.obtain("","已成为好友",""));
            }else {
                if (!isAudioMode){
                    friendHintView.setBackgroundColor(ContextCompat.getColor(this,R.color.color000000_100));
                    friendHintView.setText("已关注对方，对方回复关注即可成为好友");
                }else {
                    friendHintView2.setBackgroundColor(ContextCompat.getColor(this,R.color.color000000_100));
                    friendHintView2.setText("已关注对方，对方回复关注即可成为好友");
                }
                sendContentMessage(RichContentMessage.obtain("","已关注",""));
            }
            if (!isAudioMode){
                addFriendButton.setImageResource(R.mipmap.pp_yiguanzhu);
                friendHintView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        friendHintView.setVisibility(View.GONE);
                    }
                }, 3000);
            }else {
                addFriendButton2.setImageResource(R.mipmap.pp_yiguanzhu);
                friendHintView2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        friendHintView2.setVisibility(View.INVISIBLE);
                    }
                }, 3000);
            }
        }
    }

    private void initBeauty(){
        // Builds the face beauty renderer; the builder's settings come from the library and are
        // not derived here.
        beautyManager = new FURenderer.Builder(this).maxFaces(4).inputImageOrientation(CameraUtils.getFrontCameraOrientation()).inputTextureType(2).setOnTrackingStatusChangedListener(this).build();
        // The renderer's surface is created before any frame reaches onDrawFrame; onDestroy calls
        // onSurfaceDestroyed to match.
        beautyManager.onSurfaceCreated();
        beautyManager.setTrackingEnabled(true);
        beautyManager.setMaxFaceCount(getBeautyValue());
        // Panel controls drive the renderer directly.
        beautyControlView.setOnFUControlListener(beautyManager);

        // Each outgoing camera frame gets its texture id replaced by the renderer's output, so the
        // peer sees the processed video.
        RongCallClient.getInstance().registerVideoFrameListener(new IVideoFrameListener() {
            @Override
            public CallVideoFrame processVideoFrame(CallVideoFrame frame) {
                frame.setOesTextureId(beautyManager.onDrawFrame(frame.getOesTextureId(), frame.getWidth(), frame.getHeight()));
                return frame;
            }
        });
    }

    @Override
    public void onTrackingStatusChanged(int key) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * The value passed to setMaxFaceCount in initBeauty; subclasses may override it.
     */
    protected int getBeautyValue() {
        return 32;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (beautyControlView.getVisibility() == View.VISIBLE) {
            beautyControlView.setVisibility(View.GONE);
            beautyControlView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_from_bottom_anim_out));
            switch (beautyPanelType) {
                case 2:
                    bottomLayout2.setVisibility(View.VISIBLE);
                    bottomLayout2.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_scale_anim_in));
                    break;
                case 3:
                    bottomLayout3.setVisibility(View.VISIBLE);
                    bottomLayout3.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_scale_anim_in));
                    break;
            }
        }
        if (super.onTouchEvent(event)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (beautyManager != null) {
            beautyManager.onSurfaceDestroyed();
        }
        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
        }
        stopRing();
        if (mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (beautyControlView != null) {
            beautyControlView.refreshState();
        }
    }

    // 通话中屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeResultEvent event){
        if (!TextUtils.isEmpty(targetUserId)){
            //充值金币回调
            presenter.updateRelation(targetUserId,1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GiveGiftEvent event){
        if (event!=null && event.data!=null
                && event.data.getFromWhere()==1){
            event.data.setFromWhere(1);
            giftList.add(event.data);
            //赠送礼物回调
            showGiftMessage(event.data.getNum(),event.data.getGiftName(),1);
            playGiftAnimation(event.data.getAnimation(), event.data.getNum(),event.data.getPrefix(), event.data.getSound());
            // String concatenation turns a null field into the text "null", which is why the
            // animation checks reject "null" as well as empty.
            sendContentMessage(RichContentMessage.obtain("",event.data.getNum()+","+event.data.getGiftName()+","+
                            event.data.getAnimation()+","+event.data.getPrefix()+","+event.data.getSound(),""));
            presenter.updateRelation(targetUserId,2);
        }
    }

    private void playGiftAnimation(String animationPath, String fixedCount, String prefix, String sound){
        /*If an animation is playing, insert it into the list and handle it after the current animation finishes*/
        if (isLottieAnimating || isSvgaAnimating){
            GiftModel giftModel = new GiftModel();
            giftModel.setAnimation(animationPath);
            giftModel.setNum(fixedCount);
            giftModel.setPrefix(prefix);
            giftModel.setSound(sound);
            pendingGifts.add(giftModel);
        }else {
            /*Play gift animation*/
            if (!TextUtils.isEmpty(animationPath) && !"null".equals(animationPath)){
                if ("json".equals(prefix)){
                    isLottieAnimating = true;
                    playLottieGift(animationPath, fixedCount, sound);
                }else if ("svga".equals(prefix)){
                    isSvgaAnimating = true;
                    playSvgaGift(animationPath, fixedCount, sound);
                }
                //Lottie动画监听
                lottieView.removeAllAnimatorListeners();
                lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        if (mediaPlayer!=null){
                            mediaPlayer.play();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        lottieView.setVisibility(View.GONE);
                        lottieView.clearAnimation();
                        isLottieAnimating = false;
                        if (!isSvgaAnimating){
                            playNextGiftAnimation();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    // The sound replays on each animation repeat, so a count of 3 gives three
                    // sounds.
                    @Override
                    public void onAnimationRepeat(Animator animator) {
                        if (mediaPlayer!=null){
                            mediaPlayer.play();
                        }
                    }
                });
                //SVGA动画监听
                svgaView.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        svgaView.stopAnimation();
                        svgaView.clearAnimation();
                        svgaView.setVisibility(View.GONE);
                        isSvgaAnimating = false;
                        if (!isLottieAnimating){
                            playNextGiftAnimation();
                        }
                    }

                    @Override
                    public void onRepeat() {
                        if (mediaPlayer!=null){
                            mediaPlayer.play();
                        }
                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }
        }

    }

    /**
     * Takes the oldest pending gift. Entries with no animation path are dropped and the next is
     * tried recursively; an empty queue does nothing.
     */
    private void playNextGiftAnimation(){
        if (pendingGifts!=null && pendingGifts.size()>0){
            GiftModel giftModel = pendingGifts.get(0);
            if (!TextUtils.isEmpty(giftModel.getAnimation())&&!"null".equals(giftModel.getAnimation())){
                if ("json".equals(giftModel.getPrefix())){
                    isLottieAnimating = true;
                    playLottieGift(giftModel.getAnimation(), giftModel.getNum(), giftModel.getSound());
                }else if ("svga".equals(giftModel.getPrefix())){
                    isSvgaAnimating = true;
                    playSvgaGift(giftModel.getAnimation(), giftModel.getNum(), giftModel.getSound());
                }
                pendingGifts.remove(0);
            }else {
                pendingGifts.remove(0);
                playNextGiftAnimation();
            }
        }
    }

    /**
     * Loads the gift sound, then decodes the SVGA file from the URL without blocking and plays it.
     * The busy flag set by the caller is cleared on finish, on decode error or on a bad URL.
     */
    private void playSvgaGift(String animationPath, String fixedCount, String sound){
        mediaPlayer.loadMedia(sound);
        SVGAParser svgaParser = new SVGAParser(this);
        try {
            svgaParser.decodeFromURL(new URL(animationPath), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    svgaView.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaView.setImageDrawable(drawable);
                    // Count "3" plays three loops; 0 or a count that cannot be parsed keeps the
                    // view's default loop setting.
                    int loops = parseGiftCount(fixedCount);
                    if (loops > 0){
                        svgaView.setLoops(loops);
                    }
                    svgaView.startAnimation();
                    if (mediaPlayer !=null){
                        mediaPlayer.play();
                    }
                }

                @Override
                public void onError() {
                    // The decode error callback may not be on the main thread, so the flag and
                    // queue are handled on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isSvgaAnimating = false;
                            if (!isLottieAnimating){
                                playNextGiftAnimation();
                            }
                        }
                    });
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            isSvgaAnimating = false;
        }
    }

    /**
     * Loads the sound and starts the Lottie animation from the URL once its composition has
     * loaded.
     */
    private void playLottieGift(String animationPath, String fixedCount, String sound){
        mediaPlayer.loadMedia(sound);
        lottieView.setAnimationFromUrl(animationPath);
        int count = parseGiftCount(fixedCount);
        if (count > 0){
            // The repeat count is the number of extra plays, so count "3" gives 2 repeats and 3
            // plays in all.
            lottieView.setRepeatCount(count -1);
        }
        lottieView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                lottieView.setComposition(composition);
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
            }
        });
    }

    /**
     * Null, empty or non-numeric text returns 0, which callers read as "keep the default repeat".
     */
    private static int parseGiftCount(String count) {
        if (TextUtils.isEmpty(count)) {
            return 0;
        }
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private CommonDialog videoToAudioDialog;
    /**
     * Chooses between the video layout's views and the audio layout's views for hints and gift
     * lines; once set it is never cleared.
     */
    private boolean isAudioMode;
    private boolean mLocalPreviewSwapped;
    /**
     * Shared by the timer, the coin checks, the bill decision and the disconnect record; a
     * float-box restore sets it from the session's active time.
     */
    public long callDurationSeconds=0;
    private Runnable timerRunnable;

    /**
     * Replaces any running timer task so only one ticks. The counter itself is not reset, so
     * moving from hintView to showTimeView keeps counting.
     */
    public void startCallTimer(TextView timeView) {
        try {
            if (timerRunnable!=null){
                handler.removeCallbacks(timerRunnable);
            }
            timeView.setVisibility(View.VISIBLE);
            timerRunnable =  new CallTimerTask(timeView);
            handler.post(timerRunnable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void stopCallTimer(){
        if (handler!=null && timerRunnable!=null){
            handler.removeCallbacks(timerRunnable);
        }
    }

    public long getCallDurationSeconds(){
        return callDurationSeconds;
    }

    @Override
    public void onStateChanged(int state) {
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mediaPlayer.play();
        }
    }

    @Override
    public void onDurationChanged(int duration) {
    }

    @Override
    public void onPlaybackCompleted() {
    }

    @Override
    public void onPositionChanged(int position) {
    }

    private void showHangUpDialog() {
        // The confirm dialog cannot be cancelled by touching outside it, and its key listener
        // passes every key on.
        stopCallDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_stop_call_hint)
                .setOnClickListener(R.id.tv_ok, this::confirmHangUp)
                .setOnClickListener(R.id.tv_cancel, this::dismissStopCallDialog)
                .forGravity(Gravity.CENTER).setCancelable(false).setOnKeyListener(SingleCallActivity::onStopCallKey).create();
        stopCallDialog.show();
    }

    private static boolean onStopCallKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private void confirmHangUp(View v) {
        onHangupBtnClick(null);
        stopCallDialog.dismiss();
    }

    private void dismissStopCallDialog(View v) {
        stopCallDialog.dismiss();
    }

    @Override
    public void onMinimizeClick(View view) {
        super.onMinimizeClick(view);
    }

    /**
     * Asks before leaving video; the switch happens in confirmVideoToAudio.
     */
    public void onVideoToAudioClick(View view) {
        showVideoToAudioDialog();
    }

    private void showVideoToAudioDialog() {
        videoToAudioDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_video_to_audio_hint)
                .setOnClickListener(R.id.tv_ok, this::confirmVideoToAudio)
                .setOnClickListener(R.id.tv_cancel, this::dismissVideoToAudioDialog)
                .forGravity(Gravity.CENTER).setCancelable(false).setOnKeyListener(SingleCallActivity::onVideoToAudioKey).create();
        videoToAudioDialog.show();
    }

    private static boolean onVideoToAudioKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * The flag is set before the layout change so new hints and gifts go to the audio views. "转语音"
     * is sent before changing the media type locally; the peer's listener repeats the same steps
     * without sending back.
     */
    private void confirmVideoToAudio(View v) {
        isAudioMode = true;
        sendContentMessage(RichContentMessage.obtain("","转语音",""));
        RongCallClient.getInstance().changeCallMediaType(RongCallCommon.CallMediaType.AUDIO);
        callSession.setMediaType(RongCallCommon.CallMediaType.AUDIO);
        switchToAudioLayout();
        videoToAudioDialog.dismiss();
    }

    private void dismissVideoToAudioDialog(View v) {
        videoToAudioDialog.dismiss();
    }

    public int getChatFees(){
        return chatFees;
    }

    public RongCallAction getCallAction(){
        return callAction;
    }

    /**
     * Looks up the audio layout's views, hides the video area and clears both previews, then fills
     * the peer's profile. It resets audio routing and redraws every gift line, since lines added
     * to the video list are not moved over.
     */
    private void switchToAudioLayout(){
        portraitView2 = findViewById(R.id.iv_user_portrait2);
        nameView2 = findViewById(R.id.tv_user_name2);
        sexDistanceView = findViewById(R.id.tv_sex_distance);
        showTimeView = findViewById(R.id.tv_show_time);
        careUserLayout = findViewById(R.id.ll_care_user);
        addFriendButton2 = findViewById(R.id.iv_to_add2);
        cancelCallButton = findViewById(R.id.iv_cancel_call);
        giftScrollView2 = findViewById(R.id.sv_gift_layout2);
        friendHintView2 = findViewById(R.id.tv_friend_hint2);
        giftGroupLayout2 = findViewById(R.id.ll_gift_group2);
        handFreeButton = findViewById(R.id.iv_audio_handfree);
        audioChatLayout = findViewById(R.id.rl_audio_chat);
        chatVideoLayout = findViewById(R.id.rl_chat_video);

        audioChatLayout.setVisibility(View.VISIBLE);
        mLPreviewContainer.removeAllViews();
        mSPreviewContainer.removeAllViews();
        //视频全图换为头像资料
        chatVideoLayout.setVisibility(View.GONE);
        if (userModel != null) {
            GlideUtil.getInstance().loadCircleImage(this, portraitView2, userModel.getHeadImagePath());
            nameView2.setText(userModel.getNickName());
            if ("0".equals(userModel.getIsFriend())) {
                careUserLayout.setVisibility(View.VISIBLE);
                if ("0".equals(userModel.getIsAttention())){
                    addFriendButton2.setImageResource(R.mipmap.pp_guanzhu);
                }else if ("1".equals(userModel.getIsAttention())){
                    addFriendButton2.setImageResource(R.mipmap.pp_yiguanzhu);
                }
            }else {
                careUserLayout.setVisibility(View.GONE);
            }
            // Any sex value other than "MALE" shows female; a distance such as "1 km" is shown
            // after two spaces.
            if ("MALE".equals(userModel.getSex())){
                if (TextUtils.isEmpty(userModel.getDistanceStr())){
                    sexDistanceView.setText("男");
                }else {
                    sexDistanceView.setText("男" + "  " + userModel.getDistanceStr());
                }
            }else {
                if (TextUtils.isEmpty(userModel.getDistanceStr())){
                    sexDistanceView.setText("女");
                }else{
                    sexDistanceView.setText("女" + "  " + userModel.getDistanceStr());
                }
            }
        }
        //设置免提与静音
        RongCallClient.getInstance().setEnableLocalAudio(!muted);
        handFree = false;
        RongCallClient.getInstance().setEnableSpeakerphone(false);

        if (pickupDetector!=null){
            pickupDetector.register(this);
        }
        // The timer restarts on the audio time view only if the call is already connected.
        if (callSession.getActiveTime() != 0) {
            startCallTimer(showTimeView);
        }

        // Each gift keeps its fromWhere, so sent and received lines keep their wording.
        if (giftList!=null && giftList.size()>0){
            for (GiftModel model:giftList){
                //赠送礼物回调
                showGiftMessage(model.getNum(),model.getGiftName(),model.getFromWhere());
            }
        }
    }

    public void onHandFreeButtonClick(View view) {
        // The view's selected state is the hands-free state: an unselected button turns the
        // speaker on and becomes selected. The same value is mirrored into CallKitUtils and
        // handFree for saving.
        CallKitUtils.speakerphoneState = !view.isSelected();
        RongCallClient.getInstance().setEnableSpeakerphone(!view.isSelected());
        view.setSelected(!view.isSelected());
        handFree = view.isSelected();
    }

    public void onMuteButtonClick(View view) {
        // Selected means muted: an unselected button passes false, which disables local audio, and
        // then becomes selected, so muted becomes true.
        RongCallClient.getInstance().setEnableLocalAudio(view.isSelected());
        view.setSelected(!view.isSelected());
        muted = view.isSelected();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pickupDetector!=null){
            pickupDetector.unRegister();
        }
        if (mediaPlayer!=null && mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
    }

    @Override
    protected RongCallSession getCallSession(){
        return callSession;
    }

    private CommonDialog coinDialog;

    /**
     * Shows the balance in the dialog body; the confirm button is restyled after create() because
     * the builder only sets text and clicks.
     */
    private void showCoinShortageDialog(String title, String totalCoin){
        coinDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title,title)
                .setText(R.id.tv_content,"你的金币余额为"+totalCoin+"，已不能继续下一分钟视频\n通话，先充值金币再来和TA视频聊天吧")
                .setText( R.id.tv_ok, "充值金币")
                .setText(R.id.tv_cancel,"确定")
                .setOnClickListener(R.id.tv_ok, this::onCoinRechargeClick)
                .setOnClickListener(R.id.tv_cancel, this::dismissCoinDialog)
                .forGravity(Gravity.CENTER).setCancelable(false).setOnKeyListener(SingleCallActivity::onCoinDialogKey).create();
        ImageView imageView = coinDialog.findViewById(R.id.iv_hint);
        TextView confirmTextView = coinDialog.findViewById(R.id.tv_ok);
        confirmTextView.setBackgroundResource(R.drawable.color_f2c46a_12dp_solid_shape);
        confirmTextView.setTextColor(ContextCompat.getColor(this,R.color.color_623700));
        imageView.setImageResource(R.mipmap.zw_jinbi);
        coinDialog.show();
    }

    private static boolean onCoinDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * The recharge sheet opens only when the profile supplied prices; the warning closes either
     * way.
     */
    private void onCoinRechargeClick(View v) {
        if (priceList!=null && priceList.size()>0){
            showRechargeDialog();
        }
        coinDialog.dismiss();
    }

    private void dismissCoinDialog(View v) {
        coinDialog.dismiss();
    }

    private void showRechargeDialog(){
        FragmentManager fm = getFragmentManager();
        RechargeDialogFragment rechargeDialogFragment = RechargeDialogFragment.newInstance(priceList, 1);
        rechargeDialogFragment.show(fm, "coin_price_dialog_fragment");
        rechargeDialogFragment.setCancelable(true);
    }

    /**
     * Wraps the content in a chat-room message addressed to roomId, which the peer's
     * messageListener reads.
     */
    public void sendContentMessage(MessageContent content) {
        Message throwAwayMessage = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content);
        sendMessage5(throwAwayMessage);
    }

    /**
     * Attaches the current user's info to the content before sending. The send callbacks are
     * empty, so delivery results are not acted on.
     */
    public void sendMessage5(Message message) {
        MessageContent msg = message.getContent();

        if (msg != null) {
            UserInfo userInfo = RongContext.getInstance().getCurrentUserInfo();
            msg.setUserInfo(userInfo);
        }

        IRongCallback.ISendMessageCallback sendMessageCallback = new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        };

        RongIMClient.getInstance().sendMessage(message, null, null, sendMessageCallback);
    }

    /**
     * Runs after every successful room join; an AnnotationNotFoundException is printed and
     * otherwise ignored.
     */
    public void registerMessageType(Class<? extends MessageContent> clazz) {
        try {
            RongIMClient.registerMessageType(clazz);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one bold white line per gift: fromWhere 1 gives "你送给对方3个 rose" for count "3" and
     * name "rose"; anything else gives the received wording. The line goes to the list of the
     * current layout.
     */
    private void showGiftMessage(String num, String giftName, int fromWhere){
        TextView hintTextView = new TextView(this);
        hintTextView.setTextColor(ContextCompat.getColor(this,R.color.color_FFFFFF));
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        hintTextView.getPaint().setFakeBoldText(true);
        if (fromWhere == 1){
            hintTextView.setText("你送给对方"+num+"个 "+giftName);
        }else {
            hintTextView.setText("对方送给你"+num+"个 "+giftName);
        }
        hintTextView.setPadding(0,0,0, SizeUtils.dp2px(10));
        if (!isAudioMode){
            giftGroupLayout.addView(hintTextView);
            // Scrolling waits 1 s so the new line has been laid out before the list jumps to the
            // bottom.
            giftScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    giftScrollView.fullScroll(View.FOCUS_DOWN);
                }
            },1000);
        }else {
            giftGroupLayout2.addView(hintTextView);
            giftScrollView2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    giftScrollView2.fullScroll(View.FOCUS_DOWN);
                }
            },1000);
        }

    }

}
