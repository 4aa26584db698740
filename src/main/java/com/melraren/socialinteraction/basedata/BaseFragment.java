/*
 * Base for data-bound fragments with a presenter and lazy loading. onCreateView marks the fragment
 * initialised and inflates the binding. onViewCreated creates the presenter and runs the initView,
 * setListener and initData hooks. Both onViewCreated and setUserVisibleHint call isCanLoadData,
 * which starts or stops loading by visibility. onDestroy clears the flags, detaches the presenter
 * and leaves EventBus.
 */
package com.melraren.socialinteraction.basedata;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.IdRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

/**
 *
 *  Base Fragment
 *
 */

public abstract class BaseFragment<V extends ViewDataBinding, P extends BasePresenterImpl> extends RxFragment {
    protected Activity mActivity;
    protected boolean isInit = false;
    protected boolean isLoad = false ;
    //初始化DataBinding
    protected V binding;
    //初始化Presenter
    private P mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so findActivityViewById can search the host activity; the cast requires an Activity
        // host.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isInit = true ;
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        compatible();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPresenter();
        initView();
        setListener();
        initData();
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; isInit then makes isCanLoadData return
        // early, and onViewCreated runs the check later.
        isCanLoadData();
    }

    private void isCanLoadData() {
        if (!isInit){
            return;
        }

        // Every switch to visible calls lazyLoad again: the hints true, false, true give lazyLoad,
        // stopLoad, lazyLoad.
        if (getUserVisibleHint()){
            lazyLoad();
            isLoad = true;
        }else {
            // stopLoad is skipped when nothing has been loaded yet.
            if (isLoad){
                stopLoad();
            }
        }
    }

    protected P getPresenter() {
        return mPresenter;
    }

    protected void setPresenter() {
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
    }

    protected void lazyLoad(){}

    protected void stopLoad(){}

    protected void initView() {}

    protected void setListener() {}

    protected void initData() {}

    protected abstract P createPresenter();

    protected abstract int initContentView();

    public void onDestroy() {
        super.onDestroy();
        // Clearing isInit stops late visibility hints from loading after destruction.
        isInit = false;
        isLoad = false;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        removeEventListener();
    }

    protected <T extends View> T findActivityViewById(@IdRes int resource){
        return mActivity.findViewById(resource);
    }

    protected void registerEventListener(){
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void removeEventListener(){
        // Removes every sticky event on the default bus.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * 关闭窗口内容的自动填充
     */

    @TargetApi(Build.VERSION_CODES.O)
    private void compatible() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses the host activity's window, so autofill is turned off for the whole activity,
            // not just this fragment.
            this.getActivity().getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }
}
