/*
 * Presenter for RankContract.View2 that loads match records in three categories and clears
 * records, with a loading indicator around each request. The three load methods differ only in the
 * category string passed to getMatchRecord ("card", "video", "voice") and in the view method that
 * receives the list. Their showProgress flag decides whether showLoading runs before the request
 * and dismisLoading after it. The two clearing methods call cleanMatchRecord and show the loading
 * indicator unconditionally. On success they report back values the caller supplied, not data from
 * the reply.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.RankContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MatchRecordPresenter extends BasePresenterImpl<RankContract.View2> implements RankContract.Presenter{
    public MatchRecordPresenter(Context mContext, RankContract.View2 mView) {
        super(mContext, mView);
    }

    @Override
    public void loadRankFollow(String orderType, String time, boolean showProgress) {
        // The same showProgress value is captured by the callback below, so dismisLoading runs on
        // success or failure only when showLoading ran here. Passing false gives a silent refresh
        // that never touches the indicator.
        if (showProgress) {
            showLoading();
        }
        // Loads records of category "card" with the caller's order type and time, and delivers the
        // list to showRankFans.
        addDisposable(MainRepository.getInstance().getMatchRecord("card",orderType,time).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableListCallBack<UserModel>(){
                    @Override
                    protected void onSafeSuccess(List<UserModel> userModelList) {
                        if (showProgress) {
                            dismisLoading();
                        }
                        getView().showRankFans(userModelList);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                        // dismisLoading runs after the base failure handling, so the indicator is
                        // cleared even when the request fails.
                        if (showProgress) {
                            dismisLoading();
                        }
                    }
                }));
    }

    @Override
    public void loadRankFans(String orderType, String time, boolean showProgress) {
        if (showProgress) {
            showLoading();
        }
        // Same flow as above for category "video", but the list goes to showRankList.
        addDisposable(MainRepository.getInstance().getMatchRecord("video",orderType,time).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableListCallBack<UserModel>(){
                    @Override
                    protected void onSafeSuccess(List<UserModel> userModelList) {
                        if (showProgress) {
                            dismisLoading();
                        }
                        getView().showRankList(userModelList);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                        if (showProgress) {
                            dismisLoading();
                        }
                    }
                }
        ));
    }

    @Override
    public void loadRankFriends(String orderType, String time, boolean showProgress) {
        if (showProgress) {
            showLoading();
        }
        // Same flow for category "voice", with the list delivered to showRankFriends.
        addDisposable(MainRepository.getInstance().getMatchRecord("voice",orderType,time).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableListCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(List<UserModel> userModelList) {
                        if (showProgress) {
                            dismisLoading();
                        }
                        getView().showRankFriends(userModelList);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                        if (showProgress) {
                            dismisLoading();
                        }
                    }
                }));
    }

    @Override
    public void loadRank(String type) {
        showLoading();
        // Clears records of the given type with a null time argument. Because showLoading above is
        // unconditional, both callbacks call dismisLoading to balance it.
        addDisposable(MainRepository.getInstance().cleanMatchRecord(type,null).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel syncModel) {
                        onResult(syncModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                        dismisLoading();
                    }

                    protected void onResult(CommonModel syncModel) {
                        dismisLoading();
                        // Echoes the requested type back to the view. The CommonModel reply itself
                        // is not read.
                        getView().showRankTitle(type);
                    }
                }));
    }

    @Override
    public void loadRankPage(String rankType, String time,int fansType,int followType) {
        showLoading();
        // Works like loadRank, except that the caller's time is passed to cleanMatchRecord instead
        // of null.
        addDisposable(MainRepository.getInstance().cleanMatchRecord(rankType,time).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel syncModel) {
                        onResult(syncModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                        dismisLoading();
                    }

                    protected void onResult(CommonModel syncModel) {
                        dismisLoading();
                        // Reports the caller's fansType and followType unchanged. For example,
                        // loadRankPage(t, time, 3, 7) ends in showRankCounts(3, 7) whatever the
                        // server returned.
                        getView().showRankCounts(fansType,followType);
                    }
                }));
    }
}
