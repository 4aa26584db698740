/*
 * Presenter for a glamour exchange screen. loadGlamourCenter fetches the glamour center into
 * showGlamour, and exchangeGlamour2 redeems goods_id and reports the server's message. Both
 * requests open the loading dialog first and close it on success and on failure, and both deliver
 * their callbacks on the Android main thread.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ExchangeGlamourContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.GlamourModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GlamourPresenter2 extends BasePresenterImpl<ExchangeGlamourContract.ExchangeGlamourView> implements ExchangeGlamourContract.GlamourPresenterContract {

    public GlamourPresenter2(Context context, ExchangeGlamourContract.ExchangeGlamourView view) {
        super(context, view);
    }

    @Override
    public void loadGlamourCenter() {
        showLoading();
        addDisposable(
                MainRepository.getInstance().getGlamourCenter()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                // The Object result is cast to GlamourModel; a null result reaches
                                // showGlamour as null after the dialog closes.
                                onGlamourLoaded((GlamourModel) data);
                            }

                            protected void onGlamourLoaded(GlamourModel data) {
                                dismisLoading();
                                getView().showGlamour(data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                                dismisLoading();
                            }
                        })
        );
    }

    @Override
    public void exchangeGlamour2(String goods_id) {
        showLoading();
        addDisposable(
                MainRepository.getInstance().exchangeGlamour(goods_id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onExchangeSuccess((CommonModel) data);
                            }

                            protected void onExchangeSuccess(CommonModel data) {
                                // The dialog closes before the null check, so a null response
                                // still ends the wait but shows no message.
                                dismisLoading();
                                if (data != null) {
                                    getView().showExchangeSuccess(data.getMessage());
                                }
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                                dismisLoading();
                                // Only error code "1" shows errorMessage as a toast. Other codes
                                // leave any feedback to the base class's onSafeFailed, after the
                                // dialog closes.
                                if ("1".equals(errorCode)) {
                                    ToastUtils.showShort(errorMessage);
                                }
                            }
                        })
        );
    }
}
