/*
 * Bottom-sheet dialog with actions on one dynamic post: switching it between secret and normal,
 * the visibility buttons, pinning and deleting. newInstance packs the post id, authority, pin
 * flag, ownership flag, list position and media count into the arguments, and onCreate unpacks
 * them. initView then picks the button layout and labels and asks the presenter for the daily
 * secret-post quota, which arrives through showActionResult. onClick either calls a presenter
 * operation directly or first opens a CommonDialog confirmation. The presenter result callbacks
 * show a toast or hint, post a ChangeDynamicEvent2 carrying currentPosition and dynamicId, and
 * dismiss the sheet.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.app.FragmentManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.MoreOperationDialog2Binding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.event.ChangeDynamicEvent2;
import com.melraren.socialinteraction.presenter.DynamicPresenter;
import com.melraren.socialinteraction.contract.UserActionContract;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 更多操作对话框
 *
 */
public class MoreOperationDialogFragment2 extends BaseDialogFragment implements UserActionContract.View2, ClickListener {
    /**
     * Argument keys. newInstance writes them and onCreate reads them, so both sides must use the
     * same constant.
     */
    private static final String ARG_DYNAMIC_ID = "MoreOperationDialogFragment.tag_dynamic_id";
    private static final String ARG_DYNAMIC_AUTHORITY = "MoreOperationDialogFragment.tag_dynamic_authority";
    private static final String ARG_DYNAMIC_IS_TOP = "MoreOperationDialogFragment.tag_dynamic_is_top";
    private static final String ARG_DYNAMIC_IS_SELF = "MoreOperationDialogFragment.tag_dynamic_is_self";
    private static final String ARG_CURRENT_POSITION = "MoreOperationDialogFragment.tag_current_position";
    private static final String ARG_DYNAMIC_CONTENT_SIZE = "MoreOperationDialogFragment.tag_dynamic_content_size";
    private static final String ARG_FROM_WHERE = "MoreOperationDialogFragment.tag_from_where";

    /**
     * String flags compared only against the literals "0" and "1": isSelf picks the layout,
     * dynamicAuthority the switch direction, and isTop pin or unpin.
     */
    private String dynamicId, dynamicAuthority, isTop, isSelf;
    /**
     * currentPosition is sent back unchanged in every posted ChangeDynamicEvent2. A contentSize of
     * 0 or less blocks the authority switch in onClick.
     */
    private int currentPosition, contentSize, fromWhere;
    /**
     * Dialogs are kept in fields so their button handlers can dismiss them. The hint and
     * transfer-confirm dialogs both assign primaryDialog, so showing one replaces the reference to
     * the other.
     */
    private CommonDialog primaryDialog, limitDialog, deleteDialog;
    //图片
    private Drawable secretIcon, normalIcon, topIcon, cancelTopIcon;
    //可用转换次数
    private String remainingNum, totalNum;
    //转换密密失败弹窗
    private CommonDialog failDialog;

    /**
     * Values go into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, instead of into fields that would be lost.
     */
    public static MoreOperationDialogFragment2 newInstance(String id, String dynamicAuthority, String dynamicTop, String isSelf, int currentPosition, int contentSize) {
        MoreOperationDialogFragment2 fragment = new MoreOperationDialogFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_DYNAMIC_ID, id);
        args.putString(ARG_DYNAMIC_AUTHORITY, dynamicAuthority);
        args.putString(ARG_DYNAMIC_IS_TOP, dynamicTop);
        args.putString(ARG_DYNAMIC_IS_SELF, isSelf);
        args.putInt(ARG_CURRENT_POSITION, currentPosition);
        args.putInt(ARG_DYNAMIC_CONTENT_SIZE, contentSize);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field keeps its Java default: null strings and zero ints.
        if (getArguments() != null) {
            dynamicId = getArguments().getString(ARG_DYNAMIC_ID);
            dynamicAuthority = getArguments().getString(ARG_DYNAMIC_AUTHORITY);
            isTop = getArguments().getString(ARG_DYNAMIC_IS_TOP);
            isSelf = getArguments().getString(ARG_DYNAMIC_IS_SELF);
            currentPosition = getArguments().getInt(ARG_CURRENT_POSITION);
            contentSize = getArguments().getInt(ARG_DYNAMIC_CONTENT_SIZE);
            fromWhere = getArguments().getInt(ARG_FROM_WHERE);
        }
    }

    /**
     * Window setup: full screen width, the current height kept, the custom enter and exit
     * animation, and gravity at the bottom of the screen.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setLayout(SizeUtils.getScreenWidth(), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    /**
     * Split out from createPresenter so that a subclass can supply another DynamicPresenter. Every
     * cast to DynamicPresenter in this class depends on that type.
     */
    protected DynamicPresenter newPresenter() {
        return new DynamicPresenter(mActivity, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_more_operation_dialog2;
    }

    @Override
    protected void initView() {
        super.initView();
        ((MoreOperationDialog2Binding) binding).setClickListener(this);
        //设置样式
        secretIcon = getResources().getDrawable(R.mipmap.gd_zhuanmimidt, null);
        // getDrawable with a null theme loads the plain resource. The bounds set below are needed
        // because setCompoundDrawables draws using each drawable's existing bounds.
        normalIcon = getResources().getDrawable(R.mipmap.gd_zhuanputongdt, null);
        topIcon = getResources().getDrawable(R.mipmap.gd_zhiding, null);
        cancelTopIcon = getResources().getDrawable(R.mipmap.gd_qvxiaozhiding, null);
//这一步必须要做,否则不会显示.
        secretIcon.setBounds(0, 0, secretIcon.getMinimumWidth(), secretIcon.getMinimumHeight());
        normalIcon.setBounds(0, 0, normalIcon.getMinimumWidth(), normalIcon.getMinimumHeight());
        topIcon.setBounds(0, 0, topIcon.getMinimumWidth(), topIcon.getMinimumHeight());
        cancelTopIcon.setBounds(0, 0, cancelTopIcon.getMinimumWidth(), cancelTopIcon.getMinimumHeight());
        // Only isSelf "1" shows layoutTwo. Any other value, null included, shows layoutOne and
        // fills in its authority and pin labels.
        if ("1".equals(isSelf)) {
            ((MoreOperationDialog2Binding) binding).layoutOne.setVisibility(View.GONE);
            ((MoreOperationDialog2Binding) binding).layoutTwo.setVisibility(View.VISIBLE);
        } else {
            ((MoreOperationDialog2Binding) binding).layoutOne.setVisibility(View.VISIBLE);
            ((MoreOperationDialog2Binding) binding).layoutTwo.setVisibility(View.GONE);
            // An authority other than "0" or "1" leaves the label and icon from the layout
            // unchanged. For example, "0" offers "convert to secret" with the secret icon.
            if ("0".equals(dynamicAuthority)) {
                ((MoreOperationDialog2Binding) binding).textViewThree.setText("转为秘密动态");
                ((MoreOperationDialog2Binding) binding).textViewThree.setCompoundDrawables(null, secretIcon, null, null);
            } else if ("1".equals(dynamicAuthority)) {
                ((MoreOperationDialog2Binding) binding).textViewThree.setText("转为普通动态");
                ((MoreOperationDialog2Binding) binding).textViewThree.setCompoundDrawables(null, normalIcon, null, null);
            }
            // Only "0" gets the pin label. Any other value, including null, shows the cancel-pin
            // label and icon.
            if ("0".equals(isTop)) {
                ((MoreOperationDialog2Binding) binding).textViewEight.setText("置顶");
                ((MoreOperationDialog2Binding) binding).textViewEight.setCompoundDrawables(null, topIcon, null, null);
            } else {
                ((MoreOperationDialog2Binding) binding).textViewEight.setText("取消置顶");
                ((MoreOperationDialog2Binding) binding).textViewEight.setCompoundDrawables(null, cancelTopIcon, null, null);
            }
        }
        ((DynamicPresenter) getPresenter()).loadUserActions();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id. An id without a case does nothing.
        switch (v.getId()) {
            case R.id.tv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_change_authority:
                // A media count of 0 or less means a text-only post, which cannot be made secret.
                // The toast ends handling before any quota check.
                if (contentSize <= 0) {
                    ToastUtils.showShort("纯文字动态不可转为秘密动态");
                    break;
                }
                // Authority "0" uses up daily quota. For example, remainingNum "2" opens the
                // confirm dialog saying 2 are left, while "0" branches on the stored user type.
                // Authority "1" calls follow straight away with no confirmation.
                if ("0".equals(dynamicAuthority)) {
                    // remainingNum is still empty until showActionResult has delivered the quota,
                    // so an early tap does nothing.
                    if (TextUtils.isEmpty(remainingNum)) {
                        break;
                    }
                    if (Integer.parseInt(remainingNum) > 0) {
                        showTransferConfirmDialog("转为秘密动态将消耗1次秘密动态发表次数\n今日剩余 " + remainingNum + "次");
                    } else {
                        // With no stored user info, or a user type outside the listed cases,
                        // nothing is shown.
                        if (SaveModelToSPUtil.getUserInfo() != null) {
                            switch (SaveModelToSPUtil.getUserInfo().getUserType()) {
                                case "NORMAL":
                                    // The final argument 2 sets the fail dialog's button to "open
                                    // membership". The VIP cases pass 3, which gives "upgrade
                                    // membership".
                                    showTransferFailDialog("今日发布秘密动态次数已用完", "转换失败，你的今日发布秘密动态次数 " + totalNum + "次已\n用完。开通会员可增加发布次数", 2);
                                    break;
                                case "GOLD_VIP":
                                case "PLATINUM_VIP":
                                case "DIAMOND_VIP":
                                    showTransferFailDialog("今日发布秘密动态次数已用完", "转换失败，你的今日发布秘密动态次数 " + totalNum + "次已\n用完。升级会员可增加发布次数", 3);
                                    break;
                                // This user type gets the limit dialog, which has only an OK
                                // button and no membership offer.
                                case "BLACKGOLD_VIP":
                                    showDailyLimitDialog("转换失败，你的今日发布秘密动态次数" + totalNum + "次\n已用完。明天再来吧～");
                                    break;
                            }
                        }
                    }
                } else if ("1".equals(dynamicAuthority)) {
                    ((DynamicPresenter) getPresenter()).follow(dynamicId);
                }
                break;
            case R.id.tv_self_scan:
                ((DynamicPresenter) getPresenter()).mute(dynamicId);
                break;
            case R.id.tv_cancel_self:
                ((DynamicPresenter) getPresenter()).unmute(dynamicId);
                break;
            case R.id.tv_top_dynamic:
                // Only "1" unpins. Any other isTop value, null included, pins.
                if ("1".equals(isTop)) {
                    ((DynamicPresenter) getPresenter()).unpin(dynamicId);
                } else {
                    ((DynamicPresenter) getPresenter()).pin(dynamicId);
                }
                break;
            case R.id.tv_delete_dynamic:
            case R.id.tv_delete_dynamic2:
                // Deleting waits for the confirmation dialog. Only its OK button reaches the
                // presenter.
                showDeleteConfirmDialog("确认删除这条动态吗？", "删除后不可找回");
                break;
        }
    }

    /**
     * Presenter callback: toast "converted to normal", an event with the first boolean set, then
     * the sheet is dismissed.
     */
    @Override
    public void onActionsLoaded() {
        ToastUtils.showShort("已转为普通动态");
        EventBus.getDefault().post(new ChangeDynamicEvent2(currentPosition, dynamicId, true, false, false, false));
        dismiss();
    }

    /**
     * Same event shape as onActionsLoaded, first boolean set, but the toast says "converted to
     * secret".
     */
    @Override
    public void onFollowed() {
        ToastUtils.showShort("已转为秘密动态");
        EventBus.getDefault().post(new ChangeDynamicEvent2(currentPosition, dynamicId, true, false, false, false));
        dismiss();
    }

    /**
     * Toast "post deleted", an event with the fourth boolean set, then dismiss.
     */
    @Override
    public void onUnfollowed() {
        ToastUtils.showShort("动态已删除");
        EventBus.getDefault().post(new ChangeDynamicEvent2(currentPosition, dynamicId, false, false, false, true));
        dismiss();
    }

    /**
     * No UI reaction to this callback.
     */
    @Override
    public void onBlocked() {

    }

    @Override
    public void onUnblocked() {

    }

    @Override
    public void onReported() {
        // Toast "visible only to me"; the event sets the third boolean, as onMuted also does.
        ToastUtils.showShort("已设为仅自己可见");
        EventBus.getDefault().post(new ChangeDynamicEvent2(currentPosition, dynamicId, false, false, true, false));
        dismiss();
    }

    @Override
    public void onMuted() {
        // Toast "no longer visible only to me", the same third-boolean event, then dismiss.
        ToastUtils.showShort("已取消仅自己可见");
        EventBus.getDefault().post(new ChangeDynamicEvent2(currentPosition, dynamicId, false, false, true, false));
        dismiss();
    }

    @Override
    public void onUnmuted() {
        // Shows a success hint that states the limit of three pinned posts, posts an event with
        // the second boolean set, then dismisses the sheet.
        showHintDialog("置顶成功", "最多可同时置顶三条动态，按置顶先后排序", 4);
        EventBus.getDefault().post(new ChangeDynamicEvent2(currentPosition, dynamicId, false, true, false, false));
        dismiss();
    }

    @Override
    public void onPinned() {
        // Toast "pin cancelled", the same second-boolean event as onUnmuted, then dismiss.
        ToastUtils.showShort("已取消置顶");
        EventBus.getDefault().post(new ChangeDynamicEvent2(currentPosition, dynamicId, false, true, false, false));
        dismiss();
    }

    @Override
    public void showActionResult(CommonModel actionModel) {
        // A null model keeps the earlier quota values. If no model ever arrives, the secret-switch
        // click keeps doing nothing.
        if (actionModel != null) {
            remainingNum = actionModel.getNum();
            totalNum = actionModel.getTotalNum();
        }
    }

    /**
     * 展示提示对话框
     */
    private void showHintDialog(String title, String content, int type) {
        // Not cancelable, so back presses and outside taps leave it open and only OK closes it.
        primaryDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, this::onHintOk)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        ImageView ivDialog = (ImageView) primaryDialog.findViewById(R.id.iv_hint);
        // Only type 4 swaps in the success image. Other types keep the layout's default image.
        if (type == 4) {
            ivDialog.setImageResource(R.mipmap.zw_chenggong);
        }
        primaryDialog.show();
    }

    private void onHintOk(View v) {
        primaryDialog.dismiss();
    }

    /**
     * 展示删除确认对话框
     */
    private void showDeleteConfirmDialog(String title, String content) {
        // Confirmation for deletion: OK calls block on the presenter, and cancel only closes the
        // dialog.
        deleteDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, this::onDeleteConfirm)
                .setOnClickListener(R.id.tv_cancel, this::onDeleteCancel)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        ImageView ivDelete = (ImageView) deleteDialog.findViewById(R.id.iv_hint);
        ivDelete.setImageResource(R.mipmap.zw_shanchu);
        deleteDialog.show();
    }

    /**
     * Only the confirmation dialog is dismissed here. The sheet stays open.
     */
    private void onDeleteConfirm(View v) {
        ((DynamicPresenter) getPresenter()).block(dynamicId);
        deleteDialog.dismiss();
    }

    private void onDeleteCancel(View v) {
        deleteDialog.dismiss();
    }

    /**
     * 需要转变成秘密动态情况下弹窗
     */
    private void showTransferConfirmDialog(String content) {
        // Assigns primaryDialog, replacing any hint dialog reference. OK calls unfollow on the
        // presenter with dynamicId, and cancel only closes the dialog.
        primaryDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, "要转为秘密动态吗？")
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "确认")
                .setOnClickListener(R.id.tv_ok, this::onTransferConfirm)
                .setOnClickListener(R.id.tv_cancel, this::onTransferCancel)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        ImageView ivDialog = (ImageView) primaryDialog.findViewById(R.id.iv_hint);
        ivDialog.setImageResource(R.mipmap.zw_zhuanmi);
        primaryDialog.show();
    }

    //确认
    private void onTransferConfirm(View v) {
        ((DynamicPresenter) getPresenter()).unfollow(dynamicId);
        primaryDialog.dismiss();
    }

    //取消
    private void onTransferCancel(View v) {
        primaryDialog.dismiss();
    }

    /***
     * 转换秘密动态失败弹窗
     */
    private void showTransferFailDialog(String title, String content, int viptype) {
        // The builder sets no OK text. The button's text, background and colour are set after
        // create, based on viptype.
        failDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, this::onTransferFailOk)
                .setOnClickListener(R.id.tv_cancel, this::onTransferFailCancel)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        ImageView ivHint = (ImageView) failDialog.findViewById(R.id.iv_hint);
        TextView tvOk = (TextView) failDialog.findViewById(R.id.tv_ok);
        ivHint.setImageResource(R.mipmap.zw_shibai);
        tvOk.setBackgroundResource(R.drawable.color_f2c46a_12dp_solid_shape);
        tvOk.setTextColor(ContextCompat.getColor(mActivity, R.color.color_623700));
        // 2 reads "open membership". Any other value, such as 3, reads "upgrade membership".
        if (viptype == 2) {
            tvOk.setText("开通会员");
        } else {
            tvOk.setText("升级会员");
        }
        failDialog.show();
    }

    /**
     * Closes the fail dialog first, so the membership sheet is not stacked under it.
     */
    private void onTransferFailOk(View v) {
        failDialog.dismiss();
        showVipDialog();
    }

    private void onTransferFailCancel(View v) {
        failDialog.dismiss();
    }

    /**
     * 每日秘密动态上限提示对话框
     */
    private void showDailyLimitDialog(String content) {
        // Single-button limit notice on the type-two layout, with the failure image set after
        // create.
        limitDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, "今日发布秘密动态次数已用完")
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, this::onDailyLimitOk)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        ImageView ivLimit = (ImageView) limitDialog.findViewById(R.id.iv_hint);
        ivLimit.setImageResource(R.mipmap.zw_shibai);
        limitDialog.show();
    }

    private void onDailyLimitOk(View v) {
        limitDialog.dismiss();
    }

    /**
     * 展示会员相关对话框
     */
    private void showVipDialog() {
        // Opens the membership sheet with argument 0 under a fixed tag. Because
        // setCancelable(true) comes after show, back presses and outside taps can close it.
        FragmentManager fm = getFragmentManager();
        VipDialogFragment dialog = VipDialogFragment.newInstance(0);
        dialog.show(fm, "vip_price_dialog_fragment");
        dialog.setCancelable(true);
    }
}
