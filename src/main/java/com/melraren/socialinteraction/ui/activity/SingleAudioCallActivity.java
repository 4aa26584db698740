/*
 * Drives a one-to-one voice call screen. It reads the call action from the launching intent and
 * asks for audio permissions, then either places an outgoing call or adopts the incoming or active
 * session. The layout changes as the call client reports the outgoing, connected and disconnected
 * states. Once connected, it joins a chat room that both sides derive from the two user ids;
 * follow notices and gift payloads travel through that room. It also runs a one-second timer that
 * shows the elapsed time and, for the caller, checks the gold balance against the per-minute fee
 * to warn or hang up. Gifts are listed in a scroll view and played one at a time as Lottie or SVGA
 * animations with a sound, and minimising saves mute, speaker, room and gift state that
 * onRestoreFloatBox replays.
 */
package com.melraren.socialinteraction.ui.activity;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.rongcloud.rtc.utils.FinLog;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.contract.UserInfoContract2;
import com.melraren.socialinteraction.presenter.UserPresenter;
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
import io.rong.message.RichContentMessage;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 类功能描述:语音通话页面
 */

public class SingleAudioCallActivity extends BaseCallActivity implements UserInfoContract2.View2, PlaybackInfoListener {
    /**
     * Tag for the call library's logger in this class; the plain Log calls use their own separate
     * tag.
     */
    private static final String LOG_TAG = "VoIPSingleActivity";

    /**
     * Current call session. It is replaced by each state callback and by float box save and
     * restore, and the base class reads it through getCallSession.
     */
    private RongCallSession mCallSession;
    private RongCallCommon.CallMediaType mMediaType;

    private boolean mMuted = false;
    private boolean mHandFree = false;

    /**
     * Per-minute fee in gold, parsed from the peer's profile in showUserProfile. The timer's
     * balance checks multiply it by the number of whole elapsed minutes.
     */
    public int mVoiceFees;

    /**
     * When true, a permission result is reported back to the call client instead of starting the
     * session here. It is taken from the checkPermissions intent extra.
     */
    private boolean mCheckPermissions = false;

    /**
     * Peer user id. For incoming calls it is set only in initCallSession, and it gates the gift
     * and follow actions.
     */
    private String mTargetId = null;
    /**
     * Chat room id built as the caller's id followed by the callee's id, so both ends get the same
     * string. If A calls B, A builds A+B from its own id and the target, and B builds A+B from the
     * inviter id and its own id.
     */
    private String mRoomId;

    private CommonDialog mStopCallDialog;
    private CommonDialog mCoinDialog;

    private ImageView mToMiniIcon;
    private ImageView mUserPortraitIV;
    private TextView mUserNameText;
    private TextView mSexDistanceText;
    private TextView mHintOneTV;
    private TextView mHintTwoTV;
    private LinearLayout mBottomTwo;
    private TextView mShowTimeTV;
    /**
     * Peer profile delivered by the presenter. It stays null until showUserProfile runs, and both
     * the timer's billing checks and the post-call bill screen wait for it.
     */
    private UserModel mTargetUser;
    private LinearLayout mCareUser;
    private ImageView mToAddFriend;
    private LinearLayout mBottomOne;
    private ImageView mHangupBtn;
    private TextView mRefuseBtn;
    private TextView mReceiveBtn;
    private ScrollView mScrollView;
    private TextView mFriendHintText;
    private ImageView mAudioHandFree;
    private LinearLayout mGiftGroup;
    private LottieAnimationView mLottieView;
    private SVGAImageView mSvgaImageView;
    private MediaPlayerHolder mMediaPlayerHolder;

    /**
     * Presenter created with this activity as context and as view; its results come back through
     * showUserProfile and showUserError.
     */
    private UserPresenter mUserPresenter = new UserPresenter(this, this);
    /**
     * Recharge price options from the peer profile; the recharge dialog opens only when this list
     * is non-empty.
     */
    private List<PriceModel> mPriceModels = new ArrayList<>();
    /**
     * Every gift shown during this call, in both directions. It is saved into the float box bundle
     * so the notices can be redrawn after a restore.
     */
    private ArrayList<GiftModel> mGiftModels = new ArrayList<>();
    /**
     * Queue of gifts that arrived while an animation was playing; playNextPendingGift drains it
     * from index 0, so gifts play in arrival order.
     */
    private List<GiftModel> mPendingGiftList = new ArrayList<>();
    /**
     * Gold balance taken from the profile and read by the billing checks in the timer and in
     * showUserProfile.
     */
    private int mGold;
    /**
     * Elapsed call seconds. The timer adds one per tick, and onRestoreFloatBox recomputes it from
     * the session's active time.
     */
    public long mSeconds = 0;
    /**
     * The single timer task, kept so it can be removed before a restart, when the call ends and on
     * destroy.
     */
    private Runnable mCallTimerRunnable;
    /**
     * Set while a Lottie gift plays. Together with mIsPlayingSvga it decides whether a new gift
     * plays at once or waits in the queue.
     */
    private boolean mIsPlayingJson;
    private boolean mIsPlayingSvga;
    /**
     * Makes the timer's low-balance dialog appear at most once per activity instance.
     */
    private boolean mIsShowCoinHint;
    private int mFromWhere;
    /**
     * Raw callAction extra, kept as a string so it can be written back into the float box bundle.
     */
    private String mCallActionName;
    private RongCallAction mCallAction;

    /**
     * Binds the views and picks the media type from the call action, then sets up the matching
     * views. The session starts here only when requestCallPermissions returns true; otherwise the
     * permission handlers below start it later. A null media type means no live session was found,
     * so the float box is hidden and the screen closes.
     */
    @Override
    @TargetApi(23)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_audio_call);

        BarUtils.setStatusBarAlpha(this, 0);
        BarUtils.setStatusBarLightMode(this, true);

        // Registered before the early finish calls below; onDestroy, which also runs after those
        // finishes, unregisters it.
        EventBus.getDefault().register(this);

        Log.i("AudioPlugin", "savedInstanceState != null=" + (savedInstanceState != null) + ",,,RongCallClient.getInstance() == null" + (RongCallClient.getInstance() == null));

        // A saved state with no call client means the process was recreated while the call was
        // gone; the log names a permission change in system settings as the cause. Nothing can be
        // resumed, so the screen closes.
        if (savedInstanceState != null && RongCallClient.getInstance() == null) {
            Log.i("AudioPlugin", "音视频请求权限时，用户在设置页面取消权限，导致应用重启，退出当前activity");
            finish();
            return;
        }
        Intent intent = getIntent();
        mToMiniIcon = (ImageView) findViewById(R.id.iv_to_mini);
        mUserPortraitIV = (ImageView) findViewById(R.id.iv_user_portrait);
        mUserNameText = (TextView) findViewById(R.id.tv_user_name);
        mSexDistanceText = (TextView) findViewById(R.id.tv_sex_distance);
        mHintOneTV = (TextView) findViewById(R.id.tv_hint_one);
        mHintTwoTV = (TextView) findViewById(R.id.tv_hint_two);
        mBottomTwo = (LinearLayout) findViewById(R.id.ll_bottom_two);
        mShowTimeTV = (TextView) findViewById(R.id.tv_show_time);
        mCareUser = (LinearLayout) findViewById(R.id.ll_care_user);
        mToAddFriend = (ImageView) findViewById(R.id.iv_to_add);
        mBottomOne = (LinearLayout) findViewById(R.id.ll_bottom_one);
        mHangupBtn = (ImageView) findViewById(R.id.iv_cancel_call);
        mRefuseBtn = (TextView) findViewById(R.id.tv_to_refuse);
        mReceiveBtn = (TextView) findViewById(R.id.tv_to_receive);
        mScrollView = (ScrollView) findViewById(R.id.sv_gift_layout);
        mFriendHintText = (TextView) findViewById(R.id.tv_friend_hint);
        mAudioHandFree = (ImageView) findViewById(R.id.iv_audio_handfree);
        mGiftGroup = (LinearLayout) findViewById(R.id.ll_gift_group);
        mLottieView = findViewById(R.id.animation_view);
        mSvgaImageView = findViewById(R.id.animation_view2);

        // The checkPermissions flag must be read before the permission request below, because the
        // result handlers branch on it.
        mCheckPermissions = intent.getBooleanExtra("checkPermissions", false);
        mCallActionName = intent.getStringExtra("callAction");
        mCallAction = RongCallAction.valueOf(intent.getStringExtra("callAction"));
        // Outgoing calls here are always audio. Incoming calls take the type from the parcelled
        // session, and any other action adopts whatever session the client currently holds.
        if (mCallAction.equals(RongCallAction.ACTION_OUTGOING_CALL)) {
            mMediaType = RongCallCommon.CallMediaType.AUDIO;
        } else if (mCallAction.equals(RongCallAction.ACTION_INCOMING_CALL)) {
            mCallSession = intent.getParcelableExtra("callSession");
            mMediaType = mCallSession.getMediaType();
        } else {
            mCallSession = RongCallClient.getInstance().getCallSession();
            if (mCallSession != null) {
                mMediaType = mCallSession.getMediaType();
            }
        }

        if (mMediaType != null) {
            setupCallViews(mMediaType, mCallAction);

            // Request code 100 ties this request to onRequestPermissionsResult and
            // onActivityResult, which start the session if the permissions arrive later.
            if (requestCallPermissions(mMediaType, 100)) {
                initCallSession();
            }
        } else { // 恢复的瞬间，对方可能已挂断
            // 销毁悬浮窗
            RLog.w(LOG_TAG, "恢复的瞬间，对方已挂断");
            setShouldShowFloat(false);
            CallFloatBoxView.hideFloatBox();
            finish();
        }

        // The player plays the sounds that go with gift animations; this activity listens to its
        // state so onStateChanged can start playback.
        mMediaPlayerHolder = new MediaPlayerHolder();
        mMediaPlayerHolder.setmPlaybackInfoListener(this);
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 4);
    }

    /**
     * Handles a relaunch with a new call intent in the same way as onCreate, except that an
     * outgoing call is audio only for the SINGLEAUDIO intent action and video for any other
     * action. The permission check is then repeated, and the session starts when permissions are
     * already held.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        mCheckPermissions = intent.getBooleanExtra("checkPermissions", false);
        RongCallAction callAction = RongCallAction.valueOf(intent.getStringExtra("callAction"));
        if (callAction == null) {
            return;
        }
        if (callAction.equals(RongCallAction.ACTION_OUTGOING_CALL)) {
            if (intent.getAction().equals("io.rong.intent.action.voip.SINGLEAUDIO")) {
                mMediaType = RongCallCommon.CallMediaType.AUDIO;
            } else {
                mMediaType = RongCallCommon.CallMediaType.VIDEO;
            }
        } else if (callAction.equals(RongCallAction.ACTION_INCOMING_CALL)) {
            mCallSession = intent.getParcelableExtra("callSession");
            mMediaType = mCallSession.getMediaType();
        } else {
            mCallSession = RongCallClient.getInstance().getCallSession();
            // The client has no session, so the call ended just as the screen came back; the float
            // box is hidden and the screen closes before super.onNewIntent runs.
            if (mCallSession == null) { // 恢复的瞬间，对方可能已挂断
                setShouldShowFloat(false);
                CallFloatBoxView.hideFloatBox();
                finish();
                return;
            }
            mMediaType = mCallSession.getMediaType();
        }

        super.onNewIntent(intent);

        if (requestCallPermissions(mMediaType, 100)) {
            initCallSession();
        }
    }

    /**
     * Permission callback for request 100; it checks the audio or the video permission set
     * according to mMediaType. In checkPermissions mode the verdict goes to the call client and
     * the flag is cleared, so a later result starts the session normally. Otherwise a grant starts
     * the session, and a refusal shows a toast and closes the screen.
     */
    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            if (mMediaType == RongCallCommon.CallMediaType.AUDIO ?
                    PermissionCheckUtil.checkPermissions(this, AUDIO_CALL_PERMISSIONS) :
                    PermissionCheckUtil.checkPermissions(this, VIDEO_CALL_PERMISSIONS)) {
                if (mCheckPermissions) {
                    mCheckPermissions = false;
                    RongCallClient.getInstance().onPermissionGranted();
                } else {
                    initCallSession();
                }
            } else {
                Toast.makeText(this, getString(R.string.rc_permission_grant_needed), Toast.LENGTH_SHORT).show();
                if (mCheckPermissions) {
                    mCheckPermissions = false;
                    RongCallClient.getInstance().onPermissionDenied();
                } else {
                    Log.i("AudioPlugin", "--onRequestPermissionsResult--finish");
                    finish();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Return path for request 100 from another screen. Only the audio permission set is checked
     * here, and unlike the permission callback, mCheckPermissions is left as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (!PermissionCheckUtil.checkPermissions(this, AUDIO_CALL_PERMISSIONS)) {
                if (mCheckPermissions) {
                    RongCallClient.getInstance().onPermissionDenied();
                } else {
                    Log.i("AudioPlugin", "onActivityResult finish");
                    finish();
                }
            } else {
                if (mCheckPermissions) {
                    RongCallClient.getInstance().onPermissionGranted();
                } else {
                    initCallSession();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the launching intent, not the one passed to onNewIntent. For an incoming call the peer
     * is the inviter and the room is inviter+self. For an outgoing call the target comes from the
     * extras, and startCall places an audio call to a one-element target list. Any other action
     * reuses the client's session without setting a peer. Afterwards the presenter is asked about
     * the peer, and the power manager and pickup detector are created.
     */
    private void initCallSession() {
        Intent intent = getIntent();
        RongCallAction callAction = RongCallAction.valueOf(intent.getStringExtra("callAction"));
        if (callAction.equals(RongCallAction.ACTION_INCOMING_CALL)) {
            mCallSession = intent.getParcelableExtra("callSession");
            mCallSession.getMediaType();
            mTargetId = mCallSession.getInviterUserId();
            mRoomId = mTargetId + SaveModelToSPUtil.getUserId();
        } else if (callAction.equals(RongCallAction.ACTION_OUTGOING_CALL)) {
            RongCallCommon.CallMediaType mediaType = RongCallCommon.CallMediaType.AUDIO;
            // The conversationType extra is upper-cased with Locale.US, so a value such as
            // "private" maps to the PRIVATE constant whatever the device language.
            Conversation.ConversationType conversationType = Conversation.ConversationType.valueOf(intent.getStringExtra("conversationType").toUpperCase(Locale.US));
            mTargetId = intent.getStringExtra("targetId");
            mFromWhere = intent.getIntExtra("fromWhere", 0);
            mRoomId = SaveModelToSPUtil.getUserId() + mTargetId;
            List<String> targetIds = new ArrayList<>();
            targetIds.add(mTargetId);
            RongCallClient.getInstance().startCall(conversationType, mTargetId, targetIds, null, mediaType, null);
        } else {
            mCallSession = RongCallClient.getInstance().getCallSession();
            mCallSession.getMediaType();
        }
        // Speaker output starts off for each session; onCallConnected applies this value when no
        // headset is attached.
        mHandFree = false;
        if (!TextUtils.isEmpty(mTargetId)) {
            // Asks the presenter about the peer with type 1. The gift handler uses type 2, and
            // showUserProfile shows its early low-balance dialog only when the type it receives is
            // 2.
            mUserPresenter.updateRelation(mTargetId, 1);
        }

        this.createPowerManager();
        this.createPickupDetector();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detector is created in initCallSession, so it can still be null while permissions
        // are pending.
        if (pickupDetector != null) {
            pickupDetector.register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pickupDetector != null) {
            pickupDetector.unRegister();
        }
        // The gift sound is paused when the screen leaves the foreground; onResume does not
        // restart it.
        if (mMediaPlayerHolder != null && mMediaPlayerHolder.isPlaying()) {
            mMediaPlayerHolder.pause();
        }
    }

    @Override
    protected RongCallSession getCallSession() {
        return mCallSession;
    }

    /**
     * An outgoing call shows the calling hint and a single hang-up button. An incoming call shows
     * the invitation hint with refuse and accept buttons and starts ringing. The headset receiver
     * is registered here for incoming calls, while outgoing calls register it in onCallOutgoing.
     */
    private void setupCallViews(RongCallCommon.CallMediaType mediaType, RongCallAction callAction) {
        if (callAction.equals(RongCallAction.ACTION_OUTGOING_CALL)) {
            mHintOneTV.setVisibility(View.VISIBLE);
            mHintTwoTV.setVisibility(View.VISIBLE);
            mHintOneTV.setText("正在呼叫");
            mBottomOne.setVisibility(View.VISIBLE);
            mHangupBtn.setVisibility(View.VISIBLE);
        }

        if (callAction.equals(RongCallAction.ACTION_INCOMING_CALL)) {
            mHintOneTV.setVisibility(View.VISIBLE);
            mHintOneTV.setText("邀请你进行语音畅聊");
            mBottomOne.setVisibility(View.VISIBLE);
            mRefuseBtn.setVisibility(View.VISIBLE);
            mReceiveBtn.setVisibility(View.VISIBLE);
            onIncomingCallRinging();
        }

        if (callAction.equals(RongCallAction.ACTION_INCOMING_CALL)) {
            this.regisHeadsetPlugReceiver();
            // A connected Bluetooth A2DP device or a wired headset is always reported as a
            // Bluetooth insertion, so onHeadsetChanged takes its Bluetooth routing branch in both
            // cases.
            if (BluetoothUtil.hasBluetoothA2dpConnected() || BluetoothUtil.isWiredHeadsetOn(this)) {
                this.onHeadsetChanged(new HeadsetInfo(true, HeadsetInfo.HeadsetType.BluetoothA2dp));
            }
        }
    }

    /**
     * Runs when the outgoing call starts and again when onRestoreFloatBox replays it. It stores
     * the session, starts the outgoing ring and moves audio to any attached headset.
     */
    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideoView) {
        super.onCallOutgoing(callSession, localVideoView);
        mCallSession = callSession;

        callRinging(RingingMode.Outgoing);
        this.regisHeadsetPlugReceiver();
        if (BluetoothUtil.hasBluetoothA2dpConnected() || BluetoothUtil.isWiredHeadsetOn(this)) {
            this.onHeadsetChanged(new HeadsetInfo(true, HeadsetInfo.HeadsetType.BluetoothA2dp));
        }
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideoView) {
        // Switches to the in-call layout, with the minimise icon, the second button row and the
        // gift area showing and the dialing hints hidden.
        super.onCallConnected(callSession, localVideoView);
        mCallSession = callSession;
        mToMiniIcon.setVisibility(View.VISIBLE);
        mBottomOne.setVisibility(View.GONE);
        mBottomTwo.setVisibility(View.VISIBLE);
        mHintOneTV.setVisibility(View.GONE);
        mHintTwoTV.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
        // mMuted true means local audio is off, so the stored mute choice survives reconnects and
        // restores.
        RongCallClient.getInstance().setEnableLocalAudio(!mMuted);
        // With a wired or Bluetooth headset the speaker is forced off and the hand-free button is
        // disabled; otherwise the stored hand-free choice is applied.
        if (((AudioManager) getSystemService(Context.AUDIO_SERVICE)).isWiredHeadsetOn()
                || BluetoothUtil.hasBluetoothA2dpConnected()) {
            mHandFree = false;
            RongCallClient.getInstance().setEnableSpeakerphone(false);
            mAudioHandFree.setEnabled(false);
            mAudioHandFree.setClickable(false);
        } else {
            RongCallClient.getInstance().setEnableSpeakerphone(mHandFree);
        }
        stopRing();
        // The message listener and the RichContentMessage type are registered only after the join
        // succeeds. If the join fails, no gift or follow messages from the peer are handled.
        RongIM.getInstance().joinChatRoom(mRoomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                RongIM.setOnReceiveMessageListener(mReceiveMessageListener);
                registerMessageType(RichContentMessage.class);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
        // startCallTimer removes any earlier tick first, so a connect replayed by
        // onRestoreFloatBox still leaves one timer running.
        startCallTimer(mShowTimeTV);
        // Loads the profile that supplies the fee, the balance and the price options used by the
        // billing checks.
        mUserPresenter.loadUserInfo();
    }

    /**
     * The timer is removed first so no tick touches views after destruction. Then ringing stops,
     * the sound player and the wake lock are released, and the bus registration is dropped before
     * super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(mCallTimerRunnable);
        }
        stopRing();
        if (mMediaPlayerHolder != null) {
            mMediaPlayerHolder.release();
            mMediaPlayerHolder = null;
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            // Turning off reference counting makes this single release free the lock however many
            // times it was acquired.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideoView) {
        super.onRemoteUserJoined(userId, mediaType, userType, remoteVideoView);
    }

    /**
     * Hang-up handler used by the layout. It stops headset monitoring and hangs up the client's
     * current session; with no session, or once disconnection has begun, it only closes the
     * screen.
     */
    public void onHangupBtnClick(View view) {
        this.unRegisterHeadsetplugReceiver();
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session == null || isFinishing) {
            finish();
        } else {
            RongCallClient.getInstance().hangUpCall(session.getCallId());
            stopRing();
        }
    }

    /**
     * Accepts the client's current session, with the same fallback as hang-up when there is none
     * or the screen is already finishing.
     */
    public void onReceiveBtnClick(View view) {
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session == null || isFinishing) {
            finish();
        } else {
            RongCallClient.getInstance().acceptCall(session.getCallId());
        }
    }

    /**
     * The button's old selection is read before the toggle, so the speaker turns on when the
     * button was unselected. The shared CallKitUtils flag and mHandFree both end up equal to the
     * new selection.
     */
    public void onHandFreeButtonClick(View view) {
        CallKitUtils.speakerphoneState = !view.isSelected();
        RongCallClient.getInstance().setEnableSpeakerphone(!view.isSelected());
        view.setSelected(!view.isSelected());
        mHandFree = view.isSelected();
    }

    /**
     * A selected button means muted. Local audio is set from the old selection, which is true when
     * unmuting; then the button toggles and mMuted copies the new state.
     */
    public void onMuteButtonClick(View view) {
        RongCallClient.getInstance().setEnableLocalAudio(view.isSelected());
        view.setSelected(!view.isSelected());
        mMuted = view.isSelected();
    }

    /**
     * Marks the screen as finishing and formats a summary. It then writes a call record into the
     * private conversation, leaves the chat room and closes after a delay. If the call lasted at
     * least one second and the peer profile was loaded, the bill screen opens first.
     */
    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        super.onCallDisconnected(callSession, reason);
        String extra = "";
        // Set before anything else so the hang-up and accept handlers only close the screen from
        // now on.
        isFinishing = true;
        if (callSession == null) {
            RLog.e(LOG_TAG, "onCallDisconnected. callSession is null!");
            // With no session there is nothing to record, so the screen just closes after the base
            // class's delay.
            postRunnableDelay(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            return;
        }
        // Despite its name, selfId holds the inviter's id; comparing it with getSelfUserId below
        // tells whether this user placed the call.
        String selfId = callSession.getInviterUserId();

        switch (reason) {
            // REMOTE_HANGUP has no body and falls through to HANGUP, so both share the duration
            // text.
            case REMOTE_HANGUP:

            case HANGUP:
                long duration = getElapsedSeconds();
                if (duration > 0) {
                    // Example: 3725 seconds gives h=1, m=2, s=5 and the text "1:02:05"; 125
                    // seconds gives h=0 and "02:05".
                    long h = duration / 3600;
                    long m = (duration % 3600) / 60;
                    long s = duration % 60;
                    extra = h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
                } else {
                    // No elapsed time means the call never connected, so the text reports a
                    // rejection: the local-side string for HANGUP and the remote-side string for
                    // REMOTE_HANGUP.
                    extra = reason == RongCallCommon.CallDisconnectedReason.HANGUP ?
                            getResources().getString(R.string.rc_voip_mo_reject) :
                            getResources().getString(R.string.rc_voip_mt_reject);
                }

                break;
            case OTHER_DEVICE_HAD_ACCEPTED:
                extra = getString(R.string.rc_voip_call_other);
                break;
            default:
                break;
        }

        // Stopping the tick freezes mSeconds, which the delayed close reads again to decide on the
        // bill screen.
        stopCallTimer();

        // A record is written only when the inviter id is known.
        if (!TextUtils.isEmpty(selfId)) {
            CallSTerminateMessage message = new CallSTerminateMessage();
            message.setReason(reason);
            message.setMediaType(callSession.getMediaType());
            message.setExtra(extra);

            // On the caller's side the record is an outgoing "MO" message marked sent. On the
            // callee's side it is an incoming "MT" message, already marked read and attributed to
            // the inviter.
            if (selfId.equals(callSession.getSelfUserId())) {
                message.setDirection("MO");
                RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, callSession.getTargetId(), Message.SentStatus.SENT, message, null);
            } else {
                message.setDirection("MT");
                Message.ReceivedStatus status = new Message.ReceivedStatus(0);
                status.setRead();
                RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, callSession.getTargetId(), selfId, status, message, null);
            }
        }
        // Leaves the shared room whatever the disconnect reason; both results are ignored.
        RongIM.getInstance().quitChatRoom(mRoomId, new RongIMClient.OperationCallback() {
            @Override
            public void onError(RongIMClient.ErrorCode arg0) {

            }

            @Override
            public void onSuccess() {

            }
        });
        postRunnableDelay(new Runnable() {
            @Override
            public void run() {
                if (getElapsedSeconds() > 0 && mTargetUser != null) {
                    ToggleToActivity.toCallBillActivity(SingleAudioCallActivity.this);
                }
                finish();
            }
        });
    }

    /**
     * Restores mute, speaker, room, action and gift list from the bundle and recomputes the
     * elapsed seconds. It then replays onCallOutgoing, and onCallConnected as well unless the
     * bundle says the call is still dialing. Finally it redraws the saved gift notices.
     */
    @Override
    public void onRestoreFloatBox(Bundle bundle) {
        super.onRestoreFloatBox(bundle);

        if (bundle == null) {
            return;
        }
        mMuted = bundle.getBoolean("muted");
        mHandFree = bundle.getBoolean("handFree");
        mRoomId = bundle.getString("roomId");
        mCallAction = RongCallAction.valueOf(bundle.getString("callAction"));
        // The gift list was saved wrapped in an outer list, so index 0 is the real list.
        ArrayList<ArrayList<GiftModel>> lists = (ArrayList) bundle.getSerializable("giftList");
        if (lists != null) {
            mGiftModels = lists.get(0);
        }

        long startTime = mCallSession != null ? mCallSession.getActiveTime() : 0;

        // The active time is in milliseconds. Example: activated 125000 ms ago gives 125, so the
        // timer resumes at 02:05; an active time of 0 gives 0.
        mSeconds = startTime != 0 ? (System.currentTimeMillis() - startTime) / 1000 : 0;
        setShouldShowFloat(true);
        // If the client has no session now, the call ended while minimised, so the float box is
        // turned off and the screen closes.
        mCallSession = RongCallClient.getInstance().getCallSession();
        if (mCallSession == null) {
            setShouldShowFloat(false);
            finish();
            return;
        }
        mCallSession.getMediaType();
        RongCallAction.valueOf(getIntent().getStringExtra("callAction"));

        // After a restore the peer is always the session target, whichever side placed the call.
        mTargetId = mCallSession.getTargetId();
        if (!TextUtils.isEmpty(mTargetId)) {
            mUserPresenter.updateRelation(mTargetId, 1);
        }
        onCallOutgoing(mCallSession, null);
        // Expects the isDial key to hold a Boolean; true means the call was still ringing, so only
        // the outgoing state is replayed.
        boolean isDial = (Boolean) bundle.get("isDial");
        if (!isDial) {
            onCallConnected(mCallSession, null);
        }
        // Notices are redrawn from mGiftModels without adding to it, so the list does not grow on
        // each restore.
        if (mGiftModels != null && mGiftModels.size() > 0) {
            for (GiftModel model : mGiftModels) {
                showGiftNotice(model.getNum(), model.getGiftName(), model.getFromWhere());
            }
        }
    }

    /**
     * Saves the float box state. It returns null and writes none of this class's keys when no
     * session is active; otherwise it returns the launching intent's action.
     */
    @Override
    public String onSaveFloatBoxState(Bundle bundle) {
        super.onSaveFloatBoxState(bundle);

        this.mCallSession = RongCallClient.getInstance().getCallSession();
        if (this.mCallSession == null) {
            return null;
        }

        bundle.putBoolean("muted", mMuted);
        bundle.putBoolean("handFree", mHandFree);
        bundle.putString("roomId", mRoomId);
        bundle.putInt("mediaType", mCallSession.getMediaType().getValue());
        // Wrapped in an outer list so it is stored as one Serializable value; onRestoreFloatBox
        // reads it back from index 0.
        ArrayList<ArrayList<GiftModel>> lists = new ArrayList<>();
        lists.add(mGiftModels);
        bundle.putSerializable("giftList", lists);
        bundle.putInt("chatFees", mVoiceFees);
        bundle.putString("callAction", mCallActionName);
        return getIntent().getAction();
    }

    @Override
    public void onMinimizeClick(View view) {
        super.onMinimizeClick(view);
    }

    /**
     * The in-call hang-up button asks for confirmation first; onHangupBtnClick runs only if the
     * user confirms.
     */
    public void onHangupBtnClick2(View view) {
        showStopCallDialog();
    }

    /**
     * Applies headset changes only while the app is in the foreground. Insertion turns the speaker
     * off and disables the hand-free button; a Bluetooth insertion also switches to communication
     * mode and routes audio over SCO. Removal re-enables the button with the speaker left off,
     * unless a wired headset was removed while Bluetooth stays connected.
     */
    public void onHeadsetChanged(HeadsetInfo headsetInfo) {
        if (null == headsetInfo) {
            return;
        }
        if (BluetoothUtil.isForground(this)) {
            try {
                if (headsetInfo.isInsert()) {
                    RongCallClient.getInstance().setEnableSpeakerphone(false);
                    mAudioHandFree.setEnabled(false);
                    mAudioHandFree.setClickable(false);
                    if (headsetInfo.getType() == HeadsetInfo.HeadsetType.BluetoothA2dp) {
                        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        audioManager.startBluetoothSco();
                        audioManager.setBluetoothScoOn(true);
                        audioManager.setSpeakerphoneOn(false);
                    }
                } else {
                    if (headsetInfo.getType() == HeadsetInfo.HeadsetType.WiredHeadset
                            && BluetoothUtil.hasBluetoothA2dpConnected()) {
                        return; // 剩余蓝牙未断开
                    }
                    RongCallClient.getInstance().setEnableSpeakerphone(false);
                    mAudioHandFree.setEnabled(true);
                    mAudioHandFree.setClickable(true);
                }
            } catch (Exception e) {
                // Any failure in audio routing is only logged, and the remaining steps of that
                // branch are skipped.
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies the peer profile: fee, portrait, name, follow icon, sex and distance text, price
     * options and balance. The follow row shows only when the peer is not yet a friend. For the
     * caller, when the request type is 2 and the balance after paying for the current and next
     * minute is at most one fee, a low-balance dialog appears one second later.
     */
    @Override
    public void showUserProfile(final UserModel user, int requestType) {
        if (user != null) {
            mTargetUser = user;
            if (user.getVoiceFees() != null) {
                mVoiceFees = Integer.parseInt(user.getVoiceFees());
            }
            GlideUtil.getInstance().loadCircleImage(this, mUserPortraitIV, mTargetUser.getHeadImagePath());
            mUserNameText.setText(mTargetUser.getNickName());
            if ("0".equals(user.getIsFriend())) {
                mCareUser.setVisibility(View.VISIBLE);
                if ("0".equals(user.getIsAttention())) {
                    mToAddFriend.setImageResource(R.mipmap.pp_guanzhu);
                } else if ("1".equals(user.getIsAttention())) {
                    mToAddFriend.setImageResource(R.mipmap.pp_yiguanzhu);
                }
            } else {
                mCareUser.setVisibility(View.GONE);
            }
            // Any sex value other than MALE shows the female label.
            if ("MALE".equals(user.getSex())) {
                if (TextUtils.isEmpty(user.getDistanceStr())) {
                    mSexDistanceText.setText("男");
                } else {
                    mSexDistanceText.setText("男" + "  " + user.getDistanceStr());
                }
            } else {
                if (TextUtils.isEmpty(user.getDistanceStr())) {
                    mSexDistanceText.setText("女");
                } else {
                    mSexDistanceText.setText("女" + "  " + user.getDistanceStr());
                }
            }
            mPriceModels = user.getList();
            // Without a gold value the balance keeps its earlier value and no warning is checked.
            if (!TextUtils.isEmpty(user.getGold())) {
                mGold = Integer.parseInt(user.getGold());
                // Example: gold 100, fee 10 and mSeconds 75 give 100 − (1×10 + 10) = 80, which is
                // above 10, so no dialog. With gold 30 the result is 10 ≤ 10, so the dialog shows
                // with 60 − 75 % 60 = 45 seconds left.
                if (requestType == 2 && mCallAction.equals(RongCallAction.ACTION_OUTGOING_CALL)
                        && mGold - (mSeconds / 60 * mVoiceFees + mVoiceFees) <= mVoiceFees) {
                    long seconds = 60 - mSeconds % 60;
                    if (!CommonUtil.isDestroy(this)) {
                        mUserNameText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The seconds left are fixed when the check runs, while the
                                // balance figure is recomputed from mSeconds when the delayed
                                // runnable fires.
                                showCoinDialog("金币不多啦…语音将于" + seconds + "秒后挂断", String.valueOf(mGold - (mSeconds / 60 * mVoiceFees + mVoiceFees)));
                            }
                        }, 1000);
                    }
                }
            }
        }
    }

    /**
     * Treats any non-empty argument as a completed follow and updates the icon and the stored
     * attention flag. A value of "1" means the follow is mutual: the peer becomes a friend, a
     * banner shows, the follow row hides after 3 s and the friend marker is sent. Any other value
     * sends the follow marker. Either way the banner hides after 3 s.
     */
    @Override
    public void showUserError(String isAttention) {
        if (!TextUtils.isEmpty(isAttention)) {
            mToAddFriend.setImageResource(R.mipmap.pp_yiguanzhu);
            mTargetUser.setIsAttention("1");
            if ("1".equals(isAttention)) {
                mTargetUser.setIsFriend("1");
                mFriendHintText.setVisibility(View.VISIBLE);
                mFriendHintText.setBackgroundColor(ContextCompat.getColor(this, R.color.color_9013FE));
                mFriendHintText.setText("已互相关注成为好友");
                mCareUser.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCareUser.setVisibility(View.GONE);
                    }
                }, 3 * 1000);
                sendContentMessage(RichContentMessage.obtain("", "已成为好友", ""));
            } else {
                mFriendHintText.setBackgroundColor(ContextCompat.getColor(this, R.color.color000000_100));
                mFriendHintText.setText("已关注对方，对方回复关注即可成为好友");
                sendContentMessage(RichContentMessage.obtain("", "已关注", ""));
            }
            mFriendHintText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mFriendHintText.setVisibility(View.INVISIBLE);
                }
            }, 3 * 1000);
        }
    }

    /**
     * Builds a non-cancelable hang-up confirmation whose buttons lead to the confirm and cancel
     * handlers below.
     */
    private void showStopCallDialog() {
        mStopCallDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_stop_call_hint)
                .setOnClickListener(R.id.tv_ok, view -> onStopCallConfirm(view))
                .setOnClickListener(R.id.tv_cancel, view -> onStopCallCancel(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> ignoreStopKey(dialog, keyCode, event))
                .create();
        TextView cancelTV = (TextView) mStopCallDialog.findViewById(R.id.tv_cancel);
        cancelTV.setBackgroundResource(R.drawable.color_9013fe_12dp_solid_shape);
        mStopCallDialog.show();
    }

    /**
     * Hangs up first, then dismisses the dialog; the null view is fine because onHangupBtnClick
     * never reads it.
     */
    private void onStopCallConfirm(View view) {
        onHangupBtnClick(null);
        mStopCallDialog.dismiss();
    }

    private void onStopCallCancel(View view) {
        mStopCallDialog.dismiss();
    }


    /**
     * Wraps the content in a chat room message for mRoomId, which the peer's listener receives
     * once it has joined the same room.
     */
    public void sendContentMessage(MessageContent content) {
        Message message = Message.obtain(mRoomId, Conversation.ConversationType.CHATROOM, content);
        sendMessage4(message);
    }

    /**
     * Attaches the current user's info to the content before sending; every send callback is
     * empty, so failures are not reported.
     */
    public void sendMessage4(Message message) {
        if (message.getContent() != null) {
            message.getContent().setUserInfo(RongContext.getInstance().getCurrentUserInfo());
        }
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Registration failures are only logged.
     */
    public void registerMessageType(Class<? extends MessageContent> message) {
        try {
            RongIMClient.registerMessageType(message);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one white bold line per gift. A fromWhere of 1 reads as sent by this user, and any
     * other value as sent by the peer. The scroll runs one second later, so the new line has been
     * laid out before the view scrolls to the bottom.
     */
    private void showGiftNotice(String num, String giftName, int fromWhere) {
        TextView giftNotice = new TextView(this);
        giftNotice.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        giftNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        giftNotice.getPaint().setFakeBoldText(true);
        if (fromWhere == 1) {
            giftNotice.setText("你送给对方" + num + "个 " + giftName);
        } else {
            giftNotice.setText("对方送给你" + num + "个 " + giftName);
        }
        giftNotice.setPadding(0, 0, 0, SizeUtils.dp2px(10));
        mGiftGroup.addView(giftNotice);
        mScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 1000);
    }

    /**
     * Shows a non-cancelable low-balance dialog with the given title and balance, offering a
     * recharge or a plain confirm.
     */
    private void showCoinDialog(String title, String coin) {
        mCoinDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, "你的金币余额为" + coin + "，已不能继续下一分钟语音\n通话，先充值金币再来和TA语音聊天吧")
                .setText(R.id.tv_ok, "充值金币")
                .setText(R.id.tv_cancel, "确定")
                .setOnClickListener(R.id.tv_ok, view -> onCoinDialogConfirm(view))
                .setOnClickListener(R.id.tv_cancel, view -> onCoinDialogCancel(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> ignoreCoinKey(dialog, keyCode, event))
                .create();
        ImageView hintIV = (ImageView) mCoinDialog.findViewById(R.id.iv_hint);
        TextView okTV = (TextView) mCoinDialog.findViewById(R.id.tv_ok);
        okTV.setBackgroundResource(R.drawable.color_f2c46a_12dp_solid_shape);
        okTV.setTextColor(ContextCompat.getColor(this, R.color.color_623700));
        hintIV.setImageResource(R.mipmap.zw_jinbi);
        mCoinDialog.show();
    }

    /**
     * Opens the recharge dialog only when price options exist; the coin dialog closes either way.
     */
    private void onCoinDialogConfirm(View view) {
        if (mPriceModels != null && mPriceModels.size() > 0) {
            showRechargeDialog();
        }
        mCoinDialog.dismiss();
    }

    private void onCoinDialogCancel(View view) {
        mCoinDialog.dismiss();
    }

    /**
     * Shows the profile's price options in a cancelable recharge dialog fragment.
     */
    private void showRechargeDialog() {
        FragmentManager fm = getFragmentManager();
        RechargeDialogFragment coinPriceDialog = RechargeDialogFragment.newInstance(mPriceModels, 1);
        coinPriceDialog.show(fm, "coin_price_dialog_fragment");
        coinPriceDialog.setCancelable(true);
    }

    /**
     * Removes any earlier tick before posting a new one, so only one timer drives mSeconds. The
     * first tick runs at once and adds one second. Any exception here is only logged.
     */
    public void startCallTimer(TextView textView) {
        try {
            if (mCallTimerRunnable != null) {
                handler.removeCallbacks(mCallTimerRunnable);
            }
            textView.setVisibility(View.VISIBLE);
            mCallTimerRunnable = new CallTimerRunnable(textView);
            handler.post(mCallTimerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the pending tick; mSeconds keeps its last value.
     */
    public void stopCallTimer() {
        if (handler != null && mCallTimerRunnable != null) {
            handler.removeCallbacks(mCallTimerRunnable);
        }
    }

    /**
     * One-second tick. It increments mSeconds, updates the text, schedules the next tick and then
     * runs the caller's billing once the profile is loaded. It hangs up when the balance minus the
     * charge for whole minutes is below one fee. Otherwise it warns once, when the balance left
     * after the next minute is at most one fee. Example with gold 100 and fee 10: the warning
     * comes at 480 s (100 − 90 = 10) and the hang-up at 600 s (100 − 100 = 0 < 10).
     */
    private class CallTimerRunnable implements Runnable {
        private TextView textView;

        public CallTimerRunnable(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void run() {
            mSeconds++;
            setTime(mSeconds);
            // From one hour onward the hour field is added, for example 3725 becomes "1:02:05";
            // below that only minutes and seconds show.
            if (mSeconds >= 60 * 60) {
                textView.setText(String.format("%d:%02d:%02d",
                        mSeconds / 3600,
                        (mSeconds % 3600) / 60,
                        mSeconds % 60));
            } else {
                textView.setText(String.format("%02d:%02d",
                        (mSeconds % 3600) / 60,
                        mSeconds % 60));

            }
            // The next tick is scheduled before the billing check, so ticking goes on after a
            // balance hang-up until onCallDisconnected stops the timer.
            handler.postDelayed(this, 1000);
            if (mCallAction.equals(RongCallAction.ACTION_OUTGOING_CALL) && mTargetUser != null) {
                if (mGold - ((mSeconds / 60) * mVoiceFees) < mVoiceFees) {
                    hangUpOnFailure();
                } else if (mGold - ((mSeconds / 60) * mVoiceFees + mVoiceFees) <= mVoiceFees) {
                    if (!mIsShowCoinHint) {
                        showCoinDialog("金币不多啦…语音还可以撑60秒", String.valueOf(mGold - ((mSeconds / 60) * mVoiceFees + mVoiceFees)));
                        mIsShowCoinHint = true;
                    }
                }
            }
        }
    }

    /**
     * Read by the disconnect summary and by the bill-screen check after the call ends.
     */
    public long getElapsedSeconds() {
        return mSeconds;
    }

    public int getVoiceFees() {
        return mVoiceFees;
    }


    public RongCallAction getCallAction() {
        return this.mCallAction;
    }


    /**
     * Returning false leaves key events to the dialog's default handling, while
     * setCancelable(false) keeps back presses from dismissing it.
     */
    private static boolean ignoreCoinKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private static boolean ignoreStopKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Back presses are ignored, so the screen is left only by hanging up, minimising or the call
     * ending.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onMediaTypeChanged(String s, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {

    }

    @Override
    public void onDurationChanged(int i) {

    }

    @Override
    public void onPositionChanged(int i) {

    }

    /**
     * Starts sound playback when the player reports its PLAYSTATUS4 state.
     */
    @Override
    public void onStateChanged(int i) {
        if (i == MediaPlayerHolder.PLAYSTATUS4) {
            mMediaPlayerHolder.play();
        }
    }

    @Override
    public void onPlaybackCompleted() {

    }

    /**
     * Listener for chat room messages, registered after a successful join; each message is handled
     * on the UI thread. It reacts to the follow marker, the friend marker and to gift payloads of
     * five comma-separated fields: count, name, animation, prefix and sound. That is the order in
     * which onEventMainThread for GiveGiftEvent builds them.
     */
    private RongIMClient.OnReceiveMessageListener mReceiveMessageListener = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(final Message message, int i) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (message.getContent() instanceof RichContentMessage) {
                        String content = ((RichContentMessage) message.getContent()).getContent();
                        if ("已关注".equals(content)) {
                            mFriendHintText.setText("对方关注了你，回复关注即可成为好友");
                            mFriendHintText.setBackgroundColor(ContextCompat.getColor(SingleAudioCallActivity.this, R.color.color000000_100));
                            mFriendHintText.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mFriendHintText.setVisibility(View.INVISIBLE);
                                }
                            }, 3 * 1000);
                        } else if ("已成为好友".equals(content)) {
                            // The profile may not have arrived yet, so the friend flag is set only
                            // when it exists; the banner still shows.
                            if (mTargetUser != null) {
                                mTargetUser.setIsFriend("1");
                            }
                            mFriendHintText.setVisibility(View.VISIBLE);
                            mFriendHintText.setText("已互相关注成为好友");
                            mFriendHintText.setBackgroundColor(ContextCompat.getColor(SingleAudioCallActivity.this, R.color.color_9013FE));
                            mFriendHintText.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mFriendHintText.setVisibility(View.INVISIBLE);
                                }
                            }, 3 * 1000);
                            mCareUser.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mCareUser.setVisibility(View.GONE);
                                }
                            }, 3 * 1000);
                        } else if (!TextUtils.isEmpty(content)) {
                            // Example payload "3,Rose,A,svga,S", where A and S are URLs, plays an
                            // SVGA gift three times. A payload with any other number of fields, or
                            // a count that is not a positive number, is ignored.
                            String[] array = content.split(",");
                            if (array != null && array.length == 5 && parseGiftCount(array[0]) > 0) {
                                GiftModel giftModel = new GiftModel();
                                giftModel.setGiftName(array[1]);
                                giftModel.setNum(array[0]);
                                // A fromWhere of 2 marks a received gift and matches the peer
                                // wording in showGiftNotice.
                                giftModel.setFromWhere(2);
                                mGiftModels.add(giftModel);
                                showGiftNotice(array[0], array[1], 2);
                                playGiftAnimation(array[2], array[0], array[3], array[4]);
                            }
                        }
                    }
                }
            });
            return false;
        }
    };

    /**
     * Used by the timer when the balance runs out. It hangs up the current session, and closes the
     * screen and logs instead when there is none or disconnection has begun.
     */
    private void hangUpOnFailure() {
        this.unRegisterHeadsetplugReceiver();
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        if (session != null && !isFinishing) {
            RongCallClient.getInstance().hangUpCall(session.getCallId());
            return;
        }
        finish();
        FinLog.e(LOG_TAG, "_挂断单人视频出错 callSession=" + (mCallSession == null) + ",isFinishing=" + isFinishing);
    }

    /**
     * Gifts need a known peer; before initCallSession sets mTargetId the tap does nothing.
     */
    public void onGiveGiftClick(View view) {
        if (!TextUtils.isEmpty(mTargetId)) {
            showGiftDialog();
        }
    }

    /**
     * Taps before the profile and the peer id are known are ignored. If this user does not follow
     * the peer yet, the presenter is asked about the peer; otherwise the waiting-for-follow-back
     * hint shows for 3 s.
     */
    public void onAddFriendClick(View view) {
        if (mTargetUser == null || TextUtils.isEmpty(mTargetId)) {
            return;
        }
        if ("0".equals(mTargetUser.getIsAttention())) {
            mUserPresenter.loadUserProfile(mTargetId);
        } else {
            mFriendHintText.setBackgroundColor(ContextCompat.getColor(this, R.color.color000000_100));
            mFriendHintText.setText("已关注对方，对方回复关注即可成为好友");
            mFriendHintText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mFriendHintText.setVisibility(View.INVISIBLE);
                }
            }, 3 * 1000);
        }
    }

    /**
     * Opens the gift picker for the peer with the argument 5; the gift handler below accepts only
     * events whose fromWhere is 5.
     */
    public void showGiftDialog() {
        FragmentManager fm = getFragmentManager();
        GiftDialogFragment giftDialogFragment = GiftDialogFragment.newInstance(mTargetId, 5, "0");
        giftDialogFragment.show(fm, "gift_dialog_fragment");
        giftDialogFragment.setCancelable(true);
    }

    /**
     * Refreshes the peer relation after a recharge result with the same type 1 request used by
     * initCallSession.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeResultEvent msg) {
        if (!TextUtils.isEmpty(mTargetId)) {
            mUserPresenter.updateRelation(mTargetId, 1);
        }
    }

    /**
     * Handles a gift sent by this user. Only fromWhere 5 is accepted, and it is relabelled 1 so
     * the notice and the restored list read as sent by this user. The gift is recorded, shown and
     * played, the five-field payload goes to the peer, and a type 2 relation request follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GiveGiftEvent msg) {
        if (msg != null && msg.data != null && msg.data.getFromWhere() == 5) {
            msg.data.setFromWhere(1);
            mGiftModels.add(msg.data);
            showGiftNotice(msg.data.getNum(), msg.data.getGiftName(), 1);
            playGiftAnimation(msg.data.getAnimation(), msg.data.getNum(), msg.data.getPrefix(), msg.data.getSound());
            sendContentMessage(RichContentMessage.obtain("", msg.data.getNum() + "," + msg.data.getGiftName() + "," + msg.data.getAnimation() + "," + msg.data.getPrefix() + "," + msg.data.getSound(), ""));
            mUserPresenter.updateRelation(mTargetId, 2);
        }
    }

    /**
     * Plays a gift at once or queues it. It queues whenever either animation is busy, drops an
     * empty or "null" animation, and chooses the player by prefix; any other prefix plays nothing.
     * The listeners are replaced on each call so they never stack. Each end handler clears its own
     * flag and starts the next queued gift only when the other player is idle too.
     */
    private void playGiftAnimation(String animation, String num, String prefix, String sound) {
        // 正在播放时先排队
        if (mIsPlayingJson || mIsPlayingSvga) {
            GiftModel giftModel = new GiftModel();
            giftModel.setAnimation(animation);
            giftModel.setNum(num);
            giftModel.setPrefix(prefix);
            giftModel.setSound(sound);
            mPendingGiftList.add(giftModel);
            return;
        }
        if (TextUtils.isEmpty(animation) || "null".equals(animation)) {
            return;
        }
        if ("json".equals(prefix)) {
            mIsPlayingJson = true;
            playLottieGift(animation, num, sound);
        } else if ("svga".equals(prefix)) {
            mIsPlayingSvga = true;
            playSvgaGift(animation, num, sound);
        }
        mLottieView.removeAllAnimatorListeners();
        mLottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The sound replays at the start and on each repeat, so every loop of the
                // animation has its sound.
                if (mMediaPlayerHolder != null) {
                    mMediaPlayerHolder.play();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mLottieView.setVisibility(View.GONE);
                mLottieView.clearAnimation();
                mIsPlayingJson = false;
                if (!mIsPlayingSvga) {
                    playNextPendingGift();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (mMediaPlayerHolder != null) {
                    mMediaPlayerHolder.play();
                }
            }
        });
        mSvgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {
                if (mMediaPlayerHolder != null) {
                    mMediaPlayerHolder.play();
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                mSvgaImageView.stopAnimation();
                mSvgaImageView.clearAnimation();
                mSvgaImageView.setVisibility(View.GONE);
                mIsPlayingSvga = false;
                if (!mIsPlayingJson) {
                    playNextPendingGift();
                }
            }
        });
    }

    /**
     * Takes the head of the queue. Entries without an animation are discarded and the next one is
     * tried recursively. The head is removed after playback has been started, so gifts keep
     * arrival order.
     */
    private void playNextPendingGift() {
        if (mPendingGiftList == null || mPendingGiftList.size() <= 0) {
            return;
        }
        GiftModel model = mPendingGiftList.get(0);
        if (TextUtils.isEmpty(model.getAnimation()) || "null".equals(model.getAnimation())) {
            mPendingGiftList.remove(0);
            playNextPendingGift();
            return;
        }
        if ("json".equals(model.getPrefix())) {
            mIsPlayingJson = true;
            playLottieGift(model.getAnimation(), model.getNum(), model.getSound());
        } else if ("svga".equals(model.getPrefix())) {
            mIsPlayingSvga = true;
            playSvgaGift(model.getAnimation(), model.getNum(), model.getSound());
        }
        mPendingGiftList.remove(0);
    }

    /**
     * Loads the sound and decodes the animation asynchronously. A decode error clears the SVGA
     * flag on the UI thread and moves the queue on. Success shows the view, sets the loop count
     * from the gift count and starts both animation and sound. A malformed URL only clears the
     * flag.
     */
    private void playSvgaGift(String animation, String num, String sound) {
        mMediaPlayerHolder.loadMedia(sound);
        SVGAParser parser = new SVGAParser(this);
        try {
            parser.decodeFromURL(new URL(animation), new SVGAParser.ParseCompletion() {

                @Override
                public void onError() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mIsPlayingSvga = false;
                            if (!mIsPlayingJson) {
                                playNextPendingGift();
                            }
                        }
                    });
                }

                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    mSvgaImageView.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    mSvgaImageView.setImageDrawable(drawable);
                    int count = parseGiftCount(num);
                    if (count > 0) {
                        mSvgaImageView.setLoops(count);
                    }
                    mSvgaImageView.startAnimation();
                    if (mMediaPlayerHolder != null) {
                        mMediaPlayerHolder.play();
                    }
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            mIsPlayingSvga = false;
        }
    }

    /**
     * Returns -1 for an empty or non-numeric count; callers treat any value of zero or less as no
     * loop setting.
     */
    private static int parseGiftCount(String num) {
        if (TextUtils.isEmpty(num)) {
            return -1;
        }
        try {
            return Integer.parseInt(num);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The Lottie repeat count means extra plays, so count − 1 gives exactly count plays: "3" gives
     * a repeat count of 2 and three plays. Playback starts only when the composition has loaded
     * from the URL.
     */
    private void playLottieGift(String animation, String num, String sound) {
        mMediaPlayerHolder.loadMedia(sound);
        mLottieView.setAnimationFromUrl(animation);
        int count = parseGiftCount(num);
        if (count > 0) {
            mLottieView.setRepeatCount(count - 1);
        }
        mLottieView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition lottieComposition) {
                mLottieView.setComposition(lottieComposition);
                mLottieView.setVisibility(View.VISIBLE);
                mLottieView.playAnimation();
            }
        });
    }
}
