/*
 * Presenter for a list of dynamics under the notice contract: each method issues one
 * MainRepository request, observes it on the Android main thread and hands the result to a View2
 * callback. markNotice and pushNotice load pages of DynamicModel into showNoticeList, the first
 * filtered by creation time and category and the second by location. The other methods praise or
 * unpraise a dynamic, record a view, or fetch position, invite and user data. Only markNotice can
 * show a dialog, and only when its loading flag is set.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.NoticeContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class DynamicListPresenter2 extends BasePresenterImpl<NoticeContract.View2> implements NoticeContract.Presenter {

    public DynamicListPresenter2(Context context, NoticeContract.View2 view) {
        super(context, view);
    }

    /**
     * Loads a page of dynamics filtered by creat_time and new_category. The loading flag gates
     * both showLoading and the two dismisLoading calls, so the dialog opens and closes only when
     * asked for. For example, markNotice(t, c, "2", "10", false) fetches page 2 of size 10 with no
     * dialog and still delivers the list to showNoticeList.
     */
    @Override
    public void markNotice(String creat_time, String new_category, String page_index, final String page_size, final boolean loading) {
        if (loading)
            showLoading();
        addDisposable(
                MainRepository.getInstance().getDynamicList(creat_time, new_category, page_index, page_size)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableListCallBack<DynamicModel>() {
                            @Override
                            protected void onSafeSuccess(List<DynamicModel> data) {
                                if (loading)
                                    dismisLoading();
                                getView().showNoticeList(data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                                if (loading)
                                    dismisLoading();
                            }
                        })
        );
    }

    /**
     * Loads nearby dynamics, passing latitude and longitude as strings along with category, paging
     * and creat_time. The list goes to the same showNoticeList as markNotice, so the callback
     * alone does not tell the two sources apart.
     */
    @Override
    public void pushNotice(String latitude, String longitude, String new_category, String page_index, String page_size, String creat_time) {
        addDisposable(
                MainRepository.getInstance().getNearbyDynamic(latitude, longitude, new_category, page_index, page_size, creat_time)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableListCallBack<DynamicModel>() {
                            @Override
                            protected void onSafeSuccess(List<DynamicModel> data) {
                                getView().showNoticeList(data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }
                        })
        );
    }

    /**
     * Praises the dynamic comment_id through praiseDynamic. The success handler is empty, so the
     * view gets no callback either way.
     */
    @Override
    public void readNotice(String comment_id) {
        addDisposable(
                MainRepository.getInstance().praiseDynamic(comment_id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onPraiseSuccess((CommonModel) data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }

                            protected void onPraiseSuccess(CommonModel data) {
                            }
                        })
        );
    }

    /**
     * Cancels the praise with cancelDyPraise, as silently as readNotice.
     */
    @Override
    public void deleteNotice(String comment_id) {
        addDisposable(
                MainRepository.getInstance().cancelDyPraise(comment_id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onCancelPraiseSuccess((CommonModel) data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }

                            protected void onCancelPraiseSuccess(CommonModel data) {
                            }
                        })
        );
    }

    /**
     * Records a view via dynamicScanCount and reports it with loadCount and allCount, always
     * passing 0 as the fourth showNoticeStatus argument. For example, loadNoticePage("d", 3, 10)
     * ends in showNoticeStatus(data, 3, 10, 0).
     */
    @Override
    public void loadNoticePage(String dynamic_id, int loadCount, int allCount) {
        addDisposable(
                MainRepository.getInstance().dynamicScanCount(dynamic_id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onScanCount((CommonModel) data);
                            }

                            protected void onScanCount(CommonModel data) {
                                getView().showNoticeStatus(data, loadCount, allCount, 0);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }
                        })
        );
    }

    /**
     * Sends the same request as loadNoticePage but forwards the caller's flag instead of 0, so
     * both methods feed one view callback.
     */
    @Override
    public void loadNoticeRange(String dynamic_id, int position, int count, int flag) {
        addDisposable(
                MainRepository.getInstance().dynamicScanCount(dynamic_id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onScanRange((CommonModel) data);
                            }

                            protected void onScanRange(CommonModel data) {
                                getView().showNoticeStatus(data, position, count, flag);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }
                        })
        );
    }

    /**
     * Fetches the current position. The response is cast to CommonModel2 and passed to
     * showNoticeResult.
     */
    @Override
    public void loadNotice() {
        addDisposable(
                MainRepository.getInstance().getCurrentPosition()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onPositionLoaded((CommonModel2) data);
                            }

                            protected void onPositionLoaded(CommonModel2 data) {
                                getView().showNoticeResult(data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }
                        })
        );
    }

    /**
     * Loads the invite center into showNoticeInvite. Failures reach only the base handler.
     */
    @Override
    public void clearNotice() {
        addDisposable(
                MainRepository.getInstance().getInviteCenter()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onInviteLoaded((InviteModel) data);
                            }

                            protected void onInviteLoaded(InviteModel data) {
                                getView().showNoticeInvite(data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }
                        })
        );
    }

    /**
     * Fetches the user uid into showNoticeUser without a dialog.
     */
    @Override
    public void ignoreNotice(String uid) {
        addDisposable(
                MainRepository.getInstance().getUserById(uid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCallBack() {
                            @Override
                            protected void onSafeSuccess(Object data) {
                                onUserLoaded((UserModel) data);
                            }

                            protected void onUserLoaded(UserModel data) {
                                getView().showNoticeUser(data);
                            }

                            @Override
                            protected void onSafeFailed(String errorCode, String errorMessage) {
                                super.onSafeFailed(errorCode, errorMessage);
                            }
                        })
        );
    }
}
