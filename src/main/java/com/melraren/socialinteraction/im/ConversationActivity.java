/*
 * Shows a chat screen with one target user: the launching intent's URI supplies the target id,
 * conversation type and title, a ConversationViewModel reports typing state, and a
 * ConversationFragmentEx hosts the messages under a themed title bar. UserProfilePresenter loads
 * the target's profile and hands it back through showUserInfo and careUserSuccess, which fill the
 * title bar and pass the model to the fragment. Gift animations arrive as SendGiftEvent posts on
 * EventBus and play as Lottie ("json") or SVGA ("svga") with a sound from MediaPlayerHolder. While
 * one plays, later gifts wait in a list that the end callbacks drain one at a time. onCreate must
 * register for events, build views and create the player before it replays stored unread gifts,
 * and onDestroy undoes the registration and the IMManager record that onResume sets.
 */
package com.melraren.socialinteraction.im;

import android.animation.Animator;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.contract.ConversationContract;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.GiftModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.AgainSendGiftEvent;
import com.melraren.socialinteraction.model.event.RechargeResultEvent;
import com.melraren.socialinteraction.model.event.SendGiftEvent;
import com.melraren.socialinteraction.presenter.UserProfilePresenter;
import com.melraren.socialinteraction.ui.fragment.GiftDialogFragment;
import com.melraren.socialinteraction.util.CheckPermissionUtils;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.MediaPlayerHolder;
import com.melraren.socialinteraction.widget.PlaybackInfoListener;
import com.melraren.socialinteraction.widget.changestatusBarcolor.Eyes;

import io.rong.imlib.model.Conversation;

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
 * Serves both as the presenter's view (ConversationContract.ContractView) and as the audio
 * player's PlaybackInfoListener, so profile results and playback state changes both land here.
 */
public class ConversationActivity extends TitleBaseActivity implements ConversationContract.ContractView, PlaybackInfoListener {

    private String TAG = ConversationActivity.class.getSimpleName();
    private RelativeLayout titleBg;
    private ImageView ivLeft;
    private LinearLayout llFriend;
    private ImageView ivFriend;
    private TextView tvUserName;
    private TextView tvDistanceTime;
    private TextView tvTyping;
    private TextView tvFriendStatus;
    private RelativeLayout rlPortraitLayout;
    private ImageView ivPortrait;
    private ImageView ivVip;
    private ImageView ivIdentity;
    private LottieAnimationView animationView;
    private SVGAImageView animationView2;
    private ImageView ivLikeIcon;
    private LinearLayout llChatIntent;
    private ImageView ivChatIntent;
    private TextView tvChatIntent;
    /**
     * Profile last delivered by showUserInfo. It stays null until the first load returns, which is
     * why the follow click checks it, and careUserSuccess updates its flags in place after a
     * follow succeeds.
     */
    private UserModel mTargetModel;

    /**
     * The hosted conversation fragment, set once in initConversationFragment during onCreate; the
     * back handling and profile callbacks rely on it being non-null by then.
     */
    private ConversationFragmentEx fragment;

    private String mTargetId;
    private String title;
    private Conversation.ConversationType conversationType;
    private ConversationViewModel conversationViewModel;
    /**
     * Matched in onRequestPermissionsResult and passed again as the request code when the app
     * settings screen is opened from the permission dialog.
     */
    private final int REQUEST_CODE_PERMISSION = 118;
    /**
     * Written by the global layout listener from setListenerToRootView on every layout pass.
     */
    private boolean isSoftKeyOpened = false;

    private UserProfilePresenter mPresenter;
    /**
     * FIFO queue of gifts waiting while an animation is on screen: onEventSendGift appends at the
     * end and setGiftAnim removes from index 0.
     */
    private List<GiftModel> mGiftAnimDatas;

    /**
     * The presenter and queue are built in the constructor, so both exist before onCreate replays
     * stored gifts; the presenter receives the activity for both of its parameters.
     */
    public ConversationActivity() {
        mPresenter = new UserProfilePresenter(this, this);
        mGiftAnimDatas = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);

        final Intent intent = getIntent();
        // Everything below depends on the intent's data URI, so without one the activity finishes
        // right after inflating its layout.
        if (intent == null || intent.getData() == null) {
            finish();
            return;
        }

        mTargetId = intent.getData().getQueryParameter("targetId");
        // The last path segment names the conversation type, upper-cased with a fixed locale so
        // valueOf works on any device language; for example a segment "private" resolves to
        // PRIVATE, and a segment that names no constant makes valueOf throw.
        conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
        title = intent.getData().getQueryParameter("title");
        // Registration has to come before the replay loop below, because those posts are delivered
        // to this activity's own subscriber.
        EventBus.getDefault().register(this);
        setListenerToRootView();
        initViewModel();
        initView();
        // The player is created after the views and before the replay, because loadAnimation and
        // loadAnimation2 call loadMedia on it without a null check.
        mAudioPlayer = new MediaPlayerHolder();
        mAudioPlayer.setmPlaybackInfoListener(this);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Sets the music stream to a fixed volume index each time the screen is created;
        // FLAG_PLAY_SOUND makes the system play its feedback tone for the change.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, AudioManager.FLAG_PLAY_SOUND);

        // Replay gifts from this user that arrived while the conversation was not open
        List<CommonModel3> unreadGiftList = SaveModelToSPUtil.getUnreadGiftList();
        if (unreadGiftList != null && unreadGiftList.size() > 0) {
            for (CommonModel3 giftModel : unreadGiftList) {
                // Each stored entry whose user id matches the target is re-posted as a
                // SendGiftEvent. A MAIN-mode subscriber posted to from the main thread runs at
                // once, so the first playable gift sets its busy flag before the next post and the
                // rest go into the queue.
                if (mTargetId.equals(giftModel.getUserId())) {
                    EventBus.getDefault().post(new SendGiftEvent(giftModel.getLastAnimation(), "1", giftModel.getPrefix(), giftModel.getUserId(), giftModel.getLastSound()));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume, so returning from another screen marks this conversation as
        // current again and rebinds message receiving to this activity.
        IMManager.getInstance().setLastConversationRecord(mTargetId, conversationType);
        IMManager.getInstance().initOnReceiveMessage(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The profile is reloaded on every start, so the title bar refreshes after the user comes
        // back from another screen.
        mPresenter.loadUserProfile(mTargetId);
    }

    @Override
    protected void onDestroy() {
        // The player is released and nulled before the rest of teardown; the animation callbacks
        // check mAudioPlayer for null, so a late callback skips playback instead of touching a
        // released player.
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
            mAudioPlayer = null;
        }
        super.onDestroy();
        // Undoes the setLastConversationRecord call made in onResume.
        IMManager.getInstance().clearConversationRecord(mTargetId);
        EventBus.getDefault().unregister(this);
    }

    private void initViewModel() {
        ConversationViewModel.Factory factory = new ConversationViewModel.Factory(mTargetId, conversationType, title, this.getApplication());
        // The factory supplies the constructor arguments, and ViewModelProvider keeps the same
        // instance for this activity across configuration changes.
        conversationViewModel = new ViewModelProvider(this, factory).get(ConversationViewModel.class);
        conversationViewModel.getTypingStatusInfo().observe(this, new Observer<TypingInfo>() {
            @Override
            public void onChanged(TypingInfo typingInfo) {
                if (typingInfo == null) {
                    return;
                }

                // Only typing updates for this exact type and target id change the title bar;
                // updates for other conversations are ignored.
                if (typingInfo.conversationType == conversationType && typingInfo.targetId.equals(mTargetId)) {
                    // A null typing list means the remote side stopped, so the portrait comes
                    // back. Otherwise the last entry decides between the text and voice messages,
                    // and any other type leaves the previous text in place.
                    if (typingInfo.typingList == null) {
                        rlPortraitLayout.setVisibility(View.VISIBLE);
                        tvTyping.setVisibility(View.GONE);
                    } else {
                        TypingInfo.Typing typing = typingInfo.typingList.get(typingInfo.typingList.size() - 1);
                        rlPortraitLayout.setVisibility(View.GONE);
                        tvTyping.setVisibility(View.VISIBLE);
                        if (typing.type == TypingInfo.Typing.Type.text) {
                            tvTyping.setText(R.string.seal_conversation_remote_side_is_typing);
                        } else if (typing.type == TypingInfo.Typing.Type.voice) {
                            tvTyping.setText(R.string.seal_conversation_remote_side_speaking);
                        }
                    }
                }

            }
        });
    }

    private void initView() {
        initTitleBar();
        initConversationFragment();
    }

    private void initConversationFragment() {
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated the FragmentManager already holds the fragment under its
        // class-name tag, so it is reused and shown instead of adding a second copy.
        Fragment fragment = fm.findFragmentByTag(ConversationFragmentEx.class.getCanonicalName());
        if (fragment != null) {
            this.fragment = (ConversationFragmentEx) fragment;
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.show(this.fragment);
            transaction.commit();
        } else {
            this.fragment = new ConversationFragmentEx();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.fl_chat_content, this.fragment, ConversationFragmentEx.class.getCanonicalName());
            transaction.commit();
        }
    }

    private void initTitleBar() {
        ivLeft = findViewById(R.id.iv_left_back);
        ivFriend = findViewById(R.id.iv_friend);
        tvUserName = findViewById(R.id.tv_user_name);
        tvDistanceTime = findViewById(R.id.tv_distance_time);
        tvTyping = findViewById(R.id.tv_typing);
        llFriend = findViewById(R.id.ll_friend);
        tvFriendStatus = findViewById(R.id.tv_friend_status);
        titleBg = findViewById(R.id.layout_head);
        ivLikeIcon = findViewById(R.id.iv_like_icon);
        ivPortrait = findViewById(R.id.iv_portrait);
        rlPortraitLayout = findViewById(R.id.rl_portrait_layout);
        ivVip = findViewById(R.id.iv_vip);
        ivIdentity = findViewById(R.id.iv_identity);
        llChatIntent = findViewById(R.id.ll_chat_intent);
        tvChatIntent = findViewById(R.id.tv_chat_intent);
        ivChatIntent = findViewById(R.id.iv_chat_intent);
        animationView = findViewById(R.id.animation_view);
        animationView2= findViewById(R.id.animation_view2);

        TextView tvOne = findViewById(R.id.tv_one);

        // Skin 0 selects the dark palette and any other value the light one; both branches set the
        // same views, so switching skins leaves no view in its old colour.
        if (GlobalContext.getAppSkin() == 0) {
            titleBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
            ivLeft.setImageResource(R.mipmap.dl_fanhui_night);
            tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            tvDistanceTime.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvTyping.setTextColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
            tvFriendStatus.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            tvChatIntent.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            Eyes.setStatusBarColor2(this, this.getResources().getColor(R.color.color_191919), this.getResources().getColor(R.color.color_FFFFFF));
            llFriend.setBackgroundResource(R.drawable.color_333333_20dp_stroke_shape);
            llChatIntent.setBackgroundResource(R.drawable.color_333333_20dp_stroke_shape);
            ivLikeIcon.setImageResource(R.mipmap.huxiangxihuan_night);
        } else {
            titleBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            ivLeft.setImageResource(R.mipmap.ym_fanhui);
            tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            tvDistanceTime.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            tvTyping.setTextColor(ContextCompat.getColor(this, R.color.color_3D4145));
            tvFriendStatus.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            tvChatIntent.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            Eyes.setStatusBarColor(this, this.getResources().getColor(R.color.color_FFFFFF), this.getResources().getColor(R.color.color_E9E9E9));
            llFriend.setBackgroundResource(R.drawable.color_dddddd_1dp_stroke_shape);
            llChatIntent.setBackgroundResource(R.drawable.color_dddddd_1dp_stroke_shape);
            ivLikeIcon.setImageResource(R.mipmap.huxiangxihuan);
        }

        // The URI title is only a placeholder until showUserInfo replaces it with the profile
        // nickname.
        if (title != null) {
            tvUserName.setText(title);
        }

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: if there is no fragment, or its onBackPressed returns true, the activity
                // simply finishes. If it returns false during location sharing, the quit dialog is
                // shown and the activity stays open; otherwise the keyboard is hidden before
                // finishing.
                if (fragment != null && !fragment.onBackPressed()) {
                    if (fragment.isLocationSharing()) {
                        fragment.showQuitLocationSharingDialog(ConversationActivity.this);
                        return;
                    }

                    hintKbTwo();
                }
                finish();
            }
        });

        llFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A follow request is sent only when the profile has loaded and says the target is
                // not yet followed; any other state ignores the tap. The result comes back through
                // careUserSuccess.
                if (mTargetModel != null && "0".equals(mTargetModel.getIsAttention())) {
                    mPresenter.careUser2(mTargetId);
                }
            }
        });

        rlPortraitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleToActivity.toPersonalCenterActivity(ConversationActivity.this, mTargetId);
            }
        });

        ivLikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLong("这个标志代表着你们互相喜欢了对方哦");
            }
        });
    }

    public void setListenerToRootView() {
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A content view noticeably shorter than the root view means the soft keyboard is shown
                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                if (heightDiff > 100) {
                    isSoftKeyOpened = true;
                } else if (isSoftKeyOpened) {
                    isSoftKeyOpened = false;
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled only when the fragment does not consume it. During location sharing the
        // quit dialog is shown and true marks the key as handled; otherwise the activity finishes.
        // In every other case false is returned, so the key also reaches default handling.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && fragment != null && !fragment.onBackPressed()) {
            if (fragment.isLocationSharing()) {
                fragment.showQuitLocationSharingDialog(this);
                return true;
            }

            finish();
        }

        return false;
    }

    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and a focused view has a
        // window token. HIDE_NOT_ALWAYS leaves a keyboard open if the user opened it explicitly.
        if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void clearAllFragmentExistBeforeCreate() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Acts only on this activity's own request code and only when at least one permission was
        // refused.
        if (requestCode == REQUEST_CODE_PERMISSION && !CheckPermissionUtils.allPermissionGranted(grantResults)) {
            List<String> notGranted = new ArrayList<>();

            for (int i = 0; i < permissions.length; i++) {
                // Gathers the permissions for which the system would not show a rationale, so the
                // only way forward left is the settings screen.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    notGranted.add(permissions[i]);
                }
            }

            if (notGranted.size() > 0) {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // Only the positive button opens this app's details page in system
                            // settings; the other buttons just close the dialog.
                            case DialogInterface.BUTTON_POSITIVE:
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivityForResult(intent, requestCode);
                                break;
                        }
                    }
                };
                CheckPermissionUtils.showPermissionAlert(this, getResources().getString(R.string.seal_grant_permissions) + CheckPermissionUtils.getNotGrantedPermissionMsg(this, notGranted), listener);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showUserInfo(UserModel userModel) {
        if (userModel != null) {
            mTargetModel = userModel;

            tvUserName.setText(mTargetModel.getNickName());
            // The relationship label takes the first flag equal to "1" in this order: friend,
            // following, followed-by, none. For example isFriend "0", isAttention "1" and
            // isBeAttention "1" gives the following label with the followed icon.
            if ("1".equals(mTargetModel.getIsFriend())) {
                tvFriendStatus.setText("好友");
                if (GlobalContext.getAppSkin() == 0) {
                    ivFriend.setImageResource(R.mipmap.lt_yiguanzhu_night);
                } else {
                    ivFriend.setImageResource(R.mipmap.lt_yiguanzhu);
                }
            } else if ("1".equals(mTargetModel.getIsAttention())) {
                tvFriendStatus.setText("已关注");
                if (GlobalContext.getAppSkin() == 0) {
                    ivFriend.setImageResource(R.mipmap.lt_yiguanzhu_night);
                } else {
                    ivFriend.setImageResource(R.mipmap.lt_yiguanzhu);
                }
            } else if ("1".equals(mTargetModel.getIsBeAttention())) {
                tvFriendStatus.setText("回关");
                if (GlobalContext.getAppSkin() == 0) {
                    ivFriend.setImageResource(R.mipmap.lt_guanzhu_night);
                } else {
                    ivFriend.setImageResource(R.mipmap.lt_guanzhu);
                }
            } else {
                tvFriendStatus.setText("关注");
                if (GlobalContext.getAppSkin() == 0) {
                    ivFriend.setImageResource(R.mipmap.lt_guanzhu_night);
                } else {
                    ivFriend.setImageResource(R.mipmap.lt_guanzhu);
                }
            }

            // The chat-preference badge appears only for a non-empty value other than the fixed
            // unset value. Three known values get matching icons, and any other value shows its
            // text with the layout's default icon.
            if (!TextUtils.isEmpty(mTargetModel.getChatIntent()) && !"暂不设置".equals(mTargetModel.getChatIntent())) {
                llChatIntent.setVisibility(View.VISIBLE);

                tvChatIntent.setText(mTargetModel.getChatIntent());
                if (GlobalContext.getAppSkin() == 0) {
                    switch (mTargetModel.getChatIntent()) {
                        case "语音聊天":
                            ivChatIntent.setImageResource(R.mipmap.lt_pianhaoyuyin_night);
                            break;
                        case "文字聊天":
                            ivChatIntent.setImageResource(R.mipmap.lt_pianhaowenzi_night);
                            break;
                        case "视频聊天":
                            ivChatIntent.setImageResource(R.mipmap.lt_pianhaoshipin_night);
                            break;
                    }
                } else {
                    switch (mTargetModel.getChatIntent()) {
                        case "语音聊天":
                            ivChatIntent.setImageResource(R.mipmap.lt_pianhaoyuyin);
                            break;
                        case "文字聊天":
                            ivChatIntent.setImageResource(R.mipmap.lt_pianhaowenzi);
                            break;
                        case "视频聊天":
                            ivChatIntent.setImageResource(R.mipmap.lt_pianhaoshipin);
                            break;
                    }
                }

                // The badge hides itself 3000 ms after each profile load.
                llChatIntent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llChatIntent.setVisibility(View.GONE);
                    }
                }, 3000);
            }

            // Relies on the fragment already existing; onCreate creates it before onStart starts
            // the first profile load.
            fragment.setUserModel(mTargetModel);
            if ("1".equals(mTargetModel.getIsLoveEachOther())) {
                ivLikeIcon.setVisibility(View.VISIBLE);
            } else {
                ivLikeIcon.setVisibility(View.GONE);
            }

            GlideUtil.getInstance().loadCircleImage(this, ivPortrait, mTargetModel.getHeadImagePath());
            // One fixed target id gets its own name colour, status line and identity badge, and
            // the VIP, distance, authentication and red-name steps are skipped for it.
            if ("M80081".equals(mTargetId)) {
                tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_087AFD));
                tvDistanceTime.setText("当前窗口较拥挤，请先留言");
                ivIdentity.setImageResource(R.mipmap.dt_guanfangrenzheng);
            } else {
                // A null or "NORMAL" user type hides the VIP badge. The four listed tiers map to
                // vip_1 through vip_4, and any other type shows the badge with whatever image it
                // already has.
                if (null == mTargetModel.getUserType() || "NORMAL".equals(mTargetModel.getUserType())) {
                    ivVip.setVisibility(View.GONE);
                } else {
                    ivVip.setVisibility(View.VISIBLE);
                    switch (mTargetModel.getUserType()) {
                        case "GOLD_VIP":
                            ivVip.setImageResource(R.mipmap.vip_1);
                            break;
                        case "PLATINUM_VIP":
                            ivVip.setImageResource(R.mipmap.vip_2);
                            break;
                        case "DIAMOND_VIP":
                            ivVip.setImageResource(R.mipmap.vip_3);
                            break;
                        case "BLACKGOLD_VIP":
                            ivVip.setImageResource(R.mipmap.vip_4);
                            break;
                    }
                }

                tvDistanceTime.setText(mTargetModel.getDistanceStr());
                if ("AUTHENTICATED".equals(mTargetModel.getAuthenticationState())) {
                    if (GlobalContext.getAppSkin() == 0) {
                        ivIdentity.setImageResource(R.mipmap.dt_renzheng_night);
                    } else {
                        ivIdentity.setImageResource(R.mipmap.dt_renzheng);
                    }
                }

                // Applied last, so the red-name colour overrides the skin colour set in
                // initTitleBar.
                if ("1".equals(mTargetModel.getIsRedName())) {
                    tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_D3B376));
                }
            }
        }
    }

    @Override
    public void careUserSuccess(String status) {
        // A status of "0" means following only and "1" means the two users are now friends; only
        // the friend case passes the updated model to the fragment.
        if ("0".equals(status)) {
            ToastUtils.showShort("关注成功～\n对方也关注你后你们会成为好友关系");
            tvFriendStatus.setText("已关注");
        } else if ("1".equals(status)) {
            ToastUtils.showShort("关注成功～\n你们成为好友啦");
            tvFriendStatus.setText("好友");

            mTargetModel.setIsFriend("1");
            fragment.setUserModel(mTargetModel);
        }
        if (GlobalContext.getAppSkin() == 0) {
            ivFriend.setImageResource(R.mipmap.lt_yiguanzhu_night);
        } else {
            ivFriend.setImageResource(R.mipmap.lt_yiguanzhu);
        }
        // After any success isAttention becomes "1", so later taps on the follow area send
        // nothing; mTargetModel is non-null here because the click handler only sends the request
        // when it is set.
        mTargetModel.setIsAttention("1");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRechargeResult(RechargeResultEvent resultEvent) {
        // A recharge result reloads the profile so the title bar shows the server's current state.
        mPresenter.loadUserProfile(mTargetId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAgainSendGift(AgainSendGiftEvent result) {
        showGiftWindow();
    }

    /**
     * mIsShowAnim is true while a Lottie gift is loading or playing and mIsShowAnim2 while an SVGA
     * gift is. Either one being true makes new gifts queue, and a flag is cleared only by its own
     * end or error path.
     */
    private boolean mIsShowAnim = false, mIsShowAnim2 = false;

    public void showGiftWindow() {
        FragmentManager fm = getFragmentManager();
        // Uses the platform FragmentManager, not the support one that hosts the conversation
        // fragment; the target id, 4 and "0" are passed through unchanged.
        GiftDialogFragment fragment = GiftDialogFragment.newInstance(mTargetId, 4, "0");
        fragment.show(fm, "gift_dialog_fragment");
        fragment.setCancelable(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendGift(SendGiftEvent result) {
        // Gifts meant for other users are dropped, so only this conversation's target triggers
        // animations here.
        if (result == null || !mTargetId.equals(result.userId)) {
            return;
        }

        // While an animation is playing, queue the gift; it is played when the current one ends
        if (mIsShowAnim || mIsShowAnim2) {
            GiftModel giftModel = new GiftModel();
            giftModel.setAnimation(result.giftAnimUrl);
            giftModel.setNum(result.giftCount);
            giftModel.setPrefix(result.suffix);
            giftModel.setSound(result.sound);
            mGiftAnimDatas.add(giftModel);
        } else {
            // With an empty URL or a suffix other than json or svga, neither flag is set and
            // nothing plays, yet the listeners below are still attached.
            if (!TextUtils.isEmpty(result.giftAnimUrl)) {
                if ("json".equals(result.suffix)) {
                    mIsShowAnim = true;
                    loadAnimation(result.giftAnimUrl, result.giftCount, result.sound);
                } else if ("svga".equals(result.suffix)) {
                    mIsShowAnim2 = true;
                    loadAnimation2(result.giftAnimUrl, result.giftCount, result.sound);
                }

                // Old listeners are removed first so repeated gifts do not stack Lottie listeners;
                // setCallback on the SVGA view replaces its previous callback.
                animationView.removeAllAnimatorListeners();
                animationView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        if (mAudioPlayer != null) {
                            mAudioPlayer.play();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The next queued gift starts only when both players are idle; if the SVGA
                        // view is still busy, its own finish callback drains the queue instead.
                        animationView.setVisibility(View.GONE);
                        animationView.clearAnimation();
                        mIsShowAnim = false;
                        if (!mIsShowAnim2) {
                            setGiftAnim();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                        if (mAudioPlayer != null) {
                            mAudioPlayer.play();
                        }
                    }
                });

                animationView2.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onFinished() {
                        // Stops and hides the SVGA view, then clears its flag before checking
                        // whether the Lottie view is still busy.
                        animationView2.stopAnimation();
                        animationView2.clearAnimation();
                        animationView2.setVisibility(View.GONE);
                        mIsShowAnim2 = false;
                        if (!mIsShowAnim) {
                            setGiftAnim();
                        }
                    }

                    @Override
                    public void onRepeat() {
                        if (mAudioPlayer != null) {
                            mAudioPlayer.play();
                        }
                    }

                    @Override
                    public void onStep(int i, double v) {
                    }
                });
            }
        }
    }

    private void setGiftAnim() {
        // Pops the oldest queued gift; entries with an empty animation URL are skipped by
        // recursing to the next, and an empty queue ends the chain.
        if (mGiftAnimDatas != null && mGiftAnimDatas.size() > 0) {
            GiftModel model = mGiftAnimDatas.remove(0);
            if (!TextUtils.isEmpty(model.getAnimation())) {
                if ("json".equals(model.getPrefix())) {
                    mIsShowAnim = true;
                    loadAnimation(model.getAnimation(), model.getNum(), model.getSound());
                } else if ("svga".equals(model.getPrefix())) {
                    mIsShowAnim2 = true;
                    loadAnimation2(model.getAnimation(), model.getNum(), model.getSound());
                }
            } else {
                setGiftAnim();
            }
        }
    }

    private void loadAnimation2(String result, String repeatCount, String sound) {
        // The sound is loaded before decoding starts, so it is ready when onComplete calls play.
        mAudioPlayer.loadMedia(sound);
        SVGAParser parser = new SVGAParser(this);
        try {
            // Decoding runs asynchronously; completion shows the view, sets loops from the count
            // (for example "3" gives 3 loops) and starts the sound together with the animation.
            parser.decodeFromURL(new URL(result), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    animationView2.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    animationView2.setImageDrawable(drawable);
                    if (!TextUtils.isEmpty(repeatCount)) {
                        animationView2.setLoops(Integer.parseInt(repeatCount));
                    }
                    animationView2.startAnimation();
                    if (mAudioPlayer != null) {
                        mAudioPlayer.play();
                    }
                }

                @Override
                public void onError() {
                    // The error path switches to the UI thread before it changes the flag and
                    // drains the queue, the same thread that the view callbacks use for those
                    // fields.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mIsShowAnim2 = false;
                            if (!mIsShowAnim) {
                                setGiftAnim();
                            }
                        }
                    });
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Only the flag is reset for a malformed URL; the queue is not drained from here.
            mIsShowAnim2 = false;
        }
    }

    private void loadAnimation(String result, String repeatCount, String sound) {
        mAudioPlayer.loadMedia(sound);
        animationView.setAnimationFromUrl(result);
        if (!TextUtils.isEmpty(repeatCount)) {
            // Lottie counts repeats after the first play, so a count of "3" becomes
            // setRepeatCount(2) and plays 3 times in all, the same as the SVGA loop count.
            animationView.setRepeatCount(Integer.parseInt(repeatCount) - 1);
        }
        // Playback starts only when the composition has loaded from the URL; the sound is
        // triggered by the onAnimationStart listener registered in onEventSendGift.
        animationView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                animationView.setComposition(composition);
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
            }
        });
    }

    /**
     * Created in onCreate and released and nulled in onDestroy; the callbacks check it for null
     * before playing.
     */
    private MediaPlayerHolder mAudioPlayer;

    @Override
    public void onPositionChanged(int position) {

    }

    @Override
    public void onStateChanged(int state) {
        // Whenever the player reports PLAYSTATUS4, it is told to play.
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mAudioPlayer.play();
        }
    }

    @Override
    public void onPlaybackCompleted() {

    }

    @Override
    public void onDurationChanged(int duration) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause asks the presenter to clear unread gifts for this target and pauses any sound
        // still playing; gift animations themselves keep running.
        mPresenter.clearUnreadGift2(mTargetId);
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }
}
