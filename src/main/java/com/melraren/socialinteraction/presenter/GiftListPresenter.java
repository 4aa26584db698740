/*
 * Loads the gift list between two users and passes it to a GiftContract2.View2 view. sendGift
 * fetches getUserGiftList, and its showProgress flag decides whether a loading state wraps the
 * request. Both callbacks read the same captured flag, so loading is dismissed only when it was
 * opened.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.GiftContract2;
import com.melraren.socialinteraction.model.UserGiftModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 页面：礼物
 */
public class GiftListPresenter extends BasePresenterImpl<GiftContract2.View2> implements GiftContract2.Presenter {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param view    视图
     */
    public GiftListPresenter(Context context, GiftContract2.View2 view) {
        super(context, view);
    }

    @Override
    public void sendGift(String userId, String toUserId, boolean showProgress) {
        // With showProgress false no loading is shown, and the same flag keeps both callbacks from
        // dismissing one.
        if (showProgress) {
            showLoading();
        }
        // The arguments go to getUserGiftList in the order userId, toUserId, with results
        // delivered on the Android main thread.
        addDisposable(MainRepository.getInstance().getUserGiftList(userId, toUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<UserGiftModel>() {
                    @Override
                    protected void onSafeSuccess(UserGiftModel userGiftModel) {
                        handleSuccess(userGiftModel);
                    }

                    protected void handleSuccess(UserGiftModel userGiftModel) {
                        if (showProgress) {
                            dismisLoading();
                        }
                        // The result reaches showGiftResult without a null check.
                        getView().showGiftResult(userGiftModel);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        // A failure only ends loading, if it was shown; the view is not called.
                        if (showProgress) {
                            dismisLoading();
                        }
                    }
                }));
    }
}
