/*
 * Loads two lists of GainModel entries, the coin account list and the invite award list, and hands
 * them to a PointsRecordContract.View2 on the Android main thread. Both loaders share listRequest,
 * so starting either one disposes whatever list request is still pending, whichever loader began
 * it. The first loader gives its list to the view through showPointsList, while the second goes
 * through appendPointsList. The showLoading flag decides both whether the indicator is shown and
 * whether the callbacks dismiss it.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.GainModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;
import com.melraren.socialinteraction.contract.PointsRecordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 金币账户Presenter
 */
public class CoinAccountPresenter extends BasePresenterImpl<PointsRecordContract.View2> implements PointsRecordContract.Presenter {

    /**
     * The list request in flight. A new request drops its reply, which the view would otherwise read
     * with the page counter of a tab chosen since.
     */
    private Disposable listRequest;

    public CoinAccountPresenter(Context context, PointsRecordContract.View2 view) {
        super(context, view);
    }

    /**
     * 加载金币列表
     * @param search
     * @param model
     * @param user
     * @param showLoading
     */
    @Override
    public void loadPointsList(String search, String model, String user, boolean showLoading) {
        // With showLoading false nothing is shown here and neither callback dismisses, so show and
        // dismiss stay paired within each call.
        if(showLoading){
            showLoading();
        }
        // listRequest is null only before the first load, and disposing a subscription that has
        // already finished does nothing in RxJava.
        if (listRequest != null) {
            listRequest.dispose();
        }
        listRequest = MainRepository.getInstance().getCoinAccountList(search, model, user)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<GainModel>() {

                    @Override
                    protected void onSafeSuccess(List<GainModel> gainModelList) {
                        if(showLoading){
                            dismisLoading();
                        }
                        // 展示我的金币账户
                        getView().showPointsList(gainModelList);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        if(showLoading){
                            dismisLoading();
                        }
                    }
                });
        // The subscription is also registered with the base presenter through addDisposable,
        // besides being held in listRequest.
        addDisposable(listRequest);
    }

    /**
     * 加载邀请奖励列表
     * @param search
     * @param model
     * @param user
     * @param showLoading
     */
    @Override
    public void loadPointsDetail(String search, String model, String user, boolean showLoading) {
        if(showLoading){
            showLoading();
        }
        // Suppose loadPointsList is called, then loadPointsDetail before the first reply arrives.
        // The first subscription is disposed here, its callbacks never run, and only
        // appendPointsList fires.
        if (listRequest != null) {
            listRequest.dispose();
        }
        listRequest = MainRepository.getInstance().getInviteAwardList(search, model, user)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<GainModel>() {

                    // Unlike loadPointsList, the list is delivered through appendPointsList.
                    @Override
                    protected void onSafeSuccess(List<GainModel> gainModelList) {
                        if(showLoading){
                            dismisLoading();
                        }
                        // 展示邀请奖励列表
                        getView().appendPointsList(gainModelList);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        if(showLoading){
                            dismisLoading();
                        }
                    }
                });
        addDisposable(listRequest);
    }
}
