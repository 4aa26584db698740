/*
 * Loads VIP-center details for a VipDetailContract.View2 view. loadVipDetail opens loading and
 * fetches getVipCenter with callbacks on the Android main thread. Loading is closed on both
 * outcomes, and only a non-null VipDetailModel is passed to showVipDetail.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.VipDetailContract;
import com.melraren.socialinteraction.model.VipDetailModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 页面：vip会员
 */
public class VipCenterPresenter extends BasePresenterImpl<VipDetailContract.View2> implements VipDetailContract.Presenter {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param view    视图
     */
    public VipCenterPresenter(Context context, VipDetailContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadVipDetail() {
        showLoading();
        addDisposable(MainRepository.getInstance().getVipCenter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<VipDetailModel>() {
                    @Override
                    protected void onSafeSuccess(VipDetailModel vipDetailModel) {
                        handleDetail(vipDetailModel);
                    }

                    protected void handleDetail(VipDetailModel vipDetailModel) {
                        // Loading is closed before the null check, so a null result still ends it
                        // but leaves the view unchanged.
                        dismisLoading();
                        if (vipDetailModel != null) {
                            getView().showVipDetail(vipDetailModel);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        // A failed request ends loading without telling the view.
                        dismisLoading();
                    }

                }));
    }
}
