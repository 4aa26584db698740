/*
 * Base presenter that holds its view and context, collects RxJava subscriptions in a
 * CompositeDisposable and creates two loading dialogs on first use. detachView is called from the
 * base screens' onDestroy. It dismisses both dialogs and, when isDetachView allows, disposes every
 * subscription and drops the context.
 */
package com.melraren.socialinteraction.basedata;

import android.content.Context;

import androidx.annotation.NonNull;

import com.melraren.socialinteraction.widget.dialog.LoadingDialog;
import com.melraren.socialinteraction.widget.dialog.LoadingDialog2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter层实现
 */

public abstract class BasePresenterImpl<V extends BaseView> {

    public CompositeDisposable mDisposable;
    private V view;
    private Context mContext;

    private LoadingDialog loadingDialog;
    private LoadingDialog2 loadingDialog2;

    public BasePresenterImpl(@NonNull Context context, @NonNull V view) {
        this.view = view;
        this.mContext = context;
        mDisposable = new CompositeDisposable();
    }

    protected V getView() {
        return view;
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // Built on first use and reused afterwards.
            loadingDialog = new LoadingDialog.Builder(mContext).create();
        }
        loadingDialog.show();
    }

    public void dismisLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading2(String type) {
        if (loadingDialog2 == null) {
            // type is used only when the dialog is first built; later calls with another type show
            // the existing dialog.
            loadingDialog2 = new LoadingDialog2.Builder(mContext,type).create();
        }
        loadingDialog2.show();
    }

    public void dismisLoading2() {
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
    }

    protected Context getContext() {
        return mContext;
    }

    protected boolean isDetachView() {
        // Subclasses can return false to keep subscriptions and the context alive after
        // detachView.
        return true;
    }

    public void detachView() {
        dismisLoading();
        dismisLoading2();
        if (isDetachView()) {
            onUnSubscribe();
        }
    }

    public void addDisposable(Disposable disposable) {
        // After detachView sets the container to null, new disposables are ignored.
        if (mDisposable != null) {
            mDisposable.add(disposable);
        }
    }

    /**
     * 取消observer注册
     */
    private void onUnSubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Cleared so the presenter no longer refers to the context after detaching.
        mDisposable = null;
        mContext = null;
    }

}
