/*
 * Carries out comment actions on a dynamic post through MainRepository and reports outcomes to
 * TopicContract.View2 on the Android main thread. The actions are liking and unliking a comment,
 * replying, loading the reply list and deleting a comment. Like and unlike run without an
 * indicator and make no view call. Reply and delete wrap their request in show and dismiss, while
 * the list load does so only when asked. Failures of the reply and the list load show the server
 * message in a toast; the others add nothing beyond the base callback's failure handling.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;
import com.melraren.socialinteraction.contract.TopicContract;
import com.melraren.socialinteraction.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 动态评论
 */
public class DynamicCommentPresenter extends BasePresenterImpl<TopicContract.View2> implements TopicContract.Presenter {

    public DynamicCommentPresenter(Context context, TopicContract.View2 view) {
        super(context, view);
    }

    /**
     * 点赞评论
     * @param dynamicId
     */
    @Override
    public void loadTopic(String dynamicId) {
        // No indicator and no view update: the like request is sent and its CommonModel result is
        // dropped in handleCommon.
        addDisposable(MainRepository.getInstance().praiseDyComment(dynamicId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        CommonModel commonModel = (CommonModel) data;
                        handleCommon(commonModel);
                    }

                    protected void handleCommon(CommonModel data) {

                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                    }
                }));
    }

    /**
     * 取消点赞评论
     * @param dynamicId
     */
    @Override
    public void unfollowTopic(String dynamicId) {
        // Mirrors loadTopic against cancelPraiseDyComment, so the view gets no confirmation of the
        // unlike either way.
        addDisposable(MainRepository.getInstance().cancelPraiseDyComment(dynamicId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        CommonModel commonModel = (CommonModel) data;
                        handleCommon(commonModel);
                    }

                    protected void handleCommon(CommonModel data) {
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                    }
                }));

    }

    /**
     * 回复评论
     * @param dynamicId
     * @param commentId
     */
    @Override
    public void followTopic(String dynamicId, String commentId) {
        // The indicator is shown first, and handleCommon2 and onSafeFailed each dismiss it, so it
        // closes however the request ends.
        showLoading();
        addDisposable(MainRepository.getInstance().replyDyComment(dynamicId, commentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        CommonModel2 model = (CommonModel2) data;
                        handleCommon2(model);
                    }

                    protected void handleCommon2(CommonModel2 data) {
                        dismisLoading();
                        // A null reply model still closes the indicator but skips showTopicResult,
                        // so the view is not handed null.
                        if (data != null) {
                            // 显示回复结果
                            getView().showTopicResult(data);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                        // msg, the failure text the callback received, is passed to ToastUtils
                        // unchanged.
                        ToastUtils.showShort(msg);
                    }
                }));
    }

    /**
     * 加载评论回复列表
     * @param dynamicId
     * @param commentId
     * @param replyCommentId
     * @param showLoading
     */
    @Override
    public void postTopic(String dynamicId, String commentId, String replyCommentId, boolean showLoading) {
        if(showLoading){
            showLoading();
        }
        // dynamicId, commentId and replyCommentId select the reply list. The typed list callback
        // delivers List<DynamicModel> directly, so no cast is needed here.
        addDisposable(MainRepository.getInstance().getDyReplyCommentList(dynamicId, commentId, replyCommentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<DynamicModel>() {

                    @Override
                    protected void onSafeSuccess(List<DynamicModel> dynamicModelList) {
                        if(showLoading){
                            dismisLoading();
                        }
                        getView().showTopicList(dynamicModelList);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        if(showLoading){
                            dismisLoading();
                        }
                        // The toast appears whatever showLoading was, so a call made without the
                        // indicator still reports its failure.
                        ToastUtils.showShort(msg);
                    }
                }));
    }

    /**
     * 删除评论
     * @param replyCommentId
     * @param currentPage
     */
    @Override
    public void loadTopicPage(String replyCommentId, int currentPage) {
        showLoading();
        // Only replyCommentId is sent to deleteDyComment. currentPage is not part of the request
        // and is only carried to the view on success.
        addDisposable(MainRepository.getInstance().deleteDyComment(replyCommentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        CommonModel commonModel = (CommonModel) data;
                        handleCommon(commonModel);
                    }

                    protected void handleCommon(CommonModel data) {
                        dismisLoading();
                        // The view receives the currentPage captured at call time, whatever the
                        // server returned; loadTopicPage(id, 2) ends in showTopicCount(2).
                        getView().showTopicCount(currentPage);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        // A failed delete closes the indicator with no toast and no view call.
                        dismisLoading();
                    }
                }));
    }
}
