/*
 * Loads paginated user lists and sends removal requests, then forwards each server result to a
 * UserStatusContract.View2. Every method follows one pattern: it may show a loading indicator,
 * calls one MainRepository endpoint, switches callback delivery to the Android main thread, and
 * registers the subscription through addDisposable. On success the indicator is dismissed and the
 * matching view method is called. On failure the base callback's onSafeFailed runs first and then
 * the indicator is dismissed. The list and query methods take a showProgress flag, while the four
 * removal methods always show the indicator and echo the caller's status back to the view.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.UserStatusContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class FansListPresenterImpl extends BasePresenterImpl<UserStatusContract.View2> implements UserStatusContract.Presenter {
    public FansListPresenterImpl(Context context, UserStatusContract.View2 view) {
        super(context, view);
    }

    @Override
    public void updateStatusWithNote(String pageNum, String pageSize, String number, boolean showProgress) {
        if (showProgress) showLoading();
        addDisposable(MainRepository.getInstance().getFansList(pageNum, pageSize, number)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableListCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(List<UserModel> data) {
                        if (showProgress) dismisLoading();
                        getView().showStatusUsers(data);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        // The base failure handling runs before the indicator is dismissed, and
                        // nothing is passed to the view, so it keeps the list it already shows.
                        super.onSafeFailed(code, msg);
                        if (showProgress) dismisLoading();
                    }
                }));
    }

    @Override
    public void updateStatusFlag(String pageNum, String data, boolean showProgress) {
        if (showProgress) showLoading();
        addDisposable(MainRepository.getInstance().getCareList(pageNum, data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableListCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(List<UserModel> data) {
                        if (showProgress) dismisLoading();
                        getView().showStatusUsers(data);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        if (showProgress) dismisLoading();
                    }
                }));
    }


    @Override
    public void setRankWithNote(String pageNum, String data, String number, boolean showProgress) {
        if (showProgress) showLoading();
        addDisposable(MainRepository.getInstance().getVisitorLikeList(pageNum, data, number)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        if (showProgress) dismisLoading();
                        getView().showStatusResult(data);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        if (showProgress) dismisLoading();
                    }
                }));
    }

    @Override
    public void setLevelWithNote(String pageNum, String data, String number, boolean showProgress) {
        if (showProgress) showLoading();
        addDisposable(MainRepository.getInstance().getVisitorLikeList(pageNum, data, number)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        if (showProgress) dismisLoading();
                        getView().showRankResult(data);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        if (showProgress) dismisLoading();
                    }
                }));
    }

    @Override
    public void updateStatus(String userId, final int status) {
        // There is no showProgress flag here, so the indicator is always shown and is dismissed on
        // both outcomes.
        showLoading();
        addDisposable(MainRepository.getInstance().removeFans(userId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        dismisLoading();
                        getView().showStatus(status);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();

                    }
                }));
    }

    @Override
    public void setRank(String record, final int status) {
        showLoading();
        addDisposable(MainRepository.getInstance().removeLikeMe(record)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        dismisLoading();
                        getView().showRank(status);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();

                    }

                }));
    }

    @Override
    public void setLevel(String data, final int status) {
        showLoading();
        addDisposable(MainRepository.getInstance().removeLikeRecord(data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        dismisLoading();
                        getView().showLevel(status);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();

                    }
                }));
    }

    @Override
    public void setScore(String data, final int status) {
        showLoading();
        addDisposable(MainRepository.getInstance().removeFansRecord(data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        dismisLoading();
                        getView().showScore(status);

                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();

                    }
                }));
    }
}
