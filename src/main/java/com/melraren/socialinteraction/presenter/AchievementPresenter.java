/*
 * Fetches the achievement-center data through MainRepository and hands it to a
 * ProfileInfoContract.View2 view. loadIncomeDetail turns loading on and subscribes to
 * getAchievementCenter with results delivered on the Android main thread. Loading is turned off on
 * both the success and the failure path, and only success reaches the view, via showIncome.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ProfileInfoContract;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 页面：成就中心
 */
public class AchievementPresenter extends BasePresenterImpl<ProfileInfoContract.View2> implements ProfileInfoContract.Presenter {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param view    视图
     */
    public AchievementPresenter(Context context, ProfileInfoContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadIncomeDetail() {
        showLoading();
        // Results are moved to the Android main thread before the callbacks touch the view, and
        // the subscription is handed to addDisposable instead of being kept in a field here.
        addDisposable(MainRepository.getInstance().getAchievementCenter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel3>() {
                    @Override
                    protected void onSafeSuccess(CommonModel3 incomeInfo) {
                        handleIncome(incomeInfo);
                    }

                    protected void handleIncome(CommonModel3 incomeInfo) {
                        dismisLoading();
                        // The model is passed on without a null check, after loading has already
                        // been closed.
                        getView().showIncome(incomeInfo);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        // Without this, the loading state started above would stay on after a
                        // failed request, because nothing on this path calls the view.
                        dismisLoading();
                    }
                }));
    }
}
