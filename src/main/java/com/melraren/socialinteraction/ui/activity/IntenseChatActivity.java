/*
 * Runs one matched video chat with a single peer in an RTC room, and joins an IM chat room with
 * the same id as a side channel for control signals and gifts. init reads the room and peer ids,
 * then checkPermissions gates initChatSession, which starts the beauty filter, local capture,
 * remote subscription and publishing. A one-second TimerTask leaves the chat after about ten runs
 * unless a remote subscription succeeds first, cancels it and starts the chat timer. Presenter
 * callbacks supply the peer profile, fees and coin balance, while RichContentMessage payloads from
 * the peer flip shared state such as isVideoChat, isPaidVideo, receiveContent and the layout.
 * Exits other than a permission refusal go through onBackPressed, which stops the timers and
 * leaves both rooms.
 */
package com.melraren.socialinteraction.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.rongcloud.rtc.CenterManager;
import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.RongRTCEngine;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.engine.view.RongRTCVideoView;
import cn.rongcloud.rtc.events.ILocalVideoFrameListener;
import cn.rongcloud.rtc.events.RTCVideoFrame;
import cn.rongcloud.rtc.events.RongRTCEventsListener;
import cn.rongcloud.rtc.room.RongRTCRoom;
import cn.rongcloud.rtc.stream.MediaType;
import cn.rongcloud.rtc.stream.local.RongRTCCapture;
import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;
import cn.rongcloud.rtc.user.RongRTCLocalUser;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.faceunity.FURenderer;
import com.faceunity.fu.CameraUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.IntenseChatBinding;
import com.melraren.socialinteraction.basedata.BaseActivity2;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.FriendContract;
import com.melraren.socialinteraction.presenter.UserRelationPresenter2;
import com.melraren.socialinteraction.model.GiftModel;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.AgainMatchEvent;
import com.melraren.socialinteraction.model.event.GiveGiftEvent;
import com.melraren.socialinteraction.model.event.QuitRoomEvent;
import com.melraren.socialinteraction.model.event.RechargeResultEvent;
import com.melraren.socialinteraction.ui.fragment.GiftDialogFragment;
import com.melraren.socialinteraction.ui.fragment.RechargeDialogFragment;
import com.melraren.socialinteraction.util.CommonUtil;
import com.melraren.socialinteraction.util.DateUtil;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.MediaPlayerHolder;
import com.melraren.socialinteraction.widget.PlaybackInfoListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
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
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntenseChatActivity extends BaseActivity2 implements RongRTCEventsListener, FURenderer.OnTrackingStatusChangedListener, FriendContract.View2, ClickListener, PlaybackInfoListener {
    /**
     * Intent extra keys read in init; the peer id and room id drive every presenter call and both
     * room joins.
     */
    public static final String EXTRA_USER_ID = "IntenseChatActivity.tag_user_id";
    public static final String EXTRA_ROOM_ID = "IntenseChatActivity.tag_room_id";
    /**
     * Checked one by one in checkPermissions; the ones not granted are requested together, and
     * initChatSession runs only once none remain denied.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH};
    /**
     * The free-chat length arrives under this key as a decimal string of seconds, not as an int
     * extra.
     */
    public static final String EXTRA_CHAT_TIME = "IntenseChatActivity.tag_chat_time";
    /**
     * Reused by checkPermissions and onRequestPermissionsResult; it holds the permissions still
     * missing after the latest check or result.
     */
    List<String> deniedPermissions;//申请未通过的权限
    /**
     * Taken from CenterManager in startLocalVideo, so it stays null until permissions are granted;
     * every use outside startLocalVideo checks it for null first.
     */
    private RongRTCRoom rtcRoom;
    private RongRTCLocalUser localUser;
    private String roomId;
    private String userId;
    /**
     * Built in initBeauty; onBackPressed destroys its surface only when it was built.
     */
    private FURenderer beautyKit;//美颜
    /**
     * The ChatTimerRunnable currently posted on handler, kept so startChatTimer and stopChatTimer
     * can remove it.
     */
    private Runnable timerRunnable;

    /**
     * Peer profile set by showFriendPage; it stays null until the first profile result, which is
     * why onClick and onTrackingStatusChanged check it before use.
     */
    private UserModel user;//用户信息
    private RongRTCVideoView localVideoView;//本地画面
    /**
     * false while the remote picture fills largeContainer and the local preview sits in
     * flContainer; true after a tap on the small view exchanged them. The camera on/off code uses
     * it to find which container holds which side.
     */
    private boolean isSwapped;//是否交换了视频显示窗口大小
    /**
     * Coin balance parsed from the profile's gold field; compared with videoFee before a paid
     * switch and by the per-second billing check in ChatTimerRunnable.
     */
    private int coinBalance;

    private CommonDialog mCallDialog;
    private CommonDialog coinHintDialog;//金币提示
    private CommonDialog confirmDialog;
    private CommonDialog stopCallDialog;//是否挂断视频
    /**
     * Set after the timer's first low-balance dialog and never cleared here, so that dialog shows
     * at most once per activity.
     */
    private boolean hasColHint;

    /**
     * Free-chat limit in seconds, 60 unless EXTRA_CHAT_TIME overrides it; the chat timer counts
     * down from it while isVideoChat is false.
     */
    private int maxChatSeconds = 60;//免费时间最长聊天时间  单位秒
    private Timer timer;
    private TimerTask timeoutTask;
    /**
     * Incremented by timeoutTask each second; reaching 10 means no remote stream was subscribed in
     * time.
     */
    private int waitCount;//等待连接次数
    /**
     * true once the chat was switched to unlimited video, either by showFriendsLoading on this
     * side or by the peer's accept signal; it changes the timer display, the quit confirmation and
     * whether the free limit applies.
     */
    private boolean isVideoChat;
    /**
     * true only after showFriendsLoading; only then does the chat timer check the coin balance
     * against videoFee each second.
     */
    private boolean isPaidVideo;//是否付款视频
    /**
     * Price per minute of paid video, parsed from the profile's fee string in showFriendPage.
     */
    public int videoFee;//付费视频费用
    private MediaPlayerHolder mMediaPlayerHolder;
    /**
     * Latest face-status marker received from the peer; senContent below is the one this side sent
     * last. The face hint closes only when the two are equal.
     */
    private String receiveContent = "";
    private String senContent = "";


    /**
     * Recharge price options from the profile; the recharge dialog is opened only when this list
     * is non-empty.
     */
    private List<PriceModel> priceList = new ArrayList<>();


    /**
     * Fee text from showFriend, shown unchanged in the confirm dialog when the peer asks to
     * switch.
     */
    private String videoFees;


    /**
     * First-in, first-out queue of gifts that arrived while an animation was playing; playNextGift
     * takes from index 0.
     */
    private List<GiftModel> giftList = new ArrayList<>();


    /**
     * Set while a Lottie or an SVGA gift plays; either one being true makes playGiftEffect queue
     * the next gift instead of starting it.
     */
    private boolean mIsPlayingJson;
    private boolean mIsPlayingSvga;


    /**
     * Set as the IM receive listener only after joinChatRoom succeeds. Handling is posted to the
     * UI thread because every branch touches views or fields that the main-thread code also reads
     * and writes.
     */
    private RongIMClient.OnReceiveMessageListener listener = new RongIMClient.OnReceiveMessageListener() {

        @Override
        public boolean onReceived(final Message message, int i) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Only RichContentMessage payloads are handled; the content text is compared
                    // with fixed marker strings, and text that matches none of them and is not
                    // empty is parsed as a gift record.
                    if (message.getContent() instanceof RichContentMessage) {

                        RichContentMessage richContentMessage = (RichContentMessage) message.getContent();
                        String extra = richContentMessage.getContent();
                        // Records the peer's face status and shows the face hint overlay.
                        if ("".equals(extra)) {
                            receiveContent = extra;
                            ((IntenseChatBinding) binding).rlFaceHint.setVisibility(View.VISIBLE);
                        } else if ("".equals(extra)) {
                            // Records the peer's face status and hides the hint only when it
                            // equals what onTrackingStatusChanged last sent, so the overlay closes
                            // once both sides report the same status.
                            receiveContent = extra;
                            if (receiveContent.equals(senContent)) {
                                ((IntenseChatBinding) binding).rlFaceHint.setVisibility(View.GONE);
                            }
                        } else if ("".equals(extra)) {

                            ((IntenseChatBinding) binding).tvLabel.setText("对方关注了你，回复关注即可成为好友");
                            ((IntenseChatBinding) binding).tvLabel.setBackgroundColor(ContextCompat.getColor(IntenseChatActivity.this, R.color.color000000_100));
                            ((IntenseChatBinding) binding).tvLabel.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((IntenseChatBinding) binding).tvLabel.setVisibility(View.GONE);
                                }
                            }, 3000);
                        } else if ("".equals(extra)) {

                            // The peer completed a mutual follow: mark the cached profile as
                            // friend, announce it for three seconds, hide the follow button and
                            // face hint, and show llBottom.
                            user.setIsFriend("1");
                            ((IntenseChatBinding) binding).tvLabel.setVisibility(View.VISIBLE);
                            ((IntenseChatBinding) binding).tvLabel.setText("已成为好友！你们可以去进行1对1聊天啦");
                            ((IntenseChatBinding) binding).tvLabel.setBackgroundColor(ContextCompat.getColor(IntenseChatActivity.this, R.color.color_FD2B55));
                            ((IntenseChatBinding) binding).tvLabel.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((IntenseChatBinding) binding).tvLabel.setVisibility(View.GONE);
                                }
                            }, 3000);
                            ((IntenseChatBinding) binding).ivSwitch.setVisibility(View.GONE);
                            ((IntenseChatBinding) binding).rlFaceHint.setVisibility(View.GONE);
                            ((IntenseChatBinding) binding).llBottom.setVisibility(View.VISIBLE);
                        } else if ("".equals(extra)) {
                            // The peer asks to switch to unlimited video: close this side's own
                            // request dialog if it is open, then show the accept dialog.
                            if (mCallDialog != null) {
                                mCallDialog.dismiss();
                            }
                            showConfirmDialog();
                        } else if ("".equals(extra)) {
                            // Acted on only during free chat; once isVideoChat is true this signal
                            // is ignored.
                            if (!isVideoChat) {
                                ((UserRelationPresenter2) getPresenter()).addFriend(userId);

                            }
                        } else if ("".equals(extra)) {//重置几个变量
                            // The peer accepted the switch. This side resets the chat clock and
                            // enters video chat with isPaidVideo false, so its timer never checks
                            // coins; the paying side does the same in showFriendsLoading with
                            // isPaidVideo true.
                            elapsedSeconds = 0L;//视频聊天开始时间变量归零

                            isPaidVideo = false;//不是付费视频
                            isVideoChat = true;
                            ((IntenseChatBinding) binding).llBottom.setVisibility(View.GONE);
                            ((IntenseChatBinding) binding).tvShowTime.setVisibility(View.GONE);
                            ((IntenseChatBinding) binding).tvLabel.setVisibility(View.VISIBLE);
                            ((IntenseChatBinding) binding).tvLabel.setText("已转为视频畅聊");
                            ((IntenseChatBinding) binding).tvLabel.setBackgroundColor(ContextCompat.getColor(IntenseChatActivity.this, R.color.color000000_100));
                            ((IntenseChatBinding) binding).tvLabel.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((IntenseChatBinding) binding).tvLabel.setVisibility(View.GONE);
                                }
                            }, 3000);
                        } else if ("".equals(extra)) {
                            // The peer turned its camera off: the container showing the remote
                            // picture, largeContainer when isSwapped is false and flContainer when
                            // true, gets a plain black SurfaceView instead.
                            ToastUtils.showShort("对方已关闭摄像头");
                            //黑屏颜色
                            if (!isSwapped) {
                                ((IntenseChatBinding) binding).largeContainer.removeAllViews();
                                SurfaceView rtcVideoView = new SurfaceView(IntenseChatActivity.this);
                                rtcVideoView.setBackgroundColor(ContextCompat.getColor(IntenseChatActivity.this, R.color.color000000_100));
                                ((IntenseChatBinding) binding).largeContainer.addView(rtcVideoView);
                            } else {
                                ((IntenseChatBinding) binding).flContainer.removeAllViews();
                                SurfaceView rtcVideoView = new SurfaceView(IntenseChatActivity.this);
                                rtcVideoView.setBackgroundColor(ContextCompat.getColor(IntenseChatActivity.this, R.color.color000000_100));
                                ((IntenseChatBinding) binding).flContainer.addView(rtcVideoView);
                            }
                        } else if ("".equals(extra)) {
                            // The peer turned its camera on again: a fresh video view goes where
                            // the remote picture belongs, and every remote video stream is rebound
                            // to it, since the earlier view was removed when the camera went off.
                            RongRTCVideoView rongRTCVideoView = RongRTCEngine.getInstance().createVideoView(IntenseChatActivity.this);
                            if (rongRTCVideoView != null) {
                                if (!isSwapped) {
                                    ((IntenseChatBinding) binding).largeContainer.removeAllViews();
                                    ((IntenseChatBinding) binding).largeContainer.addView(rongRTCVideoView);
                                } else {
                                    ((IntenseChatBinding) binding).flContainer.removeAllViews();
                                    ((IntenseChatBinding) binding).flContainer.addView(rongRTCVideoView);
                                }
                            }
                            if (rtcRoom != null) {
                                for (RongRTCRemoteUser rtcUser : rtcRoom.getRemoteUsers().values()) {
                                    for (RongRTCAVInputStream stream : rtcUser.getRemoteAVStreams()) {
                                        if (stream.getMediaType() == MediaType.VIDEO) {
                                            stream.setRongRTCVideoView(rongRTCVideoView);
                                        }
                                    }
                                }
                            }
                        } else if (!TextUtils.isEmpty(extra)) {//礼物信息
                            // Gift record built by onEventGiveGift as
                            // num,giftName,animation,prefix,sound. For example 3,Rose,u,json,s
                            // yields the line from 3 and Rose and an effect with animation u,
                            // prefix json and sound s; records splitting into any other count,
                            // such as a name holding a comma, are dropped.
                            String[] split = extra.split(",");
                            if (split != null && split.length == 5) {
                                addMessageLine(split[0], split[1], 2);
                                playGiftEffect(split[2], split[0], split[3], split[4]);//礼物效果
                            }
                        }

                    }
                }
            });


            return false;
        }
    };

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    /**
     * Builds the presenter with this activity as both context and view; every getPresenter() cast
     * in this class assumes this type.
     */
    protected UserRelationPresenter2 newPresenter() {
        return new UserRelationPresenter2(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        //设置保持屏幕点亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // roomId names both the RTC room and the IM chat room that all signals are sent to.
        roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // A non-numeric chat-time string makes parseInt throw here, before permissions are
        // checked.
        if (getIntent().getStringExtra(EXTRA_CHAT_TIME) != null) {
            maxChatSeconds = Integer.parseInt(getIntent().getStringExtra(EXTRA_CHAT_TIME));
        }
        // initChatSession runs from here only if all permissions are already granted; otherwise it
        // waits for onRequestPermissionsResult.
        checkPermissions();
        GlideUtil.getInstance().showVagueBitmap(this, ((IntenseChatBinding) binding).ivFaceBg, 0);//背景颜色模糊

        //融云聊天室  互动使用
        RongIM.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // 消息接收事件监听
                RongIM.setOnReceiveMessageListener(listener);
                // The listener and message type are set only on a successful join; if joining
                // fails, no peer signal or gift is ever received.
                registerMessageType(RichContentMessage.class);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });


        // Shows the free-time hint at most once per calendar day: if the saved time falls on an
        // earlier day, the hint shows for five seconds and now is saved, so a second chat the same
        // day skips it.
        long chatTimeRule = SaveModelToSPUtil.getChatTimeRule();
        if (!DateUtil.isSameDay(new Date(chatTimeRule), new Date())) {
            ((IntenseChatBinding) binding).tvTimeHint.setVisibility(View.VISIBLE);
            ((IntenseChatBinding) binding).tvTimeHint.setText("" + maxChatSeconds + "s的视频聊天时间，想一直聊下去？\n那就互相关注成为好友吧～");
            SaveModelToSPUtil.saveChatTimeRule(System.currentTimeMillis());
            ((IntenseChatBinding) binding).tvTimeHint.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((IntenseChatBinding) binding).tvTimeHint.setVisibility(View.GONE);
                }
            }, 5000);
        }


        //计时器
        timeoutTask = new TimerTask() {

            @Override
            public void run() {
                // Runs on the Timer thread every 1000 ms starting at once, so the tenth run, with
                // waitCount 10, comes about nine seconds after init; from then the chat is left
                // via the UI thread unless a subscription success cancelled the task.
                waitCount++;
                if (waitCount >= 10) {
                    //如果10秒还是连接失败  本机就退出
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong("对方好像出了点小状况...\n即将为你继续匹配");
                            onBackPressed();
                        }
                    });
                }
            }


        };
        // timer is created once here and cancelled in onDestroy.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(timeoutTask, 0, 1000);


        // One holder plays every gift sound; this activity listens to it and starts playback in
        // onStateChanged.
        mMediaPlayerHolder = new MediaPlayerHolder();
        mMediaPlayerHolder.setmPlaybackInfoListener(this);


        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, AudioManager.FLAG_PLAY_SOUND);


        ((UserRelationPresenter2) getPresenter()).loadFriends();

    }


    /**
     * 初始化聊天
     */
    private void initChatSession() {

        // The beauty renderer installs its frame listener before startLocalVideo starts camera
        // capture, so captured frames pass through it from the start.
        initBeauty();

        ((IntenseChatBinding) binding).setListener(this);
        startLocalVideo();
        registerEventListener();
        // Main-thread Handler that runs ChatTimerRunnable; startChatTimer posts to it and
        // stopChatTimer skips its work while it is still null.
        handler = new Handler();


        ((UserRelationPresenter2) getPresenter()).pageFriends(userId, 1);

    }


    /**
     * 开始本地视频
     */
    private void startLocalVideo() {

        // Relies on the RTC room having been joined before this activity opened; getLocalUser is
        // called on the result without a null check.
        rtcRoom = CenterManager.getInstance().getRongRTCRoom();
        localUser = rtcRoom.getLocalUser();
        // The local camera view first fills largeContainer; createSwappedVideoView later moves it
        // into flContainer when a remote stream is bound.
        localVideoView = RongRTCEngine.getInstance().createVideoView(this);
        ((IntenseChatBinding) binding).largeContainer.addView(localVideoView);
        RongRTCCapture.getInstance().setRongRTCVideoView(localVideoView);
        RongRTCCapture.getInstance().startCameraCapture();
        // The listener is registered first so streams the peer publishes later reach
        // onRemoteUserPublishResource, while remote users already in the room are subscribed
        // directly.
        registerRoomListener();
        subscribeRemoteStreams();
        publishLocalStream();
    }


    /**
     * 初始化美颜
     */
    private void initBeauty() {

        // Builds the face renderer for the front camera; tracking changes come back to
        // onTrackingStatusChanged, which drives the face hint.
        beautyKit = new FURenderer.Builder(this).maxFaces(4)
                .inputImageOrientation(CameraUtils.getFrontCameraOrientation()).
                        inputTextureType(2).
                        setOnTrackingStatusChangedListener(this).build();
        beautyKit.onSurfaceCreated();
        beautyKit.setTrackingEnabled(true);
        beautyKit.setMaxFaceCount(getBeautyIntensity());
        ((IntenseChatBinding) binding).beautyControl.setOnFUControlListener(beautyKit);
        // Each captured frame that returns true from getCurrentCaptureDataType has its texture
        // replaced by the renderer's output for the same width and height; other frames pass
        // through unchanged.
        RongRTCCapture.getInstance().setLocalVideoFrameListener(true, new ILocalVideoFrameListener() {
            @Override
            public RTCVideoFrame processVideoFrame(RTCVideoFrame rtcVideoFrame) {
                if (rtcVideoFrame.getCurrentCaptureDataType()) {
                    rtcVideoFrame.setTextureId(beautyKit.onDrawFrame(rtcVideoFrame.getTextureId(), rtcVideoFrame.getWidth(), rtcVideoFrame.getHeight()));
                }
                return rtcVideoFrame;
            }
        });
    }


    private void registerRoomListener() {
        if (rtcRoom != null) {
            rtcRoom.registerEventsListener(this);
        }
    }

    /**
     * Called from onBackPressed so room events stop reaching an activity that is finishing.
     */
    private void unregisterRoomListener() {
        if (rtcRoom != null) {
            rtcRoom.unregisterEventsListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (((IntenseChatBinding) binding).beautyControl != null)
            ((IntenseChatBinding) binding).beautyControl.refreshState();
        // Capture is restarted here because onPause stops it.
        RongRTCCapture.getInstance().startCameraCapture();
    }

    @Override
    protected void onPause() {
        super.onPause();

        ((UserRelationPresenter2) getPresenter()).removeFriend(userId);
        // Stops the camera and pauses a playing gift sound while the activity is in the
        // background.
        RongRTCCapture.getInstance().stopCameraCapture();
        // 暂停播放音频
        if (mMediaPlayerHolder != null && mMediaPlayerHolder.isPlaying()) {
            mMediaPlayerHolder.pause();
        }
    }


    /**
     * Runs after a successful subscription; each remote video stream gets a view from
     * createSwappedVideoView, which also moves the local preview into the small container.
     */
    private void bindRemoteVideoViews() {
        if (rtcRoom == null) {
            return;
        }
        for (RongRTCRemoteUser user : rtcRoom.getRemoteUsers().values()) {
            for (RongRTCAVInputStream stream : user.getRemoteAVStreams()) {
                if (stream.getMediaType() == MediaType.VIDEO) {
                    stream.setRongRTCVideoView(createSwappedVideoView());
                }
            }
        }
    }

    /**
     * 订阅远端数据流
     */
    private void subscribeRemoteStreams() {
        // Subscribes to all streams of every remote user already in the room; its success path is
        // the same as in onRemoteUserPublishResource.
        if (rtcRoom != null) {
            for (RongRTCRemoteUser user : rtcRoom.getRemoteUsers().values()) {
                user.subscribeAVStream(user.getRemoteAVStreams(), new RongRTCResultUICallBack() {
                    @Override
                    public void onUiSuccess() {
                        // Cancelling the wait task stops the ten-run give-up; startChatTimer
                        // removes any earlier runnable, so success here and in
                        // onRemoteUserPublishResource does not double the count.
                        if (timeoutTask != null) {
                            timeoutTask.cancel();
                        }
                        bindRemoteVideoViews();
                        startChatTimer(((IntenseChatBinding) binding).tvShowTime, ((IntenseChatBinding) binding).tvDistance);//计时

                    }

                    @Override
                    public void onUiFailed(RTCErrorCode rtcErrorCode) {

                    }
                });
                user.exchangeStreamToNormalStream(new RongRTCResultUICallBack() {
                    @Override
                    public void onUiSuccess() {
                    }

                    @Override
                    public void onUiFailed(RTCErrorCode rtcErrorCode) {
                    }
                });
            }
        }
    }

    /**
     * 推送本地流
     */
    private void publishLocalStream() {
        // Publishes the default audio and video stream only when a local user exists; failures are
        // not acted on.
        if (localUser != null) {
            // 发布默认音视频流
            localUser.publishDefaultAVStream(new RongRTCResultUICallBack() {
                @Override
                public void onUiSuccess() {
                }

                @Override
                public void onUiFailed(RTCErrorCode errorCode) {
                }
            });
        }
    }


    /**
     * Precondition: largeContainer holds the local SurfaceView at index 0. The new remote view
     * goes into largeContainer with both z-order flags off, and the local surface moves into
     * flContainer with setZOrderOnTop and setZOrderMediaOverlay on, so the small surface draws
     * above the large one.
     */
    private RongRTCVideoView createSwappedVideoView() {
        Log.i("XXXXXXX", "getNewVideoView()");
        RongRTCVideoView newView = RongRTCEngine.getInstance().createVideoView(this);
        SurfaceView surfaceView = (SurfaceView) ((IntenseChatBinding) binding).largeContainer.getChildAt(0);
        ((IntenseChatBinding) binding).largeContainer.removeAllViews();
        ((IntenseChatBinding) binding).flContainer.removeAllViews();
        newView.setZOrderOnTop(false);
        newView.setZOrderMediaOverlay(false);
        ((IntenseChatBinding) binding).largeContainer.addView(newView);

        surfaceView.setZOrderOnTop(true);
        surfaceView.setZOrderMediaOverlay(true);
        ((IntenseChatBinding) binding).flContainer.addView(surfaceView);
        return newView;
    }

    @Override
    public void onRemoteUserPublishResource(RongRTCRemoteUser rongRTCRemoteUser, List<RongRTCAVInputStream> list) {
        // Subscribes to all of the user's current streams, not only the list passed in.
        rongRTCRemoteUser.subscribeAVStream(rongRTCRemoteUser.getRemoteAVStreams(), new RongRTCResultUICallBack() {
            @Override
            public void onUiSuccess() {
                if (timeoutTask != null) {
                    timeoutTask.cancel();
                }
                bindRemoteVideoViews();
                startChatTimer(((IntenseChatBinding) binding).tvShowTime, ((IntenseChatBinding) binding).tvDistance);
            }

            @Override
            public void onUiFailed(RTCErrorCode rtcErrorCode) {

            }
        });
        rongRTCRemoteUser.exchangeStreamToNormalStream(new RongRTCResultUICallBack() {
            @Override
            public void onUiSuccess() {
            }
            @Override
            public void onUiFailed(RTCErrorCode rtcErrorCode) {
            }
        });

    }

    @Override
    public void onRemoteUserUnpublishResource(RongRTCRemoteUser rongRTCRemoteUser, List<RongRTCAVInputStream> list) {

    }

    @Override
    public void onUserJoined(RongRTCRemoteUser rongRTCRemoteUser) {

    }

    @Override
    public void onUserLeft(RongRTCRemoteUser rongRTCRemoteUser) {


        // The peer leaving ends this chat as well.
        onBackPressed();
    }

    @Override
    public void onUserOffline(RongRTCRemoteUser rongRTCRemoteUser) {

    }

    @Override
    public void onVideoTrackAdd(String userId, String tag) {

    }

    @Override
    public void onFirstFrameDraw(String userId, String tag) {

    }

    @Override
    public void onReceiveMessage(Message message) {

    }

    @Override
    public void onRemoteUserAudioStreamMute(RongRTCRemoteUser rongRTCRemoteUser, RongRTCAVInputStream rongRTCAVInputStream, boolean b) {

    }

    @Override
    public void onRemoteUserVideoStreamEnabled(RongRTCRemoteUser rongRTCRemoteUser, RongRTCAVInputStream rongRTCAVInputStream, boolean b) {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_intense_chat;
    }


    @Override
    public void onLeaveRoom() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hides the bottom bar and slides in the beauty panel; onTouchEvent reverses this.
            case R.id.iv_to_beauty:
                //美颜
                ((IntenseChatBinding) binding).rlBottom.setVisibility(View.GONE);
                ((IntenseChatBinding) binding).rlBottom.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_scale_anim_out));
                ((IntenseChatBinding) binding).beautyControl.setVisibility(View.VISIBLE);
                ((IntenseChatBinding) binding).beautyControl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_from_bottom_anim_in));
                break;
            case R.id.iv_to_care:
                //关注
                ((UserRelationPresenter2) getPresenter()).searchFriend(userId);
                break;
            case R.id.iv_to_gift:
                //礼物
                if (!TextUtils.isEmpty(userId)) {
                    showGiftDialog();
                }

                break;
            case R.id.iv_quit:
                //退出

                if (isVideoChat) {
                    showStopCallDialog();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.small_container:
                //切换摄像界面
                try {
                    // Swaps the two surfaces between containers; nothing changes until both
                    // containers have a child, and a child that is not a SurfaceView throws before
                    // any view is removed, so the layout stays as it was.
                    SurfaceView child = (SurfaceView) ((IntenseChatBinding) binding).flContainer.getChildAt(0);
                    SurfaceView child1 = (SurfaceView) ((IntenseChatBinding) binding).largeContainer.getChildAt(0);
                    if (child == null || child1 == null) {//画面还没接入
                        break;
                    }
                    // isSwapped flips here so it describes the layout after the swap.
                    isSwapped = !isSwapped;


                    ((IntenseChatBinding) binding).largeContainer.removeAllViews();
                    ((IntenseChatBinding) binding).flContainer.removeAllViews();

                    // The surface moving into the large container loses its on-top flags and the
                    // one moving into the small container gains them, so the small view keeps
                    // drawing above the large one.
                    child.setZOrderOnTop(false);
                    child.setZOrderMediaOverlay(false);
                    ((IntenseChatBinding) binding).largeContainer.addView(child);


                    child1.setZOrderOnTop(true);
                    child1.setZOrderMediaOverlay(true);
                    ((IntenseChatBinding) binding).flContainer.addView(child1);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
            case R.id.ll_change_one_to_one:
                // The dialog reads the nickname, fee and portrait from user, so it waits for the
                // profile to load.
                if (user != null) {
                    showChangeOneToOneDialog();
                }

                break;
            default:
                break;

        }
    }


    /**
     * 显示选择礼物界面
     */
    public void showGiftDialog() {
        FragmentManager fm = getFragmentManager();
        // Opens the gift picker for the peer with the fixed arguments 2 and "0"; the chosen gift
        // comes back as a GiveGiftEvent.
        GiftDialogFragment gift = GiftDialogFragment.newInstance(userId, 2, "0");
        gift.show(fm, "gift_dialog_fragment");
        gift.setCancelable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A hidden bottom bar means the beauty panel is open; any touch reaching the activity
        // closes it and brings the bar back. The touch is still passed to super, whose result is
        // returned.
        if (((IntenseChatBinding) binding).rlBottom.getVisibility() == View.GONE) {
            ((IntenseChatBinding) binding).beautyControl.setVisibility(View.GONE);
            ((IntenseChatBinding) binding).beautyControl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_from_bottom_anim_out));
            ((IntenseChatBinding) binding).rlBottom.setVisibility(View.VISIBLE);
            ((IntenseChatBinding) binding).rlBottom.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_scale_anim_in));
        }
        if (super.onTouchEvent(event)) {
            return true;
        } else {
            return false;
        }
    }


    protected int getBeautyIntensity() {
        // Passed to setMaxFaceCount in initBeauty; subclasses can override it.
        return 32;
    }


    @Override
    public void onBackPressed() {
        // Shared teardown for the quit button, the wait timeout, the peer leaving, the end of free
        // time, a low balance and QuitRoomEvent. It stops the wait task, leaves both rooms,
        // releases the beauty surface, detaches room events and stops the chat timer before the
        // activity finishes.
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        quitRoom2();
        if (beautyKit != null) {
            beautyKit.onSurfaceDestroyed();
        }
        unregisterRoomListener();
        stopChatTimer();
        super.onBackPressed();
    }

    private void quitRoom2() {
        // AgainMatchEvent is posted only after the RTC quit succeeds, carrying isVideoChat as read
        // at that moment; the IM chat-room quit result is not acted on.
        RongRTCEngine.getInstance().quitRoom(roomId, new RongRTCResultUICallBack() {
            @Override
            public void onUiSuccess() {
                EventBus.getDefault().post(new AgainMatchEvent(isVideoChat));
            }

            @Override
            public void onUiFailed(RTCErrorCode rtcErrorCode) {
            }
        });
        RongIM.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Releases the gift sound player and ends the Timer thread; timeoutTask may already be
        // cancelled by then.
        if (mMediaPlayerHolder != null) {
            mMediaPlayerHolder.release();
            mMediaPlayerHolder = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        stopChatTimer();
        super.onDestroy();
    }

    @Override
    public void onTrackingStatusChanged(final int remaining) {
        // Handled on the UI thread and only while the peer is not a friend. A remaining value at
        // or below zero counts as no face: show the hint and send that status. Otherwise send the
        // other status and hide the hint only if the peer last reported the same one; senContent
        // is set before sending, so later comparisons in the listener use this side's latest
        // status.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (user != null && "0".equals(user.getIsFriend())) {

                    if (remaining <= 0) {
                        //变成无法识別状态
                        ((IntenseChatBinding) binding).rlFaceHint.setVisibility(View.VISIBLE);

                        senContent = "";
                        RichContentMessage hideFaceMsg = RichContentMessage.obtain(senContent, "", "");
                        sendContentMessage(hideFaceMsg);
                    } else {
                        senContent = "";
                        RichContentMessage showFaceMsg = RichContentMessage.obtain(senContent, "", "");
                        sendContentMessage(showFaceMsg);
                        if (senContent.equals(receiveContent)) {
                            ((IntenseChatBinding) binding).rlFaceHint.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

    }


    /**
     * 关注结果
     *
     * @param userRelations "1" 表示已成为好友
     */
    @Override
    public void showFriendError(String userRelations) {
        // Handles the follow result: any non-empty relation marks the peer as followed; "1" also
        // makes them a friend, shows the friend notice and layout and signals the peer, and any
        // other value shows the waiting notice and sends a different signal. Either notice hides
        // after three seconds.
        if (!TextUtils.isEmpty(userRelations)) {
            ((IntenseChatBinding) binding).ivSwitch.setImageResource(R.mipmap.pp_yiguanzhu);
            user.setIsAttention("1");//已关注
            if ("1".equals(userRelations)) {//是好友
                user.setIsFriend("1");
                ((IntenseChatBinding) binding).tvLabel.setVisibility(View.VISIBLE);
                ((IntenseChatBinding) binding).tvLabel.setBackgroundColor(ContextCompat.getColor(IntenseChatActivity.this, R.color.color_FD2B55));
                ((IntenseChatBinding) binding).tvLabel.setText("已成为好友！你们可以去进行1对1聊天啦");
                ((IntenseChatBinding) binding).ivSwitch.setVisibility(View.GONE);
                ((IntenseChatBinding) binding).llBottom.setVisibility(View.VISIBLE);
                ((IntenseChatBinding) binding).rlFaceHint.setVisibility(View.GONE);
                RichContentMessage faceMsg = RichContentMessage.obtain("", "", "");
                sendContentMessage(faceMsg);

            } else {
                ((IntenseChatBinding) binding).tvLabel.setBackgroundColor(ContextCompat.getColor(IntenseChatActivity.this, R.color.color000000_100));
                ((IntenseChatBinding) binding).tvLabel.setText("已关注对方，对方回复关注即可成为好友");
                RichContentMessage faceMsg = RichContentMessage.obtain("", "", "");
                sendContentMessage(faceMsg);

            }
            ((IntenseChatBinding) binding).tvLabel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((IntenseChatBinding) binding).tvLabel.setVisibility(View.GONE);
                }
            }, 3000);

        }
    }

    @Override
    public void showFriendPage(UserModel data, int type) {
        if (data != null) {
            // Replaces the cached profile and refreshes the portrait, name and distance.
            user = data;
            GlideUtil.getInstance().loadCircleImage(this, ((IntenseChatBinding) binding).ivUserPortrait, data.getHeadImagePath());
            ((IntenseChatBinding) binding).tvUserName.setText(data.getNickName());
            ((IntenseChatBinding) binding).tvDistance.setText(data.getDistanceStr());
            // Non-friends see the face hint; for friends the bottom bar is shown unless the chat
            // is already unlimited video.
            if ("0".equals(data.getIsFriend())) {
                ((IntenseChatBinding) binding).rlFaceHint.setVisibility(View.VISIBLE);
            } else {
                ((IntenseChatBinding) binding).rlFaceHint.setVisibility(View.GONE);
                if (!isVideoChat)
                    ((IntenseChatBinding) binding).llBottom.setVisibility(View.VISIBLE);
            }
            priceList = data.getList();
            // The fee must be a decimal number string; null or other text makes parseInt throw
            // here.
            videoFee = Integer.parseInt(data.getVideoFees());
            // With an empty gold field the balance and the low-balance check are left as they
            // were.
            if (!TextUtils.isEmpty(data.getGold())) {
                coinBalance = Integer.parseInt(data.getGold());
                if (isVideoChat) {
                    //是视频聊天的话
                    if (type == 2 && isPaidVideo) {
                        // Type 2 is the value passed to pageFriends after a gift. The warning
                        // fires when paying for the minutes so far plus the next one would leave
                        // at most one fee: balance 35, fee 10, 130 s gives 130/60=2 and
                        // 35-(20+10)=5, which is at most 10, so the hint says 60-130%60=50 seconds
                        // and balance 5.
                        if (coinBalance - (elapsedSeconds / 60 * videoFee + videoFee) <= videoFee) {

                            final long remainSeconds = 60 - elapsedSeconds % 60;
                            // Posted one second later, and skipped when the activity is already
                            // destroyed.
                            if (!CommonUtil.isDestroy(this)) {
                                ((IntenseChatBinding) binding).tvUserName.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showCoinShortageDialog("金币不多啦…视频将于" + remainSeconds + "", String.valueOf(coinBalance - (elapsedSeconds / 60 * videoFee + videoFee)));
                                    }
                                }, 1000);
                            }
                        }

                    }
                }

            }


        }
    }

    @Override
    public void showFriendsLoading() {
        // Switches this side to paid unlimited video: resetting the clock makes billing count
        // minutes from now, the free-chat UI and countdown are hidden, the camera toggle is shown,
        // and the peer is signalled so its listener switches with isPaidVideo false.
        elapsedSeconds = 0L;//视频聊天开始时间变量归零

        isPaidVideo = true;//付费视频
        isVideoChat = true;
        ((IntenseChatBinding) binding).llBottom.setVisibility(View.GONE);
        ((IntenseChatBinding) binding).tvShowTime.setVisibility(View.GONE);
        ((IntenseChatBinding) binding).tvLabel.setVisibility(View.VISIBLE);
        ((IntenseChatBinding) binding).tvLabel.setText("已转为视频畅聊");
        ((IntenseChatBinding) binding).tvLabel.setBackgroundColor(ContextCompat.getColor(IntenseChatActivity.this, R.color.color000000_100));
        ((IntenseChatBinding) binding).tvLabel.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((IntenseChatBinding) binding).tvLabel.setVisibility(View.GONE);
            }
        }, 3000);

        ((IntenseChatBinding) binding).ivCloseCamera.setVisibility(View.VISIBLE);

        RichContentMessage agreeMsg = RichContentMessage.obtain("", "", "");
        sendContentMessage(agreeMsg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPaySuccess(RechargeResultEvent event) {
        // After a recharge the profile is reloaded so coinBalance reflects the new gold.
        if (!TextUtils.isEmpty(userId))
            ((UserRelationPresenter2) getPresenter()).pageFriends(userId, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGiveGift(GiveGiftEvent event) {

        // Shows the gift locally (1 marks it as sent by this side), plays its effect, sends the
        // same fields to the peer, and reloads the profile with type 2 so the new balance can
        // trigger the low-balance hint.
        if (event != null && event.data != null) {
            addMessageLine(event.data.getNum(), event.data.getGiftName(), 1);
            playGiftEffect(event.data.getAnimation(), event.data.getNum(), event.data.getPrefix(), event.data.getSound());
            // The field order here must match the split order in the message listener, which reads
            // num, name, animation, prefix and sound from indexes 0 to 4.
            String giftFormat = event.data.getNum() + "," + event.data.getGiftName() + "," + event.data.getAnimation() + "," + event.data.getPrefix() + "," + event.data.getSound();
            RichContentMessage giftMsg = RichContentMessage.obtain("", giftFormat, "");
            sendContentMessage(giftMsg);
            ((UserRelationPresenter2) getPresenter()).pageFriends(userId, 2);
        }

    }

    @Override
    public void showFriend(UserModel data) {
        if (data != null) {
            // Only the fee text is kept, for the confirm dialog shown when the peer asks to
            // switch.
            videoFees = data.getVideoFees();
        }

    }


    /**
     * 检查权限
     */
    private void checkPermissions() {
        // Rebuilds the denied list from scratch on every call.
        deniedPermissions = new ArrayList<>();
        for (String permission : REQUIRED_PERMISSIONS) {
            //检测单个权限是否申请通过
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        if (deniedPermissions.size() == 0) {
            //表示权限都通过了
            initChatSession();
        } else {
            //有的权限不通过
            String[] permissionsArray = new String[deniedPermissions.size()];
            // Request code 0 is not checked in onRequestPermissionsResult, which treats every
            // result as coming from here.
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(permissionsArray), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The denied list is rebuilt from this result alone, so only permissions in this request
        // are considered.
        deniedPermissions.clear();//先清空
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        for (String permission : deniedPermissions) {
            // For a denied permission with no rationale to show, a toast appears and the activity
            // finishes; otherwise every still-denied permission is requested again and the loop
            // stops.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ToastUtils.showShort("请开启相应权限");
                finish();
            } else {
                //拒绝后重新申请
                ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]), 0);
                break;
            }
        }

        // initChatSession runs only when this result left nothing denied.
        if (deniedPermissions.size() == 0) {
            //表示权限都通过了
            initChatSession();
        }
    }


    /**
     * 收到退出房间事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventQuitRoom(QuitRoomEvent event) {
        onBackPressed();
    }


    /**
     * 注册自定义消息类型
     */
    public void registerMessageType(Class<? extends MessageContent> messageClass) {
        try {
            // A class missing the message annotation throws AnnotationNotFoundException, which is
            // printed and otherwise ignored.
            RongIMClient.registerMessageType(messageClass);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void sendContentMessage(MessageContent messageContent) {
        // Every signal and gift goes to the IM chat room named by roomId, so only peers that
        // joined that chat room receive it.
        Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, messageContent);
        sendMessage3(message);
    }

    /**
     * 发送消息。
     *
     * @param message 将要发送的消息体。
     */
    public void sendMessage3(Message message) {

        // Attaches the current user's info to the content before sending; the send callbacks take
        // no action on success or failure.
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
            public void onError(Message message, RongIMClient.ErrorCode e) {

            }
        });
    }

    private void addMessageLine(String user, String content, int gift) {

        // gift is 1 for a gift sent by this side and 2 for one received; each call appends a bold
        // white 14sp line with 10dp bottom padding to llGiftGroup.
        TextView textView = new TextView(this);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.getPaint().setFakeBoldText(true);

        if (gift == 1) {
            textView.setText("" + user + "" + content);
        } else {
            textView.setText("" + user + "" + content);
        }

        textView.setPadding(0, 0, 0, SizeUtils.dp2px(10));

        ((IntenseChatBinding) binding).llGiftGroup.addView(textView);

        ((IntenseChatBinding) binding).svGiftLayout.postDelayed(new Runnable() {
            // The scroll to the end runs one second after the line is added, so the newest line
            // ends up in view.
            @Override
            public void run() {
                ((IntenseChatBinding) binding).svGiftLayout.fullScroll(View.FOCUS_DOWN);
            }
        }, 1000);

    }


    private void showChangeOneToOneDialog() {
        // Non-cancelable dialog showing the peer's nickname, fee and portrait; OK and Cancel go to
        // onChangeConfirm and onChangeCancel.
        mCallDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_chat_change_one_to_one)
                .setText(R.id.tv_nickname, user.getNickName())
                .setText(R.id.tv_coin_count, user.getVideoFees())
                .setOnClickListener(R.id.tv_ok, view -> onChangeConfirm(view))
                .setOnClickListener(R.id.tv_cancel, view -> onChangeCancel(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onOneToOneDialogKey(dialog, keyCode, event))
                .create();
        ImageView imageView = (ImageView) mCallDialog.findViewById(R.id.iv_portrait);
        GlideUtil.getInstance().loadCircleImage(this, imageView, user.getHeadImagePath());
        mCallDialog.show();
    }

    private static boolean onOneToOneDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves key events unconsumed.
        return false;
    }

    private void onChangeConfirm(View view) {


        // Balance below one minute's fee, for example 8 against 10, opens the recharge dialog with
        // type 2 when prices are loaded; 10 or more sends the switch request and shows the waiting
        // notice for three seconds. The dialog closes in both cases.
        if (coinBalance < videoFee) {
            if (priceList != null && priceList.size() > 0) {
                //余额不足，去充值
                showRechargeDialog(2);
            }
        } else {
            RichContentMessage agreeMsg = RichContentMessage.obtain("", "", "");
            sendContentMessage(agreeMsg);
            ((IntenseChatBinding) binding).tvLabel.setVisibility(View.VISIBLE);
            ((IntenseChatBinding) binding).tvLabel.setBackgroundColor(ContextCompat.getColor(IntenseChatActivity.this, R.color.color000000_100));
            ((IntenseChatBinding) binding).tvLabel.setText("已发出视频畅聊请求，等待对方接受");
            ((IntenseChatBinding) binding).tvLabel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((IntenseChatBinding) binding).tvLabel.setVisibility(View.GONE);
                }
            }, 3000);
        }
        mCallDialog.dismiss();
    }

    private void onChangeCancel(View view) {
        mCallDialog.dismiss();
    }


    private void showConfirmDialog() {
        // Shown when the peer asks to switch; the fee text comes from showFriend and is empty or
        // null until that result arrives.
        confirmDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_chat_change_one_to_one2)
                .setOnClickListener(R.id.tv_ok, view -> onConfirmOk(view))
                .setOnClickListener(R.id.tv_cancel, view -> onConfirmCancel(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onConfirmDialogKey(dialog, keyCode, event))
                .create();
        TextView textView = (TextView) confirmDialog.findViewById(R.id.tv_coin_count);

        textView.setText(videoFees);
        confirmDialog.show();
    }

    private static boolean onConfirmDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private void onConfirmOk(View view) {
        // Accepting only sends a signal to the peer; no state on this side changes here.
        RichContentMessage videoMsg = RichContentMessage.obtain("", "", "");
        sendContentMessage(videoMsg);
        confirmDialog.dismiss();
    }

    private void onConfirmCancel(View view) {
        confirmDialog.dismiss();
    }


    /**
     * 计时
     */
    protected Handler handler;
    /**
     * Seconds counted by ChatTimerRunnable since the timer started or since the last switch to
     * video chat; it drives the free countdown, the elapsed display and per-minute billing.
     */
    private long elapsedSeconds = 0;
    private static final long TIMER_PERIOD_MS = 1000;

    /**
     * Public read access to the timer and billing state.
     */
    public long getElapsedSeconds() {
        return elapsedSeconds;
    }


    public int getVideoFee() {
        return videoFee;
    }

    public boolean isVideoChat() {
        return isVideoChat;
    }

    public boolean isPaidVideo() {
        return isPaidVideo;
    }

    /**
     * Runs on handler once per second and reposts itself; tvTimer shows the free-chat countdown
     * and tvTimer2 the elapsed time.
     */
    private class ChatTimerRunnable implements Runnable {
        private TextView tvTimer;
        private TextView tvTimer2;

        public ChatTimerRunnable(TextView tvTimer, TextView tvTimer2) {
            this.tvTimer = tvTimer;
            this.tvTimer2 = tvTimer2;
        }

        @Override
        public void run() {
            elapsedSeconds++;
            // From one hour on, hours, minutes and seconds are formatted, 3725 giving 1, 2 and 5.
            // Below an hour, video chat formats minutes and seconds, 125 giving 2 and 5, while
            // free chat shows the seconds left, 60-45=15.
            if (elapsedSeconds >= 3600) {
                tvTimer2.setText(String.format("", elapsedSeconds / 3600, (elapsedSeconds % 3600) / 60, elapsedSeconds % 60));
            } else {
                if (isVideoChat) {
                    tvTimer2.setText(String.format("", (elapsedSeconds % 3600) / 60, elapsedSeconds % 60));
                } else {
                    tvTimer.setText((maxChatSeconds - elapsedSeconds) + "");
                }

            }
            // The next tick is posted before the checks below, so an exit from here relies on
            // onBackPressed removing it through stopChatTimer.
            handler.postDelayed(this, TIMER_PERIOD_MS);


            // Free chat with maxChatSeconds 60: at 50 seconds the ten-seconds-left notice shows,
            // and at exactly 60 the chat ends.
            if (!isVideoChat) {
                //如果是免费视频聊天中
                if ((maxChatSeconds - elapsedSeconds) == 10) {

                    ((IntenseChatBinding) binding).tvLabel.setVisibility(View.VISIBLE);
                    ((IntenseChatBinding) binding).tvLabel.setText("你们聊的不错哦～但是免费视频就要结束了…\n点击下方“开启畅聊”即可解锁不限时聊天！");
                    ((IntenseChatBinding) binding).tvLabel.setBackgroundColor(ContextCompat.getColor(IntenseChatActivity.this, R.color.color_FD2B55));
                }

                if (maxChatSeconds == elapsedSeconds) {
                    ToastUtils.showShort("随聊时间结束！");
                    onBackPressed();
                }
            } else if (isPaidVideo) {
                //判断是否金币不足
                if (coinBalance - (elapsedSeconds / 60) * videoFee < videoFee) {
                    //金币不足一分钟，直接退出视频
                    onBackPressed();
                } else {
                    // Paid video charges each started minute: if less than one fee is left, the
                    // chat ends; otherwise, if charging the next minute too leaves at most one
                    // fee, the dialog shows once. Balance 35, fee 10: at 120 s 35-20=15 continues
                    // and 35-30=5 shows the hint; at 180 s 35-30=5 is below 10 and the chat ends.
                    if (coinBalance - ((elapsedSeconds / 60) * videoFee + videoFee) <= videoFee) {
                        if (!hasColHint) {
                            showCoinShortageDialog("金币不多啦…视频还可以撑60秒", String.valueOf(coinBalance - ((elapsedSeconds / 60) * videoFee + videoFee)));
                            hasColHint = true;
                        }

                    }
                }

            }

        }
    }

    /**
     * Removing the previous runnable first keeps a single counter when several subscriptions
     * succeed. The second parameter named binding is the elapsed-time TextView and hides the
     * activity's binding field here; a null handler throws, which is caught and printed.
     */
    public void startChatTimer(TextView tvTimer, TextView binding) {

        try {
            if (timerRunnable != null) {
                handler.removeCallbacks(timerRunnable);
            }
            tvTimer.setVisibility(View.VISIBLE);
            timerRunnable = new ChatTimerRunnable(tvTimer, binding);
            handler.post(timerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void stopChatTimer() {

        if (handler != null && timerRunnable != null) {
            handler.removeCallbacks(timerRunnable);
        }
    }


    @Override
    public void onDurationChanged(int duration) {

    }

    @Override
    public void onPositionChanged(int position) {

    }

    @Override
    public void onStateChanged(int state) {
        // Playback starts when the holder reports the state PLAYSTATUS4; other states are ignored.
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mMediaPlayerHolder.play();
        }

    }

    @Override
    public void onPlaybackCompleted() {

    }


    /**
     * The coinBalance parameter is the text to display and hides the field of the same name; the
     * dialog cannot be cancelled, so it closes only through its two buttons.
     */
    private void showCoinShortageDialog(String title, String coinBalance) {
        coinHintDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_five)//设置dialog布局文件
                .setText(R.id.tv_title, title)//设置对应id的文本
                .setText(R.id.tv_content, "你的金币余额为" + coinBalance + "，已不能继续下一分钟视频\n通话，先充值金币再来和TA视频聊天吧")
                .setText(R.id.tv_ok, "")
                .setText(R.id.tv_cancel, "")
                .setOnClickListener(R.id.tv_ok, view -> onCoinHintConfirm(view))
                .setOnClickListener(R.id.tv_cancel, view -> onCoinHintCancel(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onCoinHintDialogKey(dialog, keyCode, event))
                .create();
        ImageView ivHint = (ImageView) coinHintDialog.findViewById(R.id.iv_hint);
        TextView tvOk = (TextView) coinHintDialog.findViewById(R.id.tv_ok);
        tvOk.setBackgroundResource(R.drawable.color_f2c46a_12dp_solid_shape);
        tvOk.setTextColor(ContextCompat.getColor(this, R.color.color_623700));
        ivHint.setImageResource(R.mipmap.zw_jinbi);
        coinHintDialog.show();
    }

    private static boolean onCoinHintDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private void onCoinHintConfirm(View view) {


        // Opens recharge with type 1, whereas the switch dialog uses type 2, and only when prices
        // are loaded; the hint closes either way.
        if (priceList != null && priceList.size() > 0) {
            showRechargeDialog(1);
        }
        coinHintDialog.dismiss();
    }

    private void onCoinHintCancel(View view) {
        coinHintDialog.dismiss();
    }


    /**
     * 充值金币
     */
    private void showRechargeDialog(int type) {
        FragmentManager fm = getFragmentManager();
        RechargeDialogFragment coin = RechargeDialogFragment.newInstance(priceList, type);
        coin.show(fm, "coin_price_dialog_fragment");
        coin.setCancelable(true);
    }


    /**
     * 停止通话
     */
    private void showStopCallDialog() {
        // Non-cancelable confirmation shown before leaving an unlimited video chat.
        stopCallDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_stop_call_hint)
                .setOnClickListener(R.id.tv_ok, view -> onStopConfirm(view))
                .setOnClickListener(R.id.tv_cancel, view -> onStopCancel(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onStopCallDialogKey(dialog, keyCode, event))
                .create();
        stopCallDialog.show();
    }

    private static boolean onStopCallDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private void onStopConfirm(View view) {
        // Leaving runs before the dialog is dismissed.
        onBackPressed();
        stopCallDialog.dismiss();
    }

    private void onStopCancel(View view) {
        stopCallDialog.dismiss();
    }


    private void playGiftEffect(String animation, String num, String prefix, String sound) {
        // While either animation plays, the gift is queued with its animation, count, prefix and
        // sound. Otherwise a non-empty animation other than the text "null" starts Lottie for
        // prefix json or SVGA for the other prefix, and both end callbacks are attached again;
        // each clears its own flag and starts the next queued gift only if the other kind is idle.
        if (mIsPlayingJson || mIsPlayingSvga) {
            GiftModel giftModel = new GiftModel();
            giftModel.setAnimation(animation);
            giftModel.setNum(num);
            giftModel.setPrefix(prefix);
            giftModel.setSound(sound);
            giftList.add(giftModel);
        } else {
            if (!TextUtils.isEmpty(animation) && !"null".equals(animation)) {
                if ("json".equals(prefix)) {
                    mIsPlayingJson = true;
                    playLottieGift(animation, num, sound);
                } else if ("".equals(prefix)) {
                    mIsPlayingSvga = true;
                    playSvgaGift(animation, num, sound);
                }
                //播放逻辑
                ((IntenseChatBinding) binding).lottieAnimation.removeAllAnimatorListeners();
                ((IntenseChatBinding) binding).lottieAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The sound is started at the start and on each repeat, so it plays once
                        // per loop.
                        if (mMediaPlayerHolder != null) {
                            mMediaPlayerHolder.play();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ((IntenseChatBinding) binding).lottieAnimation.setVisibility(View.GONE);
                        ((IntenseChatBinding) binding).lottieAnimation.clearAnimation();
                        mIsPlayingJson = false;
                        if (!mIsPlayingSvga) {
                            playNextGift();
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

                ((IntenseChatBinding) binding).svgaAnimation.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        ((IntenseChatBinding) binding).svgaAnimation.stopAnimation();
                        ((IntenseChatBinding) binding).svgaAnimation.clearAnimation();
                        ((IntenseChatBinding) binding).svgaAnimation.setVisibility(View.GONE);
                        mIsPlayingSvga = false;
                        if (!mIsPlayingJson) {
                            playNextGift();
                        }
                    }

                    @Override
                    public void onRepeat() {
                        if (mMediaPlayerHolder != null) {
                            mMediaPlayerHolder.play();
                        }
                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }
        }


    }

    private void playNextGift() {
        // Takes the oldest queued gift; entries with an empty or "null" animation are removed and
        // the next is tried. For a queue of an empty entry followed by a json gift, the first is
        // dropped and the second plays.
        if (giftList != null && giftList.size() > 0) {
            GiftModel giftModel = giftList.get(0);
            if (!TextUtils.isEmpty(giftModel.getAnimation()) && !"null".equals(giftModel.getAnimation())) {
                if ("json".equals(giftModel.getPrefix())) {
                    mIsPlayingJson = true;
                    playLottieGift(giftModel.getAnimation(), giftModel.getNum(), giftModel.getSound());
                } else if ("".equals(giftModel.getPrefix())) {
                    mIsPlayingSvga = true;
                    playSvgaGift(giftModel.getAnimation(), giftModel.getNum(), giftModel.getSound());
                }
                giftList.remove(0);
            } else {
                giftList.remove(0);
                playNextGift();
            }

        }
    }

    private void playSvgaGift(String url, String number, String filePath) {

        // Loads the gift sound first; it starts when decoding completes. A number such as 3 sets
        // three loops, while a missing or non-numeric number leaves the view's loop setting
        // unchanged.
        mMediaPlayerHolder.loadMedia(filePath);
        SVGAParser mSVGAParser = new SVGAParser(this);
        try {
            mSVGAParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    ((IntenseChatBinding) binding).svgaAnimation.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    ((IntenseChatBinding) binding).svgaAnimation.setImageDrawable(drawable);
                    Integer loops = parseGiftNumber(number);
                    if (loops != null) {
                        ((IntenseChatBinding) binding).svgaAnimation.setLoops(loops);
                    }
                    ((IntenseChatBinding) binding).svgaAnimation.startAnimation();
                    if (mMediaPlayerHolder != null) {
                        mMediaPlayerHolder.play();
                    }
                }

                @Override
                public void onError() {
                    // A decode failure clears the SVGA flag on the UI thread and moves the queue
                    // on if no Lottie gift is playing.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mIsPlayingSvga = false;
                            if (!mIsPlayingJson) {
                                playNextGift();
                            }
                        }
                    });
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A malformed URL clears the SVGA flag without starting another gift.
            mIsPlayingSvga = false;
        }

    }

    private void playLottieGift(String url, String number, String filePath) {
        // setRepeatCount counts plays after the first, so number 3 becomes repeat count 2 for
        // three plays in all. The view becomes visible and plays once its composition is loaded.
        mMediaPlayerHolder.loadMedia(filePath);
        ((IntenseChatBinding) binding).lottieAnimation.setAnimationFromUrl(url);
        Integer loops = parseGiftNumber(number);
        if (loops != null) {
            ((IntenseChatBinding) binding).lottieAnimation.setRepeatCount(loops - 1);
        }
        ((IntenseChatBinding) binding).lottieAnimation.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition lottieComposition) {
                ((IntenseChatBinding) binding).lottieAnimation.setComposition(lottieComposition);
                ((IntenseChatBinding) binding).lottieAnimation.setVisibility(View.VISIBLE);
                ((IntenseChatBinding) binding).lottieAnimation.playAnimation();
            }
        });
    }

    private static Integer parseGiftNumber(String number) {
        // Returns null for empty or non-numeric text: "3" gives 3 and "abc" gives null.
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        try {
            return Integer.valueOf(number);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void onCloseCameraClick(View view) {
        // Toggles the local video. When muted: unmute, put localVideoView back where the local
        // picture belongs (largeContainer if isSwapped, else flContainer) and send the camera-on
        // signal. Otherwise: mute, show a black SurfaceView there and send the camera-off signal,
        // which the peer's listener handles the same way for its remote picture.
        boolean muteVideo = RongRTCCapture.getInstance().isMuteVideo();
        if (muteVideo) {
            ((IntenseChatBinding) binding).ivCloseCamera.setImageResource(R.mipmap.shipin_shexiangtouguanbi);
            RongRTCCapture.getInstance().muteLocalVideo(false);
            if (localVideoView != null) {
                if (isSwapped) {
                    ((IntenseChatBinding) binding).largeContainer.removeAllViews();
                    ((IntenseChatBinding) binding).largeContainer.addView(localVideoView);
                } else {
                    ((IntenseChatBinding) binding).flContainer.removeAllViews();
                    ((IntenseChatBinding) binding).flContainer.addView(localVideoView);
                }
            }
            RichContentMessage showMsg = RichContentMessage.obtain("", "", "");
            sendContentMessage(showMsg);
        } else {
            ((IntenseChatBinding) binding).ivCloseCamera.setImageResource(R.mipmap.shipin_shexiangtoudakai);
            RongRTCCapture.getInstance().muteLocalVideo(true);
            if (isSwapped) {
                ((IntenseChatBinding) binding).largeContainer.removeAllViews();
                SurfaceView rtcVideoView = new SurfaceView(IntenseChatActivity.this);
                rtcVideoView.setBackgroundColor(ContextCompat.getColor(IntenseChatActivity.this, R.color.color000000_100));
                ((IntenseChatBinding) binding).largeContainer.addView(rtcVideoView);
            } else {
                ((IntenseChatBinding) binding).flContainer.removeAllViews();
                SurfaceView rtcVideoView = new SurfaceView(IntenseChatActivity.this);
                rtcVideoView.setBackgroundColor(ContextCompat.getColor(IntenseChatActivity.this, R.color.color000000_100));
                ((IntenseChatBinding) binding).flContainer.addView(rtcVideoView);
            }
            RichContentMessage closeMsg = RichContentMessage.obtain("", "", "");
            sendContentMessage(closeMsg);
        }
    }
}
