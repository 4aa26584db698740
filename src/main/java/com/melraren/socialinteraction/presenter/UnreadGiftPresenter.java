/*
 * Presenter for RecommendContract.View2 that lists unread gifts and clears them. loadRecommend
 * fetches the list with getUnreadGiftList and hands it straight to showRecommend. loadRecommendOf
 * calls clearUnreadGift with a minimum id and does nothing with the reply, so the view is not
 * notified after clearing. Failures in both methods go only to the DisposableCallBack base
 * handler.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.RecommendContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class UnreadGiftPresenter extends BasePresenterImpl<RecommendContract.View2> implements RecommendContract.Presenter{

    public UnreadGiftPresenter(Context mContext, RecommendContract.View2 mView) {
        super(mContext, mView);
    }

    @Override
    public void loadRecommend() {
        addDisposable(MainRepository.getInstance().getUnreadGiftList().observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableListCallBack<CommonModel3>() {
                    // The list is passed to the view as received, with no filtering or null check,
                    // so an empty list reaches showRecommend as is.
                    @Override
                    protected void onSafeSuccess(List<CommonModel3> objects) {
                        getView().showRecommend(objects);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }
                }));
    }

    @Override
    public void loadRecommendOf(String minId) {
        // minId is forwarded unchanged to clearUnreadGift. Because onResult below is empty, the
        // caller must refresh the shown list itself, for example by calling loadRecommend again.
        addDisposable(MainRepository.getInstance().clearUnreadGift(minId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel storyModel) {
                        onResult(storyModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }

                    protected void onResult(CommonModel storyModel) {
                    }
                }));

    }
}
