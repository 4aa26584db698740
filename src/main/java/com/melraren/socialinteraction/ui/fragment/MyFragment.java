/*
 * Shows the signed-in user's profile page. It fills the screen from a UserModel, sends taps on its
 * rows to other screens or to VIP and task dialogs, and switches between the night palette (skin
 * 0) and the day palette. onStart checks the network and, when a token is stored, asks the
 * UserCenterPresenter to load data. The contract callbacks showInviteSender and showInviteUser
 * store the latest user and InviteModel in fields, which onClick, updateSkinColors and the dialogs
 * then read, so most taps do nothing until a user has arrived. EventBus events trigger reloads,
 * and a skin change is posted back out as a ChangeSkinEvent.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.databinding.FragmentMainMyBinding;
import com.melraren.socialinteraction.model.GetUserInfoEvent;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.ChangeSkinEvent;
import com.melraren.socialinteraction.model.event.OpenChatEvent;
import com.melraren.socialinteraction.model.event.OpenVipResultEvent;
import com.melraren.socialinteraction.presenter.UserCenterPresenter;
import com.melraren.socialinteraction.contract.InviteUserContract;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the View2 callbacks of InviteUserContract and serves as the data-binding click
 * listener for every tappable view in the layout, which onClick tells apart by view id.
 */
public class MyFragment extends BaseFragment<FragmentMainMyBinding, UserCenterPresenter> implements InviteUserContract.View2, ClickListener {
    /**
     * Last user passed to showInviteSender; null until then, which is why the click branches that
     * need counts or ids check it first. updateSkinColors also reads it to restore the per-user
     * colors after repainting.
     */
    private UserModel userModel;
    /**
     * Formats values above 9999 in units of ten thousand with one decimal: 12345 becomes 1.2345,
     * prints as 1.2 and is shown as 1.2w, while 99999 becomes 9.9999 and is shown as 10.0w.
     */
    public NumberFormat decimalFormat = new DecimalFormat("0.0");
    /**
     * Kept as fields because their click lambda and delayed runnables dismiss them after the
     * builder has returned; each show call replaces the previous instance.
     */
    private CommonDialog realPortraitDialog, skinDialog;
    /**
     * Created in initView from a bundled asset font and applied to the nickname in
     * showInviteSender, so initView must run before any user is shown.
     */
    private Typeface typeface;
    /**
     * Invite data from showInviteUser, overwritten only by non-null values. Whether it is set
     * decides if a NORMAL user sees the task dialog or the VIP price dialog when tapping a locked
     * feature.
     */
    private InviteModel inviteModel;

    @Override
    protected UserCenterPresenter createPresenter() {
        // Delegates to buildPresenter so a subclass can supply another presenter without touching
        // the base-class hook.
        return buildPresenter();
    }

    public static MyFragment newInstance() {
        // Takes no arguments; all data arrives later through the contract callbacks.
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected UserCenterPresenter buildPresenter() {
        // Passes this fragment as the contract view together with the host activity.
        return new UserCenterPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs while userModel is still null, so only the skin palette is applied here and the
        // per-user colors wait for showInviteSender.
        updateSkinColors();
        registerEventListener();
        // Sends every click declared in the layout to onClick below.
        binding.setClickListener(this);
        // Loaded once per view creation; showInviteSender applies it to the nickname.
        typeface = Typeface.createFromAsset(mActivity.getAssets(), "SourceHanSansCN-Heavy.otf");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the fragment starts, so the profile is requested again on each return;
        // with no network the offline overlay is shown instead and nothing is requested.
        if (NetWorkUtils.isNetConnected(mActivity)) {
            // Without a stored token no request is made, and the page keeps whatever it showed
            // before.
            if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                ((UserCenterPresenter) getPresenter()).loadInviteUser();
            }
        } else showOfflineView();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_main_my;
    }

    @Override
    public void onClick(View v) {
        // Each case maps one view id to a screen or dialog; the cases that pass counts or user ids
        // do nothing while userModel is null.
        switch (v.getId()) {
            case R.id.rl_self_identity://我的身份
                if (userModel != null)
                    ToggleToActivity.toIdentityCenterActivity(mActivity, userModel.getHeadImagePath(), userModel.getAuthenticationState());
                break;
            case R.id.rl_go_comment://我要点评
                // Opens this app's own store listing; the empty market string leaves the intent
                // without a package, so any handler of market links may open it.
                openMarket("com.melraren.socialinteraction", "");
                break;
            case R.id.rl_go_invite://邀请有奖
                ToggleToActivity.toInviteIncomeActivity(mActivity);
                break;
            case R.id.ll_glamour://魅力值
                ToggleToActivity.toGlamourCenterActivity(mActivity);
                break;
            case R.id.ll_income_coin://财富值
                ToggleToActivity.toIncomeCenterActivity(mActivity);
                break;
            case R.id.ll_vitality://活力值
                ToggleToActivity.toVitalityCenterActivity(mActivity);
                break;
            case R.id.ll_coin://金币
                ToggleToActivity.toCoinCenterActivity(mActivity);
                break;
            case R.id.ll_fans://粉丝值
                // The numbers 1, 2 and 4 are the list types passed to toOtherUserListActivity by
                // the fans, care and like rows; what each means is decided inside that method.
                if (userModel != null)
                    ToggleToActivity.toOtherUserListActivity(mActivity, 1, userModel.getFansNum());
                break;
            case R.id.ll_care://我的关注
                if (userModel != null)
                    ToggleToActivity.toOtherUserListActivity(mActivity, 2, userModel.getAttentionNum());
                break;
            case R.id.ll_friends://我的好友
                if (userModel != null)
                    ToggleToActivity.toFriendListActivity(mActivity, userModel.getFriendNum());
                break;
            case R.id.ll_like_count://点赞
                if (userModel != null) {
                    // Only the exact string "1" opens the list; any other value leads to an
                    // upsell. NORMAL users get the task dialog once an InviteModel has arrived and
                    // the VIP price dialog with type 5 before that, while every other user type
                    // always gets the VIP dialog.
                    if ("1".equals(userModel.getIsCanLookLikeVisitor())) {//允许查看点赞用户
                        ToggleToActivity.toOtherUserListActivity(mActivity, 4, null);
                    } else {//不允许查看
                        if ("NORMAL".equals(userModel.getUserType())){//普通用户
                            if (inviteModel != null){
                                showTaskDialog(5);
                            }else{
                                showVipPriceDialog(5);
                            }
                        }else{//VIP用户
                            showVipPriceDialog(5);
                        }
                    }
                }
                break;
            case R.id.rl_achievement://成就
                ToggleToActivity.toAchievementCenterActivity(mActivity);
                break;
            case R.id.rl_get_gift://收礼记录
                ToggleToActivity.toUserGiftListActivity(mActivity);
                break;
            case R.id.tv_my_dynamic://我的动态
                if (userModel != null)
                    ToggleToActivity.toSelfDynamicActivity(mActivity, userModel.getDynamicMessageNum());
                break;
            case R.id.tv_my_praise://点赞的动态
                ToggleToActivity.toPraiseDynamicActivity(mActivity);
                break;
            case R.id.tv_my_match://我的匹配
                if (userModel != null) {
                    // Match records use their own flag and a different pair of dialog types: task
                    // type 3 or VIP type 6.
                    if ("1".equals(userModel.getIsCanLookMatchRecord())) {//允许用户查看匹配记录
                        ToggleToActivity.toMatchRecord(mActivity, 1);
                    } else {//不允许
                        if ("NORMAL".equals(userModel.getUserType())){//普通用户
                            if (inviteModel != null){
                                showTaskDialog(3);
                            }else{
                                showVipPriceDialog(6);
                            }
                        }else{//VIP用户
                            showVipPriceDialog(6);
                        }
                    }
                }
                break;
            case R.id.rl_user_info_layout://用户昵称点击
                if (userModel != null)
                    ToggleToActivity.toPersonalCenterActivity(mActivity, userModel.getUserId());
                break;
            case R.id.iv_scan_strategy://攻略
                showStrategyDialog();
                break;
            case R.id.rl_scan_user://谁看过我
                if (userModel != null) {
                    // Shares the like-visitor flag with the like row and also uses VIP type 5, but
                    // passes task type 4.
                    if ("1".equals(userModel.getIsCanLookLikeVisitor())) {//允许查看谁看过我
                        ToggleToActivity.toVisitLookActivityy(mActivity, userModel.getNewVisitNum(), userModel.getNewDynamicNum());
                    } else {//不允许
                        if ("NORMAL".equals(userModel.getUserType())){//普通用户
                            if (inviteModel != null){
                                showTaskDialog(4);
                            }else{
                                showVipPriceDialog(5);
                            }
                        }else{//VIP用户
                            showVipPriceDialog(5);
                        }
                    }
                }
                break;
            case R.id.iv_change_skin://更换皮肤
                // Toggles the stored skin, where any value other than 0 is switched back to 0. The
                // global value is updated before the dialog so that updateSkinColors, run 1000 ms
                // into the dialog, reads the new skin. Going from 0 to 1 sets the day icon and
                // dialog type 2; going back sets the night icon and type 1.
                if (SaveModelToSPUtil.getAppSkinInfo() == 0) {
                    SaveModelToSPUtil.saveAppSkinInfo(1);
                    GlobalContext.setAppSkin(1);
                    binding.imageView15.setImageResource(R.mipmap.pifu);
                    showChangeSkinDialog(2);
                } else {
                    SaveModelToSPUtil.saveAppSkinInfo(0);
                    GlobalContext.setAppSkin(0);
                    binding.imageView15.setImageResource(R.mipmap.pifu_night);
                    showChangeSkinDialog(1);
                }
                break;
            case R.id.iv_vip_status://vip标志
            // Both VIP badges fall through to the same VIP center screen.
            case R.id.iv_vip://vip标志
                ToggleToActivity.toVipCenterActivity(mActivity);
                break;
            case R.id.ll_question://问题
                ToggleToActivity.toOtherQuestionActivity(mActivity);
                break;
            case R.id.iv_real_portrait://真实头像
                // The authentication state comes from the user saved in SharedPreferences rather
                // than from userModel; showInviteSender writes that saved user each time one
                // arrives.
                if (userModel != null && SaveModelToSPUtil.getUserInfo() != null)
                    showRealPortraitDialog(userModel.getHeadImagePath(), SaveModelToSPUtil.getUserInfo().getAuthenticationState());
                break;
            case R.id.ll_customer://客服
                // Opens a private RongIM conversation with a fixed target id; showInviteSender and
                // updateSkinColors give a user with that same id a special name color and badge.
                RongIM.getInstance().startConversation(mActivity, Conversation.ConversationType.PRIVATE, "M80081", "忐忑官方客服");
                break;
            case R.id.ll_seting://设置
                ToggleToActivity.toSetingActivity(mActivity);
                break;
        }
    }

    /**
     * Delivered on the posting thread, so both presenter calls run on whatever thread posted the
     * event; besides reloading invite data it also calls acceptInviteUser.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventGetUserInfo(GetUserInfoEvent event) {//获取用户信息
        ((UserCenterPresenter) getPresenter()).loadInviteUser();
        ((UserCenterPresenter) getPresenter()).acceptInviteUser();
    }

    @Override
    public void showInviteSender(UserModel user) {
        // A null user leaves every field and view untouched except the skin icon below, and the
        // offline overlay stays as it was.
        if (user != null) {
            // Hides the offline overlay that showOfflineView may have shown, now that data has
            // arrived.
            binding.linearLayout32.setVisibility(View.GONE);
            userModel = user;
            // Saves the user so the real-portrait dialog can read its authentication state from
            // SharedPreferences.
            SaveModelToSPUtil.saveUserInfo(user);
            GlideUtil.getInstance().loadCircleImage(mActivity, binding.imageView22, user.getHeadImagePath());
            binding.textView88.setTypeface(typeface);
            binding.textView88.setText(user.getNickName());
            // The red-name color is applied here, and the fixed-id check at the end of this method
            // overrides it for that one account.
            if ("1".equals(user.getIsRedName())) {
                binding.textView88.setTextColor(ContextCompat.getColor(mActivity, R.color.color_D3B376));
            }
            // Both verification badges follow the same state; anything other than AUTHENTICATED
            // hides them.
            if ("AUTHENTICATED".equals(user.getAuthenticationState())) {//已认证
                binding.imageView18.setVisibility(View.VISIBLE);
                binding.imageView23.setVisibility(View.VISIBLE);
            } else {
                binding.imageView18.setVisibility(View.GONE);
                binding.imageView23.setVisibility(View.GONE);
            }
            // Sex icons come in night and day variants; a sex value other than MALE or FEMALE
            // leaves the previous icon and birthday color in place.
            if ("MALE".equals(user.getSex())) {//男
                if (GlobalContext.getAppSkin() == 0)//夜间模式
                    binding.imageView25.setImageResource(R.mipmap.dt_xbnl_nan_night);
                else binding.imageView25.setImageResource(R.mipmap.dt_xbnl_nan);
                binding.textView70.setTextColor(ContextCompat.getColor(mActivity, R.color.color_0084FF));
            } else if ("FEMALE".equals(user.getSex())) {
                if (GlobalContext.getAppSkin() == 0)//夜间模式
                    binding.imageView25.setImageResource(R.mipmap.dt_xbnl_nv_night);
                else binding.imageView25.setImageResource(R.mipmap.dt_xbnl_nv);
                binding.textView70.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FE5850));
            }
            binding.textView70.setText(user.getBirthday());

            if ("NORMAL".equals(user.getUserType())) {//非vip
                binding.imageView27.setVisibility(View.GONE);
            } else {
                binding.imageView27.setVisibility(View.VISIBLE);
                // A VIP type string not listed here keeps the badge visible with whatever image it
                // already had.
                switch (user.getUserType()) {
                    case "GOLD_VIP":
                        binding.imageView27.setImageResource(R.mipmap.vip_1);
                        break;
                    case "PLATINUM_VIP":
                        binding.imageView27.setImageResource(R.mipmap.vip_2);
                        break;
                    case "DIAMOND_VIP":
                        binding.imageView27.setImageResource(R.mipmap.vip_3);
                        break;
                    case "BLACKGOLD_VIP":
                        binding.imageView27.setImageResource(R.mipmap.vip_4);
                        break;
                }
            }

            binding.textView76.setText(user.getFansNum());//粉丝值
            binding.textView72.setText(user.getAttentionNum());//关注
            binding.textView77.setText(user.getFriendNum());//好友
            binding.textView90.setText(user.getLikeNum());//点赞
            binding.textView78.setText(user.getAchievementNum());
            binding.textView71.setText("/" + user.getAchievementTotalNum());
            // Each of the four counters switches to ten-thousand units above 9999: a charm of
            // 25000 becomes 2.5 and is shown as 2.5w, while values up to 9999 are shown as the raw
            // string. Each string is parsed as a double, so it has to hold a number.
            if (Double.parseDouble(user.getCharm()) > 9999) {
                binding.textView79.setText(decimalFormat.format(Double.parseDouble(user.getCharm()) * 0.0001) + "w");//魅力值
            } else binding.textView79.setText(user.getCharm());
            if (Double.parseDouble(user.getEnergy()) > 9999) {
                binding.textView91.setText(decimalFormat.format(Double.parseDouble(user.getEnergy()) * 0.0001) + "w");//活力值
            } else binding.textView91.setText(user.getEnergy());
            if (Double.parseDouble(user.getEarn()) > 9999) {
                binding.textView80.setText(decimalFormat.format(Double.parseDouble(user.getEarn()) * 0.0001) + "w");//财富值
            } else binding.textView80.setText(user.getEarn());
            if (Double.parseDouble(user.getGold()) > 9999) {
                binding.textView73.setText(decimalFormat.format(Double.parseDouble(user.getGold()) * 0.0001) + "w");//金币
            } else binding.textView73.setText(user.getGold());
            // Only the exact string "0" hides the badge; any other value is shown with a leading
            // plus sign.
            if ("0".equals(user.getNewUserLikeNum())) {
                binding.textView87.setVisibility(View.GONE);
            } else {
                binding.textView87.setVisibility(View.VISIBLE);
                binding.textView87.setText("+" + user.getNewUserLikeNum());//新增点赞
            }
            // Above 99 the badge shows an ellipsis instead of the count, so 150 shows ··· while 42
            // shows 42.
            if ("0".equals(user.getDynamicMessageNum())) {
                binding.textView75.setVisibility(View.GONE);
            } else {
                binding.textView75.setVisibility(View.VISIBLE);
                if (Integer.parseInt(user.getDynamicMessageNum()) > 99)
                    binding.textView75.setText("···");//我的动态
                else binding.textView75.setText(user.getDynamicMessageNum());//我的动态
            }
            // The flipper is stopped and cleared before refilling so repeated callbacks do not
            // pile up old notices; flipping starts again only when at least one notice was added.
            binding.viewFlipper92.stopFlipping();
            binding.viewFlipper92.removeAllViews();
            if (user.getInviteDynamicList() != null && user.getInviteDynamicList().size() > 0) {
                for (int i = 0; i < user.getInviteDynamicList().size(); i++) {
                    // Each entry inflates its own notice row with an avatar and a message; with a
                    // null parent, the row gets the flipper's default layout params when it is
                    // added.
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.invite_income_notice_layout, null);
                    ImageView user_portrait = view.findViewById(R.id.iv_user_portrait);
                    TextView tv_notice = view.findViewById(R.id.tv_notice);
                    GlideUtil.getInstance().loadCircleImage(mActivity, user_portrait, user.getInviteDynamicList().get(i).getHeadImagePath());
                    tv_notice.setText(user.getInviteDynamicList().get(i).getMessage());
                    binding.viewFlipper92.addView(view);
                }
                binding.viewFlipper92.startFlipping();
            }
            if ("1".equals(user.getIsNewVisit()))//新访客
                binding.view93.setVisibility(View.VISIBLE);//谁看过我
            else binding.view93.setVisibility(View.GONE);//谁看过我
        }

        // Runs even for a null user, so the skin toggle icon always matches the current skin.
        if (GlobalContext.getAppSkin() == 0)//夜间模式
            binding.imageView15.setImageResource(R.mipmap.pifu_night);
        else binding.imageView15.setImageResource(R.mipmap.pifu);
        if (user != null) {
            // Posts the user's chat-room flag to other subscribers.
            EventBus.getDefault().post(new OpenChatEvent(user.getIsOpenChatRoom()));
            // Placed last so the fixed-id styling wins over the red-name color and the generic
            // verification badges set above.
            if ("M80081".equals(user.getUserId())) {
                binding.textView88.setTextColor(ContextCompat.getColor(mActivity, R.color.color_087AFD));
                binding.imageView18.setImageResource(R.mipmap.wd_guanfangrenzheng);
                binding.imageView23.setImageResource(R.mipmap.guanfangrenzheng);
            }
        }
    }

    /**
     * 打开应用市场
     *
     * @param pkg    包名
     * @param market 应用市场
     */
    public void openMarket(String pkg, String market) {
        // An empty package returns before any intent is built; a non-empty market limits the
        // intent to that store app. The catch covers startActivity throwing when no activity can
        // handle the market link.
        try {
            if (TextUtils.isEmpty(pkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + pkg);
            Intent localIntent = new Intent(
                    "android.intent.action.VIEW", uri);
            if (!TextUtils.isEmpty(market)) {
                localIntent.setPackage(market);
            }
            // NEW_TASK starts the store activity in its own task.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showVipPriceDialog(int type) {
        // The type selects what VipDialogFragment shows; onClick passes 5 for the like and visitor
        // rows and 6 for match records.
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        VipDialogFragment fragment = VipDialogFragment.newInstance(type);
        fragment.show(fragmentManager, "vip_price_dialog_fragment");
        fragment.setCancelable(true);
    }

    private void showTaskDialog(int otherType) {
        // Hands the current inviteModel to the task dialog; onClick reaches this only when that
        // field is non-null. otherType is 3, 4 or 5, depending on the row tapped.
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        TaskDialogFragment fragment = TaskDialogFragment.newInstance(inviteModel,otherType);
        fragment.show(fragmentManager, "task_dialog_fragment");
        fragment.setCancelable(true);
    }

    private void showStrategyDialog() {
        // Shows the strategy dialog for the strategy icon.
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        StrategyDialogFragment fragment = StrategyDialogFragment.newInstance();
        fragment.show(fragmentManager, "strategy_dialog_fragment");
        fragment.setCancelable(true);
    }

    private void updateSkinColors() {
        // Applies the night palette for skin 0 and the day palette otherwise. Called from initView
        // while userModel is still null, and again 1000 ms into a skin change.
        if (GlobalContext.getAppSkin() == 0) {//夜间
            binding.textView88.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.imageView18.setImageResource(R.mipmap.wd_yirenzheng_night);
            binding.linearLayout43.setBackgroundResource(R.drawable.color_1f1f1f_161616_solid_shape);
            binding.textView74.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            binding.textView59.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            binding.textView62.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            binding.textView63.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            binding.textView64.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));

            binding.textView76.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.textView72.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.textView77.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.textView90.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));

            binding.textView84.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            binding.textView85.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            binding.textView86.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            binding.textView89.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));

            binding.textView58.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            binding.textView4.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            binding.textView1.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.textView3.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            binding.imageView2.setImageResource(R.mipmap.dl_more2_night);
            binding.textView45.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.textView47.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            binding.imageView46.setImageResource(R.mipmap.dl_more2_night);
            binding.textView55.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.textView57.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            binding.imageView56.setImageResource(R.mipmap.dl_more2_night);
            binding.textView5.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.textView7.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            binding.imageView6.setImageResource(R.mipmap.dl_more2_night);
            binding.textView31.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.textView30.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            binding.imageView29.setImageResource(R.mipmap.dl_more2_night);

            binding.textView65.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.textView66.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.textView67.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.textView68.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.textView69.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.imageView8.setImageResource(R.mipmap.dl_more2_night);
            binding.imageView9.setImageResource(R.mipmap.dl_more2_night);
            binding.imageView10.setImageResource(R.mipmap.dl_more2_night);
            binding.imageView11.setImageResource(R.mipmap.dl_more2_night);
            binding.imageView12.setImageResource(R.mipmap.dl_more2_night);
            binding.imageView13.setImageResource(R.mipmap.dl_more2_night);
            binding.imageView14.setImageResource(R.mipmap.dl_more2_night);

            binding.textView60.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.textView61.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));

            binding.imageView24.setImageResource(R.mipmap.gonglue_night);
        } else {//日间
            binding.textView88.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.imageView18.setImageResource(R.mipmap.wd_yirenzheng);
            binding.linearLayout43.setBackgroundResource(R.drawable.color_f7f7f7_eeeff1_solid_shape);
            binding.textView74.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            binding.textView59.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            binding.textView62.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            binding.textView63.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            binding.textView64.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));

            binding.textView76.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
            binding.textView72.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
            binding.textView77.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
            binding.textView90.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));

            binding.textView84.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.textView85.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.textView86.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.textView89.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));

            binding.textView58.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            binding.textView4.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            binding.textView1.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.textView3.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            binding.imageView2.setImageResource(R.mipmap.dl_more2);
            binding.textView45.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.textView47.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            binding.imageView46.setImageResource(R.mipmap.dl_more2);
            binding.textView55.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.textView57.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            binding.imageView56.setImageResource(R.mipmap.dl_more2);
            binding.textView5.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.textView7.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            binding.imageView6.setImageResource(R.mipmap.dl_more2);
            binding.textView31.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.textView30.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
            binding.imageView29.setImageResource(R.mipmap.dl_more2);

            binding.textView65.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.textView66.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.textView67.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.textView68.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.textView69.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.imageView8.setImageResource(R.mipmap.dl_more2);
            binding.imageView9.setImageResource(R.mipmap.dl_more2);
            binding.imageView10.setImageResource(R.mipmap.dl_more2);
            binding.imageView11.setImageResource(R.mipmap.dl_more2);
            binding.imageView12.setImageResource(R.mipmap.dl_more2);
            binding.imageView13.setImageResource(R.mipmap.dl_more2);
            binding.imageView14.setImageResource(R.mipmap.dl_more2);

            binding.textView60.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.textView61.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.imageView24.setImageResource(R.mipmap.gonglue);
        }
        // The palette above reset the nickname color and badge, so the user-specific colors are
        // applied again in a set order: sex colors, then red name, then the fixed customer-service
        // id, with each later rule winning on the nickname color.
        if (userModel != null) {
            if ("MALE".equals(userModel.getSex())) {//男
                if (GlobalContext.getAppSkin() == 0)//夜间模式
                    binding.imageView25.setImageResource(R.mipmap.dt_xbnl_nan_night);
                else binding.imageView25.setImageResource(R.mipmap.dt_xbnl_nan);
                binding.textView70.setTextColor(ContextCompat.getColor(mActivity, R.color.color_0084FF));
            } else if ("FEMALE".equals(userModel.getSex())) {
                if (GlobalContext.getAppSkin() == 0)//夜间模式
                    binding.imageView25.setImageResource(R.mipmap.dt_xbnl_nv_night);
                else binding.imageView25.setImageResource(R.mipmap.dt_xbnl_nv);
                binding.textView70.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FE5850));
            }
            if ("1".equals(userModel.getIsRedName())) {
                binding.textView88.setTextColor(ContextCompat.getColor(mActivity, R.color.color_D3B376));
            }
            if ("M80081".equals(userModel.getUserId())) {
                binding.textView88.setTextColor(ContextCompat.getColor(mActivity, R.color.color_087AFD));
                binding.imageView18.setImageResource(R.mipmap.wd_guanfangrenzheng);
            }
        }
    }

    /**
     * Type 1 shows one hint image and any other value shows the other; onClick passes 1 when
     * switching to night and 2 when switching to day.
     */
    private void showChangeSkinDialog(int type) {
        skinDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_change_skin)
                .forGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .fullWidth()
                .formBottom2(true)
                .setOnKeyListener((dialog, keyCode, event) -> {
                    return false;
                })
                .create();
        ImageView imageView = skinDialog.findViewById(R.id.iv_hint);
        if (type == 1)
            imageView.setImageResource(R.mipmap.pf_yueliang);
        else imageView.setImageResource(R.mipmap.pf_taiyang);

        skinDialog.show();
        // The repaint runs 1000 ms after showing, while the dialog still covers the screen, and
        // posts a ChangeSkinEvent so other subscribers can repaint too. Both runnables go through
        // imageView15's handler, so they run on the main thread.
        binding.imageView15.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateSkinColors();
                EventBus.getDefault().post(new ChangeSkinEvent());
            }
        }, 1000);

        // Dismisses the dialog 400 ms after the repaint.
        binding.imageView15.postDelayed(new Runnable() {
            @Override
            public void run() {
                skinDialog.dismiss();
            }
        }, 1400);
    }

    public void showOfflineView() {
        // Covers the profile with the offline layer, painted to match the current skin.
        binding.linearLayout32.setVisibility(View.VISIBLE);
        // Setting even a null listener marks the overlay clickable, so taps on it are consumed
        // instead of reaching the profile views underneath.
        binding.linearLayout32.setOnClickListener(null);
        if (GlobalContext.getAppSkin() == 0) {//夜间
            binding.textView81.setTextColor(ContextCompat.getColor(mActivity, R.color.color_666666));
            binding.textView83.setTextColor(ContextCompat.getColor(mActivity, R.color.color_EEEEEE));
            binding.linearLayout32.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_191919));
        } else {//白天
            binding.textView81.setTextColor(ContextCompat.getColor(mActivity, R.color.color_BDBDBD));
            binding.textView83.setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
            binding.linearLayout32.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
        }
        // The retry button requests data again only when a token is stored; it does not check the
        // network again, and the overlay stays until showInviteSender receives a user.
        binding.textView82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                    ((UserCenterPresenter) getPresenter()).loadInviteUser();
                }
            }
        });
    }


    /**
     * Requests the user data again after a VIP result event; delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenVipResult(OpenVipResultEvent event) {
        ((UserCenterPresenter) getPresenter()).loadInviteUser();
    }

    @Override
    public void showInviteUser(InviteModel invite) {
        // A null invite keeps the earlier InviteModel, so once one has arrived, NORMAL users keep
        // getting the task dialog.
        if (invite != null){
            inviteModel = invite;
        }
    }

    private void showRealPortraitDialog(String headImagePath, String authenticationState) {
        // The click lambda keeps the authenticationState from when the dialog was built; an
        // unauthenticated user is sent to the identity center with no image or state, and the
        // dialog closes in either case.
        realPortraitDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_real_portrait_hint)
                .setOnClickListener(R.id.tv_ok, v -> {
                    if (!"AUTHENTICATED".equals(authenticationState)) {
                        ToggleToActivity.toIdentityCenterActivity(mActivity, null, null);
                    }
                    realPortraitDialog.dismiss();
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> {
                    return false;
                })
                .create();

        ImageView imageView = realPortraitDialog.findViewById(R.id.iv_portrait);
        TextView title = realPortraitDialog.findViewById(R.id.tv_title);
        TextView textView = realPortraitDialog.findViewById(R.id.tv_ok);
        // Title and button text switch between the done state and the invitation to get verified,
        // using the same state that the button lambda checks.
        if ("AUTHENTICATED".equals(authenticationState)) {
            title.setText("你已完成真实头像认证");
            textView.setText("OK！");
        } else {
            title.setText("真实头像认证");
            textView.setText("我也要认证");
        }
        GlideUtil.getInstance().loadCircleImage(mActivity, imageView, headImagePath);
        realPortraitDialog.show();
    }
}
