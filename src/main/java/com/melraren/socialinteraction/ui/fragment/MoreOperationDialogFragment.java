/*
 * A bottom-sheet menu of actions on one post. It opens with the post's owner id, post id,
 * authority flag, list position, content size and source, all passed through newInstance. initView
 * shows one of two button layouts depending on whether the stored user owns the post, then asks
 * the DynamicPresenter for action data. onClick either acts directly through the presenter or
 * opens a centred CommonDialog that must be confirmed first. Presenter callbacks show a toast,
 * post a ChangeDynamicEvent on the EventBus carrying the position, post id and source, and dismiss
 * the sheet.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.MoreOperationDialogBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.event.ChangeDynamicEvent;
import com.melraren.socialinteraction.presenter.DynamicPresenter;
import com.melraren.socialinteraction.contract.UserActionContract;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

public class MoreOperationDialogFragment extends BaseDialogFragment implements UserActionContract.View2, ClickListener {

    /**
     * Bundle keys that newInstance writes and onCreate reads back; the class-name prefix keeps
     * them distinct from other fragments' keys in the same arguments.
     */
    private static final String TAG_DYNAMIC_ID = "MoreOperationDialogFragment.tag_dynamic_id";
    private static final String TAG_DYNAMIC_AUTHORITY = "MoreOperationDialogFragment.tag_dynamic_authority";
    private static final String TAG_USER_ID = "MoreOperationDialogFragment.tag_user_id";
    private static final String TAG_CURRENT_POSITION = "MoreOperationDialogFragment.tag_current_position";
    private static final String TAG_DYNAMIC_CONTENT_SIZE = "MoreOperationDialogFragment.tag_dynamic_content_size";
    private static final String TAG_FROM_WHERE = "MoreOperationDialogFragment.tag_from_where";

    /**
     * Filled once in onCreate from the arguments; if the fragment has no arguments they stay null
     * or 0.
     */
    private String dynamicId;
    private String userId;
    private String dynamicAuthority;
    private int currentPosition;
    private int fromWhere;
    /**
     * Each confirmation dialog is rebuilt on every show and kept in a field so its button lambdas
     * can dismiss it.
     */
    private CommonDialog secretConfirmDialog;
    private CommonDialog deleteConfirmDialog;
    private CommonDialog convertFailDialog;
    private CommonDialog limitReachedDialog;
    private Drawable normalIcon;
    private Drawable secretIcon;
    /**
     * Counts arrive as strings from showActionResult and stay null until a non-null model is
     * delivered.
     */
    private String remainingNum;
    private String totalNum;
    private int dynamicContentSize;

    /**
     * Boxes all six values into the arguments Bundle rather than setting fields, so onCreate can
     * restore them when the system recreates the fragment.
     */
    public static MoreOperationDialogFragment newInstance(String userId,String dynamicId, String dynamicAuthority, int currentPosition,int dynamicContentSize,int fromWhere) {
        MoreOperationDialogFragment fragment = new MoreOperationDialogFragment();
        Bundle args = new Bundle();
        args.putString(TAG_USER_ID,userId);
        args.putString(TAG_DYNAMIC_ID, dynamicId);
        args.putString(TAG_DYNAMIC_AUTHORITY, dynamicAuthority);
        args.putInt(TAG_CURRENT_POSITION, currentPosition);
        args.putInt(TAG_DYNAMIC_CONTENT_SIZE,dynamicContentSize);
        args.putInt(TAG_FROM_WHERE, fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dynamicId = getArguments().getString(TAG_DYNAMIC_ID);
            userId = getArguments().getString(TAG_USER_ID);
            dynamicAuthority = getArguments().getString(TAG_DYNAMIC_AUTHORITY);
            currentPosition = getArguments().getInt(TAG_CURRENT_POSITION);
            dynamicContentSize = getArguments().getInt(TAG_DYNAMIC_CONTENT_SIZE);
            fromWhere = getArguments().getInt(TAG_FROM_WHERE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attributes are changed on the live window object: the animation style, a width equal to
        // the screen width with the current height kept, and bottom gravity.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setLayout(SizeUtils.getScreenWidth(), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_more_operation_dialog;
    }

    /**
     * createPresenter delegates here, and the rest of the class casts getPresenter() back to
     * DynamicPresenter, so anything returned must be a DynamicPresenter.
     */
    protected DynamicPresenter buildPresenter() {
        return new DynamicPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();

        ((MoreOperationDialogBinding) binding).setClickListener(this);

        // Both icons are loaded up front because the authority flag picks one of them for the
        // toggle button.
        secretIcon = getResources().getDrawable(R.mipmap.gd_zhuanmimidt, null);
        normalIcon = getResources().getDrawable(R.mipmap.gd_zhuanputongdt, null);
        // setCompoundDrawables draws using each drawable's own bounds, so they are set to the
        // minimum size here; with zero bounds the icon would not appear.
        secretIcon.setBounds(0, 0, secretIcon.getMinimumWidth(), secretIcon.getMinimumHeight());
        normalIcon.setBounds(0, 0, normalIcon.getMinimumWidth(), normalIcon.getMinimumHeight());

        // If no user info is stored, neither layout is made visible, so the sheet shows no action
        // rows.
        if(SaveModelToSPUtil.getUserInfo() != null) {
            // The owner gets layoutTwo, which holds the authority toggle and delete; anyone else
            // gets layoutOne.
            if(userId.equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                ((MoreOperationDialogBinding) binding).layoutTwo.setVisibility(View.VISIBLE);
                // "0" labels the button for converting to secret and "1" for converting back; any
                // other value leaves the layout's default text and icon.
                if("0".equals(dynamicAuthority)) {
                    ((MoreOperationDialogBinding) binding).textViewFour.setText("转为秘密动态");
                    ((MoreOperationDialogBinding) binding).textViewFour.setCompoundDrawables(null, secretIcon, null, null);
                } else if("1".equals(dynamicAuthority)){
                    ((MoreOperationDialogBinding) binding).textViewFour.setText("转为普通动态");
                    ((MoreOperationDialogBinding) binding).textViewFour.setCompoundDrawables(null, normalIcon, null, null);
                }
            } else {
                ((MoreOperationDialogBinding) binding).layoutOne.setVisibility(View.VISIBLE);
            }
        }

        ((DynamicPresenter) getPresenter()).loadUserActions();

    }

    @Override
    public void onClick(View v) {
        // Close and cancel share one branch. Every other branch except report keeps the sheet open
        // until a presenter callback or a dialog dismisses it.
        switch (v.getId()){
            case R.id.tv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            // Report opens another activity with the post id and type code 2, then closes the
            // sheet at once without waiting for a result.
            case R.id.tv_report_dynamic:
                ToggleToActivity.toReportActivity(mActivity,dynamicId,2);
                dismiss();
                break;
            // Unlike the other presenter calls here, this one is given the post owner's userId
            // rather than the post id.
            case R.id.tv_block_user:
                ((DynamicPresenter) getPresenter()).report(userId);
                break;
            case R.id.tv_self_scan:
                ((DynamicPresenter) getPresenter()).mute(dynamicId);
                break;
            case R.id.tv_change_authority:
                // A content size of 0 skips the whole conversion path and shows a toast instead.
                if(dynamicContentSize > 0){
                    if("0".equals(dynamicAuthority)) {
                        // remainingNum is empty until showActionResult has run, and in that case a
                        // click on "0" authority does nothing. Otherwise it is parsed as an
                        // integer.
                        if(!TextUtils.isEmpty(remainingNum)) {
                            // With remainingNum "3", the confirm dialog says 3 uses remain; with
                            // "0", the code falls through to the user-type check.
                            if(Integer.parseInt(remainingNum) > 0){
                                showConvertToSecretDialog("转为秘密动态将消耗1次秘密动态发表次数\n今日剩余 " + remainingNum + "次");
                            } else {
                                if (SaveModelToSPUtil.getUserInfo() != null) {
                                    // The tier decides the failure dialog. NORMAL passes 2, so the
                                    // button reads open-membership. The three VIP tiers pass 3, so
                                    // it reads upgrade-membership. BLACKGOLD_VIP gets a dialog
                                    // with no membership offer, and any other type shows nothing.
                                    switch (SaveModelToSPUtil.getUserInfo().getUserType()) {
                                        case "NORMAL":
                                            showConvertFailDialog("今日发布秘密动态次数已用完", "转换失败，你的今日发布秘密动态次数 " + totalNum + "次已\n用完。开通会员可增加发布次数", 2);
                                            break;
                                        case "GOLD_VIP":
                                        case "PLATINUM_VIP":
                                        case "DIAMOND_VIP":
                                            showConvertFailDialog("今日发布秘密动态次数已用完", "转换失败，你的今日发布秘密动态次数 " + totalNum + "次已\n用完。升级会员可增加发布次数", 3);
                                            break;
                                        case "BLACKGOLD_VIP":
                                            showLimitReachedDialog("转换失败，你的今日发布秘密动态次数" + totalNum + "次\n已用完。明天再来吧～");
                                    }
                                }
                            }
                        }
                    } else if("1".equals(dynamicAuthority)){
                        ((DynamicPresenter) getPresenter()).follow(dynamicId);
                    }
                } else {
                    // Content size 0 marks a text-only post, and the toast says it cannot become
                    // secret.
                    ToastUtils.showShort("纯文字动态不可转为秘密动态");
                }
                break;
            case R.id.tv_delete_dynamic:
                // Delete is not sent directly; onDeleteConfirmClick makes the presenter call only
                // after the user confirms.
                showDeleteConfirmDialog("确认删除这条动态吗？","删除后不可找回");
                break;
            case R.id.tv_block_dynamic:
                ((DynamicPresenter) getPresenter()).unblock(dynamicId);
                break;
        }
    }

    /**
     * Presenter callback. The event's first argument is false here and in onFollowed, and true in
     * the removal callbacks below; receivers use position and fromWhere to find the list entry.
     */
    @Override
    public void onActionsLoaded() {
        ToastUtils.showShort("已转为普通动态");
        EventBus.getDefault().post(new ChangeDynamicEvent(false,currentPosition,dynamicId,fromWhere));
        dismiss();
    }

    /**
     * These callbacks take no action, so their presenter results do not close the sheet.
     */
    @Override
    public void onMuted() {

    }

    @Override
    public void onUnmuted() {
    }

    @Override
    public void onPinned() {

    }

    /**
     * Same event shape as onActionsLoaded: false flag, position, post id and source, then the
     * sheet closes.
     */
    @Override
    public void onFollowed() {
        ToastUtils.showShort("已转为秘密动态");
        EventBus.getDefault().post(new ChangeDynamicEvent(false,currentPosition,dynamicId,fromWhere));
        dismiss();
    }

    /**
     * Reached after the presenter call made from onSecretConfirmClick. It posts true, like the
     * removal callbacks, yet its toast reports a deletion.
     */
    @Override
    public void onUnfollowed() {
        ToastUtils.showShort("动态已删除");
        EventBus.getDefault().post(new ChangeDynamicEvent(true,currentPosition,dynamicId,fromWhere));
        dismiss();
    }

    @Override
    public void onBlocked() {
        ToastUtils.showShort("已屏蔽该条动态");
        EventBus.getDefault().post(new ChangeDynamicEvent(true,currentPosition,dynamicId,fromWhere));
        dismiss();
    }

    @Override
    public void onUnblocked() {
        ToastUtils.showShort("已屏蔽该用户");
        EventBus.getDefault().post(new ChangeDynamicEvent(true,currentPosition,dynamicId,fromWhere));
        dismiss();
    }

    @Override
    public void onReported() {
        ToastUtils.showShort("已设为仅自己可见");
        EventBus.getDefault().post(new ChangeDynamicEvent(true,currentPosition,dynamicId,fromWhere));
        dismiss();
    }

    /**
     * Only stores the two counts; it does not change any view, so the toggle branch reads whatever
     * values arrived last.
     */
    @Override
    public void showActionResult(CommonModel commonModel) {
        if(commonModel != null){
            remainingNum = commonModel.getNum();
            totalNum = commonModel.getTotalNum();
        }
    }

    /**
     * The message already contains the remaining count. The dialog cannot be cancelled by touch or
     * back, so only the two buttons close it.
     */
    private void showConvertToSecretDialog(String message) {
        secretConfirmDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, "要转为秘密动态吗？")
                .setText(R.id.tv_content, message)
                .setText(R.id.tv_ok, "确认")
                .setOnClickListener(R.id.tv_ok, v -> onSecretConfirmClick(v))
                .setOnClickListener(R.id.tv_cancel, v -> onSecretCancelClick(v))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onSecretKey(dialog, keyCode, event))
                .create();
        ((ImageView) secretConfirmDialog.findViewById(R.id.iv_hint)).setImageResource(R.mipmap.zw_zhuanmi);
        secretConfirmDialog.show();
    }

    /**
     * Returning false leaves every key event unconsumed, so the dialog's default key handling
     * still runs.
     */
    private static boolean onSecretKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * The presenter call is issued before dismissal, and its result comes back later through a
     * View2 callback.
     */
    private void onSecretConfirmClick(View v) {
        ((DynamicPresenter) getPresenter()).unfollow(dynamicId);
        secretConfirmDialog.dismiss();
    }

    private void onSecretCancelClick(View v) {
        secretConfirmDialog.dismiss();
    }

    /**
     * Same layout and non-cancelable setup as the secret dialog, with a delete icon and
     * caller-supplied title and message.
     */
    private void showDeleteConfirmDialog(String title,String message) {
        deleteConfirmDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, message)
                .setText(R.id.tv_ok, "确认")
                .setOnClickListener(R.id.tv_ok, v -> onDeleteConfirmClick(v))
                .setOnClickListener(R.id.tv_cancel, v -> onDeleteCancelClick(v))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onDeleteKey(dialog, keyCode, event))
                .create();
        ((ImageView) deleteConfirmDialog.findViewById(R.id.iv_hint)).setImageResource(R.mipmap.zw_shanchu);
        deleteConfirmDialog.show();
    }

    private static boolean onDeleteKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Confirming sends the presenter call with the post id; cancelling only dismisses.
     */
    private void onDeleteConfirmClick(View v) {
        ((DynamicPresenter) getPresenter()).block(dynamicId);
        deleteConfirmDialog.dismiss();
    }

    private void onDeleteCancelClick(View v) {
        deleteConfirmDialog.dismiss();
    }

    /**
     * This fromWhere parameter shadows the field and only picks the OK label: 2 gives
     * open-membership, any other value gives upgrade-membership.
     */
    private void showConvertFailDialog(String title,String message,int fromWhere) {
        convertFailDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, message)
                .setOnClickListener(R.id.tv_ok, v -> onConvertFailConfirmClick(v))
                .setOnClickListener(R.id.tv_cancel, v -> onConvertFailCancelClick(v))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onConvertFailKey(dialog, keyCode, event))
                .create();

        // Views are looked up after create() so the OK button can be restyled with a gold
        // background, dark text and the icon the builder cannot set.
        ImageView viewImage = (ImageView) convertFailDialog.findViewById(R.id.iv_hint);
        TextView textView = (TextView) convertFailDialog.findViewById(R.id.tv_ok);
        viewImage.setImageResource(R.mipmap.zw_shibai);
        textView.setBackgroundResource(R.drawable.color_f2c46a_12dp_solid_shape);
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_623700));
        if(fromWhere == 2) {
            textView.setText("开通会员");
        } else {
            textView.setText("升级会员");
        }
        convertFailDialog.show();
    }

    private static boolean onConvertFailKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * The fail dialog is dismissed before the VIP sheet is shown, so the two never stack.
     */
    private void onConvertFailConfirmClick(View v) {
        convertFailDialog.dismiss();
        buildVipDialog();
    }

    private void onConvertFailCancelClick(View v) {
        convertFailDialog.dismiss();
    }

    /**
     * Uses the two-button-free layout with a single OK button. With the same non-cancelable setup,
     * that button is the only way out.
     */
    private void showLimitReachedDialog(String message) {
        limitReachedDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, "今日发布秘密动态次数已用完")
                .setText(R.id.tv_content, message)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, v -> onLimitReachedConfirmClick(v))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onLimitReachedKey(dialog, keyCode, event))
                .create();
        ((ImageView) limitReachedDialog.findViewById(R.id.iv_hint)).setImageResource(R.mipmap.zw_shibai);
        limitReachedDialog.show();
    }

    private static boolean onLimitReachedKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    private void onLimitReachedConfirmClick(View v) {
        limitReachedDialog.dismiss();
    }

    /**
     * Shows the membership sheet through the platform FragmentManager with the argument 0.
     * setCancelable(true) runs after show() so it can be closed by touch or back.
     */
    private void buildVipDialog() {
        FragmentManager fm = getFragmentManager();
        VipDialogFragment vipDialogFragment = VipDialogFragment.newInstance(0);
        vipDialogFragment.show(fm, "vip_price_dialog_fragment");
        vipDialogFragment.setCancelable(true);
    }
}
