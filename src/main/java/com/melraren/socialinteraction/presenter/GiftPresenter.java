/*
 * Drives gift actions for a dialog or profile page with three independent requests. One loads a
 * gift list page, one sends gifts, and one loads a user record. Only sending shows a loader and
 * reports both success and failure to the view; the other two report only success.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.GiftContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.GiftModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 礼物弹窗 / 资料页送礼: gift list, the sender's gold and price list, sending.
 */
public class GiftPresenter extends BasePresenterImpl<GiftContract.View2> implements GiftContract.Presenter {

    public GiftPresenter(Context context, GiftContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadGiftList(String pageSize, String currentPage, String isHello) {
        // isHello passes straight to the server, which uses it to filter the list; pageSize and
        // currentPage are strings.
        addDisposable(MainRepository.getInstance().getGiftList(pageSize, currentPage, isHello)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<GiftModel>() {
                    @Override
                    protected void onSafeSuccess(List<GiftModel> gifts) {
                        // Failures go to the callback's default handling, and the view gets no
                        // call.
                        getView().showGifts(gifts);
                    }
                }));
    }

    /**
     * Sends count gifts to userId; fromWhere tells whether it is sent inside a call or chat.
     */
    @Override
    public void sendGiftWithCount(String giftId, String count, String userId, int fromWhere) {
        showLoading();
        // count and giftId stay as strings; fromWhere is sent as an int as given.
        addDisposable(MainRepository.getInstance().sendGift(giftId, count, userId, fromWhere)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        dismisLoading();
                        // Called after the loader closes, so the view can close the dialog or
                        // refresh state right away.
                        getView().onGiftSent();
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        // The view is told after the default failure handling and after the loader
                        // closes, so it can re-enable sending.
                        super.onSafeFailed(code, message);
                        dismisLoading();
                        getView().onGiftFailed();
                    }
                }));
    }

    /**
     * Loads the user's gold and the recharge price list.
     */
    @Override
    public void loadGiftDetail(String userId) {
        // Fetches the user record by id through getUserById; no separate price request is made
        // here, and no loader is shown.
        addDisposable(MainRepository.getInstance().getUserById(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(UserModel user) {
                        // Failures leave the view without a user.
                        getView().showGiftUser(user);
                    }
                }));
    }
}
