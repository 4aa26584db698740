/*
 * Drives the visitor-record page for a DynamicListContract2.View2 view with three MainRepository
 * requests. likeDynamic fetches getVisitorLikeList with the fixed type "Visitor", and
 * favoriteDynamic fetches getLookDyList as a list. loadDynamicPage calls cleanVisitorDynamic and
 * then reports back the pos and page it was given. The first two wrap loading in a showProgress
 * flag that both of their callbacks read, so loading is dismissed only when it was shown; the
 * third always shows it.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.DynamicListContract2;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 页面：访客记录
 */
public class VisitorPresenter extends BasePresenterImpl<DynamicListContract2.View2> implements DynamicListContract2.Presenter {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param view    视图
     */
    public VisitorPresenter(Context context, DynamicListContract2.View2 view) {
        super(context, view);
    }

    @Override
    public void likeDynamic(String uid, String destUid, boolean showProgress) {
        if (showProgress) {
            showLoading();
        }
        // The literal "Visitor" is passed as the first argument to getVisitorLikeList, ahead of
        // uid and destUid.
        addDisposable(MainRepository.getInstance().getVisitorLikeList("Visitor", uid, destUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        handleLike(commonModel);
                    }

                    protected void handleLike(CommonModel commonModel) {
                        if (showProgress) {
                            dismisLoading();
                        }
                        // The CommonModel reaches showDynamicResult without a null check.
                        getView().showDynamicResult(commonModel);

                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        if (showProgress) {
                            dismisLoading();
                        }
                    }

                }));
    }

    @Override
    public void favoriteDynamic(String userId, String destUserId, boolean showProgress) {
        if (showProgress) {
            showLoading();
        }
        // This request uses DisposableListCallBack, so success receives a List of DynamicModel
        // rather than a single model.
        addDisposable(MainRepository.getInstance().getLookDyList(userId, destUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<DynamicModel>() {
                    @Override
                    protected void onSafeSuccess(List<DynamicModel> list) {
                        // Loading is closed before the list is handed over, under the same
                        // showProgress check that opened it.
                        if (showProgress) {
                            dismisLoading();
                        }
                        getView().showDynamicList(list);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        if (showProgress) {
                            dismisLoading();
                        }
                    }
                }));
    }

    /**
     * pos and page are not sent to the server; they are captured so that, on success, the view can
     * be told which item and page the call was for.
     */
    @Override
    public void loadDynamicPage(String uid, String dynamicId, int pos, int page) {
        showLoading();
        // Only uid and dynamicId are passed to cleanVisitorDynamic.
        addDisposable(MainRepository.getInstance().cleanVisitorDynamic(uid, dynamicId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel userTrendsList) {
                        handlePage(userTrendsList);
                    }

                    protected void handlePage(CommonModel userTrendsList) {
                        dismisLoading();
                        // The returned CommonModel is ignored. For example, pos 3 and page 2 go
                        // back to showDynamicPosition exactly as they were passed in.
                        getView().showDynamicPosition(pos, page);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        // On failure, loading ends and showDynamicPosition is never called.
                        dismisLoading();
                    }
                }));
    }
}
