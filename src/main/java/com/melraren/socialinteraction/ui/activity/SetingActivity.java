/*
 * Shows the settings screen and routes each row tap to a destination screen, a cache clear or a
 * logout. init themes the views, shows the cache size and picks the visibility of the check-up
 * row. The cacheSize field is shared by showCacheSize, clearCache and the cache dialog, and an
 * empty or "0K" value blocks clearing. Logout runs in two steps: the quit dialog's confirm button
 * starts the presenter, and the presenter later calls back into showActionResult, which clears
 * local filters and moves to the login screen.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.SettingBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ActionContract;
import com.melraren.socialinteraction.presenter.LogoutPresenter2;
import com.melraren.socialinteraction.model.event.FinishMainEvent;
import com.melraren.socialinteraction.util.CacheCleanManager;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the ActionContract.View2 callback target for the logout presenter and as the click
 * listener bound to the layout's rows.
 */
public class SetingActivity extends BaseActivity implements ActionContract.View2, ClickListener {

    //缓存大小
    private String cacheSize;
    /**
     * Holds the last cache-size text read from CacheCleanManager; it is set to "" after a clear so
     * a second tap finds nothing to clear.
     */
    private CommonDialog cacheDialog, quitDialog;

    @Override
    public int initContentView() {
        return R.layout.activity_seting;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return createSettingPresenter();
    }

    /**
     * The declared return type keeps the LogoutPresenter2 cast in onLogoutConfirmed valid, even
     * when a subclass overrides this method.
     */
    protected LogoutPresenter2 createSettingPresenter() {
        // The activity is passed twice, once in each role the presenter's constructor takes (its
        // exact parameters are not visible here).
        return new LogoutPresenter2(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The theme is applied before the listener and title are set, so the title text picks up
        // the skin's colour.
        applySkinTheme();
        ((SettingBinding)binding).setListener(this);
        ((SettingBinding)binding).topTitle.setTitleContent("设置中心");
        ((SettingBinding)binding).topTitle.setLeftBackFinish(this);
        // Reads the cache size once at startup. The value is not read again until the activity is
        // created anew.
        showCacheSize();

        // The row is shown only while getCheckUpHint returns false.
        if(!SaveModelToSPUtil.getCheckUpHint()){
            ((SettingBinding)binding).rowLayoutD.setVisibility(View.VISIBLE);
        }else{
            ((SettingBinding)binding).rowLayoutD.setVisibility(View.GONE);
        }
    }

    //展示缓存大小
    private void showCacheSize(){
        // The two guards below treat an empty result and "0K" the same way. The label keeps its
        // layout default, but cacheSize still holds the value, so clearCache can test it.
        cacheSize = CacheCleanManager.getTotalCacheSize(this);
        if(TextUtils.isEmpty(cacheSize) || cacheSize.equals("0K")){
            return;
        }
        ((SettingBinding)binding).tvCacheArrow.setText(cacheSize);
    }

    @Override
    public void onClick(View v) {
        // Any id not listed falls to default and does nothing; rows with no case here stay inert
        // even though the listener is bound to them.
        switch (v.getId()){
            case R.id.rl_chat_set:
                //聊天管理
                ToggleToActivity.toChatManageActivity(this);
                break;
            case R.id.rl_private_set:
                //隐私管理
                ToggleToActivity.toPrivateManageActivity(this);
                break;
            case R.id.rl_account_set:
                //账号管理
                ToggleToActivity.toAccountManageActivity(this);
                break;
            case R.id.rl_clear_cache:
                //清除缓存
                clearCache();
                break;
            case R.id.rl_black_list:
                //黑名单
                ToggleToActivity.toBlackListActivity(this);
                break;
            case R.id.rl_about_app:
                //关于
                ToggleToActivity.toAboutAppActivity(this);
                break;
            case R.id.rl_quit:
                //退出登录
                showQuitDialog();
                break;
            default:
                break;
        }
    }

    /**
     * This is the presenter's success callback after logout. It is only reached through
     * onLogoutConfirmed, never directly from a click.
     */
    @Override
    public void showActionResult() {
        //退出登录成功
        EventBus.getDefault().post(new FinishMainEvent());
        // Passing null to the three filter setters clears the saved dynamic, match and nearby
        // filters, so the next account starts with no filters.
        SaveModelToSPUtil.saveDynamicFilterInfo(null);
        SaveModelToSPUtil.saveMatchFilterInfo(null);
        SaveModelToSPUtil.saveNearbyFilterInfo(null);
        // 返回登录界面
        ToggleToActivity.toLoginActivity(this);
        finish();
    }

    /**
     * 清除缓存
     */
    private void clearCache(){
        // This is the same empty-or-"0K" test as in showCacheSize. It runs on the value stored at
        // startup or after the last clear.
        if(TextUtils.isEmpty(cacheSize) || cacheSize.equals("0K")){
            ToastUtils.showShort("暂无缓存");
            return;
        }
        // Example: if cacheSize is "12K", the cache is deleted, the dialog reads "已清理缓存12K", and
        // both the label and cacheSize become empty. A second tap then shows "暂无缓存".
        CacheCleanManager.clearAllCache(this);
        showCacheClearedDialog("清除缓存成功","已清理缓存"+cacheSize);
        ((SettingBinding)binding).tvCacheArrow.setText("");
        cacheSize = "";
    }

    /**
     * 清理缓存弹窗
     */
    private void showCacheClearedDialog(String title,String message){
        // cacheSize and the label are reset by clearCache once the dialog is shown, however the
        // dialog is closed.
        cacheDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_three)
                .setText(R.id.tv_title,title)
                .setText(R.id.tv_content,message)
                .setOnClickListener(R.id.tv_ok, this::onClearCacheConfirmed)
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> {
                    // Returning false leaves every key to the dialog's default handling, so back
                    // still cancels it, because setCancelable is true.
                    return false;
                })
                .create();
        cacheDialog.show();
    }

    /**
     * 清理缓存确定处理事件
     */
    private void onClearCacheConfirmed(View view){
        ((SettingBinding)binding).tvCacheArrow.setText("");
        cacheSize = "";
        // Only dismisses; the field itself is reassigned each time the dialog is shown.
        cacheDialog.dismiss();
    }

    /**
     * 退出登录弹窗
     */
    private void showQuitDialog(){
        // Each call builds a new dialog and replaces quitDialog, so the dismiss calls in both
        // handlers act on the dialog most recently shown.
        quitDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_one)
                .setText(R.id.tv_title,"退出登录")
                .setText(R.id.tv_hint,"退出后你将无法收到别人的信息，是否继续？")
                .setText(R.id.tv_ok,"确定")
                .setOnClickListener(R.id.tv_ok, this::onLogoutConfirmed)
                .setOnClickListener(R.id.tv_cancel, this::onQuitCancelled)
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        quitDialog.show();
    }

    /**
     * 点击确定退出登录
     */
    private void onLogoutConfirmed(View view){
        ((LogoutPresenter2) getPresenter()).execute();
        quitDialog.dismiss();
    }

    /**
     * 点击取消取消登录
     */
    private void onQuitCancelled(View view){
        quitDialog.dismiss();
    }

    /**
     * Skin value 0 selects night icons and light text, and every other value falls to the default
     * branch. topTitle setters get resource ids, while TextView colours are resolved through
     * ContextCompat first.
     */
    private void applySkinTheme() {
        if (GlobalContext.getAppSkin() == 0) {
            // 暗色皮肤
            ((SettingBinding)binding).topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((SettingBinding)binding).topTitle.setTitleColor(R.color.color_EEEEEE);
            ((SettingBinding)binding).liaotianOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((SettingBinding)binding).liaotianTwo.setImageResource(R.mipmap.dl_more2_night);
            ((SettingBinding)binding).yinsiOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((SettingBinding)binding).yinsiTwo.setImageResource(R.mipmap.dl_more2_night);
            ((SettingBinding)binding).zhanghaoOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((SettingBinding)binding).zhanghaoTwo.setImageResource(R.mipmap.dl_more2_night);
            ((SettingBinding)binding).qingchuOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((SettingBinding)binding).qingchuTwo.setImageResource(R.mipmap.dl_more2_night);
            ((SettingBinding)binding).tvCacheArrow.setTextColor(ContextCompat.getColor(this, R.color.color_555555));
            ((SettingBinding)binding).heimingdanOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((SettingBinding)binding).heimingdanTwo.setImageResource(R.mipmap.dl_more2_night);
            ((SettingBinding)binding).guanyuOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((SettingBinding)binding).guanyuTwo.setImageResource(R.mipmap.dl_more2_night);
            ((SettingBinding)binding).tuichuOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((SettingBinding)binding).tuichuTwo.setImageResource(R.mipmap.dl_more2_night);
        } else {
            // 默认皮肤或浅色皮肤
            ((SettingBinding)binding).topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((SettingBinding)binding).topTitle.setTitleColor(R.color.color_232625);
            ((SettingBinding)binding).liaotianOne.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((SettingBinding)binding).liaotianTwo.setImageResource(R.mipmap.dl_more2);
            ((SettingBinding)binding).yinsiOne.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((SettingBinding)binding).yinsiTwo.setImageResource(R.mipmap.dl_more2);
            ((SettingBinding)binding).zhanghaoOne.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((SettingBinding)binding).zhanghaoTwo.setImageResource(R.mipmap.dl_more2);
            ((SettingBinding)binding).qingchuOne.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((SettingBinding)binding).qingchuTwo.setImageResource(R.mipmap.dl_more2);
            ((SettingBinding)binding).tvCacheArrow.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((SettingBinding)binding).heimingdanOne.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((SettingBinding)binding).heimingdanTwo.setImageResource(R.mipmap.dl_more2);
            ((SettingBinding)binding).guanyuOne.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((SettingBinding)binding).guanyuTwo.setImageResource(R.mipmap.dl_more2);
            ((SettingBinding)binding).tuichuOne.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((SettingBinding)binding).tuichuTwo.setImageResource(R.mipmap.dl_more2);
        }
    }
}
