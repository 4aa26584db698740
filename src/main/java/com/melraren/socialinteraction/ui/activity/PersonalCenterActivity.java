/*
 * Shows one user's profile page and the actions a visitor can take on it: follow, like, chat by
 * text, voice or video, send gifts, play a voice clip, and, on the viewer's own page, edit and
 * publish. The user id comes from the launching intent. Each onStart asks the presenter to load
 * the user, and the presenter answers through showDetail, showDetailResult, showDetailError,
 * onDetailLoaded and showDetailExtra. Those callbacks fill the header, banner, tabs and bottom
 * bar, and keep userModel, coinInfo and canSendMessage up to date. Click handlers then read that
 * state to choose a dialog, a new activity or a presenter call. Every colour and icon is chosen
 * from GlobalContext.getAppSkin(), where 0 selects the *_night resources.
 */
package com.melraren.socialinteraction.ui.activity;

import android.animation.Animator;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity2;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.UserDetailContract;
import com.melraren.socialinteraction.databinding.PersonalCenterBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.RefreshUserInfoEvent;
import com.melraren.socialinteraction.model.event.StopAudioPlayEvent;
import com.melraren.socialinteraction.presenter.UserDetailPresenterImpl;
import com.melraren.socialinteraction.ui.fragment.GiftDialogFragment;
import com.melraren.socialinteraction.ui.fragment.RechargeDialogFragment;
import com.melraren.socialinteraction.ui.fragment.SearchDynamicFragment;
import com.melraren.socialinteraction.ui.fragment.UserInfoFragment;
import com.melraren.socialinteraction.ui.fragment.VideoDynamicFragment;
import com.melraren.socialinteraction.ui.fragment.VipDialogFragment;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.AppBarStateChangeListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.CustomImageLoader;
import com.melraren.socialinteraction.widget.MediaPlayerHolder;
import com.melraren.socialinteraction.widget.PlaybackInfoListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.youth.banner.listener.OnBannerListener;

import io.rong.callkit.RongCallKit;
import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's View2, the layout binding's ClickListener and the PlaybackInfoListener
 * of its own MediaPlayerHolder, so data, taps and player state all arrive through this one class.
 */
public class PersonalCenterActivity extends BaseActivity2<PersonalCenterBinding, UserDetailPresenterImpl> implements UserDetailContract.View2, ClickListener, PlaybackInfoListener {
    /**
     * Intent extra key for the profile's user id. Callers must put a non-null id here, because
     * init calls equals on it and hands it to every tab fragment.
     */
    public static final String TAG_USER_ID = "PersonalCenterActivity.tag_user_id";
    /**
     * Stays null until the first showDetail, which is why most click branches check it first. The
     * follow, unfollow and like callbacks change its flags in place, so later clicks see the new
     * state without a reload.
     */
    private UserModel userModel;
    /**
     * Holds the fourth tab's fragment so that showDetail can pass it the loaded user; it is set in
     * initTabs, which runs before any load starts.
     */
    private UserInfoFragment profileFragment;
    private String userId;
    /**
     * Both follow icons get their bounds in init, because setCompoundDrawables draws a drawable
     * only inside its set bounds.
     */
    private Drawable followIcon;
    private Drawable followedIcon;
    /**
     * Result of showDetailExtra. The audio-call dialog reads its voice fee, gold balance and
     * recharge list, and showAudioCallDialog does nothing while it is still null.
     */
    private UserModel coinInfo;
    /**
     * True when the bottom button reads 发消息 and opens a chat; false when it reads 打招呼 and opens
     * the gift dialog instead. showDetail, showDetailResult, showDetailError and onDetailLoaded
     * all write it.
     */
    private boolean canSendMessage;
    /**
     * Set once in init when the intent's id matches the stored user's id. It picks the edit or
     * more-options icon, hides the bottom bar and controls the publish button.
     */
    private boolean isSelfProfile;
    private Typeface typeface;
    /**
     * The two request codes are matched again in onRequestPermissionsResult, which repeats the
     * pending video or audio action once the permissions come back.
     */
    private final int videoChatRequestCode = 134;
    private final int audioCallRequestCode = 130;
    /**
     * Created in initAppBarListener, released and nulled in onDestroy. The voice-clip click,
     * onPause and the stop-audio event all use it.
     */
    private MediaPlayerHolder mediaPlayerHolder;
    /**
     * The dialogs are kept in fields so their button handlers can dismiss them. Each show call
     * builds a new dialog and overwrites the field.
     */
    private CommonDialog likeCountDialog;
    private CommonDialog audioCallDialog;
    private CommonDialog realPortraitDialog;
    private CommonDialog publishTypeDialog;

    @Override
    protected UserDetailPresenterImpl createPresenter() {
        // Delegates to a protected factory so that a subclass can supply a different presenter.
        return createPersonalCenterPresenter();
    }

    protected UserDetailPresenterImpl createPersonalCenterPresenter() {
        return new UserDetailPresenterImpl(this, this);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Runs first so the skin colours and default icons are in place before any data arrives;
        // showDetail later changes only the views that depend on the user.
        applySkinColors();
        // The id must be read before initTabs, since each tab fragment is created with it.
        userId = getIntent().getStringExtra(TAG_USER_ID);
        registerEventListener();
        binding.setClickListener((ClickListener) this);
        // Makes the photo banner a square as wide as the screen, for example 1080 by 1080 on a
        // 1080-pixel-wide display.
        ViewGroup.LayoutParams params = binding.banner.getLayoutParams();
        params.height = SizeUtils.getScreenWidth();
        params.width = SizeUtils.getScreenWidth();
        binding.banner.setLayoutParams(params);
        initTabs();
        // Compares the profile id with the stored user's id; if no stored user exists, the page is
        // treated as someone else's profile.
        if (SaveModelToSPUtil.getUserInfo() != null && userId.equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
            isSelfProfile = true;
            binding.rightButton.setImageResource(R.mipmap.wd_bianjiziliao);
            binding.headLayout.setPadding(0, 0, 0, 0);
            binding.ivPublishDynamic.setVisibility(View.VISIBLE);
        } else {
            binding.rightButton.setImageResource(R.mipmap.gerenziliaoye_gengduobaise);
        }
        initAppBarListener();
        // The follow and followed icons are swapped onto tvCareUser and tvCareUser2 as the follow
        // state changes; the bounds set below use each drawable's minimum size.
        followIcon = getResources().getDrawable(R.mipmap.dilan_guanzhu, null);
        followedIcon = getResources().getDrawable(R.mipmap.dilian_yiguanzhu, null);
        followIcon.setBounds(0, 0, followIcon.getMinimumWidth(), followIcon.getMinimumHeight());
        followedIcon.setBounds(0, 0, followedIcon.getMinimumWidth(), followedIcon.getMinimumHeight());
        // Loads the heavy font from assets once; showDetail applies it to both nickname views on
        // every load.
        typeface = Typeface.createFromAsset(getAssets(), "SourceHanSansCN-Heavy.otf");
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (NetWorkUtils.isNetConnected(this)) {
            ((UserDetailPresenterImpl) getPresenter()).loadUserDetail(userId);
            ((UserDetailPresenterImpl) getPresenter()).reportUserDetail(userId);
        } else {
            showNetworkError();
        }
    }

    /**
     * Besides the scroll listener, this creates the media player and registers this activity for
     * its playback callbacks.
     */
    private void initAppBarListener() {
        mediaPlayerHolder = new MediaPlayerHolder();
        mediaPlayerHolder.setmPlaybackInfoListener(this);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When the app bar collapses, a solid toolbar appears with a title, a divider and
                // dark icons picked by skin. Every other state returns to a transparent toolbar
                // with white icons over the banner, so the icons stay readable against the
                // background behind them.
                if (state == State.COLLAPSED) {
                    binding.titleLayout.setVisibility(View.VISIBLE);
                    if (GlobalContext.getAppSkin() == 0) {
                        binding.leftBackButton.setImageResource(R.mipmap.dl_fanhui_night);
                        if (isSelfProfile) {
                            binding.rightButton.setImageResource(R.mipmap.shanghuabianji_night);
                        } else {
                            binding.rightButton.setImageResource(R.mipmap.gerenziliaoye_gengduo_night);
                        }
                        binding.toolbar.setBackgroundColor(ContextCompat.getColor(PersonalCenterActivity.this, R.color.color_191919));
                    } else {
                        binding.leftBackButton.setImageResource(R.mipmap.ym_fanhui);
                        if (isSelfProfile) {
                            binding.rightButton.setImageResource(R.mipmap.shanghuabianji);
                        } else {
                            binding.rightButton.setImageResource(R.mipmap.gerenziliaoye_gengduo);
                        }
                        binding.toolbar.setBackgroundColor(ContextCompat.getColor(PersonalCenterActivity.this, R.color.color_FFFFFF));
                    }
                    binding.titleDivider.setVisibility(View.VISIBLE);
                } else {
                    binding.leftBackButton.setImageResource(R.mipmap.wd_ziliaofanhui);
                    if (isSelfProfile) {
                        binding.rightButton.setImageResource(R.mipmap.wd_bianjiziliao);
                    } else {
                        binding.rightButton.setImageResource(R.mipmap.gerenziliaoye_gengduobaise);
                    }
                    binding.titleLayout.setVisibility(View.GONE);
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(PersonalCenterActivity.this,R.color.color000000_0));
                    binding.titleDivider.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds four text-only tabs, each returning 0 for both icons, and the fragments behind them.
     * The two lists are index-aligned: tab n shows fragments.get(n).
     */
    private void initTabs() {
        CustomTabEntity tab1 = new CustomTabEntity() {
            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public String getTabTitle() {
                return "动态";
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
        CustomTabEntity tab2 = new CustomTabEntity() {
            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public String getTabTitle() {
                return "视频";
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
        CustomTabEntity tab3 = new CustomTabEntity() {
            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public String getTabTitle() {
                return "声音";
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
        CustomTabEntity tab4 = new CustomTabEntity() {
            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public String getTabTitle() {
                return "资料";
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(tab1);
        tabEntities.add(tab2);
        tabEntities.add(tab3);
        tabEntities.add(tab4);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The first and third tabs both use SearchDynamicFragment and differ only by the first
        // argument passed with the user id.
        fragments.add(SearchDynamicFragment.newInstance(10, userId));
        fragments.add(VideoDynamicFragment.newInstance(userId));
        fragments.add(SearchDynamicFragment.newInstance(12, userId));
        profileFragment = UserInfoFragment.newInstance();
        fragments.add(profileFragment);
        // The tab layout adds the fragments to the fl_layout container and switches between them
        // itself when a tab is selected.
        binding.tabLayout.setTabData(tabEntities, this, R.id.fl_layout, fragments);
        binding.tabLayout.setCurrentTab(0);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The publish button is hidden on the profile tab. On the other three tabs it is
                // shown again only on the viewer's own page, so visitors never see it.
                if (position == 3) {//个人资料页面
                    binding.ivPublishDynamic.setVisibility(View.GONE);
                } else {
                    if (isSelfProfile) {
                        binding.ivPublishDynamic.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles every bound click. Branches that depend on loaded data do nothing until
        // showDetail has stored userModel, apart from the notice button's else branch. Chat and
        // gift branches first stop with a toast when the other user has blocked the viewer, that
        // is, when getIsBeBlack() is "1".
        switch (v.getId()) {
            case R.id.ll_audio_layout:
                if ((userModel != null) && (userModel.getVoice() != null)) {
                    // A tap toggles playback. Pausing shows the play icon again. Otherwise the
                    // clip's URL is loaded and the stop icon is shown at once, while actual
                    // playback begins in onStateChanged when the player reports PLAYSTATUS4.
                    if (mediaPlayerHolder.isPlaying()) {
                        mediaPlayerHolder.pause();
                        if (GlobalContext.getAppSkin() == 0) {
                            binding.ivAudioPlay.setImageResource(R.mipmap.wd_bofang_night);
                        } else {
                            binding.ivAudioPlay.setImageResource(R.mipmap.wd_bofang);
                        }
                    } else {
                        mediaPlayerHolder.loadMedia(userModel.getVoice().getUrl());
                        if (GlobalContext.getAppSkin() == 0) {
                            binding.ivAudioPlay.setImageResource(R.mipmap.wd_tingzhi_night);
                        } else {
                            binding.ivAudioPlay.setImageResource(R.mipmap.wd_tingzhi);
                        }
                    }
                }
                break;
            case R.id.iv_portrait:
                // Opens the photo viewer with a one-item list holding the avatar, starting at
                // index 0.
                if (userModel != null) {
                    List<String> imageUrls = new ArrayList<>();
                    imageUrls.add(userModel.getHeadImagePath());
                    ToggleToActivity.toDyPhotoSlideActivity2(PersonalCenterActivity.this, imageUrls, 0, 100);
                }
                break;
            case R.id.iv_real_portrait:
                // The dialog receives the stored viewer's authentication state, not the profile
                // owner's, so its text and button depend on whether the viewer is verified.
                if ((userModel != null) && SaveModelToSPUtil.getUserInfo() != null) {
                    showRealPortraitDialog(userModel.getHeadImagePath(), SaveModelToSPUtil.getUserInfo().getAuthenticationState());
                }
                break;
            case R.id.iv_vip: {
                ToggleToActivity.toVipCenterActivity(PersonalCenterActivity.this);
            }
            break;
            case R.id.left_back_button: {
                finish();
            }
            break;
            case R.id.right_button: {
                // On the viewer's own page this opens the edit screen; on another user's page it
                // opens the more-options screen. Both receive the loaded userModel.
                if (userModel != null) {
                    if (isSelfProfile) {
                        ToggleToActivity.toUpdateUserInfoActivity(this, userModel);
                    } else {
                        ToggleToActivity.toMoreOperationActivity(PersonalCenterActivity.this, userModel);
                    }
                }
            }
            break;
            case R.id.tv_care_user2:
            case R.id.tv_care_user: {
                // Both follow buttons share this branch. It calls unfollowUserDetail only when
                // getIsAttention() is "0"; any other value makes the tap do nothing.
                if ((userModel != null) && "0".equals(userModel.getIsAttention())) {
                    ((UserDetailPresenterImpl) getPresenter()).unfollowUserDetail(userId);
                }
            }
            break;
            case R.id.tv_go_video_chat: {
                if (userModel != null) {
                    if ("1".equals(userModel.getIsBeBlack())) {
                        ToastUtils.showShort("对方好像把你拉黑了...");
                        return;
                    }
                    // The full permission set for a video call. If every permission is already
                    // granted, the beauty screen opens directly; otherwise the request runs under
                    // videoChatRequestCode and onRequestPermissionsResult continues.
                    String[] permissions = {
                            "android.permission.CAMERA",
                            "android.permission.RECORD_AUDIO",
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.INTERNET",
                            "android.permission.MODIFY_AUDIO_SETTINGS",
                            "android.permission.BLUETOOTH",
                            "android.permission.BLUETOOTH_ADMIN",
                            "android.permission.READ_PHONE_STATE"
                    };
                    if (PermissionCheckUtil.checkPermissions(this, permissions)) {
                        if (userModel != null) {
                            ToggleToActivity.toBeautyActivity(PersonalCenterActivity.this, userModel.getUserId(), 2);
                        }
                    } else {
                        requestPermissions(permissions, videoChatRequestCode);
                    }
                }
            }
            break;
            case R.id.tv_go_audio_chat: {
                if (userModel != null) {
                    if ("1".equals(userModel.getIsBeBlack())) {
                        ToastUtils.showShort("对方好像把你拉黑了...");
                        return;
                    }
                    // No permission check happens here; it runs only after the user confirms the
                    // cost in the audio-call dialog.
                    showAudioCallDialog();
                }
            }
            break;
            case R.id.tv_send_gift: {
                if (userModel != null) {
                    if ("1".equals(userModel.getIsBeBlack())) {
                        ToastUtils.showShort("对方好像把你拉黑了...");
                        return;
                    }
                    // Opens the gift dialog with fromWhere "0" when messaging is already allowed
                    // and "2" when it is not.
                    if (canSendMessage) {
                        showGiftDialog("0");
                    } else {
                        showGiftDialog("2");
                    }
                }
            }
            break;
            case R.id.rl_like_user: {
                // Calls followUserDetail only while getIsLike() is "0", so a second tap after a
                // like does nothing. The outcome arrives in showDetailResult.
                if ((userModel != null) && "0".equals(userModel.getIsLike())) {
                    ((UserDetailPresenterImpl) getPresenter()).followUserDetail(userId);
                }
            }
            break;
            case R.id.tv_notice_user: {
                // With canSendMessage set, this opens a private chat with the profile user.
                // Otherwise it opens the gift dialog with fromWhere "1", after the block check.
                if (canSendMessage) {
                    if (userModel != null) {
                        RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, userModel.getUserId(), userModel.getNickName());
                    }
                } else {
                    if ("1".equals(userModel.getIsBeBlack())) {
                        ToastUtils.showShort("对方好像把你拉黑了...");
                        return;
                    }
                    showGiftDialog("1");
                }
            }
            break;
            case R.id.iv_publish_dynamic:
                // Tab 0 lets the user choose picture, video or audio in a bottom dialog. Tabs 1
                // and 2 skip the dialog and pass 2 and 3, the same numbers the dialog's video and
                // audio entries pass. Tab 3 hides the button, so it has no branch here.
                if (binding.tabLayout.getCurrentTab() == 0) {
                    showPublishDialog();
                } else if (binding.tabLayout.getCurrentTab() == 1) {
                    ToggleToActivity.toPublishDynamicActivity(PersonalCenterActivity.this, 2, null);
                } else if (binding.tabLayout.getCurrentTab() == 2) {
                    ToggleToActivity.toPublishDynamicActivity(PersonalCenterActivity.this, 3, null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showDetail(final UserModel userModel) {
        if (userModel != null) {
            binding.networkErrorLayout.setVisibility(View.GONE);
            this.userModel = userModel;
            // profileFragment is created in initTabs during init, before onStart triggers any
            // load, so it is never null here.
            profileFragment.bindUserInfo(userModel);
            GlideUtil.getInstance().loadCircleImage(this, binding.ivPortrait, userModel.getHeadImagePath());
            binding.tvNickName.setTypeface(typeface);
            binding.tvNickName.setText(userModel.getNickName());
            // A "1" red-name flag gives both nicknames the gold colour; otherwise the colour
            // follows the skin.
            if ("1".equals(userModel.getIsRedName())) {
                binding.tvNickName.setTextColor(ContextCompat.getColor(this, R.color.color_D3B376));
            } else {
                if (GlobalContext.getAppSkin() == 0) {
                    binding.tvNickName.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
                } else {
                    binding.tvNickName.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
                }
            }
            binding.tvTitleNickName.setTypeface(typeface);
            binding.tvTitleNickName.setText(userModel.getNickName());
            if ("1".equals(userModel.getIsRedName())) {
                binding.tvTitleNickName.setTextColor(ContextCompat.getColor(this, R.color.color_D3B376));
            } else {
                if (GlobalContext.getAppSkin() == 0) {
                    binding.tvTitleNickName.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
                } else {
                    binding.tvTitleNickName.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
                }
            }
            // Both the avatar badge and the inline verification icon appear only for the exact
            // state "AUTHENTICATED".
            if ("AUTHENTICATED".equals(userModel.getAuthenticationState())) {
                binding.ivRealPortrait.setVisibility(View.VISIBLE);
                binding.ivAuthentication.setVisibility(View.VISIBLE);
            } else {
                binding.ivRealPortrait.setVisibility(View.GONE);
                binding.ivAuthentication.setVisibility(View.GONE);
            }
            // Only "MALE" and "FEMALE" change the sex icon and age colour; any other value keeps
            // whatever the layout or an earlier load set.
            if ("MALE".equals(userModel.getSex())) {
                if (GlobalContext.getAppSkin()==0){
                    binding.ivSex.setImageResource(R.mipmap.dt_xbnl_nan_night);
                }else {
                    binding.ivSex.setImageResource(R.mipmap.dt_xbnl_nan);
                }
                binding.tvAge.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
            } else if ("FEMALE".equals(userModel.getSex())) {
                if (GlobalContext.getAppSkin()==0){
                    binding.ivSex.setImageResource(R.mipmap.dt_xbnl_nv_night);
                }else {
                    binding.ivSex.setImageResource(R.mipmap.dt_xbnl_nv);
                }
                binding.tvAge.setTextColor(ContextCompat.getColor(this, R.color.color_FE5850));
            }
            binding.tvAge.setText(userModel.getBirthday());
            // A null or "NORMAL" user type hides the VIP badge. GOLD_VIP through BLACKGOLD_VIP map
            // to vip_1 through vip_4, and an unknown type shows the badge without changing its
            // image.
            if (null == userModel.getUserType() || "NORMAL".equals(userModel.getUserType())) {
                binding.ivVip.setVisibility(View.GONE);
            } else {
                binding.ivVip.setVisibility(View.VISIBLE);
                switch (userModel.getUserType()) {
                    case "GOLD_VIP":
                        binding.ivVip.setImageResource(R.mipmap.vip_1);
                        break;
                    case "PLATINUM_VIP":
                        binding.ivVip.setImageResource(R.mipmap.vip_2);
                        break;
                    case "DIAMOND_VIP":
                        binding.ivVip.setImageResource(R.mipmap.vip_3);
                        break;
                    case "BLACKGOLD_VIP":
                        binding.ivVip.setImageResource(R.mipmap.vip_4);
                        break;
                    default:
                        break;
                }
            }
            // Joins whichever parts are present. Distance "3km" and active time "1h" give
            // "3km·1h", and an empty distance gives just "1h". When both are empty, neither text
            // view changes.
            if (!TextUtils.isEmpty(userModel.getDistanceStr()) && !TextUtils.isEmpty(userModel.getActiveTimeStr())) {
                binding.tvDistance.setText(userModel.getDistanceStr() + "·" + userModel.getActiveTimeStr());
                binding.tvTitleDistance.setText(userModel.getDistanceStr() + "·" + userModel.getActiveTimeStr());
            } else if (!TextUtils.isEmpty(userModel.getActiveTimeStr())) {
                binding.tvDistance.setText(userModel.getActiveTimeStr());
                binding.tvTitleDistance.setText(userModel.getActiveTimeStr());
            } else if (!TextUtils.isEmpty(userModel.getDistanceStr())) {
                binding.tvDistance.setText(userModel.getDistanceStr());
                binding.tvTitleDistance.setText(userModel.getDistanceStr());
            }
            if (!TextUtils.isEmpty(userModel.getSignature())) {
                binding.tvSignature.setText(userModel.getSignature());
            } else {
                binding.tvSignature.setText("TA还没有写个人签名…");
            }
            binding.tvFansNum.setText("粉丝 " + userModel.getFansNum());
            binding.banner.setIndicatorGravity(Gravity.CENTER);
            // A new CustomImageLoader is set and the banner started on every load; update below
            // then swaps in the current image list, or an empty list when there are no images.
            binding.banner.setImageLoader(new CustomImageLoader()).start();
            if ((userModel.getImageList() != null) && (userModel.getImageList().size() > 0)) {
                final List<String> imageUrls = new ArrayList<>();
                for (int i = 0; i < userModel.getImageList().size(); i++) {
                    // Each entry of getImageList() is cast to MaterialModel, so the list must hold
                    // only that type or the cast throws ClassCastException.
                    MaterialModel model = (MaterialModel) userModel.getImageList().get(i);
                    imageUrls.add(model.getUrl());
                }
                binding.banner.update(imageUrls);
                // The click listener captures this call's final URL list, so a tapped banner page
                // opens the photo viewer at the same index in the images from this load.
                binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        ToggleToActivity.toDyPhotoSlideActivity2(PersonalCenterActivity.this, imageUrls, position, 100);
                    }
                });
            } else {
                binding.banner.update(new ArrayList<>());
            }
            // The voice row appears only when the voice has a non-empty URL; its duration is shown
            // with an "s" suffix, for example 15 becomes "15s".
            if ((userModel.getVoice() != null) && (!TextUtils.isEmpty(userModel.getVoice().getUrl()))) {
                binding.llAudioLayout.setVisibility(View.VISIBLE);
                binding.tvAudioDuration.setText(userModel.getVoice().getDuration() + "s");
            } else {
                binding.llAudioLayout.setVisibility(View.GONE);
            }
            if (isSelfProfile) {
                binding.bottomLayout.setVisibility(View.GONE);
            } else {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                // Follow labels are checked in order of precedence: friend (好友), then followed
                // (已关注), then follows-you (回关), then plain follow (关注). Only the first two use the
                // followed icon.
                if ("1".equals(this.userModel.getIsFriend())) {
                    binding.tvCareUser.setText("好友");
                    binding.tvCareUser.setCompoundDrawables(null, followedIcon, null, null);
                    binding.tvCareUser2.setText("好友");
                    binding.tvCareUser2.setCompoundDrawables(null, followedIcon, null, null);
                } else if ("1".equals(this.userModel.getIsAttention())) {
                    binding.tvCareUser.setText("已关注");
                    binding.tvCareUser.setCompoundDrawables(null, followedIcon, null, null);
                    binding.tvCareUser2.setText("已关注");
                    binding.tvCareUser2.setCompoundDrawables(null, followedIcon, null, null);
                } else if ("1".equals(this.userModel.getIsBeAttention())) {
                    binding.tvCareUser.setText("回关");
                    binding.tvCareUser.setCompoundDrawables(null, followIcon, null, null);
                    binding.tvCareUser2.setText("回关");
                    binding.tvCareUser2.setCompoundDrawables(null, followIcon, null, null);
                } else {
                    binding.tvCareUser.setText("关注");
                    binding.tvCareUser.setCompoundDrawables(null, followIcon, null, null);
                    binding.tvCareUser2.setText("关注");
                    binding.tvCareUser2.setCompoundDrawables(null, followIcon, null, null);
                }
                // The like button keeps its 喜欢 label only when both getIsLike() and
                // getIsCancelLike() are "0"; any other combination hides the whole like row.
                if ("0".equals(this.userModel.getIsLike()) && "0".equals(this.userModel.getIsCancelLike())) {
                    binding.tvLike.setText("喜欢");
                } else {
                    binding.rlLikeUser.setVisibility(View.GONE);
                }
                updateChatButtons();
            }
            // Messaging is allowed when the two are friends, have liked each other, or a gift flag
            // is set, or when the stored viewer's sex is FEMALE. Otherwise the button offers a
            // greeting, which goes through the gift dialog.
            if ("1".equals(userModel.getIsFriend()) || "1".equals(userModel.getIsLoveEachOther()) || "1".equals(userModel.getIsGift()) || (SaveModelToSPUtil.getUserInfo() != null && "FEMALE".equals(SaveModelToSPUtil.getUserInfo().getSex()))) {
                binding.tvNoticeUser.setText("发消息");
                canSendMessage = true;
            } else {
                binding.tvNoticeUser.setText("打招呼");
                canSendMessage = false;
            }

            // For the user id M80081, this block swaps in different nickname colours and
            // verification icons, hides the bottom bar and the right button, and shows
            // tvCareUser2.
            if ("M80081".equals(userModel.getUserId())){
                binding.tvTitleNickName.setTextColor(ContextCompat.getColor(this,R.color.color_087AFD));
                binding.tvNickName.setTextColor(ContextCompat.getColor(this,R.color.color_087AFD));
                binding.ivRealPortrait.setImageResource(R.mipmap.wd_guanfangrenzheng);
                binding.ivAuthentication.setImageResource(R.mipmap.guanfangrenzheng);
                binding.bottomLayout.setVisibility(View.GONE);
                binding.tvCareUser2.setVisibility(View.VISIBLE);
                binding.rightButton.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Hides all three chat buttons and then shows exactly one, since every path below sets one to
     * VISIBLE. For example, with the check-up hint off, NotFaze "OFF", both room flags "0", friend
     * "1" and chat intent 语音聊天, only the audio button remains.
     */
    private void updateChatButtons() {
        if (userModel != null) {
            binding.tvGoVideoChat.setVisibility(View.GONE);
            binding.tvGoAudioChat.setVisibility(View.GONE);
            binding.tvSendGift.setVisibility(View.GONE);
            // When the check-up hint is set, or the user's NotFaze flag is "ON", only the gift
            // button is shown, whatever the room and friendship flags say.
            if (!SaveModelToSPUtil.getCheckUpHint()) {
                if ("ON".equals(userModel.getNotFaze())) {
                    binding.tvSendGift.setVisibility(View.VISIBLE);
                } else {
                    if ("1".equals(userModel.getIsOpenVideoChatRoom())) {
                        binding.tvGoVideoChat.setVisibility(View.VISIBLE);
                    } else if ("1".equals(userModel.getIsOpenVoiceChatRoom())) {
                        binding.tvGoAudioChat.setVisibility(View.VISIBLE);
                    } else if ("1".equals(userModel.getIsFriend())) {
                        if ("视频聊天".equals(userModel.getChatIntent())) {
                            binding.tvGoVideoChat.setVisibility(View.VISIBLE);
                        } else if ("语音聊天".equals(userModel.getChatIntent())) {
                            binding.tvGoAudioChat.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvSendGift.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.tvSendGift.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                binding.tvSendGift.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showDetailResult(CommonModel result) {
        if (result != null) {
            if (!TextUtils.isEmpty(result.getResidueLikeNum())) {
                binding.tvLike.setText("已喜欢");
                userModel.setIsLike("1");
                userModel.setIsLoveEachOther(result.getIsLoveEachOther());
                binding.ivLike.setVisibility(View.INVISIBLE);
                binding.lottieLike.setVisibility(View.VISIBLE);
                // A new listener is added on each successful like, and the only callback with work
                // in it is onAnimationEnd.
                binding.lottieLike.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.rlLikeUser.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.rlLikeUser.setVisibility(View.GONE);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                });
            } else {
                // This local variable is the stored viewer, not the profile user. Its user type
                // decides the dialog text: NORMAL is offered membership, the three lower VIP tiers
                // an upgrade, and BLACKGOLD_VIP or any other type gets no dialog.
                UserModel userModel = SaveModelToSPUtil.getUserInfo();
                if (userModel != null) {
                    switch (userModel.getUserType()) {
                        case "NORMAL":
                            showLikeCountDialog("你的今日免费喜欢次数" + result.getLikeNum() + "次已用完\n开通会员可增加每日喜欢次数", "开通会员");
                            break;
                        case "GOLD_VIP":
                        case "PLATINUM_VIP":
                        case "DIAMOND_VIP":
                            showLikeCountDialog("你的今日免费喜欢次数" + result.getLikeNum() + "次已用完\n升级会员可增加每日喜欢次数", "升级会员");
                            break;
                        default:
                            break;
                    }
                }
            }
            // A mutual like unlocks messaging immediately, without waiting for the next reload.
            if ("1".equals(result.getIsLoveEachOther())) {
                binding.tvNoticeUser.setText("发消息");
                canSendMessage = true;
            }
        }
    }

    @Override
    public void showDetailError(String result) {
        if ("1".equals(result)) {
            binding.tvCareUser.setText("好友");
            binding.tvCareUser.setCompoundDrawables(null, followedIcon, null, null);
            binding.tvCareUser2.setText("好友");
            binding.tvCareUser2.setCompoundDrawables(null, followedIcon, null, null);
            binding.tvNoticeUser.setText("发消息");
            canSendMessage = true;
        } else {
            binding.tvCareUser.setText("已关注");
            binding.tvCareUser.setCompoundDrawables(null, followedIcon, null, null);
            binding.tvCareUser2.setText("已关注");
            binding.tvCareUser2.setCompoundDrawables(null, followedIcon, null, null);
            ToastUtils.showShort("关注成功，对方也关注你时你们会成为好友");
        }
        userModel.setIsAttention("1");
        userModel.setIsFriend(result);
        updateChatButtons();
    }

    @Override
    public void onDetailLoaded() {
        binding.tvCareUser.setText("关注");
        binding.tvCareUser.setCompoundDrawables(null, followIcon, null, null);
        binding.tvCareUser2.setText("关注");
        binding.tvCareUser2.setCompoundDrawables(null, followIcon, null, null);
        userModel.setIsAttention("0");
        userModel.setIsFriend("0");
        updateChatButtons();
        if ("1".equals(userModel.getIsLoveEachOther()) || "1".equals(userModel.getIsGift()) || (SaveModelToSPUtil.getUserInfo() != null && "FEMALE".equals(SaveModelToSPUtil.getUserInfo().getSex()))) {
            binding.tvNoticeUser.setText("发消息");
            canSendMessage = true;
        } else {
            binding.tvNoticeUser.setText("打招呼");
            canSendMessage = false;
        }
    }

    @Override
    public void showDetailExtra(UserModel userModel) {
        if (userModel != null) {
            coinInfo = userModel;
        }
    }


    @Override
    public int initContentView() {
        return R.layout.activity_personal_center;
    }


    @Override
    public void onPositionChanged(int position) {
    }

    @Override
    public void onStateChanged(int state) {
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mediaPlayerHolder.play();
            EventBus.getDefault().post(new StopAudioPlayEvent(2));
        } else if (state == MediaPlayerHolder.PLAYSTATUS3) {
            if (GlobalContext.getAppSkin()==0){
                binding.ivAudioPlay.setImageResource(R.mipmap.wd_bofang_night);
            }else {
                binding.ivAudioPlay.setImageResource(R.mipmap.wd_bofang);
            }
        }
    }

    @Override
    public void onPlaybackCompleted() {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayerHolder != null && mediaPlayerHolder.isPlaying()) {
            mediaPlayerHolder.pause();
        }
    }

    @Override
    public void onDurationChanged(int duration) {
        //do nothing
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventStopAudioPlay(StopAudioPlayEvent event) {
        if (event != null) {
            if (event.fromWhere == 1) {
                if (mediaPlayerHolder != null && mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                    if (GlobalContext.getAppSkin()==0){
                        binding.ivAudioPlay.setImageResource(R.mipmap.wd_bofang_night);
                    }else {
                        binding.ivAudioPlay.setImageResource(R.mipmap.wd_bofang);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshUserInfo(RefreshUserInfoEvent event) {
        //do nothing
    }

    @Override
    public void onDestroy() {
        mediaPlayerHolder.release();
        mediaPlayerHolder = null;
        super.onDestroy();
    }

    /**
     * Opens the gift dialog for this profile's id with type 3. fromWhere is "0", "1" or "2",
     * depending on which button opened it.
     */
    public void showGiftDialog(String fromWhere) {
        FragmentManager fm = getFragmentManager();
        GiftDialogFragment dialogFragment = GiftDialogFragment.newInstance(userId, 3, fromWhere);
        dialogFragment.show(fm, "gift_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    /**
     * Builds a centred dialog for the exhausted daily like count; content and ok come from
     * showDetailResult. The confirm button opens the VIP dialog.
     */
    private void showLikeCountDialog(String content, String ok) {
        likeCountDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_match_like_count_hint_layout)
                .setText(R.id.tv_title, "糟糕…喜欢次数已用完")
                .setText(R.id.tv_hint, content)
                .setText(R.id.tv_ok, ok)
                .setOnClickListener(R.id.tv_cancel, v -> onLikeDialogCancel(v))
                .setOnClickListener(R.id.tv_ok, v -> onLikeDialogConfirm(v))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, i, event) -> onLikeDialogKey(dialog, i, event))
                .create();
        ImageView hint = (ImageView) likeCountDialog.findViewById(R.id.iv_hint);
        hint.setImageResource(R.mipmap.zw_xihuanyongwan);
        likeCountDialog.show();
    }

    private void onLikeDialogCancel(View v) {
        likeCountDialog.dismiss();
    }

    /**
     * Returning false leaves every key, including back, to the dialog's default handling, so back
     * closes this cancelable dialog.
     */
    private static boolean onLikeDialogKey(DialogInterface dialog, int i, KeyEvent event) {
        return false;
    }

    private void onLikeDialogConfirm(View v) {
        showVipDialog(0);
        likeCountDialog.dismiss();
    }

    private void showVipDialog(int type) {
        FragmentManager fm = getFragmentManager();
        VipDialogFragment dialogFragment = VipDialogFragment.newInstance(type);
        dialogFragment.show(fm, "vip_price_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case audioCallRequestCode:
                if (PermissionCheckUtil.checkPermissions(this, permissions)) {
                    if (userModel != null) {
                        RongCallKit.startSingleCall(this, userModel.getUserId(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO, 2);
                    }
                } else {
                    PermissionCheckUtil.showRequestPermissionFailedAlter(this,
                            PermissionCheckUtil.getNotGrantedPermissionMsg(this, permissions, grantResults));
                }
                break;
            case videoChatRequestCode:
                if (PermissionCheckUtil.checkPermissions(this, permissions)) {
                    if (userModel != null) {
                        ToggleToActivity.toBeautyActivity(PersonalCenterActivity.this, userModel.getUserId(), 2);
                    }
                } else {
                    PermissionCheckUtil.showRequestPermissionFailedAlter(this,
                            PermissionCheckUtil.getNotGrantedPermissionMsg(this, permissions, grantResults));
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void applySkinColors() {
        // Skin 0 selects dark backgrounds and *_night images; any other value selects the light
        // set. The same split is repeated wherever showDetail and the callbacks pick colours.
        if (GlobalContext.getAppSkin()==0){
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_191919));
            binding.ivRealPortrait.setImageResource(R.mipmap.wd_yirenzheng_night);
            binding.infoLayout.setBackgroundResource(R.drawable.color_1f1f1f_161616_solid_shape);
            binding.tvDistance.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            binding.tvTitleDistance.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            binding.tvSignature.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
            binding.bottomLayout.setBackgroundResource(R.mipmap.dibumengban_night);
            binding.tvFansNum.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
            binding.llAudioLayout.setBackgroundResource(R.drawable.color_191919_18dp_solid_shape);
            binding.tvAudioDuration.setTextColor(ContextCompat.getColor(this,R.color.color_FFFFFF));
            binding.ivAudioPlay.setImageResource(R.mipmap.wd_bofang_night);
            binding.tabLayout.setTextUnselectColor(ContextCompat.getColor(this,R.color.color_EEEEEF));
            binding.tabLayout.setTextSelectColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            binding.tabLayout.setIndicatorColor(ContextCompat.getColor(this,R.color.color_087AFD));
            binding.ivPortrait.setBackgroundResource(R.drawable.color_191919_circle_shape);
        }else{
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_FFFFFF));
            binding.ivRealPortrait.setImageResource(R.mipmap.wd_yirenzheng);
            binding.infoLayout.setBackgroundResource(R.drawable.color_f7f7f7_eeeff1_solid_shape);
            binding.tvDistance.setTextColor(ContextCompat.getColor(this,R.color.color_C0C5CE));
            binding.tvTitleDistance.setTextColor(ContextCompat.getColor(this,R.color.color_C0C5CE));
            binding.tvSignature.setTextColor(ContextCompat.getColor(this,R.color.color_C0C5CE));
            binding.bottomLayout.setBackgroundResource(R.mipmap.dibumengban);
            binding.tvFansNum.setTextColor(ContextCompat.getColor(this,R.color.color_C0C5CE));
            binding.llAudioLayout.setBackgroundResource(R.drawable.color_ffffff_18dp_solid_shape);
            binding.tvAudioDuration.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
            binding.ivAudioPlay.setImageResource(R.mipmap.wd_bofang);
            binding.tabLayout.setTextUnselectColor(ContextCompat.getColor(this,R.color.color_C0C5CE));
            binding.tabLayout.setTextSelectColor(ContextCompat.getColor(this,R.color.color_222222));
            binding.tabLayout.setIndicatorColor(ContextCompat.getColor(this,R.color.color000000_100));
            binding.ivPortrait.setBackgroundResource(R.drawable.color_ffffff_circle_shape);
        }
    }

    /**
     * Shows the full-page error overlay in skin colours and wires the retry text. The overlay
     * stays until a successful showDetail hides it.
     */
    public void showNetworkError() {
        binding.networkErrorLayout.setVisibility(View.VISIBLE);
        // Passing null still marks the overlay clickable, so taps are absorbed by it instead of
        // reaching the page underneath.
        binding.networkErrorLayout.setOnClickListener(null);
        if (GlobalContext.getAppSkin()==0){
            binding.tvNetworkHint.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            binding.tvNetworkTitle.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            binding.networkErrorLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_191919));
        }else{
            binding.tvNetworkHint.setTextColor(ContextCompat.getColor(this,R.color.color_BDBDBD));
            binding.tvNetworkTitle.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
            binding.networkErrorLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_FFFFFF));
        }
        // Retry calls loadUserDetail only. It neither rechecks the network nor repeats
        // reportUserDetail.
        binding.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UserDetailPresenterImpl) getPresenter()).loadUserDetail(userId);
            }
        });
    }

    private static boolean onRealPortraitDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Builds the avatar-verification dialog around the profile user's avatar. For user id M80081
     * it shows a fixed title, text and icons; otherwise the title and button text follow the
     * viewer's state passed in authIdentity.
     */
    private void showRealPortraitDialog(String headUrl, String authIdentity) {
        realPortraitDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_real_portrait_hint)
                .setOnClickListener(R.id.tv_ok, v -> onRealPortraitConfirmed(authIdentity, v))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> onRealPortraitDialogKey(dialog, keyCode, event))
                .create();
        ImageView headIcon = (ImageView) realPortraitDialog.findViewById(R.id.iv_portrait);
        TextView title = (TextView) realPortraitDialog.findViewById(R.id.tv_title);
        TextView ok = (TextView) realPortraitDialog.findViewById(R.id.tv_ok);
        TextView content = (TextView) realPortraitDialog.findViewById(R.id.tv_content);
        ImageView icon = (ImageView) realPortraitDialog.findViewById(R.id.iv_one);
        ImageView identity = (ImageView) realPortraitDialog.findViewById(R.id.iv_identity);
        if ("M80081".equals(userId)){
            title.setText("忐忑官方认证客服");
            content.setText("遇见一个陌生的TA\n享受未知的感觉，体会心动的瞬间");
            icon.setImageResource(R.mipmap.guanfangrenzheng);
            identity.setImageResource(R.mipmap.wd_guanfangrenzheng);
            ok.setText("OK！");
        }else{
            if ("AUTHENTICATED".equals(authIdentity)) {
                title.setText("你已完成真实头像认证");
                ok.setText("OK！");
            } else {
                title.setText("真实头像认证");
                ok.setText("我也要认证");
            }
        }
        GlideUtil.getInstance().loadCircleImage(PersonalCenterActivity.this, headIcon, headUrl);
        realPortraitDialog.show();
    }

    /**
     * An unverified viewer is taken to the identity center; either way the dialog closes.
     */
    private void onRealPortraitConfirmed(String authIdentity, View v) {
        if (!"AUTHENTICATED".equals(authIdentity)) {
            ToggleToActivity.toIdentityCenterActivity(PersonalCenterActivity.this, null, null);
        }
        realPortraitDialog.dismiss();
    }

    private static boolean onAudioCallDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Needs both coinInfo and userModel. The click path has already checked userModel, and a
     * missing coinInfo means no dialog appears. The dialog is not cancelable, so with the key
     * listener returning false, back does not close it; only its two buttons do.
     */
    private void showAudioCallDialog() {
        if (coinInfo == null) {
            return;
        }
        audioCallDialog = CommonDialog.Builder.with(PersonalCenterActivity.this)
                .setContentView(R.layout.dialog_audio_call_hint)
                .setOnClickListener(R.id.tv_cancel, v -> onAudioCallCancel(v))
                .setOnClickListener(R.id.tv_ok, v -> onAudioCallConfirm(v))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onAudioCallDialogKey(dialog, keyCode, event))
                .create();
        ImageView userIcon = (ImageView) audioCallDialog.findViewById(R.id.iv_user_portrait);
        TextView name = (TextView) audioCallDialog.findViewById(R.id.tv_user_name);
        TextView coins = (TextView) audioCallDialog.findViewById(R.id.tv_coin_count);
        GlideUtil.getInstance().loadCircleImage(PersonalCenterActivity.this, userIcon, userModel.getHeadImagePath());
        name.setText(userModel.getNickName());
        // Shows the voice fee string from coinInfo as is.
        coins.setText(coinInfo.getVoiceFees());
        audioCallDialog.show();
    }

    private void onAudioCallCancel(View v) {
        audioCallDialog.dismiss();
    }

    private void onAudioCallConfirm(View v) {
        // Both values must be decimal integer strings, since Integer.parseInt throws
        // NumberFormatException otherwise. With gold "50" and fee "30", 50 >= 30, so the call
        // starts or permissions are requested; with gold "20", the recharge dialog opens if
        // coinInfo's list has entries.
        if (Integer.parseInt(coinInfo.getGold()) >= Integer.parseInt(coinInfo.getVoiceFees())) {
            String[] audioPermissions = {
                    "android.permission.RECORD_AUDIO",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.INTERNET",
                    "android.permission.MODIFY_AUDIO_SETTINGS",
                    "android.permission.BLUETOOTH",
                    "android.permission.BLUETOOTH_ADMIN",
                    "android.permission.READ_PHONE_STATE"
            };
            if (PermissionCheckUtil.checkPermissions(PersonalCenterActivity.this, audioPermissions)) {
                RongCallKit.startSingleCall(PersonalCenterActivity.this, userModel.getUserId(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO, 2);
            } else {
                requestPermissions(audioPermissions, audioCallRequestCode);
            }
        } else {
            if (coinInfo.getList() != null && coinInfo.getList().size() > 0) {
                showRechargeDialog();
            }
        }
        // The confirm dialog closes in every branch, including when the balance is too low and the
        // recharge list is empty.
        audioCallDialog.dismiss();
    }

    /**
     * Passes coinInfo's price list with type 2; the caller only gets here after checking that this
     * list is non-empty.
     */
    private void showRechargeDialog() {
        FragmentManager fm = getFragmentManager();
        RechargeDialogFragment dialogFragment = RechargeDialogFragment.newInstance(coinInfo.getList(), 2);
        dialogFragment.show(fm, "coin_price_dialog_fragment");
        dialogFragment.setCancelable(true);
    }

    private static boolean onPublishDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * The three publish handlers pass 1, 2 or 3 and then close the type dialog.
     */
    private void onPublishPictureClick(View v) {
        ToggleToActivity.toPublishDynamicActivity(PersonalCenterActivity.this, 1, null);
        publishTypeDialog.dismiss();
    }

    private void onPublishVideoClick(View v) {
        ToggleToActivity.toPublishDynamicActivity(PersonalCenterActivity.this, 2, null);
        publishTypeDialog.dismiss();
    }

    private void onPublishAudioClick(View v) {
        ToggleToActivity.toPublishDynamicActivity(PersonalCenterActivity.this, 3, null);
        publishTypeDialog.dismiss();
    }

    /**
     * A full-width dialog that slides up from the bottom with picture, video and audio choices; it
     * is opened only from tab 0's publish button.
     */
    private void showPublishDialog() {
        publishTypeDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_publish_dynamic_type)
                .setOnClickListener(R.id.tv_publish_picture, v -> onPublishPictureClick(v))
                .setOnClickListener(R.id.tv_publish_video, v -> onPublishVideoClick(v))
                .setOnClickListener(R.id.tv_publish_audio, v -> onPublishAudioClick(v))
                .fullWidth()
                .forGravity(Gravity.BOTTOM)
                .formBottom(true)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> onPublishDialogKey(dialog, keyCode, event))
                .create();
        publishTypeDialog.show();
    }
}
