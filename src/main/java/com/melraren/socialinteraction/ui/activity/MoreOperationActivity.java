/*
 * Shows a "more operations" screen for another user's profile. It reads a UserModel from the
 * launching intent, fills in the avatar, name, badges and switch states, and turns taps and switch
 * toggles into calls on UserRelationPresenter. Actions that need consent go through
 * showOperationDialog with an integer code from 1 to 5, which handleOperation maps to one
 * presenter call. The presenter answers through the View2 callbacks, which rewrite flags on the
 * shared userModel, adjust the menu rows and, for blacklist and shield changes, post
 * RefreshUserInfoEvent. Two ignore flags keep the switches' setup in init from being taken as user
 * actions.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.FragmentManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.contract.InviteActionContract;
import com.melraren.socialinteraction.databinding.MoreOperationBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.OpenVipResultEvent;
import com.melraren.socialinteraction.model.event.RefreshUserInfoEvent;
import com.melraren.socialinteraction.presenter.UserRelationPresenter;
import com.melraren.socialinteraction.ui.fragment.TaskDialogFragment;
import com.melraren.socialinteraction.ui.fragment.VipDialogFragment;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 从个人信息-更多操作页面
 */
public class MoreOperationActivity extends BaseActivity<MoreOperationBinding, UserRelationPresenter> implements CompoundButton.OnCheckedChangeListener, InviteActionContract.View2, ClickListener {

    /**
     * Stays true until the first onCheckedChanged call for the block switch has been absorbed;
     * init clears it directly when no such call comes. If userModel is null, init never clears it,
     * so the user's first toggle of that switch is ignored.
     */
    private boolean ignoreShieldChange = true;
    /**
     * Same role as ignoreShieldChange, for the blacklist switch.
     */
    private boolean ignoreBlackChange = true;
    /**
     * Each dialog is kept in a field so its click lambdas can dismiss it. Every show call replaces
     * the previous reference.
     */
    private CommonDialog confirmDialog;
    private CommonDialog operationDialog;
    private CommonDialog portraitDialog;

    /**
     * Intent extra key under which the caller passes a Serializable UserModel.
     */
    public static final String TAG_USER_DATA = "MoreOperationActivity.tag_user_data";
    //当前用户信息
    private UserModel userModel;
    /**
     * Filled by showInviteAction. onClick shows the task dialog only while this is non-null.
     */
    private InviteModel inviteModel;


    /**
     * The presenter gets this activity as both its context and its InviteActionContract.View2
     * callbacks.
     */
    @Override
    protected UserRelationPresenter createPresenter() {
        return new UserRelationPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_more_operation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Runs before userModel is read, so it styles only views that do not depend on the user
        // data.
        applySkinTheme();
        registerEventListener();

        // This is null when the extra is missing. Every block that fills the user views is then
        // skipped, but loadInviteActions at the end still runs.
        userModel = (UserModel) getIntent().getSerializableExtra(TAG_USER_DATA);
        binding.setClickListener(this);
        binding.titleView.setLeftBackFinish(this);
        binding.titleView.setTitleContent("更多操作");
        // The listeners are attached before the setChecked calls below, so those calls can reach
        // onCheckedChanged; the ignore flags absorb them.
        binding.blockUserSwitch.setOnCheckedChangeListener(this);
        binding.goBlackSwitch.setOnCheckedChangeListener(this);

        if (null != userModel) {
            GlideUtil.getInstance().loadCircleImage(this, binding.portraitImage, userModel.getHeadImagePath());
            binding.userNameText.setText(userModel.getNickName());
            // A red-name flag of "1" wins. Otherwise skin 0 (the night skin) gets light text and
            // any other skin gets dark text.
            if ("1".equals(userModel.getIsRedName())) {
                binding.userNameText.setTextColor(ContextCompat.getColor(this, R.color.color_D3B376));
            } else{
                if (GlobalContext.getAppSkin() == 0) {
                    binding.userNameText.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
                }else{
                    binding.userNameText.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
                }

            }

            // The identity badge and the sex/age row appear together, only for "AUTHENTICATED".
            if ("AUTHENTICATED".equals(userModel.getAuthenticationState())){
                binding.identityImage.setVisibility(View.VISIBLE);
                binding.sexAgeLayout.setVisibility(View.VISIBLE);
            }else{
                binding.identityImage.setVisibility(View.GONE);
                binding.sexAgeLayout.setVisibility(View.GONE);
            }

            // Any other sex value keeps the layout's default icon and age colour, while the age
            // text below is still set.
            if ("MALE".equals(userModel.getSex())) {
                if (GlobalContext.getAppSkin() == 0){
                    binding.sexImage.setImageResource(R.mipmap.dt_xbnl_nan_night);
                }else{
                    binding.sexImage.setImageResource(R.mipmap.dt_xbnl_nan);
                }
                binding.ageText.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
            } else if ("FEMALE".equals(userModel.getSex())) {
                if (GlobalContext.getAppSkin() == 0){
                    binding.sexImage.setImageResource(R.mipmap.dt_xbnl_nv_night);
                }else{
                    binding.sexImage.setImageResource(R.mipmap.dt_xbnl_nv);
                }
                binding.ageText.setTextColor(ContextCompat.getColor(this, R.color.color_FE5850));
            }
            binding.ageText.setText(userModel.getBirthday());
            // Null or NORMAL hides the badge. An unrecognised type shows itemTwo with whatever
            // image it already had.
            if (null == userModel.getUserType() || "NORMAL".equals(userModel.getUserType())) {
                //普通
                binding.itemTwo.setVisibility(View.GONE);
            } else {
                binding.itemTwo.setVisibility(View.VISIBLE);
                switch (userModel.getUserType()) {
                    case "GOLD_VIP":
                        binding.itemTwo.setImageResource(R.mipmap.vip_1);
                        break;
                    case "PLATINUM_VIP":
                        binding.itemTwo.setImageResource(R.mipmap.vip_2);
                        break;
                    case "DIAMOND_VIP":
                        binding.itemTwo.setImageResource(R.mipmap.vip_3);
                        break;
                    case "BLACKGOLD_VIP":
                        binding.itemTwo.setImageResource(R.mipmap.vip_4);
                        break;
                    default:
                        break;
                }
            }


            // CompoundButton.setChecked notifies the listener only when the state actually
            // changes. For "1", the flip to checked reaches onCheckedChanged, which consumes
            // ignoreBlackChange. Otherwise, if the switch starts unchecked, no callback comes, so
            // the flag is cleared here.
            if ("1".equals(userModel.getIsBlack())) {
                binding.goBlackSwitch.setChecked(true);
            }else {
                binding.goBlackSwitch.setChecked(false);
                ignoreBlackChange = false;
            }

            // Same pattern as the blacklist switch, using ignoreShieldChange.
            if ("1".equals(userModel.getIsShieldUser())) {
                binding.blockUserSwitch.setChecked(true);
            }else {
                binding.blockUserSwitch.setChecked(false);
                ignoreShieldChange = false;
            }

            // Row five offers unfollow when the viewer follows the user or they are friends.
            // Otherwise it offers removing a follower when the user follows the viewer, and is
            // hidden when neither holds. The rl_cancel_care branch in onClick tests the same
            // conditions.
            if ("1".equals(userModel.getIsFriend()) || "1".equals(userModel.getIsAttention())) {
                binding.itemFive.setVisibility(View.VISIBLE);
                binding.text5.setText("取消关注");
            }else{
                if("1".equals(userModel.getIsBeAttention())){
                    binding.itemFive.setVisibility(View.VISIBLE);
                    binding.text5.setText("移除粉丝");
                }else{
                    binding.itemFive.setVisibility(View.GONE);
                }
            }

            // Row six uses the same pattern for likes: unlike when liked or mutual, remove-liker
            // when only liked back, otherwise hidden.
            if ("1".equals(userModel.getIsLoveEachOther()) || "1".equals(userModel.getIsLike())) {
                binding.itemSix.setVisibility(View.VISIBLE);
                binding.text6.setText("取消喜欢");
            }else{
                if("1".equals(userModel.getIsBeLike())){
                    binding.itemSix.setVisibility(View.VISIBLE);
                    binding.text6.setText("移除喜欢");
                }else{
                    binding.itemSix.setVisibility(View.GONE);
                }

            }
        }

        // Runs whether or not userModel loaded. Its result arrives through showInviteAction.
        getPresenter().loadInviteActions();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_vip:
                ToggleToActivity.toVipCenterActivity(this);
                break;

            case R.id.iv_real_portrait:
                // The dialog shows the viewed user's avatar, but its title and button depend on
                // the logged-in user's authentication state, read from SaveModelToSPUtil.
                if (null != userModel&& null != SaveModelToSPUtil.getUserInfo()) {
                    showPortraitDialog(userModel.getHeadImagePath(),SaveModelToSPUtil.getUserInfo().getAuthenticationState());
                }
                break;

            case R.id.rl_clear_visit:
                if (null != userModel) {
                    // Example: a NORMAL local user whose inviteModel has arrived gets task dialog
                    // 9. A NORMAL user before it arrives, or any non-NORMAL user, gets the VIP
                    // dialog. Once onEventOpenVipResult sets this flag to "1", a tap goes straight
                    // to resendInvite.
                    if ("1".equals(userModel.getIsCanCleanAccessRecord())) {
                        getPresenter().resendInvite(userModel.getUserId());
                    } else {
                        if (null != SaveModelToSPUtil.getUserInfo() && "NORMAL".equals(SaveModelToSPUtil.getUserInfo().getUserType()) && null != this.inviteModel) {
                            showTaskDialog(9);
                        } else {
                            showVipDialog();
                        }
                    }
                }
                break;
            case R.id.rl_cancel_care:
                // Codes 2 and 4 match row five's label chosen in init. If neither condition holds,
                // no dialog opens.
                if ("1".equals(userModel.getIsFriend()) || "1".equals(userModel.getIsAttention())) {
                    showOperationDialog("确认要取消关注吗？", "取消关注意味着你将不再关注对方\n不再是对方的粉丝", 2);
                } else {
                    if ("1".equals(userModel.getIsBeAttention())) {
                        showOperationDialog("确认要移除该粉丝吗？", "移除粉丝，意味着从粉丝列表中删除该用户\n对方将不再关注你", 4);
                    }
                }

                break;

            case R.id.rl_cancel_like:
                // Codes 3 and 5 match row six's label.
                if ("1".equals(userModel.getIsLoveEachOther()) || "1".equals(userModel.getIsLike())) {
                    showOperationDialog("确认要取消喜欢吗？", "取消喜欢意味着你将不再是喜欢对方的人\n并且取消后不可再次喜欢", 3);
                } else {
                    if ("1".equals(userModel.getIsBeLike())) {
                        showOperationDialog("确认要移除该用户吗？", "移除用户，意味着从喜欢我的/右滑我的列表\n中移除该用户，对方将不再是喜欢你的用户", 5);
                    }
                }


                break;
            case R.id.rl_go_report:
                //前往举报页面
                if (null != userModel) {
                    ToggleToActivity.toReportActivity(this, userModel.getUserId(), 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.sw_block_user:
                // The first callback after init is absorbed. Later toggles call the presenter at
                // once, with no confirmation dialog, unlike the blacklist switch.
                if (ignoreShieldChange) {
                    ignoreShieldChange = false;
                } else {
                    if (b) {
                        //调用屏蔽
                        if (null != userModel) {
                            getPresenter().remindInvite(userModel.getUserId());
                        }

                    } else {
                        //取消屏蔽
                        if (null != userModel) {
                            getPresenter().shareInvite(userModel.getUserId());
                        }
                    }

                }

                break;

            case R.id.sw_go_black:


                // Turning blacklisting on asks first with dialog code 1. The switch stays checked
                // while the dialog is open.
                if (ignoreBlackChange) {
                    //忽略初始化时的状态变化
                    ignoreBlackChange = false;
                } else {
                    //弹框
                    if (b) {
                        //调用拉黑
                        showOperationDialog("确定要拉黑对方？", "对方将不能再给你发消息，拉黑后可以在“我\n的-黑名单”里管理拉黑用户", 1);
                    } else {
                        //取消拉黑
                        if (null != userModel) {
                            // Calls only when the model already says blacklisted. Example: the
                            // user checks the switch and then cancels the dialog.
                            // onOperationCancelled unchecks it, this callback fires with b false,
                            // isBlack is still "0", and no request is sent.
                            if ("1".equals(userModel.getIsBlack())) {
                                getPresenter().rejectInvite(userModel.getUserId());
                            }
                        }

                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * The dialog is created first so its views can be found and filled before show.
     */
    private void showPortraitDialog(String headImage,String authenticationState) {


        portraitDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_real_portrait_hint)
                .setOnClickListener(R.id.tv_ok, view -> onPortraitDialogConfirm(authenticationState,view))

                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener(MoreOperationActivity::swallowKeyForPortrait)
                .create();
        ImageView ivPortrait = portraitDialog.findViewById(R.id.iv_portrait);
        TextView tvTitle = portraitDialog.findViewById(R.id.tv_title);
        TextView tvOk = portraitDialog.findViewById(R.id.tv_ok);
        if ("AUTHENTICATED".equals(authenticationState)){
            tvTitle.setText("你已完成真实头像认证");
            tvOk.setText("OK！");

        }else{
            tvTitle.setText("真实头像认证");
            tvOk.setText("我也要认证");
        }
        GlideUtil.getInstance().loadCircleImage(MoreOperationActivity.this, ivPortrait, headImage);
        portraitDialog.show();
    }

    private void onPortraitDialogConfirm(String authenticationState,View view) {
        // An authenticated state only closes the dialog. Otherwise the identity centre opens with
        // null arguments before the dismiss.
        if (!"AUTHENTICATED".equals(authenticationState)){
            ToggleToActivity.toIdentityCenterActivity(MoreOperationActivity.this,null,null);
        }

        portraitDialog.dismiss();
    }

    /**
     * Returning false leaves every key unconsumed, so the dialog's default key handling applies.
     */
    private static boolean swallowKeyForConfirm(android.content.DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
        return false;
    }

    /**
     * Not cancelable, so the OK button is the way to close it. It is opened by onAccepted.
     */
    private void showConfirmDialog(String title, String content) {
        confirmDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, view -> dismissConfirmDialog(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener(MoreOperationActivity::swallowKeyForConfirm)
                .create();
        ((ImageView) confirmDialog.findViewById(R.id.iv_hint)).setImageResource(R.mipmap.zw_qingchu);
        confirmDialog.show();
    }

    private void dismissConfirmDialog(View view) {

        confirmDialog.dismiss();
    }

    /**
     * position is the action code passed to handleOperation. Judging by the titles used, 1 is
     * blacklist, 2 unfollow, 3 unlike, 4 remove follower and 5 remove liker.
     */
    private void showOperationDialog(String title, String content, int position) {
        operationDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, view -> handleOperation(position, view))
                .setOnClickListener(R.id.tv_cancel, view -> {
                    // Only cancelling the blacklist dialog must roll back the switch, which was
                    // already checked by the user.
                    if (position == 1) {
                        onOperationCancelled(view);
                    } else {
                        operationDialog.dismiss();
                    }
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener(MoreOperationActivity::swallowKeyForOperation)
                .create();
        ImageView imageView = operationDialog.findViewById(R.id.iv_hint);
        // Only the blacklist dialog shows a hint image; a position of 0 or below leaves the image
        // as laid out.
        if (position == 1) {
            imageView.setImageResource(R.mipmap.zw_lahei);
        } else if (position > 1) {

            imageView.setVisibility(View.GONE);
        }

        operationDialog.show();
    }

    /**
     * 弹框按钮操作
     */
    private void handleOperation(int type, View view) {
        // A null userModel or an unknown code sends nothing, but the dialog is still dismissed.
        if (null != userModel) {
            if (type == 1) {
                getPresenter().acceptInvite(userModel.getUserId());
            } else if (type == 2) {
                getPresenter().cancelInvite(userModel.getUserId());
            } else if (type == 3) {
                getPresenter().copyInvite(userModel.getUserId());
            } else if (type == 4) {
                getPresenter().reportInvite(userModel.getUserId());
            } else if (type == 5) {
                getPresenter().ignoreInvite(userModel.getUserId());
            }
        }

        operationDialog.dismiss();
    }

    /**
     * Same behaviour as swallowKeyForConfirm.
     */
    private static boolean swallowKeyForPortrait(android.content.DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
        return false;
    }

    /**
     * Same behaviour as swallowKeyForConfirm.
     */
    private static boolean swallowKeyForOperation(android.content.DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
        return false;
    }

    /**
     * Unchecks the blacklist switch when the blacklist dialog (code 1) is cancelled. The
     * resulting callback goes through the getIsBlack guard in onCheckedChanged.
     */
    private void onOperationCancelled(View view) {
        binding.goBlackSwitch.setChecked(false);
        operationDialog.dismiss();
    }

    @Override
    public void onInviteActionsLoaded() {
        // Clears the follow flags locally, then reapplies row five's rule from init. With both
        // flags now "0", only isBeAttention decides: "1" relabels the row as remove-follower, and
        // anything else hides it.
        userModel.setIsAttention("0");
        userModel.setIsFriend("0");
        if("1".equals(userModel.getIsBeAttention())){
            binding.text5.setText("移除粉丝");
        }else{
            binding.itemFive.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAccepted() {
        // Confirms that the access record was cleared.
        showConfirmDialog("已清除", "已为你清除本次对TA的访问记录");
    }

    @Override
    public void onRejected() {
        // Keeping isBlack at "0" makes a later uncheck of the switch skip rejectInvite.
        // RefreshUserInfoEvent tells other subscribers to reload.
        userModel.setIsBlack("0");
        EventBus.getDefault().post(new RefreshUserInfoEvent());
    }

    @Override
    public void onCancelled() {
        // With isBlack at "1", a later uncheck of the switch passes the guard and calls
        // rejectInvite.
        userModel.setIsBlack("1");
        EventBus.getDefault().post(new RefreshUserInfoEvent());
    }

    @Override
    public void setInviteEnabled(boolean shielded) {
        // Only the model changes here; the switch already shows the state the user picked.
        if (shielded) {
            userModel.setIsShieldUser("1");
        }else{
            userModel.setIsShieldUser("0");
        }
        EventBus.getDefault().post(new RefreshUserInfoEvent());

    }

    private void showVipDialog() {
        // Uses the framework FragmentManager. The dialog is made cancelable after show.
        FragmentManager fm = getFragmentManager();
        VipDialogFragment dpw = VipDialogFragment.newInstance(2);
        dpw.show(fm, "vip_price_dialog_fragment");
        dpw.setCancelable(true);
    }

    private void applySkinTheme(){
        // Skin 0 selects the night resources; any other value gets the light set.
        if(GlobalContext.getAppSkin()==0){
            binding.titleView.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            binding.titleView.setTitleColor(R.color.color_EEEEEE);
            binding.identityImage.setImageResource(R.mipmap.dt_renzheng_night);
            binding.portraitLayout.setBackgroundResource(R.drawable.color_1f1f1f_161616_solid_shape);
            binding.text1.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.text2.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.text3.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.text4.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.text5.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.text6.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));

            binding.blockUserSwitch.setThumbResource(R.drawable.switch_thumb_night);
            binding.blockUserSwitch.setTrackResource(R.drawable.switch_track_night);

            binding.goBlackSwitch.setThumbResource(R.drawable.switch_thumb_night);
            binding.goBlackSwitch.setTrackResource(R.drawable.switch_track_night);
            Drawable drawable2 = getResources().getDrawable(R.mipmap.huiyuantequan_night, null);
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // its minimum size first. Without this the icon would have no size.
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            binding.text2.setCompoundDrawables(null, null, drawable2, null);
        }else{
            binding.titleView.setLeftImgBtn(R.mipmap.ym_fanhui);
            binding.titleView.setTitleColor(R.color.color_232625);
            binding.identityImage.setImageResource(R.mipmap.dt_renzheng);
            binding.portraitLayout.setBackgroundResource(R.drawable.color_f7f7f7_eeeff1_solid_shape);
            binding.text1.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.text2.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.text3.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.text4.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.text5.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.text6.setTextColor(ContextCompat.getColor(this, R.color.color_222222));

            binding.blockUserSwitch.setThumbResource(R.drawable.switch_thumb);
            binding.blockUserSwitch.setTrackResource(R.drawable.switch_track);

            binding.goBlackSwitch.setThumbResource(R.drawable.switch_thumb);
            binding.goBlackSwitch.setTrackResource(R.drawable.switch_track);

            // Same bounds step as in the night branch.
            Drawable drawable2 = getResources().getDrawable(R.mipmap.huiyuantequan, null);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            binding.text2.setCompoundDrawables(null, null, drawable2, null);
        }


    }

    /**
     * 接收VIP弹框购买回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenVipResult(OpenVipResultEvent event) {
        // Marks clearing as allowed locally, so the next rl_clear_visit tap calls the presenter
        // instead of opening a dialog.
        this.userModel.setIsCanCleanAccessRecord("1");

    }

    private void showTaskDialog(int position) {
        FragmentManager fm = getFragmentManager();
        // Passes the cached inviteModel; onClick calls this only when it is non-null.
        TaskDialogFragment dpw = TaskDialogFragment.newInstance(this.inviteModel, position);
        dpw.show(fm, "task_dialog_fragment");
        dpw.setCancelable(true);
    }

    /**
     * 邀请信息返回
     */
    @Override
    public void showInviteAction(InviteModel event) {
        // A null result keeps any earlier inviteModel, so the clear-visit choice in onClick is
        // unchanged.
        if(null != event){
            this.inviteModel = event;
        }
    }

    @Override
    public void onResent() {
        // Clears the like flags, then reapplies row six's rule: only isBeLike now decides between
        // the remove-liker label and hiding the row.
        userModel.setIsLike("0");
        userModel.setIsLoveEachOther("0");
        if ("1".equals(userModel.getIsBeLike())) {
            binding.text6.setText("移除喜欢");
        }else{
            binding.itemSix.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReminded() {
        // Row five is hidden outright, without rechecking isAttention as onInviteActionsLoaded
        // does.
        userModel.setIsBeAttention("0");
        userModel.setIsFriend("0");
        binding.itemFive.setVisibility(View.GONE);
    }

    @Override
    public void onShared() {
        // Row six is hidden outright, without rechecking isLike.
        userModel.setIsBeLike("0");
        userModel.setIsLoveEachOther("0");
        binding.itemSix.setVisibility(View.GONE);
    }
}
