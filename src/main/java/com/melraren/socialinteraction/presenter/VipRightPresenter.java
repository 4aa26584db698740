/*
 * Fetches the VIP rights comparison as a CommonModel and shows it through SignInContract.View2,
 * with the callback on the Android main thread. The loading indicator is shown before the request
 * and dismissed on success or failure. A null result or a failure leaves the view without a call.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.contract.SignInContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * VIP权益
 */
public class VipRightPresenter extends BasePresenterImpl<SignInContract.View2> implements SignInContract.Presenter {

    public VipRightPresenter(Context context, SignInContract.View2 view) {
        super(context, view);
    }

    /**
     * 加载vip权益对比
     */
    @Override
    public void signIn() {
        showLoading();
        addDisposable(MainRepository.getInstance().vipRightContrast()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        // The cast expects vipRightContrast to emit a CommonModel, and the whole
                        // model, not a single field, goes to the view.
                        CommonModel commonModel = (CommonModel) data;
                        handleCommon(commonModel);
                    }

                    protected void handleCommon(CommonModel data) {
                        dismisLoading();
                        // By this point the indicator is already dismissed. The check only keeps
                        // showSignInResult from receiving null.
                        if (data != null) {
                            // 显示vip权益对比信息
                            getView().showSignInResult(data);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                    }
                }));

    }

}
