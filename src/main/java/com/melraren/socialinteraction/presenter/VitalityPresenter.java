/*
 * Loads vitality data for a VitalityContract.View2 view. loadVitality opens loading, fetches
 * getVitalityCenter with callbacks on the Android main thread, and closes loading on both
 * outcomes. Success passes the VitalityModel to showVitality with no null check, while failure
 * leaves the view untouched apart from loading.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.VitalityContract;
import com.melraren.socialinteraction.model.VitalityModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 页面：活力值
 */
public class VitalityPresenter extends BasePresenterImpl<VitalityContract.View2> implements VitalityContract.Presenter {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param view    视图
     */
    public VitalityPresenter(Context context, VitalityContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadVitality() {
        showLoading();
        // The subscription is handed to addDisposable, and results are switched to the Android
        // main thread before the view is touched.
        addDisposable(MainRepository.getInstance().getVitalityCenter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<VitalityModel>() {
                    @Override
                    protected void onSafeSuccess(VitalityModel vitalityModel) {
                        handleVitality(vitalityModel);
                    }

                    protected void handleVitality(VitalityModel vitalityModel) {
                        // Loading ends before the view update, so it is already closed even if
                        // showVitality throws.
                        dismisLoading();
                        getView().showVitality(vitalityModel);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        // A failure only closes loading; no error reaches the view.
                        dismisLoading();
                    }
                }));
    }
}
