/*
 * Runs two independent requests for a VipPurchaseContract.View2 view, each delivering its
 * callbacks on the Android main thread. loadVipInfo shows a loading state with the text 正在结算…,
 * fetches getVideoCallCost and passes a non-null result to showVipResult. buyVip looks up a user
 * with getUserById and passes a non-null result to showVipUser. The two calls share no state, so
 * they can be made in any order.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.VipPurchaseContract;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 页面：通话时长结算
 */
public class CallCostPresenter extends BasePresenterImpl<VipPurchaseContract.View2> implements VipPurchaseContract.Presenter {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param view    视图
     */
    public CallCostPresenter(Context context, VipPurchaseContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadVipInfo() {
        // Loading is opened with showLoading2, so both callbacks below close it with the matching
        // dismisLoading2 rather than dismisLoading.
        showLoading2("正在结算…");
        addDisposable(MainRepository.getInstance().getVideoCallCost()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel3>() {
                    @Override
                    protected void onSafeSuccess(CommonModel3 vipInfo) {
                        handleVipInfo(vipInfo);
                    }

                    protected void handleVipInfo(CommonModel3 vipInfo) {
                        dismisLoading2();
                        // Loading is closed before this check, so a null result still ends loading
                        // but leaves the view untouched.
                        if (vipInfo != null) {
                            getView().showVipResult(vipInfo);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        // A failed settlement request only ends loading; showVipResult is not
                        // called.
                        dismisLoading2();
                    }

                }));
    }

    @Override
    public void buyVip(String uid) {
        // No loading state is shown for this lookup, so neither callback has one to close, and a
        // failure reaches only the base onSafeFailed.
        addDisposable(MainRepository.getInstance().getUserById(uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(UserModel userModel) {
                        handleUser(userModel);
                    }

                    protected void handleUser(UserModel userModel) {
                        // A null user is dropped without notifying the view.
                        if (userModel != null) {
                            getView().showVipUser(userModel);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                    }

                }));
    }
}
