/*
 * Base for data-bound FragmentActivity screens that own one presenter, in the same order as the
 * AppCompat base. It registers with ActivityCollector, sets the layout into binding, creates the
 * presenter once and runs init and initData. It then applies the status bar and window background
 * chosen by the app skin. onDestroy detaches the presenter, leaves EventBus and unregisters from
 * the collector. Unlike BaseActivity, it sends nothing to Umeng.
 */
package com.melraren.socialinteraction.basedata;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.widget.changestatusBarcolor.Eyes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * FragmentActivity 基类
 *
 */

public abstract class BaseFragmentActivity<V extends ViewDataBinding, P extends BasePresenterImpl> extends com.trello.rxlifecycle.components.support.RxFragmentActivity {

    ///Activity
    protected Activity baseContext;
    //DataBinding
    protected V binding;
    //Presenter
    private P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContext = this;
        ActivityCollector.addActivity(this);
        // Binding is set before the presenter and the init hooks, so they can use it.
        initViewDataBinding();
        setPresenter();
        init(savedInstanceState);
        initData();
        // Skin value 0 picks dark colours for the status bar and window; every other value picks
        // light ones.
        if(GlobalContext.getAppSkin ()==0)
        {
            Eyes.setStatusBarColor2(this,getResources().getColor(R.color.color_191919), getResources().getColor(R.color.color_FFFFFF));
            getWindow().setBackgroundDrawableResource(R.drawable.color_191919_bg_shape);

        }else
        {
            Eyes.setStatusBarColor(this,getResources().getColor(R.color.color_FFFFFF),getResources().getColor(R.color.color_BDBDBD) );
            getWindow().setBackgroundDrawableResource(R.drawable.color_ffffff_bg_shape);

        }
        compatible();
    }

    /**
     * 初始化ViewDataBinding
     */
    private void initViewDataBinding() {
        binding = DataBindingUtil.setContentView(this, initContentView());
    }

    /**
     * 获取 Presenter
     */
    protected P getPresenter() {
        return mPresenter;
    }

    /**
     * 创建Presenter
     */
    protected void setPresenter() {
        // Creates the presenter only when none exists yet.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
    }

    /**
     * 是否有权限需要申请
     */
    protected boolean needPermissions(String... permissions) {
        // Runtime permission checks exist only from API 23; below that, nothing needs asking.
        if (Build.VERSION.SDK_INT < 23)
            return false;

        for (String permission : permissions) {
            if (needsPermission(permission))
                return true;
        }

        return false;
    }

    /**
     * 获取所有noPermissions
     */
    protected List<String> noPermissions(String... permissions) {
        List<String> temp = new ArrayList<>();
        for (String permission : permissions) {
            // Uses the varargs check on a single permission, so the API gate applies. On API 28
            // with ACCESS_FINE_LOCATION denied and READ_EXTERNAL_STORAGE granted, the result is
            // just ACCESS_FINE_LOCATION.
            if (needPermissions(permission))
                temp.add(permission);
        }

        return temp;
    }

    /**
     * 是否需要权限申请
     * @param permission 需要权限的permission
     * @return true 需要申请权限， false不需要申请权限
     */
    protected boolean needsPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED;
    }

    public abstract int initContentView();

    protected abstract void init(Bundle savedInstanceState);

    /**
     * 创建Presenter
     *
     * @return Presenter
     */
    protected abstract P createPresenter();

    protected void initData() {
    }

    /**
     * 注册EventListenter
     */
    protected void registerEventListener(){
        // Skips registering when already registered, which EventBus would otherwise reject with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 移除EventListener
     */
    protected void removeEventListener(){
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            // Drops all sticky events held by the default bus.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Dismisses the presenter's loading dialogs and disposes its subscriptions.
            mPresenter.detachView();
        }
        removeEventListener();
        // Keeps ActivityCollector from listing this screen after it is gone.
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 关闭窗口内容的自动填充
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void compatible() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Excludes this window's whole view tree from autofill on API 26 and later.
            this.getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

}
