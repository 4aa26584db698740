/*
 * Runs a random voice-match screen: it asks a presenter for quota and profile data, starts a
 * background match service with looping music, and on a ChatMatchSuccessEvent joins an RTC room
 * and a same-named IM chat room to hold a free call with a fixed time limit. Presenter results
 * come back through the InviteContract2.View2 callbacks, and those fill the shared fields (match
 * rules, coin balance, remaining free matches, the peer's profile) that the timers and dialogs
 * read later. During a call, text messages in the chat room act as a small protocol for following,
 * befriending, gifts and switching to an open-ended call billed per minute. endCall is the single
 * teardown path, and its room-quit callbacks restore the idle matching screen through
 * resetAfterCall. Per-second work runs on a Handler (the call clock) and on two java.util.Timer
 * threads (hint rotation and the connect timeout), which move back to the UI thread through
 * runOnUiThread.
 */
package com.melraren.socialinteraction.ui.activity;

import android.animation.Animator;
import android.app.FragmentManager;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.rongcloud.rtc.CenterManager;
import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.RongRTCEngine;
import cn.rongcloud.rtc.callback.JoinRoomUICallBack;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.events.RongRTCEventsListener;
import cn.rongcloud.rtc.room.RongRTCRoom;
import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;
import cn.rongcloud.rtc.user.RongRTCLocalUser;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.ActivityAudioChatBinding;
import com.melraren.socialinteraction.basedata.BaseActivity2;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.basedata.SPApi;
import com.melraren.socialinteraction.model.CardModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.FilterModel;
import com.melraren.socialinteraction.model.GiftModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.WaitChatModel;
import com.melraren.socialinteraction.model.event.ChatMatchSuccessEvent;
import com.melraren.socialinteraction.model.event.GiveGiftEvent;
import com.melraren.socialinteraction.model.event.MatchFailureEvent;
import com.melraren.socialinteraction.model.event.OpenVipResultEvent;
import com.melraren.socialinteraction.model.event.RechargeResultEvent;
import com.melraren.socialinteraction.model.event.UpdateMatchCountEvent;
import com.melraren.socialinteraction.presenter.ChatPresenterImpl;
import com.melraren.socialinteraction.contract.InviteContract2;
import com.melraren.socialinteraction.serivice.AudioMatchService;
import com.melraren.socialinteraction.ui.fragment.CallListDialogFragment;
import com.melraren.socialinteraction.ui.fragment.GiftDialogFragment;
import com.melraren.socialinteraction.ui.fragment.RechargeDialogFragment;
import com.melraren.socialinteraction.ui.fragment.TaskDialogFragment;
import com.melraren.socialinteraction.ui.fragment.VideoCallCostDialogFragment;
import com.melraren.socialinteraction.ui.fragment.VipDialogFragment;
import com.melraren.socialinteraction.util.CommonUtil;
import com.melraren.socialinteraction.util.DateUtil;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.MediaPlayerHolder;
import com.melraren.socialinteraction.widget.PlaybackInfoListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import io.rong.calllib.RongCallClient;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/*
 * 语音聊天
 */
public class AudioChatActivity extends BaseActivity2 implements RongRTCEventsListener, InviteContract2.View2, ClickListener, PlaybackInfoListener {

    /**
     * Match rules from showInviteResult: user type, free match count, coin price per extra match
     * and free call length. Null until that callback delivers a model, and several paths such as
     * showInviteCount and the dialogs do nothing while it is null.
     */
    private CommonModel2 matchInfo;
    /**
     * True only on the side that ran showInviteLoading. The side that receives "一对一成功" sets it
     * false, so CallTimer's per-minute coin checks and the mode-2 warning in showInviteUser run on
     * the requesting side only. endCall clears it.
     */
    private boolean voiceChatStarted;
    /**
     * Peer passed in through TAG_USER_DATA. When present, init replays it as a
     * ChatMatchSuccessEvent so the screen goes straight into the match-success flow.
     */
    private UserModel matchedUser;

    //语音匹配性别
    private String matchSex;

    //上次匹配的用户
    public static final String TAG_USER_DATA = "AudioChatActivity.tag_user_data";
    /**
     * "1" lets the match-record button open the record page; any other value routes to the task or
     * VIP dialog in onClick.
     */
    private String canLookMatchRecord;
    /**
     * Parsed from the gold field of every UserModel that showInviteUser receives, whatever its
     * mode. It is compared against the extra-match price, the per-minute fee and the running call
     * cost.
     */
    private int coinBalance = 0;
    /**
     * Recharge price options. The recharge dialog is only opened when this list is non-empty.
     */
    private List<PriceModel> priceList = new ArrayList<>();

    private InviteModel inviteModel;
    private CommonDialog noCoinDialog;
    private CommonDialog freeTimesUsedDialog;
    private CommonDialog matchFailDialog;

    //性别筛选
    private CommonDialog sexDialog;
    /**
     * Row views of the sex dialog, looked up in showSexDialog and recoloured by
     * updateSexSelection. They stay null until the dialog has been built once.
     */
    TextView sexAllText = null;
    TextView sexMaleText = null;
    TextView sexFemaleText = null;
    ImageView sexAllIcon = null;
    ImageView sexMaleIcon = null;
    ImageView sexFemaleIcon = null;

    //匹配
    private RongRTCRoom room;
    private RongRTCLocalUser localUser;
    private String roomNo;
    /**
     * Set true by showMatchingUi and false by resetMatchView. The 500 ms delayed runnable in
     * onEventMatchSuccess reads it, and it drops the room join if the user stopped matching in
     * that window.
     */
    private boolean matchPaused;
    /**
     * Set once showInviteCard has received a residue count. Closing the screen then posts
     * remainingChats back to the match page.
     */
    private boolean hasResidueCount;
    /**
     * Free matches left. showInviteCount turns a count of 0 into -1, so a value above zero means
     * free, -1 means paid, and 0 appears only after a successful join used up the last free match
     * (see resetAfterCall).
     */
    private int remainingChats;
    /**
     * Guards the start button against repeated taps. Set true when a match request is sent, and
     * set false on every path back to the idle screen.
     */
    private boolean matching;
    /**
     * Peer of the last room joined. endCall sends cancelInvite for this id and never clears it.
     */
    private String lastMatchUserId;
    private Timer timeoutTimer;
    private TimerTask timeoutTask;
    private TimerTask hintTask;
    /**
     * Seconds counted by timeoutTask while waiting for the peer's stream. Reset to 0 when the
     * stream subscription succeeds and in endCall.
     */
    private int waitSeconds;
    /**
     * Advanced before each hint display, so the first rotation shows the second hint. onDestroy
     * resets it to 0.
     */
    private int hintIndex;
    private Timer hintTimer;

    //匹配音乐
    private MediaPlayer musicPlayer = null;
    /**
     * Starts true and is cleared after the first init, so the music volume is forced to 5 only
     * once per activity instance.
     */
    private boolean volumeSet = true;

    //匹配提示
    private List<String> hintMessages = new ArrayList<>();

    //聊天
    private String peerUserId;
    /**
     * Full profile of the current chat peer, set by showInviteUser mode 1. The dialogs and the
     * follow/friend handlers read it.
     */
    private UserModel peerUser;

    //聊天自定义消息
    private RongIMClient.OnReceiveMessageListener messageListener = new RongIMClient.OnReceiveMessageListener() {
        // Handles messages arriving in the chat room joined by startCall. Work is moved to the UI
        // thread because every branch changes views or call state. Only RichContentMessage content
        // is read, and its text is matched against the fixed control strings the send paths in
        // this class use. Any other text is treated as a gift payload.
        @Override
        public boolean onReceived(Message message, int i) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A follow notice ("已关注") only shows a 3-second hint. "已成为好友" also marks the
                    // peer as a friend and swaps the follow row for the one-to-one controls.
                    if (message.getContent() instanceof RichContentMessage) {
                        RichContentMessage richMessage = (RichContentMessage) message.getContent();
                        String msg = richMessage.getContent();
                        //接收到对方关注
                        if ("已关注".equals(msg)) {
                            ((ActivityAudioChatBinding) binding).tvFriendHint.setText("对方关注了你，回复关注即可成为好友");
                            ((ActivityAudioChatBinding) binding).tvFriendHint.setBackgroundColor(ContextCompat.getColor(AudioChatActivity.this, R.color.color000000_100));
                            ((ActivityAudioChatBinding) binding).tvFriendHint.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.INVISIBLE);
                                }
                            }, 3000);
                        } else if ("已成为好友".equals(msg)) {
                            peerUser.setIsFriend("1");
                            ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.VISIBLE);
                            ((ActivityAudioChatBinding) binding).tvFriendHint.setText("已成为好友！你们可以去进行1对1聊天啦");
                            ((ActivityAudioChatBinding) binding).tvFriendHint.setBackgroundColor(ContextCompat.getColor(AudioChatActivity.this, R.color.color_9013FE));
                            ((ActivityAudioChatBinding) binding).tvFriendHint.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.INVISIBLE);
                                }
                            }, 3000);
                            ((ActivityAudioChatBinding) binding).llCareUser.setVisibility(View.GONE);
                            ((ActivityAudioChatBinding) binding).llMiddle.setVisibility(View.VISIBLE);
                        } else if ("转一对一".equals(msg)) {
                            // A request to switch to an open call ("转一对一") closes our own pending
                            // request dialog first, so both sides are not left holding request
                            // dialogs at once.
                            if (oneToOneChangeDialog != null) {
                                oneToOneChangeDialog.dismiss();
                            }
                            showOneToOneAcceptDialog();
                        } else if ("接受一对一".equals(msg)) {
                            // Acceptance is acted on only while not yet one-to-one, so a repeated
                            // acceptance sends no second followInvite request.
                            if (!isOneToOne) {
                                ((ChatPresenterImpl) getPresenter()).followInvite(peerUserId);
                            }
                        } else if ("一对一成功".equals(msg)) {
                            // The receiving side of "一对一成功" restarts the clock at 0 for mm:ss
                            // display, but leaves voiceChatStarted false, so only the requester's
                            // CallTimer applies coin limits.
                            callSeconds = 0;
                            voiceChatStarted = false;
                            isOneToOne = true;
                            ((ActivityAudioChatBinding) binding).llMiddle.setVisibility(View.GONE);
                            ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.VISIBLE);
                            ((ActivityAudioChatBinding) binding).tvFriendHint.setText("已转为语音畅聊");
                            ((ActivityAudioChatBinding) binding).tvFriendHint.setBackgroundColor(ContextCompat.getColor(AudioChatActivity.this, R.color.color000000_100));
                            ((ActivityAudioChatBinding) binding).tvFriendHint.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.INVISIBLE);
                                }
                            }, 3000);
                        } else {
                            //礼物消息：数量,礼物名称,动画地址,动画类型,音频地址
                            if (!TextUtils.isEmpty(msg)) {
                                // Gift payloads carry five comma-separated fields in the order
                                // count, name, animation URL, animation type, sound URL, the same
                                // order onEventGiveGift builds. Any other field count, for example
                                // a name containing a comma, is ignored. The notice uses showType
                                // 2, which means the gift was received.
                                String[] strings = msg.split(",");
                                if (strings != null && strings.length == 5) {
                                    showGiftNotice(strings[0], strings[1], 2);
                                    //播放礼物动画
                                    playGiftAnimation(strings[2], strings[0], strings[3], strings[4]);
                                }
                            }
                        }
                    }
                }
            });
            // false is returned for every message, whatever its content.
            return false;
        }
    };

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to newChatPresenter, so the many ((ChatPresenterImpl) getPresenter()) casts in
        // this class rely on that method returning a ChatPresenterImpl.
        return newChatPresenter();
    }

    protected ChatPresenterImpl newChatPresenter() {
        return new ChatPresenterImpl(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_audio_chat;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Subscribes the @Subscribe handlers below before anything is posted. The
        // ChatMatchSuccessEvent posted at the end of init depends on that registration.
        registerEventListener();
        ((ActivityAudioChatBinding) binding).setListener(this);
        handler = new Handler();
        // The saved filter sex falls back to "ALL" when nothing is stored. applyMatchSex then both
        // sets the sex icon and writes the value back into the three stored filter models.
        matchedUser = (UserModel) getIntent().getSerializableExtra(TAG_USER_DATA);
        //获取上次匹配的性别
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getChatMatchSex())) {
            this.matchSex = SaveModelToSPUtil.getChatMatchSex();
        } else {
            matchSex = "ALL";
        }
        applyMatchSex(matchSex);

        //媒体播放器
        mediaPlayerHolder = new MediaPlayerHolder();
        mediaPlayerHolder.setmPlaybackInfoListener(this);
        //设置音量
        AudioManager mAudioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
        // Sets STREAM_MUSIC to index 5 and plays the feedback sound. Because volumeSet is cleared
        // right after, this happens only on the first init of this instance.
        if (volumeSet) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, AudioManager.FLAG_PLAY_SOUND);
            volumeSet = false;
        }
        ((ChatPresenterImpl) getPresenter()).loadInviteInfo();
        //获取用户信息
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserId())) {
            ((ChatPresenterImpl) getPresenter()).inviteUser(SaveModelToSPUtil.getUserId(), 0);
        }
        ((ChatPresenterImpl) getPresenter()).rejectInvite("1", "1");
        ((ChatPresenterImpl) getPresenter()).confirmInvite();
        //上次匹配的用户
        if (matchedUser != null) {
            // With a peer handed in, the rule banner is hidden and the matching layout is shown as
            // if a match were under way. The posted event then runs onEventMatchSuccess
            // synchronously, because that handler uses ThreadMode.POSTING and init runs on the
            // main thread.
            if (((ActivityAudioChatBinding) binding).tvChatRule.getVisibility() == View.VISIBLE) {
                ((ActivityAudioChatBinding) binding).tvChatRule.setVisibility(View.GONE);
            }
            ((ActivityAudioChatBinding) binding).llLeft.setVisibility(View.VISIBLE);
            ((ActivityAudioChatBinding) binding).ivMute.setVisibility(View.GONE);
            ((ActivityAudioChatBinding) binding).ivHangUp.setVisibility(View.GONE);
            ((ActivityAudioChatBinding) binding).rlBottom.setVisibility(View.GONE);
            EventBus.getDefault().post(new ChatMatchSuccessEvent(matchedUser));
        }

    }

    @Override
    public void showInviteResult(CommonModel2 getCommonModel2) {
        // Receives the match rules. The user-type switch picks a level label, and unknown types
        // leave it empty. The label then feeds the rule banner, one of the rotating hints and,
        // indirectly, the record button icon.
        String pipeiNumTxt = "";
        if (getCommonModel2 != null) {
            matchInfo = getCommonModel2;
            String type = getCommonModel2.getUserType();
            switch (type) {
                case "NORMAL":
                    pipeiNumTxt = "普通用户";
                    break;
                case "GOLD_VIP":
                    pipeiNumTxt = "黄金会员";
                    break;
                case "PLATINUM_VIP":
                    pipeiNumTxt = "铂金会员";
                    break;
                case "DIAMOND_VIP":
                    pipeiNumTxt = "钻石会员";
                    break;
                case "BLACKGOLD_VIP":
                    pipeiNumTxt = "黑金会员";
                    break;
            }

            // Example: a GOLD_VIP with randomChatNum "3" and exceedGold "20" gets text with the
            // gold label, 3 free matches, then 20 coins per match.
            String ruleTx = "你是" + pipeiNumTxt + "，今日可免费语音匹配" + getCommonModel2.getRandomChatNum() + "次\n超出后每次语音匹配需花费" + getCommonModel2.getExceedGold() + "金币";
            // The banner is shown at most once per calendar day. The stored timestamp is compared
            // with now using DateUtil.isSameDay and refreshed whenever the banner is shown.
            long lastShowRule = SaveModelToSPUtil.getAudioChatRule();
            if (!DateUtil.isSameDay(new Date(lastShowRule), new Date())) {
                ((ActivityAudioChatBinding) binding).tvChatRule.setVisibility(View.VISIBLE);
                ((ActivityAudioChatBinding) binding).tvChatRule.setText(ruleTx);
                SaveModelToSPUtil.saveAudioChatRule(System.currentTimeMillis());
            }

            // Reuses the label variable for the longer hint sentence. If the user type was
            // unknown, this text still gets built but starts without a label.
            pipeiNumTxt = pipeiNumTxt + "每日可免费语音匹配" + getCommonModel2.getRandomChatNum() + "次，超出后每次语音匹配需花费" + getCommonModel2.getExceedGold() + "金币";
            // The record button icon reflects whether anyone is in the match record: "0" selects
            // the empty-record image.
            if ("0".equals(getCommonModel2.getIsHaveLookMatchRecord())) {
                ((ActivityAudioChatBinding) binding).ivHangUp.setImageResource(R.mipmap.pipeijilu_wurenshi);
            } else {
                ((ActivityAudioChatBinding) binding).ivHangUp.setImageResource(R.mipmap.pipeijilu_yourenshi);
            }
        }
        //设置匹配提示文案
        if (hintMessages != null && hintMessages.size() == 0) {
            // The hint list is filled and the rotation timer scheduled only while the list is
            // empty. Later calls of this callback therefore add no duplicate hints and no second
            // timer task. The rule hint is left out when no label was built, which leaves four
            // hints instead of five.
            hintMessages.add("为维护绿色上网环境，请自觉遵守平台秩序，我们将对违规和举报的内容进行核实并处理…");
            if (!TextUtils.isEmpty(pipeiNumTxt)) {
                hintMessages.add(pipeiNumTxt);
            }
            hintMessages.add("在匹配记录里可以查看到你近期匹配过的人\n");
            hintMessages.add("想换个人聊天？在语音聊天页面点击关闭按钮即可");
            hintMessages.add("你在匹配页设置的对性别和年龄筛选条件，会自动应用到语音匹配中来");
            //循环切换提示文本
            hintTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread, so the index is bumped there and the TextView
                    // update is posted to the UI thread. With five hints the displayed indices go
                    // 1, 2, 3, 4, 0, 1, … via modulo.
                    hintIndex++;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((ActivityAudioChatBinding) binding).tvHintOne.setText(hintMessages.get(hintIndex % hintMessages.size()));
                        }
                    });
                }
            };
            // The timer is created lazily and shared. It first fires after 1 second and then every
            // 2 seconds until onDestroy cancels it.
            if (hintTimer == null) {
                hintTimer = new Timer();
            }
            //第一次延迟1秒执行
            hintTimer.schedule(hintTask, 1 * 1000, 2 * 1000);
        }
    }

    @Override
    public void showInviteCount(String count, int hintType) {
        // Decides whether a requested match may start. Example: count "0" becomes -1; with
        // exceedGold "20" and coinBalance 25 the paid match starts, with coinBalance 15 it does
        // not. Any positive count starts regardless of coins.
        if (matchInfo != null) {
            remainingChats = Integer.parseInt(count);
            if (remainingChats == 0) {
                remainingChats = -1;
            }
            if (remainingChats > 0 || (matchInfo.getExceedGold() != null && coinBalance >= Integer.parseInt(matchInfo.getExceedGold()))) {
                //开始匹配
                resetMatchView(hintType);
            } else {
                //展示余额不足
                ((ChatPresenterImpl) getPresenter()).loadInviteCount();
                // On refusal the quota is reloaded and the screen returns to idle with matching
                // false, so the start button works again.
                matching = false;
                showMatchingUi();
                // The dialog choice re-tests the coin condition: too few coins gives the recharge
                // dialog, otherwise the free-matches-used dialog. The second case is reached when
                // exceedGold is null.
                if (matchInfo.getExceedGold() != null && coinBalance < Integer.parseInt(matchInfo.getExceedGold())) {
                    showNoCoinDialog();
                } else {
                    showFreeTimesUsedDialog();
                }
            }
        }
    }

    @Override
    public void showInviteUser(UserModel getUserModel, int removeLoading) {
        // Handles three kinds of profile result chosen by removeLoading: 0 is the user's own
        // refresh (stores their voice fee), 1 is the matched peer (fills the chat panel), 2 is a
        // refresh after sending a gift (coin warning check). The balance, price list and record
        // permission are taken from every model passed in, whatever the mode.
        if (getUserModel != null) {
            canLookMatchRecord = getUserModel.getIsCanLookMatchRecord();
            priceList = getUserModel.getList();
            if (!TextUtils.isEmpty(getUserModel.getGold())) {
                coinBalance = Integer.parseInt(getUserModel.getGold());
            }
            if (removeLoading == 0) {
                voiceFees = getUserModel.getVoiceFees();
            }
            //匹配成功
            if (removeLoading == 1) {
                ((ActivityAudioChatBinding) binding).llLeft.setVisibility(View.GONE);
                ((ActivityAudioChatBinding) binding).llMatchSuccess.setVisibility(View.GONE);
                ((ActivityAudioChatBinding) binding).rlAudioChat.setVisibility(View.VISIBLE);
                ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.INVISIBLE);
                // Mode 1 stores the peer, their per-minute fee and their id. The gift, follow and
                // one-to-one actions all require these. The sex/distance line shows "男" or "女"
                // alone, or followed by two spaces and the distance.
                peerUser = getUserModel;
                GlideUtil.getInstance().loadCircleImage(this, ((ActivityAudioChatBinding) binding).ivUserPortrait, getUserModel.getHeadImagePath());
                ((ActivityAudioChatBinding) binding).tvUserName.setText(getUserModel.getNickName());
                ((ActivityAudioChatBinding) binding).tvSexDistance.setText(getUserModel.getDistanceStr());
                if ("MALE".equals(getUserModel.getSex())) {
                    if (TextUtils.isEmpty(getUserModel.getDistanceStr())) {
                        ((ActivityAudioChatBinding) binding).tvSexDistance.setText("男");
                    } else {
                        ((ActivityAudioChatBinding) binding).tvSexDistance.setText("男  " + getUserModel.getDistanceStr());
                    }
                } else {
                    if (TextUtils.isEmpty(getUserModel.getDistanceStr())) {
                        ((ActivityAudioChatBinding) binding).tvSexDistance.setText("女");
                    } else {
                        ((ActivityAudioChatBinding) binding).tvSexDistance.setText("女  " + getUserModel.getDistanceStr());
                    }

                }
                perMinuteFee = Integer.parseInt(getUserModel.getVoiceFees());
                peerUserId = getUserModel.getUserId();
            }
            //收到金币变化消息
            if (removeLoading == 2) {
                // After a gift during a billed call, the cost so far including the current minute
                // is (callSeconds / 60) * fee + fee. Example: fee 30, callSeconds 75, balance 80:
                // 80 - 60 = 20 <= 30, so a warning with 60 - 15 = 45 seconds left is shown 1
                // second later. The CommonUtil.isDestroy check skips this if the activity is gone.
                if (isOneToOne && voiceChatStarted) {
                    if (coinBalance - ((callSeconds / 60) * perMinuteFee + perMinuteFee) <= perMinuteFee) {
                        long delaySeconds = 60 - callSeconds % 60;
                        if (!CommonUtil.isDestroy(this)) {
                            ((ActivityAudioChatBinding) binding).tvUserName.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showCoinInsufficientDialog("金币不多啦…语音将于" + delaySeconds + "秒后挂断", String.valueOf(coinBalance - ((callSeconds / 60) * perMinuteFee + perMinuteFee)));
                                }
                            }, 1 * 1000);
                        }
                    }
                }
            }

        }
    }

    @Override
    public void showInviteMessage(String string) {

        // Follow result from the presenter. Any non-empty answer marks the peer as followed. "1"
        // means the follow became mutual, so the friend UI is shown and "已成为好友" is sent to the
        // peer. Other values send "已关注", which the peer's messageListener turns into a prompt to
        // follow back.
        if (!TextUtils.isEmpty(string)) {
            ((ActivityAudioChatBinding) binding).ivToCare.setImageResource(R.mipmap.pp_yiguanzhu);
            peerUser.setIsAttention("1");
            if ("1".equals(string)) {
                peerUser.setIsFriend("1");
                ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.VISIBLE);
                ((ActivityAudioChatBinding) binding).tvFriendHint.setBackgroundColor(ContextCompat.getColor(this, R.color.color_9013FE));
                ((ActivityAudioChatBinding) binding).tvFriendHint.setText("已成为好友！你们可以去进行1对1聊天啦");
                ((ActivityAudioChatBinding) binding).llCareUser.setVisibility(View.GONE);
                ((ActivityAudioChatBinding) binding).llMiddle.setVisibility(View.VISIBLE);
                sendChatMessage(RichContentMessage.obtain("", "已成为好友", ""));
            } else {
                ((ActivityAudioChatBinding) binding).tvFriendHint.setBackgroundColor(ContextCompat.getColor(this, R.color.color000000_100));
                ((ActivityAudioChatBinding) binding).tvFriendHint.setText("已关注对方，对方回复关注即可成为好友");
                sendChatMessage(RichContentMessage.obtain("", "已关注", ""));
            }
            ((ActivityAudioChatBinding) binding).tvFriendHint.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.INVISIBLE);
                }
            }, 3000);
        }
    }

    @Override
    public void showInviteLoading() {
        //发送一对一成功，开始语音通话
        callSeconds = 0;
        // This side started the billed call, so voiceChatStarted is set true here and the clock
        // restarts at 0. Minutes are billed from the switch, not from the start of the free call.
        // "一对一成功" tells the peer to switch its UI too.
        voiceChatStarted = true;
        isOneToOne = true;
        ((ActivityAudioChatBinding) binding).llMiddle.setVisibility(View.GONE);
        ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.VISIBLE);
        ((ActivityAudioChatBinding) binding).tvFriendHint.setText("已转为语音畅聊");
        ((ActivityAudioChatBinding) binding).tvFriendHint.setBackgroundColor(ContextCompat.getColor(this, R.color.color000000_100));
        ((ActivityAudioChatBinding) binding).tvFriendHint.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.INVISIBLE);
            }
        }, 3000);
        sendChatMessage(RichContentMessage.obtain("", "一对一成功", ""));
    }

    @Override
    public void showInviteCard(CardModel getCardModel) {
        if (getCardModel != null) {
            // Card data overrides the free-match count and enables reporting it back when the
            // screen is closed. An empty residue value leaves both untouched.
            if (!TextUtils.isEmpty(getCardModel.getResidueVoiceChatNum())) {
                hasResidueCount = true;
                remainingChats = Integer.parseInt(getCardModel.getResidueVoiceChatNum());
            }
        }
    }

    public void showCoinPrompt() {
        // Reads matchInfo without a null check and assumes showInviteResult has already run.
        // resetAfterCall reaches it only when remainingChats has reached exactly 0.
        if (matchInfo.getExceedGold() != null && coinBalance < Integer.parseInt(matchInfo.getExceedGold())) {
            //金币不够
            showNoCoinDialog();
        } else {
            //免费匹配次数用完
            showFreeTimesUsedDialog();
        }
    }

    @Override
    public void showInviteWaitList(List<WaitChatModel> list) {
        if (list != null && list.size() > 0) {
            showCallListDialog(list);
        }
    }

    @Override
    public void showInviteStatus(CommonModel3 getStatusModel) {
        if (getStatusModel != null) {
            showVideoCallCostDialog(getStatusModel);
        }
    }


    private void resetMatchView(int hintType) {
        // Puts the screen into the searching state: clearing matchPaused lets a later
        // match-success runnable join its room, and startMatching launches the service, the
        // animation and the music.
        matchPaused = false;
        ((ActivityAudioChatBinding) binding).llLeft.setVisibility(View.VISIBLE);
        ((ActivityAudioChatBinding) binding).ivMute.setVisibility(View.GONE);
        ((ActivityAudioChatBinding) binding).ivHangUp.setVisibility(View.GONE);
        ((ActivityAudioChatBinding) binding).rlBottom.setVisibility(View.GONE);
        ((ActivityAudioChatBinding) binding).llMatchSuccess.setVisibility(View.GONE);
        startMatching();
    }

    private void showMatchingUi() {
        // Puts the screen into the idle state. Setting matchPaused makes any pending match-success
        // runnable only hide the success card. The music is paused and rewound, not released, so
        // startMatching can release and replace it.
        matchPaused = true;
        ((ActivityAudioChatBinding) binding).llLeft.setVisibility(View.GONE);
        ((ActivityAudioChatBinding) binding).llHint.setVisibility(View.VISIBLE);
        ((ActivityAudioChatBinding) binding).tvHintTwo.setText("点击开始匹配，寻找新朋友");
        ((ActivityAudioChatBinding) binding).ivMute.setVisibility(View.VISIBLE);
        ((ActivityAudioChatBinding) binding).ivHangUp.setVisibility(View.VISIBLE);
        ((ActivityAudioChatBinding) binding).rlBottom.setVisibility(View.VISIBLE);
        ((ActivityAudioChatBinding) binding).rlBottom.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_scale_anim_in));
        // isPlaying is checked first so a stopped or never-started player is left alone.
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();
            musicPlayer.seekTo(0);
        }
    }

    private void showNoCoinDialog() {
        if (matchInfo != null) {
            String contentText = "";
            String userType = matchInfo.getUserType();
            // The user type picks both layout and button label. type 1 (NORMAL) says "open VIP",
            // type 2 (gold, platinum, diamond) says "upgrade". BLACKGOLD_VIP uses a second layout
            // with no upsell text, and unknown types pass layout id 0.
            int type = 0;
            int layoutId = R.layout.dialog_random_video_no_coin_hint;
            switch (userType) {
                case "NORMAL":
                    contentText = "或者开通会员增加每日免费匹配次数";
                    type = 1;
                    break;
                case "GOLD_VIP":
                case "PLATINUM_VIP":
                case "DIAMOND_VIP":
                    contentText = "或者升级会员增加每日免费匹配次数";
                    type = 2;
                    break;
                case "BLACKGOLD_VIP":
                    layoutId = R.layout.dialog_common_type_two;
                    break;
                default:
                    layoutId = 0;
                    break;
            }
            noCoinDialog = CommonDialog.Builder.with(this)
                    .setContentView(layoutId)
                    .setText(R.id.tv_title, "糟糕…金币不够了")
                    .setText(R.id.tv_content, "你的金币剩余" + coinBalance + "，充值一些吧～\n" + contentText)
                    .setOnClickListener(R.id.tv_open_vip, v -> {
                        showVipDialog(0);
                        noCoinDialog.dismiss();
                    })
                    .setOnClickListener(R.id.tv_ok, v -> {
                        if (priceList != null && priceList.size() > 0) {
                            showRechargeDialog(1);
                        }
                        noCoinDialog.dismiss();
                    })
                    .forGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setOnKeyListener((dialog, keyCode, event) -> false)
                    .create();
            // The views are looked up after create() because the builder sets only texts and
            // clicks. The hint icon and the recharge button style are fixed here for every user
            // type.
            TextView tvOK = noCoinDialog.findViewById(R.id.tv_ok);
            TextView openVipDialog = noCoinDialog.findViewById(R.id.tv_open_vip);
            ImageView ivHint = noCoinDialog.findViewById(R.id.iv_hint);
            ivHint.setImageResource(R.mipmap.zw_jinbi);
            tvOK.setText("充值金币");
            tvOK.setBackgroundResource(R.drawable.color_087afd_12dp_solid_shape);
            if (type == 1) {
                openVipDialog.setText("开通会员");
            } else if (type == 2) {
                openVipDialog.setText("升级会员");
            }
            noCoinDialog.show();
        }
    }

    /**
     * Same layout and label selection as showNoCoinDialog, but the text quotes the per-match
     * price. The "继续玩" button only dismisses; it does not restart matching.
     */
    private void showFreeTimesUsedDialog() {
        if (matchInfo != null) {
            String contentText = "";
            String userType = matchInfo.getUserType();
            int type = 0;
            int layoutId = R.layout.dialog_random_video_no_coin_hint;
            switch (userType) {
                case "NORMAL":
                    contentText = "继续匹配将每次消耗" + matchInfo.getExceedGold() + "金币，或者开通会员也可以增加每日免费语音匹配次数哦";
                    type = 1;
                    break;
                case "GOLD_VIP":
                case "PLATINUM_VIP":
                case "DIAMOND_VIP":
                    contentText = "继续匹配将每次消耗" + matchInfo.getExceedGold() + "金币，或者升级会员也可以增加每日免费语音匹配次数哦";
                    type = 2;
                    break;
                case "BLACKGOLD_VIP":
                    contentText = "继续匹配将每次消耗" + matchInfo.getExceedGold() + "金币";
                    layoutId = R.layout.dialog_common_type_two;
                    break;
                default:
                    layoutId = 0;
                    break;
            }
            freeTimesUsedDialog = CommonDialog.Builder.with(this)
                    .setContentView(layoutId)
                    .setText(R.id.tv_title, "免费匹配次数用完啦")
                    .setText(R.id.tv_content, contentText)
                    .setOnClickListener(R.id.tv_open_vip, v -> {
                        showVipDialog(0);
                        freeTimesUsedDialog.dismiss();
                    })
                    .setOnClickListener(R.id.tv_ok, v -> {
                        freeTimesUsedDialog.dismiss();
                    })
                    .forGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setOnKeyListener((dialog, keyCode, event) -> false)
                    .create();
            TextView tvOK = freeTimesUsedDialog.findViewById(R.id.tv_ok);
            TextView tvOpen = freeTimesUsedDialog.findViewById(R.id.tv_open_vip);
            ImageView ivHint = freeTimesUsedDialog.findViewById(R.id.iv_hint);
            ivHint.setImageResource(R.mipmap.zw_mianfeicishu);
            tvOK.setText("继续玩");
            tvOK.setBackgroundResource(R.drawable.color_087afd_12dp_solid_shape);
            if (type == 1) {
                tvOpen.setText("开通会员");
            } else if (type == 2) {
                tvOpen.setText("升级会员");
            }
            freeTimesUsedDialog.show();
        }
    }


    /**
     * fromWhere is handed to RechargeDialogFragment unchanged. This class passes 1 from the coin
     * dialogs and 2 from the one-to-one request dialog.
     */
    private void showRechargeDialog(int fromWhere) {
        FragmentManager fragmentManager = getFragmentManager();
        RechargeDialogFragment dialogFragment = RechargeDialogFragment.newInstance(priceList, fromWhere);
        dialogFragment.show(fragmentManager, "coin_price_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    private void showVipDialog(int fromWhere) {
        FragmentManager fragmentManager = getFragmentManager();
        VipDialogFragment dialogFragment = VipDialogFragment.newInstance(fromWhere);
        dialogFragment.show(fragmentManager, "vip_price_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * Each start releases the previous player and builds a new one from a randomly chosen track,
     * so successive searches can play different music. The service is started after the music.
     */
    private void startMatching() {
        ((ActivityAudioChatBinding) binding).matchAnimView2.setVisibility(View.VISIBLE);
        ((ActivityAudioChatBinding) binding).matchAnimView2.resumeAnimation();
        ((ActivityAudioChatBinding) binding).tvHintTwo.setText("正在寻找新朋友，请耐心等待…");
        //播放匹配声音
        if (musicPlayer != null) {
            if (musicPlayer.isPlaying()) {
                musicPlayer.pause();
            }
            musicPlayer.release();
        }
        // prepareMatchMusic can leave musicPlayer null if MediaPlayer.create fails, hence the
        // second null check before start().
        prepareMatchMusic();
        if (musicPlayer != null) {
            musicPlayer.start();
        }
        startService(new Intent(this, AudioMatchService.class));
    }

    /**
     * Reverses startMatching except for the player, which is paused and rewound but kept.
     * startMatching or onDestroy releases it later.
     */
    private void stopMatching() {
        ((ActivityAudioChatBinding) binding).matchAnimView2.setVisibility(View.GONE);
        ((ActivityAudioChatBinding) binding).matchAnimView2.pauseAnimation();
        stopService(new Intent(this, AudioMatchService.class));
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();
            musicPlayer.seekTo(0);
        }
    }

    /**
     * The dialog is rebuilt on every open and the row view fields are re-pointed at the new
     * instance. Each row applies its sex immediately and closes the dialog.
     */
    private void showSexDialog(String sex) {
        sexDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_select_sex_layout)
                .setOnClickListener(R.id.ll_sex_all, v -> {
                    applyMatchSex("ALL");
                    sexDialog.dismiss();
                })
                .setOnClickListener(R.id.ll_sex_male, v -> {
                    applyMatchSex("MALE");
                    sexDialog.dismiss();
                })
                .setOnClickListener(R.id.ll_sex_female, v -> {
                    applyMatchSex("FEMALE");
                    sexDialog.dismiss();
                })
                .setCancelable(true)
                .forGravity(Gravity.CENTER)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        sexAllIcon = sexDialog.getView(R.id.iv_all);
        sexAllText = sexDialog.getView(R.id.tv_all);
        sexMaleIcon = sexDialog.getView(R.id.iv_male);
        sexMaleText = sexDialog.getView(R.id.tv_male);
        sexFemaleIcon = sexDialog.getView(R.id.iv_female);
        sexFemaleText = sexDialog.getView(R.id.tv_female);
        updateSexSelection(sex);
        sexDialog.show();
    }

    /**
     * Highlights the selected row with the dark colour and the *_pre icon, and greys the other
     * two. Values other than MALE, FEMALE and ALL leave the rows unchanged.
     */
    private void updateSexSelection(String sex) {
        switch (sex) {
            case "MALE":
                sexAllText.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                sexMaleText.setTextColor(ContextCompat.getColor(this, R.color.color000000_100));
                sexFemaleText.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                sexAllIcon.setImageResource(R.mipmap.pp_nannv);
                sexMaleIcon.setImageResource(R.mipmap.dl_nan_pre);
                sexFemaleIcon.setImageResource(R.mipmap.dl_nv);
                break;
            case "FEMALE":
                sexAllText.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                sexMaleText.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                sexFemaleText.setTextColor(ContextCompat.getColor(this, R.color.color000000_100));
                sexAllIcon.setImageResource(R.mipmap.pp_nannv);
                sexMaleIcon.setImageResource(R.mipmap.dl_nan);
                sexFemaleIcon.setImageResource(R.mipmap.dl_nv_pre);
                break;
            case "ALL":
                sexAllText.setTextColor(ContextCompat.getColor(this, R.color.color000000_100));
                sexMaleText.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                sexFemaleText.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                sexAllIcon.setImageResource(R.mipmap.pp_nannv_pre);
                sexMaleIcon.setImageResource(R.mipmap.dl_nan);
                sexFemaleIcon.setImageResource(R.mipmap.dl_nv);
                break;
            default:
                break;
        }

    }

    /**
     * Besides updating the sex icon, this persists the choice in four places: the chat match sex
     * and the sex field of the match, nearby and dynamic filter models. So choosing a sex here
     * also changes those other filters. A filter model that was never saved stays unsaved.
     */
    private void applyMatchSex(String sex) {
        matchSex = sex;
        switch (matchSex) {
            case "MALE":
                ((ActivityAudioChatBinding) binding).ivMute.setImageResource(R.mipmap.dl_nan_pre);
                break;
            case "FEMALE":
                ((ActivityAudioChatBinding) binding).ivMute.setImageResource(R.mipmap.dl_nv_pre);
                break;
            case "ALL":
                ((ActivityAudioChatBinding) binding).ivMute.setImageResource(R.mipmap.pp_nannv_pre);
                break;
            default:
                break;
        }
        SaveModelToSPUtil.saveChatMatchSex(matchSex);

        FilterModel vFilterModel = SaveModelToSPUtil.getMatchFilterInfo();
        if (vFilterModel != null) {
            vFilterModel.setSex(matchSex);
            SaveModelToSPUtil.saveMatchFilterInfo(vFilterModel);
        }
        FilterModel nFilterModel = SaveModelToSPUtil.getNearbyFilterInfo();
        if (nFilterModel != null) {
            nFilterModel.setSex(matchSex);
            SaveModelToSPUtil.saveNearbyFilterInfo(nFilterModel);
        }
        FilterModel dFilterModel = SaveModelToSPUtil.getDynamicFilterInfo();
        if (dFilterModel != null) {
            dFilterModel.setSex(matchSex);
            SaveModelToSPUtil.saveDynamicFilterInfo(dFilterModel);
        }
    }

    /**
     * Reloads the quota before stopping, so the idle screen shows a fresh count after a cancelled
     * search.
     */
    private void cancelMatch() {
        ((ChatPresenterImpl) getPresenter()).loadInviteCount();
        stopMatching();
    }

    /**
     * Left empty, so the back key does nothing. The screen can only be closed with the close
     * button, which also reports the count and cancels the match.
     */
    @Override
    public void onBackPressed() {}

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMatchSuccess(ChatMatchSuccessEvent event) {
        // Runs on the posting thread. The success card is filled from the event's model, and the
        // room number is kept in roomNo for the join, the chat room and message sending.
        if (event != null && event.model != null) {
            ((ActivityAudioChatBinding) binding).llLeft.setVisibility(View.GONE);
            stopMatching();
            ((ActivityAudioChatBinding) binding).llHint.setVisibility(View.GONE);
            ((ActivityAudioChatBinding) binding).llMatchSuccess.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadCircleImage(this, ((ActivityAudioChatBinding) binding).ivMatchPortrait, event.model.getHeadImagePath());
            ((ActivityAudioChatBinding) binding).tvMatchName.setText(event.model.getNickName());
            if ("MALE".equals(event.model.getSex())) {
                ((ActivityAudioChatBinding) binding).tvMatchSex.setText("男");
            } else {
                ((ActivityAudioChatBinding) binding).tvMatchSex.setText("女");
            }
            ((ActivityAudioChatBinding) binding).tvMatchDistance.setText(event.model.getDistanceStr());
            // The join is delayed 500 ms so the success card is visible first. If the user stopped
            // matching during that time, matchPaused is true and only the card is hidden. A
            // missing room or user id also skips the join.
            roomNo = event.model.getRoomNo();
            ((ActivityAudioChatBinding) binding).llMatchSuccess.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!matchPaused) {
                        if (!TextUtils.isEmpty(roomNo) && !TextUtils.isEmpty(event.model.getUserId())) {
                            joinRtcRoom(roomNo, event.model.getUserId());
                            lastMatchUserId = event.model.getUserId();
                        }

                    } else {
                        ((ActivityAudioChatBinding) binding).llMatchSuccess.setVisibility(View.GONE);
                    }
                }
            }, 500);
        }
    }

    private void joinRtcRoom(String roomNo, String matchUserId) {
        // The join is attempted only while the IM client reports CONNECTED. Otherwise nothing
        // happens and the success card stays on screen.
        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            RongRTCEngine.getInstance().joinRoom(roomNo, new JoinRoomUICallBack() {
                @Override
                protected void onUiSuccess(RongRTCRoom rtcRoom) {
                    // A successful join uses one free match: 1 becomes 0, which later makes
                    // resetAfterCall show the coin prompt. -1 (paid match) stays and triggers a
                    // card reload instead. Then the peer profile is requested in mode 1, the quota
                    // reloaded and the call set up.
                    if (remainingChats > 0) {
                        remainingChats--;
                    }
                    if (remainingChats < 0) {
                        ((ChatPresenterImpl) getPresenter()).loadCardInfo();
                    }
                    ((ChatPresenterImpl) getPresenter()).inviteUser(matchUserId, 1);
                    ((ChatPresenterImpl) getPresenter()).loadInviteCount();
                    startCall();
                }

                @Override
                protected void onUiFailed(RTCErrorCode rtcErrorCode) {
                    //加入房间失败
                    ((ActivityAudioChatBinding) binding).llMatchSuccess.setVisibility(View.GONE);
                    // A failed join resets the screen the same way as a timeout and runs endCall.
                    // That quits the room and chat room, cancels the invite for lastMatchUserId
                    // and triggers resetAfterCall.
                    matching = false;
                    ((ChatPresenterImpl) getPresenter()).loadInviteCount();
                    stopMatching();
                    showMatchingUi();
                    ((ChatPresenterImpl) getPresenter()).loadInviteInfo();
                    endCall();
                    ToastUtils.showShort("对方已离开");
                }
            });
        }
    }

    private void resetAfterCall() {
        // Called from both quitRoom callbacks, so it runs whether leaving the RTC room succeeded
        // or failed. It clears the clock and the chat panel and returns to idle.
        callSeconds = 0;
        ((ActivityAudioChatBinding) binding).tvShowTime.setVisibility(View.INVISIBLE);
        ((ActivityAudioChatBinding) binding).llMiddle.setVisibility(View.VISIBLE);
        ((ActivityAudioChatBinding) binding).rlAudioChat.setVisibility(View.GONE);
        matching = false;
        showMatchingUi();
        ((ChatPresenterImpl) getPresenter()).loadInviteInfo();
        // 0 occurs only when the last free match was used in this call (showInviteCount stores 0
        // as -1), so the prompt appears right after that call ends.
        if (remainingChats == 0) {
            showCoinPrompt();
        }
        // The history reload applies only to billed calls. isOneToOne is cleared afterwards, so
        // the next free call starts with the countdown display.
        if (isOneToOne) {
            ((ChatPresenterImpl) getPresenter()).loadInviteHistory();
        }
        isOneToOne = false;

    }


    private MediaPlayerHolder mediaPlayerHolder;

    /**************************
     * 聊天区
     *************************************************/
    private void startCall() {
        // Relies on the RTC SDK's CenterManager holding the room just joined. localUser is used by
        // publishLocalStream, and room by the listener and subscription helpers.
        room = CenterManager.getInstance().getRongRTCRoom();
        localUser = room.getLocalUser();
        RongCallClient.getInstance().setEnableSpeakerphone(true);
        // The chat room shares the RTC room's number. The message listener and the
        // RichContentMessage type are only installed once joining it succeeds, so control messages
        // before that are not handled. A failed join is not reported.
        RongIM.getInstance().joinChatRoom(roomNo, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                RongIM.setOnReceiveMessageListener(messageListener);
                //注册自定义消息类型
                registerMessageType(RichContentMessage.class);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                //加入聊天室失败
            }
        });
        // Order: listen for streams published later, subscribe to streams already present, then
        // publish our own. A peer who published before we listened is covered by
        // subscribeRemoteStreams.
        registerCallListener();
        subscribeRemoteStreams();
        publishLocalStream();
        // The free-call-length hint follows the same once-per-day rule as the rule banner, using
        // its own stored timestamp, and hides itself after 5 seconds.
        long showSaveTime = SaveModelToSPUtil.getAudioChatTimeRule();
        if (!DateUtil.isSameDay(new Date(showSaveTime), new Date())) {
            ((ActivityAudioChatBinding) binding).tvTimeHint.setVisibility(View.VISIBLE);
            ((ActivityAudioChatBinding) binding).tvTimeHint.setText("你们有" + matchInfo.getRandomChatTime() + "s的语音聊天时间，想一直聊下去？\n那就互相关注成为好友吧～");
            SaveModelToSPUtil.saveAudioChatTimeRule(System.currentTimeMillis());
            ((ActivityAudioChatBinding) binding).tvTimeHint.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((ActivityAudioChatBinding) binding).tvTimeHint.setVisibility(View.GONE);
                }
            }, 5 * 1000);
        }
        //对方超时没接通，挂断聊天
        timeoutTask = new TimerTask() {
            // Counts seconds on the Timer thread until a remote stream subscription cancels it.
            // Scheduled with delay 0, it reaches 10 on its tenth run, about 9 seconds after the
            // call starts, then ends the call and returns to idle on the UI thread.
            @Override
            public void run() {
                waitSeconds++;
                if (waitSeconds >= 10) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong("对方好像出了点小状况...\n即将为你继续匹配");
                            endCall();
                            matching = false;
                            stopMatching();
                            showMatchingUi();
                            ((ChatPresenterImpl) getPresenter()).loadInviteInfo();
                        }
                    });
                }
            }
        };
        // The Timer is kept and reused across calls, but a new TimerTask is made each time because
        // a cancelled TimerTask cannot be scheduled again.
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        //每秒计数一次
        timeoutTimer.schedule(timeoutTask, 0, 1 * 1000);
    }


    //挂断通话
    public void onHangupBtnClick(View view) {
        // A billed call asks for confirmation before hanging up. A free call ends at once.
        if (isOneToOne) {
            showStopCallDialog();
        } else {
            endCall();
        }
    }

    private void showStopCallDialog() {
        stopCallDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_stop_call_hint)
                .setOnClickListener(R.id.tv_ok, v -> {
                    endCall();
                    stopCallDialog.dismiss();
                })
                .setOnClickListener(R.id.tv_cancel, v -> {
                    stopCallDialog.dismiss();
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        // The variable named btnOk holds the cancel button. That button gets the purple
        // background, while the confirm button keeps the layout's style.
        TextView btnOk = stopCallDialog.findViewById(R.id.tv_cancel);
        btnOk.setBackgroundResource(R.drawable.color_9013fe_12dp_solid_shape);
        stopCallDialog.show();
    }

    private void endCall() {
        // Teardown shared by hang-up, timeout, peer leaving, free time ending and running out of
        // coins. The invite cancel and timeout cancel run first. resetAfterCall comes later,
        // asynchronously, from the quitRoom callback.
        if (!TextUtils.isEmpty(lastMatchUserId)) {
            ((ChatPresenterImpl) getPresenter()).cancelInvite(lastMatchUserId);
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        waitSeconds = 0;
        // Both outcomes call resetAfterCall, so the UI returns to idle even if the RTC SDK reports
        // an error on leaving.
        RongRTCEngine.getInstance().quitRoom(roomNo, new RongRTCResultUICallBack() {
            @Override
            public void onUiSuccess() {
                //退出房间成功
                resetAfterCall();
            }

            @Override
            public void onUiFailed(RTCErrorCode rtcErrorCode) {
                //退出房间失败
                resetAfterCall();
            }
        });
        //退出聊天室
        RongIM.getInstance().quitChatRoom(roomNo, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        // The room listener is removed and the call clock stopped synchronously, so no further
        // CallTimer tick can call endCall again after this point.
        unregisterCallListener();
        stopCallTimer();
        if (SaveModelToSPUtil.getUserInfo() != null) {
            ((ChatPresenterImpl) getPresenter()).inviteUser(SaveModelToSPUtil.getUserInfo().getUserId(), 0);
        }
        ((ActivityAudioChatBinding) binding).llGiftGroup.removeAllViews();
        // Clearing isWarnCoin lets the next billed call show its 60-second coin warning again.
        voiceChatStarted = false;
        isWarnCoin = false;
    }

    /**
     * The registration is done once the chat room is joined so incoming RichContentMessage content
     * is recognised. An AnnotationNotFoundException is only logged.
     */
    public void registerMessageType(Class<? extends MessageContent> msgClass) {
        try {
            RongIMClient.registerMessageType(msgClass);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void sendChatMessage(MessageContent messageContent) {
        // Every control and gift message goes to the chat room named by roomNo, so both peers in
        // the same room receive it.
        Message message = Message.obtain(roomNo, Conversation.ConversationType.CHATROOM, messageContent);
        sendMessage2(message);
    }

    public void sendMessage2(Message msg) {
        // The sender's current user info is attached to the content before sending. The send
        // callbacks take no action on success or failure.
        if (msg.getContent() != null) {
            msg.getContent().setUserInfo(RongContext.getInstance().getCurrentUserInfo());
        }
        RongIMClient.getInstance().sendMessage(msg, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                //消息保存数据库，更新消息状态

            }

            @Override
            public void onSuccess(Message message) {
                //消息发送成功
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败
            }
        });
    }

    private void showGiftNotice(String num, String giftName, int showType) {
        TextView tvGiftName = new TextView(this);
        tvGiftName.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        tvGiftName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvGiftName.getPaint().setFakeBoldText(true);
        // showType 1 builds the "you sent" wording and any other value the "you received" wording.
        // Each notice adds a new line to the gift list, which endCall clears. The scroll to the
        // bottom is delayed 1 second so the new line has been laid out first.
        if (showType == 1) {
            tvGiftName.setText("你送给对方" + num + "个 " + giftName);
        } else {
            tvGiftName.setText("对方送给你" + num + "个 " + giftName);
        }
        tvGiftName.setPadding(0, 0, 0, SizeUtils.dp2px(10));
        ((ActivityAudioChatBinding) binding).llGiftGroup.addView(tvGiftName);
        ((ActivityAudioChatBinding) binding).svGiftLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ActivityAudioChatBinding) binding).svGiftLayout.fullScroll(View.FOCUS_DOWN);
            }
        }, 1000);
    }


    private void showOneToOneDialog() {
        oneToOneChangeDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_chat_change_one_to_one)
                .setText(R.id.tv_nickname, peerUser.getNickName())
                .setText(R.id.tv_coin_count, peerUser.getVoiceFees())
                .setText(R.id.tv_hint, "马上开启不限时语音畅聊")
                .setOnClickListener(R.id.tv_ok, v -> {
                    // The request needs at least one minute's fee in coins. Below that, the
                    // recharge dialog opens (if prices exist) with fromWhere 2 and nothing is
                    // sent. Otherwise "转一对一" goes to the peer and a 3-second waiting hint is
                    // shown. The dialog closes in both cases.
                    if (coinBalance < perMinuteFee) {
                        if (priceList != null && priceList.size() > 0) {
                            showRechargeDialog(2);
                        }
                    } else {
                        sendChatMessage(RichContentMessage.obtain("", "转一对一", ""));
                        ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.VISIBLE);
                        ((ActivityAudioChatBinding) binding).tvFriendHint.setBackgroundColor(ContextCompat.getColor(this, R.color.color000000_100));
                        ((ActivityAudioChatBinding) binding).tvFriendHint.setText("已发出语音畅聊请求，等待对方接受");
                        ((ActivityAudioChatBinding) binding).tvFriendHint.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.INVISIBLE);
                            }
                        }, 3000);
                    }
                    oneToOneChangeDialog.dismiss();
                })
                .setOnClickListener(R.id.tv_cancel, v -> {
                    oneToOneChangeDialog.dismiss();
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();

        TextView btnOk = oneToOneChangeDialog.findViewById(R.id.tv_ok);
        btnOk.setBackgroundResource(R.drawable.color_9013fe_12dp_solid_shape);
        ImageView ivPortarit = oneToOneChangeDialog.findViewById(R.id.iv_portrait);
        GlideUtil.getInstance().loadCircleImage(this, ivPortarit, peerUser.getHeadImagePath());
        oneToOneChangeDialog.show();
    }

    //对方请求转一对一
    private void showOneToOneAcceptDialog() {
        oneToOneAcceptDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_chat_change_one_to_one2)
                .setOnClickListener(R.id.tv_ok, v -> {
                    sendChatMessage(RichContentMessage.obtain("", "接受一对一", ""));
                    oneToOneAcceptDialog.dismiss();
                })
                .setOnClickListener(R.id.tv_cancel, v -> {
                    oneToOneAcceptDialog.dismiss();
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        TextView btnOk = oneToOneAcceptDialog.findViewById(R.id.tv_ok);
        TextView tvCoinCount = oneToOneAcceptDialog.findViewById(R.id.tv_coin_count);
        btnOk.setBackgroundResource(R.drawable.color_9013fe_12dp_solid_shape);
        // Shows voiceFees, the user's own fee stored by showInviteUser mode 0, not the peer's fee.
        tvCoinCount.setText(voiceFees);
        oneToOneAcceptDialog.show();
    }

    /**
     * Dialog and call-mode fields read by the chat methods above. isOneToOne switches CallTimer
     * between countdown and billing, and voiceFees is the user's own fee from the mode-0 profile
     * refresh.
     */
    private CommonDialog oneToOneAcceptDialog;
    private String voiceFees;
    private CommonDialog stopCallDialog;
    private boolean isOneToOne;
    private CommonDialog oneToOneChangeDialog;
    /**
     * Public accessors for the call clock, the fee and the call-mode flags.
     */
    public long getCallSeconds() {
        return callSeconds;
    }

    public int getPerMinuteFee() {
        return perMinuteFee;
    }

    public boolean isOneToOne() {
        return isOneToOne;
    }

    public boolean isVoiceChatStarted() {
        return voiceChatStarted;
    }

    /**
     * Removes any previous CallTimer so only one tick chain runs on the handler, then starts a new
     * one that increments immediately. Each stream subscription success calls this, so the count
     * restarts from 0 into 1 on every call.
     */
    public void startCallTimer(TextView tvTimer) {
        try {
            if (displayTimer != null) {
                handler.removeCallbacks(displayTimer);
            }
            tvTimer.setVisibility(View.VISIBLE);
            displayTimer = new CallTimer(tvTimer);
            handler.post(displayTimer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops future ticks by removing the runnable from the handler. callSeconds is kept until
     * resetAfterCall or a one-to-one switch sets it to 0.
     */
    public void stopCallTimer() {
        if (handler != null && displayTimer != null) {
            handler.removeCallbacks(displayTimer);
        }
    }

    /**
     * Limits the "60 seconds left" coin warning to once per billed call. endCall clears it.
     */
    private boolean isWarnCoin;

    @Override
    public void onStateChanged(int state) {
        // When the media holder reports PLAYSTATUS4, playback starts. The gift sound paths also
        // call play() themselves when the animation starts or repeats.
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mediaPlayerHolder.play();
        }
    }

    /**
     * Per-second call clock posted on the activity Handler, so it runs on the UI thread. Each tick
     * updates the display, then either counts down and ends the free call or, during a billed
     * call, ends it or warns once coins can't cover the next minute.
     */
    private class CallTimer implements Runnable {
        private TextView tvTimer;

        public CallTimer(TextView tvTimer) {
            this.tvTimer = tvTimer;
        }

        @Override
        public void run() {
            // The counter is incremented before display, so the first tick shows 1. Example: 3725
            // seconds formats as 1:02:05, and 125 seconds in a billed call shows 02:05.
            callSeconds++;
            if (callSeconds >= 3600) {
                tvTimer.setText(String.format("%d:%02d:%02d", callSeconds / 3600, (callSeconds % 3600) / 60, (callSeconds % 60)));
            } else {
                if (isOneToOne) {
                    tvTimer.setText(String.format("%02d:%02d", (callSeconds % 3600) / 60, (callSeconds % 60)));
                } else {
                    // A free call shows the seconds left, e.g. randomChatTime "60" at callSeconds
                    // 1 shows "59s".
                    tvTimer.setText((Integer.parseInt(matchInfo.getRandomChatTime()) - callSeconds) + "s");
                }

            }
            // The next tick is queued before the checks below. If a check calls endCall,
            // stopCallTimer removes this queued tick again.
            handler.postDelayed(this, 1000);
            if (!isOneToOne) {
                // At exactly 10 seconds left the hint invites the users to switch to an open call.
                // At exact equality with the free length the call ends. Both use ==, so each fires
                // on a single tick.
                if (Integer.parseInt(matchInfo.getRandomChatTime()) - (callSeconds) == 10) {
                    ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.VISIBLE);
                    ((ActivityAudioChatBinding) binding).tvFriendHint.setText("你们聊的不错哦～但是免费语音就要结束了…\n点击下方“开启畅聊”即可解锁不限时聊天！");
                    ((ActivityAudioChatBinding) binding).tvFriendHint.setBackgroundColor(ContextCompat.getColor(AudioChatActivity.this, R.color.color_9013FE));

                }
                if (Integer.parseInt(matchInfo.getRandomChatTime()) == callSeconds) {
                    ToastUtils.showShort("语音聊天结束！");
                    endCall();
                }
            } else {
                if (voiceChatStarted) {
                    // Billing: minutes are counted as callSeconds / 60. Example fee 30, balance
                    // 100: at 125 s, 100 - 60 = 40 is not below 30, but 100 - 90 = 10 <= 30, so
                    // the warning shows once. At 180 s, 100 - 90 = 10 < 30, so the call ends.
                    if (coinBalance - ((callSeconds / 60) * perMinuteFee) < perMinuteFee) {
                        endCall();
                    } else if (coinBalance - ((callSeconds / 60) * perMinuteFee + perMinuteFee) <= perMinuteFee && !isWarnCoin) {
                        showCoinInsufficientDialog("金币不多啦…语音还可以撑60秒", String.valueOf(coinBalance - ((callSeconds / 60) * perMinuteFee + perMinuteFee)));
                        isWarnCoin = true;
                    }
                }
            }
        }
    }


    private CommonDialog coinEmptyDialog;//金币不足提示框
    /**
     * Built anew for each warning. The title carries the time message from the caller and the
     * content the remaining coin figure. Recharge opens only when prices exist, and both buttons
     * dismiss.
     */
    private void showCoinInsufficientDialog(String tipText, String coinCount) {
        coinEmptyDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, tipText)
                .setText(R.id.tv_content, "你的金币余额为" + coinCount + "，已不能继续下一分钟语音\n通话，先充值金币再来和TA语音聊天吧")
                .setText(R.id.tv_ok, "充值金币")
                .setText(R.id.tv_cancel, "确定")
                .setOnClickListener(R.id.tv_ok, v -> {
                    if (priceList != null && priceList.size() > 0) {
                        showRechargeDialog(1);
                    }
                    coinEmptyDialog.dismiss();
                })
                .setOnClickListener(R.id.tv_cancel, v -> {
                    coinEmptyDialog.dismiss();
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        ImageView ivHint = coinEmptyDialog.findViewById(R.id.iv_hint);
        TextView tvOK = coinEmptyDialog.findViewById(R.id.tv_ok);
        tvOK.setBackgroundResource(R.drawable.color_f2c46a_12dp_solid_shape);
        tvOK.setTextColor(ContextCompat.getColor(this, R.color.color_623700));
        ivHint.setImageResource(R.mipmap.zw_jinbi);
        coinEmptyDialog.show();

    }

    //赠送礼物
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGiveGift(GiveGiftEvent event) {
        // Fired when the user sends a gift. It shows the notice as sent (type 1), plays the
        // animation locally, then sends the same five fields to the peer in the order
        // messageListener parses. A null field becomes the text "null" through string
        // concatenation, which is why the playback code skips "null" URLs.
        if (event != null && event.data != null) {
            showGiftNotice(event.data.getNum(), event.data.getGiftName(), 1);
            playGiftAnimation(event.data.getAnimation(), event.data.getNum(), event.data.getPrefix(), event.data.getSound());
            //发送礼物聊天消息
            RichContentMessage richContentMessage = RichContentMessage.obtain("", event.data.getNum() + "," + event.data.getGiftName() + "," + event.data.getAnimation() + "," + event.data.getPrefix() + "," + event.data.getSound(), "");
            // The own profile is reloaded in mode 2 so the updated balance comes back and
            // showInviteUser can check whether a billed call needs a coin warning.
            sendChatMessage(richContentMessage);
            //刷新用户信息
            if (SaveModelToSPUtil.getUserInfo() != null) {
                ((ChatPresenterImpl) getPresenter()).inviteUser(SaveModelToSPUtil.getUserInfo().getUserId(), 2);
            }
        }
    }

    /**
     * Call clock state: displayTimer is the active CallTimer, callSeconds counts its ticks,
     * perMinuteFee comes from the peer profile (mode 1), and handler, created in init, runs the
     * ticks on the main thread.
     */
    private Runnable displayTimer;
    private long callSeconds = 0;
    public int perMinuteFee;
    protected Handler handler;

    /**
     * Both listener helpers act only when startCall has set room, so calling them before a call is
     * harmless.
     */
    private void registerCallListener() {
        if (room != null) {
            room.registerEventsListener(this);
        }
    }

    private void unregisterCallListener() {
        if (room != null) {
            room.unregisterEventsListener(this);
        }
    }

    @Override
    public void onRemoteUserPublishResource(RongRTCRemoteUser remoteUser, List<RongRTCAVInputStream> stream) {
        // Subscribing to a newly published peer stream counts as the call connecting: the connect
        // timeout is cancelled and the call clock starts.
        remoteUser.subscribeAVStream(remoteUser.getRemoteAVStreams(), new RongRTCResultUICallBack() {
            @Override
            public void onUiSuccess() {
                //订阅成功
                if (timeoutTask != null) {
                    timeoutTask.cancel();
                }
                waitSeconds = 0;
                startCallTimer(((ActivityAudioChatBinding) binding).tvShowTime);
            }

            @Override
            public void onUiFailed(RTCErrorCode rtcErrorCode) {
                //订阅失败

            }
        });
        // Stream conversion is requested alongside the subscription. Both outcomes of the
        // conversion are left without action.
        remoteUser.exchangeStreamToNormalStream(new RongRTCResultUICallBack() {
            @Override
            public void onUiSuccess() {
                //转换流成功
            }

            @Override
            public void onUiFailed(RTCErrorCode code) {
                //转换流失败
            }
        });
    }

    /**
     * The peer leaving the RTC room ends the call through the usual teardown.
     */
    @Override
    public void onUserLeft(RongRTCRemoteUser remoteUser) {
        //离开房间
        endCall();
    }

    /**
     * Covers peers that published before this client joined. Each such peer is subscribed with the
     * same success handling as onRemoteUserPublishResource, so whichever path succeeds first
     * starts the clock.
     */
    private void subscribeRemoteStreams() {
        if (room != null) {
            for (RongRTCRemoteUser remoteUser : room.getRemoteUsers().values()) {
                remoteUser.subscribeAVStream(remoteUser.getRemoteAVStreams(), new RongRTCResultUICallBack() {
                    @Override
                    public void onUiSuccess() {
                        //订阅远端音视频流成功
                        if (timeoutTask != null) {
                            timeoutTask.cancel();
                        }
                        waitSeconds = 0;
                        startCallTimer(((ActivityAudioChatBinding) binding).tvShowTime);
                    }

                    @Override
                    public void onUiFailed(RTCErrorCode code) {
                        //订阅远端音视频失败
                    }
                });
                remoteUser.exchangeStreamToNormalStream(new RongRTCResultUICallBack() {
                    @Override
                    public void onUiSuccess() {
                        //转换流成功
                    }

                    @Override
                    public void onUiFailed(RTCErrorCode code) {
                        //转换流失败
                    }
                });
            }
        }
    }

    /**
     * Publishes the default local stream once localUser is set. A failure is not reported.
     */
    private void publishLocalStream() {
        if (localUser != null) {
            localUser.publishDefaultAVStream(new RongRTCResultUICallBack() {
                @Override
                public void onUiSuccess() {
                    //发布本地音视频流成功
                }

                @Override
                public void onUiFailed(RTCErrorCode code) {
                    //发布本地音视频流失败
                }
            });
        }
    }

    /**************************
     * 功能区
     *************************************************/
    @Override
    public void onClick(View v) {
        // Click handler for the controls bound in init via setListener.
        switch (v.getId()) {
            case R.id.iv_sex:
                showSexDialog(matchSex);
                break;
            case R.id.iv_match_record:
                // Without record permission, a NORMAL user sees the task dialog once invite info
                // has loaded. Everyone else sees the VIP dialog with fromWhere 6.
                if ("1".equals(canLookMatchRecord)) {
                    ToggleToActivity.toMatchRecord(this, 3);
                } else {
                    if (SaveModelToSPUtil.getUserInfo() != null
                            && "NORMAL".equals(SaveModelToSPUtil.getUserInfo().getUserType()) && inviteModel != null) {
                        showTaskDialog(3);
                    } else {
                        showVipDialog(6);
                    }
                }
                break;
            case R.id.ll_start_match:
                if (((ActivityAudioChatBinding) binding).tvChatRule.getVisibility() == View.VISIBLE) {
                    ((ActivityAudioChatBinding) binding).tvChatRule.setVisibility(View.GONE);
                }
                // A tap only sends a match request when no request is in progress and the rules
                // have loaded. The presenter's reply then reaches showInviteCount, which starts or
                // refuses the match.
                if (!matching) {
                    //发送开始匹配请求
                    if (matchInfo != null) {
                        matching = true;
                        ((ChatPresenterImpl) getPresenter()).loadInvitePage(1);
                    }
                }
                break;
            case R.id.tv_close:
                // Before leaving, the card-based count is posted back with type 2 so the match
                // page shows the same value. Then the search is cancelled.
                if (hasResidueCount) {
                    //重置匹配页面的名额
                    EventBus.getDefault().post(new UpdateMatchCountEvent(remainingChats, 2));
                }
                cancelMatch();
                finish();
                break;
            // Stops a search in progress and returns to idle, clearing matching so the start
            // button works again.
            case R.id.iv_close2:
                matching = false;
                cancelMatch();
                showMatchingUi();
                ((ChatPresenterImpl) getPresenter()).loadInviteInfo();
                break;
            // The switch to an open call is only offered once the peer's profile has loaded.
            case R.id.ll_change_one_to_one:
                //转一对一聊天
                if (peerUser != null) {
                    showOneToOneDialog();
                }
                break;
        }
    }

    //点击送礼按钮
    public void onGiveGiftClick(View view) {
        // Gifts need a peer id, which exists only after the mode-1 profile result.
        if (!TextUtils.isEmpty(peerUserId)) {
            showGiftDialog();
        }
    }

    public void onAddFriendClick(View view) {
        // A peer not yet followed ("0") triggers a follow request, whose result reaches
        // showInviteMessage. Otherwise only the waiting-for-follow-back hint is shown again for 3
        // seconds.
        if (peerUser != null && !TextUtils.isEmpty(peerUserId)) {
            //关注
            if ("0".equals(peerUser.getIsAttention())) {
                ((ChatPresenterImpl) getPresenter()).acceptInvite(peerUserId);
            } else {
                ((ActivityAudioChatBinding) binding).tvFriendHint.setBackgroundColor(ContextCompat.getColor(this, R.color.color000000_100));
                ((ActivityAudioChatBinding) binding).tvFriendHint.setText("已关注对方，对方回复关注即可成为好友");
                ((ActivityAudioChatBinding) binding).tvFriendHint.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ActivityAudioChatBinding) binding).tvFriendHint.setVisibility(View.INVISIBLE);
                    }
                }, 3000);
            }
        }
    }

    /**
     * Opens the gift picker for the current peer with fixed source 6 and "0". The chosen gift
     * comes back as a GiveGiftEvent.
     */
    public void showGiftDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        GiftDialogFragment dialogFragment = GiftDialogFragment.newInstance(peerUserId, 6, "0");
        dialogFragment.show(fragmentManager, "gift_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    //充值回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRechargeResult(RechargeResultEvent event) {
        // After a recharge, the own profile is reloaded in mode 0 so coinBalance and voiceFees are
        // current.
        if (SaveModelToSPUtil.getUserInfo() != null) {
            ((ChatPresenterImpl) getPresenter()).inviteUser(SaveModelToSPUtil.getUserInfo().getUserId(), 0);
        }
    }

    //充值会员结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenVipResult(OpenVipResultEvent event) {
        // After a VIP purchase, both the own profile and the match rules are reloaded, since the
        // user type changes the free match count and price.
        if (SaveModelToSPUtil.getUserInfo() != null) {
            ((ChatPresenterImpl) getPresenter()).inviteUser(SaveModelToSPUtil.getUserInfo().getUserId(), 0);
        }
        ((ChatPresenterImpl) getPresenter()).rejectInvite("1", "1");
    }

    private static final long ONE_SECOND_MS = 1000L;

    /**
     * Math.random() is below 1, so the index always falls within 0 to length - 1 of
     * SPApi.match_music.
     */
    private void prepareMatchMusic() {
        int index = (int) (Math.random() * SPApi.match_music.length);
        musicPlayer = MediaPlayer.create(this, SPApi.match_music[index]);
        if (musicPlayer == null) {
            return;
        }
        // The first play does not loop. When it completes, playback restarts and looping is
        // enabled, so from the second pass the track repeats until paused or released.
        musicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                musicPlayer.start();
                musicPlayer.setLooping(true);
            }
        });
    }

    /**
     * Music playing means a search is in progress, so leaving the foreground cancels it and
     * returns to idle. When no music plays (idle or in a call), nothing changes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            matching = false;
            cancelMatch();
            showMatchingUi();
        }
    }

    /**
     * One flag per renderer. While either is set, new gifts wait in giftQueue, so at most one gift
     * animation plays at a time.
     */
    private boolean isJsonPlaying;
    private boolean isSvgaPlaying;

    //播放礼物动画
    private void playGiftAnimation(String animationUrl, String animationCount, String
            animationType, String sound) {

        // The URL, count, type and sound are stored so playNextGift can replay them later. The
        // gift name is not needed for playback.
        if (isJsonPlaying || isSvgaPlaying) {
            //缓存当前信息，等待动画播放结束播放
            GiftModel giftModel = new GiftModel();
            giftModel.setAnimation(animationUrl);
            giftModel.setNum(animationCount);
            giftModel.setPrefix(animationType);
            giftModel.setSound(sound);
            giftQueue.add(giftModel);
        } else {
            //播放动画
            if (!TextUtils.isEmpty(animationUrl) && !"null".equals(animationUrl)) {
                // Only "json" (Lottie) and "svga" types play. Any other type sets no flag, so the
                // queue is not blocked. Both renderers' listeners are (re)installed on every
                // direct play. Removing the old animator listeners first keeps the Lottie sound
                // and end handlers from stacking up, and setCallback replaces the SVGA callback.
                if ("json".equals(animationType)) {
                    isJsonPlaying = true;
                    playLottieGift(animationUrl, animationCount, sound);
                } else if ("svga".equals(animationType)) {
                    isSvgaPlaying = true;
                    playSvgaGift(animationUrl, animationCount, sound);
                }

                ((ActivityAudioChatBinding) binding).animationView.removeAllAnimatorListeners();
                ((ActivityAudioChatBinding) binding).animationView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        //播放音频
                        if (mediaPlayerHolder != null) {
                            mediaPlayerHolder.play();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        ((ActivityAudioChatBinding) binding).animationView.setVisibility(View.GONE);
                        ((ActivityAudioChatBinding) binding).animationView.clearAnimation();
                        // Each renderer clears only its own flag and moves on to the queue only
                        // when the other renderer is idle too.
                        isJsonPlaying = false;
                        if (!isSvgaPlaying) {
                            //播放缓存中的礼物
                            playNextGift();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                        //播放音频
                        if (mediaPlayerHolder != null) {
                            mediaPlayerHolder.play();
                        }

                    }
                });

                ((ActivityAudioChatBinding) binding).animationView2.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {
                        ((ActivityAudioChatBinding) binding).animationView2.stopAnimation();
                        ((ActivityAudioChatBinding) binding).animationView2.clearAnimation();
                        ((ActivityAudioChatBinding) binding).animationView2.setVisibility(View.GONE);
                        // Same rule for SVGA: the queue continues only when Lottie is idle too.
                        isSvgaPlaying = false;
                        if (!isJsonPlaying) {
                            //播放缓存中的礼物
                            playNextGift();
                        }
                    }

                    @Override
                    public void onRepeat() {
                        //播放音频
                        if (mediaPlayerHolder != null) {
                            mediaPlayerHolder.play();
                        }
                    }

                    @Override
                    public void onStep(int i, double v) {

                    }

                    @Override
                    public void onPause() {

                    }
                });

            }
        }
    }

    //待播放的礼物队列
    private List<GiftModel> giftQueue = new ArrayList<>();

    /**
     * Called when a renderer finishes or fails. It starts the oldest queued gift and removes it
     * from the head. The installed listeners continue the chain once that gift finishes.
     */
    private void playNextGift() {
        if (giftQueue != null && giftQueue.size() > 0) {
            GiftModel giftModel = giftQueue.get(0);
            if (!TextUtils.isEmpty(giftModel.getAnimation()) && !"null".equals(giftModel.getAnimation())) {
                if ("json".equals(giftModel.getPrefix())) {
                    isJsonPlaying = true;
                    playLottieGift(giftModel.getAnimation(), giftModel.getNum(), giftModel.getSound());
                } else if ("svga".equals(giftModel.getPrefix())) {
                    isSvgaPlaying = true;
                    playSvgaGift(giftModel.getAnimation(), giftModel.getNum(), giftModel.getSound());
                }
                giftQueue.remove(0);
            }

        }
    }

    /**
     * Loads the sound before parsing, so the holder is ready when the drawable starts. Parsing
     * works asynchronously from the URL, and a parse error is posted to the view so the flag reset
     * and queue step happen on the UI thread.
     */
    private void playSvgaGift(String giftUrl, String num, String giftSound) {
        //加载音频
        mediaPlayerHolder.loadMedia(giftSound);
        SVGAParser parser = new SVGAParser(this);
        try {
            // A malformed URL throws before parsing starts, so the flag is reset directly in the
            // catch block.
            parser.parse(new URL(giftUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    ((ActivityAudioChatBinding) binding).animationView2.post(new Runnable() {
                        @Override
                        public void run() {
                            isSvgaPlaying = false;
                            if (!isJsonPlaying) {
                                //播放缓存中的礼物
                                playNextGift();
                            }
                        }
                    });
                }

                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    ((ActivityAudioChatBinding) binding).animationView2.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    ((ActivityAudioChatBinding) binding).animationView2.setImageDrawable(drawable);
                    // The gift count becomes the loop count, e.g. "3" plays three loops. A count
                    // of 0 or one that can't be parsed leaves the view's loop setting unchanged.
                    int loops = parseGiftCount(num);
                    if (loops > 0) {
                        ((ActivityAudioChatBinding) binding).animationView2.setLoops(loops);
                    }
                    ((ActivityAudioChatBinding) binding).animationView2.startAnimation();

                    //播放音频
                    if (mediaPlayerHolder != null) {
                        mediaPlayerHolder.play();
                    }

                }

            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            isSvgaPlaying = false;
        }
    }

    /**
     * Returns 0 for an empty or non-numeric value, so callers can treat 0 as "no count given".
     */
    private static int parseGiftCount(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Lottie repeats after the first play, so count - 1 gives the total: "3" sets repeatCount 2,
     * which is three plays. The composition loads from the URL, and playback starts in the loaded
     * listener. The sound replays on start and on each repeat via the animator listener.
     */
    private void playLottieGift(String animationUrl, String animationCount, String animationSound) {
        //加载音频
        mediaPlayerHolder.loadMedia(animationSound);
        ((ActivityAudioChatBinding) binding).animationView.setAnimationFromUrl(animationUrl);
        //设置播放次数
        int count = parseGiftCount(animationCount);
        if (count > 0) {
            ((ActivityAudioChatBinding) binding).animationView.setRepeatCount(count - 1);
        }
        //监听动画载入完成
        ((ActivityAudioChatBinding) binding).animationView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition lottieComposition) {
                ((ActivityAudioChatBinding) binding).animationView.setComposition(lottieComposition);
                ((ActivityAudioChatBinding) binding).animationView.setVisibility(View.VISIBLE);
                ((ActivityAudioChatBinding) binding).animationView.playAnimation();
            }
        });
    }

    /**
     * Releases both players, stops the hint and timeout timers and removes the call clock before
     * the base class finishes. The RTC room and chat room are not left here.
     */
    @Override
    protected void onDestroy() {
        if (mediaPlayerHolder != null) {
            mediaPlayerHolder.release();
            mediaPlayerHolder = null;
        }
        if (musicPlayer != null) {
            musicPlayer.release();
        }
        if (hintTask != null) {
            hintTask.cancel();
        }
        if (hintTimer != null) {
            hintTimer.cancel();
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        stopCallTimer();
        hintIndex = 0;
        super.onDestroy();
    }


    /**
     * Stores invite data for the task dialog. A null result keeps the previous value.
     */
    @Override
    public void showInviteInfo(InviteModel getInviteModel) {
        if (getInviteModel != null) {
            inviteModel = getInviteModel;
        }
    }

    /**
     * Passes the stored invite data to the task dialog, which the record button opens for NORMAL
     * users.
     */
    private void showTaskDialog(int fromWhere) {
        FragmentManager fragmentManager = getFragmentManager();
        TaskDialogFragment dialogFragment = TaskDialogFragment.newInstance(inviteModel, fromWhere);
        dialogFragment.show(fragmentManager, "task_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * Only failures tagged with fromWhere 2 are handled here. The screen returns to idle, and a
     * dialog explains that too many people are chatting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMatchFailur(MatchFailureEvent event) {
        if (event != null && event.fromWhere == 2) {
            //语音匹配失败
            matching = false;
            cancelMatch();
            showMatchingUi();
            ((ChatPresenterImpl) getPresenter()).loadInviteInfo();
            showMatchFailDialog("现在正在聊天的人太多啦…", "再重新匹配下试试吧～");
        }
    }

    /**
     * Not cancellable. The only button reloads the invite rules through the presenter and closes
     * the dialog.
     */
    private void showMatchFailDialog(String title, String showHint) {
        matchFailDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_three)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, showHint)
                .setOnClickListener(R.id.tv_ok, v -> {
                    ((ChatPresenterImpl) getPresenter()).loadInviteRules();
                    matchFailDialog.dismiss();
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();


        matchFailDialog.show();
    }

    /**
     * Shown from showInviteStatus with the call cost data and fixed source 0.
     */
    public void showVideoCallCostDialog(CommonModel3 commonModel3) {
        FragmentManager fragmentManager = getFragmentManager();
        VideoCallCostDialogFragment dialogFragment = VideoCallCostDialogFragment.newInstance(commonModel3, 0);
        dialogFragment.show(fragmentManager, "video_call_cost_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * Shown from showInviteWaitList only when the list has entries, with source 2.
     */
    private void showCallListDialog(List<WaitChatModel> list) {
        FragmentManager fragmentManager = getFragmentManager();
        CallListDialogFragment dialogFragment = CallListDialogFragment.newInstance(list, 2);
        dialogFragment.show(fragmentManager, "call_list_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * The remaining player and RTC callbacks need no handling on this screen and are left empty.
     */
    @Override
    public void onDurationChanged(int duration) {}

    @Override
    public void onFirstFrameDraw(String userId, String tag) {}

    @Override
    public void onLeaveRoom() {}

    @Override
    public void onPlaybackCompleted() {}

    @Override
    public void onPositionChanged(int position) {}

    @Override
    public void onReceiveMessage(Message message) {}

    @Override
    public void onRemoteUserAudioStreamMute(RongRTCRemoteUser remoteUser, RongRTCAVInputStream stream, boolean mute) {}

    @Override
    public void onRemoteUserUnpublishResource(RongRTCRemoteUser remoteUser, List<RongRTCAVInputStream> stream) {}

    @Override
    public void onRemoteUserVideoStreamEnabled(RongRTCRemoteUser remoteUser, RongRTCAVInputStream stream, boolean enable) {}

    @Override
    public void onUserJoined(RongRTCRemoteUser remoteUser) {}

    @Override
    public void onUserOffline(RongRTCRemoteUser remoteUser) {}

    @Override
    public void onVideoTrackAdd(String userId, String tag) {}
}
