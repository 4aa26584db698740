/*
 * Handles setting a login password. bindAccount requests a validation code for a phone number and
 * country code with getValidateCode. unbindAccount submits the two password entries and the mobile
 * number with updatePassword. Each call shows the loading indicator, the main-thread callback
 * dismisses it on both outcomes, and only success reaches the view.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.BindContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 设置登录密码
 */
public class PasswordPresenter extends BasePresenterImpl<BindContract.View2> implements BindContract.Presenter {
    public PasswordPresenter(Context context, BindContract.View2 view) {
        super(context, view);
    }

    @Override
    public void unbindAccount(String firPass, String secPass, String mobile) {
        showLoading();
        // Both password strings are passed as given, and nothing in this method compares them.
        addDisposable(MainRepository.getInstance().updatePassword(firPass, secPass,mobile).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                dismisLoading();
                getView().showBindStart();
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
                dismisLoading();
            }
        }));
    }

    @Override
    public void bindAccount(String phoneNum, String ccp) {
        showLoading();
        addDisposable(MainRepository.getInstance().getValidateCode(phoneNum, ccp).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                dismisLoading();
                // The whole response model goes to showBindResult, while unbindAccount only
                // signals showBindStart.
                getView().showBindResult(commonModel);
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
                dismisLoading();
            }
        }));
    }
}
