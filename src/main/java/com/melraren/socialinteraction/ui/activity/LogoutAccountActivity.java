/*
 * Runs the account-deletion screen. Tapping tv_logout opens a confirmation dialog that cannot be
 * canceled by outside touches. Confirming calls LogoutPresenter.refreshData. The showRefreshed
 * callback clears the stored token and user info, opens the main screen and posts FinishMainEvent.
 * The dialog is kept in a field so either button handler can dismiss the same instance. Skin 0
 * selects night icons and colors.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.LogoutAccountBinding;
import com.melraren.socialinteraction.model.event.FinishMainEvent;
import com.melraren.socialinteraction.presenter.LogoutPresenter;
import com.melraren.socialinteraction.contract.RefreshContract;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

public class LogoutAccountActivity extends BaseActivity implements RefreshContract.View2, ClickListener {

    /**
     * Rebuilt on every tap of tv_logout. The confirm and cancel handlers dismiss whichever
     * instance was created last.
     */
    private CommonDialog confirmDialog;

    @Override
    protected BasePresenterImpl createPresenter() {
        // getPresenter() is later cast to LogoutPresenter, so buildPresenter must keep returning
        // that type.
        return buildPresenter();
    }

    protected LogoutPresenter buildPresenter() {
        return new LogoutPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //换肤
        applySkinColors();
        ((LogoutAccountBinding) binding).setClickListener(this);
        ((LogoutAccountBinding) binding).titleView.setLeftBackFinish(this);
        ((LogoutAccountBinding) binding).titleView.setTitleContent("注销账号");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logout:
                // The title and hint are set into the dialog_common_type_one layout through its
                // tv_title and tv_hint ids.
                showConfirmDialog("确定注销账号？", "注销后将不可找回");
                break;
            default:
                break;
        }
    }

    /**
     * Implements the View2 callback. The token and user info are set to null first, so the main
     * screen opened next starts without the old session.
     */
    @Override
    public void showRefreshed() {
        //清除持久化数据
        SaveModelToSPUtil.saveUserToken(null);
        // Both stored values are cleared, not just the token, so no user info remains saved after
        // deletion.
        SaveModelToSPUtil.saveUserInfo(null);
        //跳转主页
        ToggleToActivity.toMainActivity(this);
        //finish掉MainActivity
        EventBus.getDefault().post(new FinishMainEvent());
    }

    private void showConfirmDialog(String title, String hint) {
        // setCancelable(false) leaves the two buttons as the intended way out. The key listener
        // passes every key on unhandled.
        confirmDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_one)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_hint, hint)
                .setOnClickListener(R.id.tv_ok, this::onConfirmLogout)
                .setOnClickListener(R.id.tv_cancel, this::onCancelLogout)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener(LogoutAccountActivity::handleDialogKey)
                .create();
        confirmDialog.show();
    }

    //确认注销
    private void onConfirmLogout(View view) {
        //调用注销接口
        ((LogoutPresenter)getPresenter()).refreshData();
        // The dialog is dismissed right after the request is started, whatever the later outcome.
        confirmDialog.dismiss();
    }

    //取消注销
    private void onCancelLogout(View view) {
        confirmDialog.dismiss();
    }

    //换肤
    private void applySkinColors() {
        // Skin 0 uses the night back icon and light text. Other values use the day icon and dark
        // text.
        if (GlobalContext.getAppSkin() == 0) {
            ((LogoutAccountBinding) binding).titleView.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((LogoutAccountBinding) binding).titleView.setTitleColor(R.color.color_EEEEEE);
            ((LogoutAccountBinding) binding).textFourth.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((LogoutAccountBinding) binding).textThird.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            ((LogoutAccountBinding) binding).titleView.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((LogoutAccountBinding) binding).titleView.setTitleColor(R.color.color_232625);
            ((LogoutAccountBinding) binding).textFourth.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((LogoutAccountBinding) binding).textThird.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
        }
    }

    /**
     * Returning false consumes no key, so every key event keeps the dialog's default handling.
     */
    private static boolean handleDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public int initContentView() {
        // Layout returned to BaseActivity; the LogoutAccountBinding casts rely on it.
        return R.layout.activity_logout_account;
    }
}
