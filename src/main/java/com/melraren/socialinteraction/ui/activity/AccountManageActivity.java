/*
 * Shows the signed-in user's account bindings and lets them change them: phone number, password,
 * the WEIXIN login binding, account deregistration and copying the user id. On each start the
 * activity asks AccountPresenter for the binding data. The presenter answers through the
 * ReportContract.View2 callbacks, which store mobile, mobileHide and areaCode and switch each row
 * between bound and unbound. Row clicks arrive in onClick through the data-binding listener and
 * open another screen, show a dialog or start the UMShareAPI authorization. The password flow
 * reads the stored mobile, so it only works after showReportResult has filled it.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.AccountManageBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.presenter.AccountPresenter;
import com.melraren.socialinteraction.contract.ReportContract;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 描述：用户账号设置
 */

public class AccountManageActivity extends BaseActivity implements ReportContract.View2, ClickListener {
    //手机号
    private String mobile;
    //手机号隐藏
    private String mobileHide;
    /**
     * Area code from the last report, sent with mobile when requesting a code and when opening the
     * validation screen.
     */
    private String areaCode;
    // 分享弹窗
    private CommonDialog shareDialog;
    //发送验证码弹窗
    private CommonDialog bindDialog;

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    /**
     * Protected and typed as AccountPresenter, so a subclass can override it; every getPresenter()
     * cast in this class relies on the presenter being an AccountPresenter.
     */
    protected AccountPresenter buildPresenter() {
        return new AccountPresenter(this, this);
    }

    /**
     * Applies skin colours, wires the click listener and title bar, then fills the user id line
     * only when SaveModelToSPUtil holds a non-empty id; otherwise that line keeps its layout text.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //设置界面显示模式
        applySkinColors();

        ((AccountManageBinding) binding).setListener(this);

        ((AccountManageBinding) binding).titleBar.setLeftBackFinish(this);
        ((AccountManageBinding) binding).titleBar.setTitleContent("账号设置");

        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserId())) {
            ((AccountManageBinding) binding).userIdText.setText("ID号码：" + SaveModelToSPUtil.getUserId());
        }
    }

    /**
     * loadReport is issued here rather than in init, so the binding rows are requested again each
     * time the screen becomes visible, for example after returning from the bind-phone or
     * validation screens.
     */
    @Override
    protected void onStart() {
        super.onStart();

        ((AccountPresenter) getPresenter()).loadReport();
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the clicked view id; ids without a case do nothing.
        switch (v.getId()) {
            case R.id.rl_copy_id:
                //点击复制id号码
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserId())) {
                    // The copied text is the label plus the user id, trimmed by copyToClipboard;
                    // the share dialog opens only inside the same non-empty id check, so nothing
                    // happens when no id is saved.
                    copyToClipboard(this, "我的忐忑ID号码:" + SaveModelToSPUtil.getUserId());

                    showShareDialog();
                }
                break;

            case R.id.rl_password_manage:
                //密码管理
                if (!TextUtils.isEmpty(mobile)) {
                    // mobile is null until showReportResult has run and empty when no phone is
                    // bound; in both cases only the toast appears. The dialog title shows
                    // mobileHide, not the full number.
                    showPasswordDialog("将为你的手机号码" + mobileHide + "发\n送一条验证码短信", "填写验证码后即可设置密码");
                } else {
                    ToastUtils.showShort("请先绑定手机号");
                }
                break;

            case R.id.rl_bind_phone:
                //绑定手机号
                ToggleToActivity.toBindPhoneActivity(this);
                break;

            case R.id.rl_bind_wx:
                //绑定微信
                loginWithWechat();
                break;

            case R.id.rl_logout_account:
                //注销账号
                ToggleToActivity.toLogoutAccountActivity(this);
                break;
        }
    }


    /**
     * 展示账号绑定信息
     */
    @Override
    public void showReportResult(CommonModel data) {
        if (data != null) {

            // These fields are overwritten on every report, including with null or empty values,
            // and the click handlers read them later.
            mobile = data.getMobile();
            mobileHide = data.getMobileHide();
            areaCode = data.getAreaCode();

            // "1".equals(...) treats a null flag like any other non-"1" value, so the row shows as
            // unbound and stays clickable.
            if ("1".equals(data.getIsBindWc())) {
                ((AccountManageBinding) binding).wechatStatusText.setText("已绑定");
                ((AccountManageBinding) binding).bindWechatLayout.setEnabled(false);
                ((AccountManageBinding) binding).wechatArrowImage.setVisibility(View.GONE);
            } else {
                ((AccountManageBinding) binding).wechatStatusText.setText("未绑定");
                ((AccountManageBinding) binding).bindWechatLayout.setEnabled(true);
            }

            // A bound phone disables the bind row, hides its arrow and clears the password hint;
            // with no phone the hint tells the user to bind one first.
            if (TextUtils.isEmpty(data.getMobile())) {
                ((AccountManageBinding) binding).phoneStatusText.setText("未绑定");
                ((AccountManageBinding) binding).passwordHintText.setText("绑定手机号后可以设置密码");
            } else {
                ((AccountManageBinding) binding).phoneStatusText.setText("已绑定 " + data.getMobileHide());
                ((AccountManageBinding) binding).bindPhoneLayout.setEnabled(false);
                ((AccountManageBinding) binding).phoneArrowImage.setVisibility(View.GONE);
                ((AccountManageBinding) binding).passwordHintText.setText("");
            }
        }
    }

    //微信绑定成功
    @Override
    public void onReportSubmitted() {
        ((AccountManageBinding) binding).wechatStatusText.setText("已绑定");
        ((AccountManageBinding) binding).bindWechatLayout.setEnabled(false);
        ((AccountManageBinding) binding).wechatArrowImage.setVisibility(View.GONE);
    }

    //开始触发验证码
    @Override
    public void showReportDetail(CommonModel data) {
        // The data argument is not used; the validation screen gets the mobile and areaCode stored
        // by the last report plus the fixed value 1.
        ToggleToActivity.toValidateCodeActivity(AccountManageActivity.this, mobile, 1, areaCode);
    }

    /**
     * 显示密码弹窗
     */
    private void showPasswordDialog(String title, String hint) {
        // A new dialog is built on every call and replaces the previous one in bindDialog, so the
        // confirm and cancel handlers dismiss the instance shown most recently.
        bindDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_one)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_hint, hint)
                .setOnClickListener(R.id.tv_ok, view -> onConfirmSend(view))
                .setOnClickListener(R.id.tv_cancel, view -> onCancelClick(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> suppressShareDialogKey(dialog, keyCode, event))
                .create();
        bindDialog.show();
    }

    //验证码发送
    private void onConfirmSend(View view) {
        ((AccountPresenter) getPresenter()).submitReportWithReason(mobile, areaCode);
        // The code request goes to the presenter with the stored mobile and areaCode before the
        // dialog closes.
        bindDialog.dismiss();
    }

    //取消发送验证码
    private void onCancelClick(View view) {
        bindDialog.dismiss();
    }

    /**
     * 设置界面显示模式面
     */
    private void applySkinColors() {
        // A skin value of 0 selects the _night drawables with light label colours; any other value
        // selects the default drawables and dark labels. Both branches style the same views, so a
        // new row needs entries in both.
        if (GlobalContext.getAppSkin() == 0) {

            ((AccountManageBinding) binding).titleBar.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((AccountManageBinding) binding).titleBar.setTitleColor(R.color.color_EEEEEE);

            ((AccountManageBinding) binding).passwordLabelText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_EEEEEE));

            ((AccountManageBinding) binding).passwordArrowImage.setImageResource(R.mipmap.dl_more2_night);

            ((AccountManageBinding) binding).passwordHintText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_555555));


            ((AccountManageBinding) binding).phoneLabelText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_EEEEEE));

            ((AccountManageBinding) binding).phoneArrowImage.setImageResource(R.mipmap.dl_more2_night);
            ((AccountManageBinding) binding).phoneStatusText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_555555));

            ((AccountManageBinding) binding).wechatLabelText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_EEEEEE));

            ((AccountManageBinding) binding).wechatArrowImage.setImageResource(R.mipmap.dl_more2_night);

            ((AccountManageBinding) binding).wechatStatusText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_555555));


            ((AccountManageBinding) binding).logoutLabelText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_EEEEEE));

            ((AccountManageBinding) binding).logoutArrowImage.setImageResource(R.mipmap.dl_more2_night);
            ((AccountManageBinding) binding).logoutHintText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_555555));

            ((AccountManageBinding) binding).userIdText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_EEEEEE));

        } else {
            ((AccountManageBinding) binding).titleBar.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((AccountManageBinding) binding).titleBar.setTitleColor(R.color.color_232625);

            ((AccountManageBinding) binding).passwordLabelText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_232625));

            ((AccountManageBinding) binding).passwordArrowImage.setImageResource(R.mipmap.dl_more2);

            ((AccountManageBinding) binding).passwordHintText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_CCCCCC));

            ((AccountManageBinding) binding).phoneLabelText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_232625));

            ((AccountManageBinding) binding).phoneArrowImage.setImageResource(R.mipmap.dl_more2);
            ((AccountManageBinding) binding).phoneStatusText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_CCCCCC));

            ((AccountManageBinding) binding).wechatLabelText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_232625));

            ((AccountManageBinding) binding).wechatArrowImage.setImageResource(R.mipmap.dl_more2);

            ((AccountManageBinding) binding).wechatStatusText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_CCCCCC));

            ((AccountManageBinding) binding).logoutLabelText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_232625));

            ((AccountManageBinding) binding).logoutArrowImage.setImageResource(R.mipmap.dl_more2);

            ((AccountManageBinding) binding).logoutHintText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_CCCCCC));

            ((AccountManageBinding) binding).userIdText.setTextColor(ContextCompat.getColor(AccountManageActivity.this, R.color.color_232625));
        }
    }

    /**
     * 复制文字到粘贴板
     */
    private void copyToClipboard(Activity context, String content) {
        // The clip text is content.trim(), so leading or trailing whitespace is not copied.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("mojieshejiao", content.trim());
        cmb.setPrimaryClip(clipData);
    }

    //显示分享弹窗
    private void showShareDialog() {
        // Unlike the password dialog, the share dialog is built once and reused on later clicks of
        // the copy row.
        if (null == shareDialog) {
            shareDialog = CommonDialog.Builder.with(this)
                    .setContentView(R.layout.dialog_share_id_layout)
                    .setOnClickListener(R.id.tv_qq, view -> openQq(view))
                    .setOnClickListener(R.id.tv_wx, view -> openWechat(view))
                    .forGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setOnKeyListener((dialog, keyCode, event) -> suppressDialogKey(dialog, keyCode, event))
                    .create();
        }
        shareDialog.show();
    }

    //启动qq
    private void openQq(View view) {

        // Starts another app's component by explicit package and class name in a new task, then
        // closes the share dialog; openWechat below does the same with a different component.
        ComponentName cn = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity");
        Intent intent = new Intent();
        intent.setComponent(cn);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        shareDialog.dismiss();
    }

    //启动微信
    private void openWechat(View view) {

        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        Intent intent = new Intent();
        intent.setComponent(cn);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        shareDialog.dismiss();
    }

    /**
     * 获取微信授权信息并绑定微信
     */
    private void loginWithWechat() {
        // getPlatformInfo runs the UMShareAPI authorization for the WEIXIN platform and reports
        // through this listener; only onComplete reaches the presenter, and error or cancel just
        // show a toast.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int type, Map<String, String> map) {
                // Only the openid entry of the returned map is submitted; a null map does nothing,
                // and a map without openid passes null on.
                if (map != null) {
                    ((AccountPresenter) getPresenter()).submitReport(map.get("openid"));
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int type, Throwable throwable) {
                ToastUtils.showShort("啊，出错了");

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int type) {
                ToastUtils.showShort("取消微信绑定");
            }
        });
    }

    /**
     * Returning false leaves every key event unconsumed, so the share dialog's normal key handling
     * still applies.
     */
    private static boolean suppressDialogKey(DialogInterface dialogInterface,
                                             int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Same as suppressDialogKey, attached to the password dialog, which is also built with
     * setCancelable(false).
     */
    private static boolean suppressShareDialogKey(DialogInterface dialogInterface,
                                                  int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_account_manage;
    }
}
