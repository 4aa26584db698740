/*
 * Fetches the coin center summary as a CoinModel and passes it to CoinContract.View2 on the
 * Android main thread. The showLoading argument, captured by the callback, controls both showing
 * the indicator before the request and dismissing it after success or failure.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.CoinModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.contract.CoinContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 金币Presenter
 */
public class CoinCenterPresenter extends BasePresenterImpl<CoinContract.View2> implements CoinContract.Presenter {

    public CoinCenterPresenter(Context context, CoinContract.View2 view) {
        super(context, view);
    }

    /**
     * 加载金币中心
     * @param showLoading
     */
    @Override
    public void loadCoinRecord(boolean showLoading) {
        if(showLoading){
            showLoading();
        }
        addDisposable(MainRepository.getInstance().getCoinCenter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        // The cast expects getCoinCenter to emit a CoinModel, and a null reaches
                        // showCoinInfo as is.
                        CoinModel model = (CoinModel) data;
                        handleCoin(model);
                    }

                    protected void handleCoin(CoinModel data) {
                        if(showLoading){
                            dismisLoading();
                        }
                        getView().showCoinInfo(data);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        // On failure the view gets no call, so it keeps its previous coin info.
                        super.onSafeFailed(code, msg);
                        if(showLoading){
                            dismisLoading();
                        }
                    }
                }));
    }
}
