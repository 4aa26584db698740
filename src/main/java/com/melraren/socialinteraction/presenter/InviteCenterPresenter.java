/*
 * Backs the invite entry screen with three independent requests to MainRepository: a filtered user
 * list, the current position and the invite center data. Each result is delivered on the Android
 * main thread to one RecommendContract2.View2 method, and none of the three shows a loading
 * indicator. Failures go only to the base callback's onSafeFailed, so the view gets no call and
 * keeps what it showed.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;
import com.melraren.socialinteraction.contract.RecommendContract2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 邀请入口
 */
public class InviteCenterPresenter extends BasePresenterImpl<RecommendContract2.View2> implements RecommendContract2.Presenter {

    public InviteCenterPresenter(Context context, RecommendContract2.View2 view) {
        super(context, view);
    }

    /**
     * 获取用户列表
     * @param gender
     * @param ageMin
     * @param ageMax
     * @param workCity
     * @param invite
     */
    @Override
    public void filterRecommend(String gender, String ageMin, String ageMax, String workCity, String invite) {
        // All five filter values are passed to getUserList3 as strings, in the order received. The
        // typed list callback hands List<UserModel> straight to showRecommendList.
        addDisposable(MainRepository.getInstance().getUserList3(gender, ageMin, ageMax, workCity, invite)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<UserModel>() {

                    @Override
                    protected void onSafeSuccess(List<UserModel> userModelList) {
                        // 显示用户列表
                        getView().showRecommendList(userModelList);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                    }
                }));
    }

    /**
     * 获取当前位置
     */
    @Override
    public void loadRecommend() {
        addDisposable(MainRepository.getInstance().getCurrentPosition()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        // The cast expects getCurrentPosition to emit a CommonModel2, and a null
                        // is passed to showRecommendResult without a check.
                        CommonModel2 commonModel2 = (CommonModel2) data;
                        handleResult(commonModel2);
                    }

                    protected void handleResult(CommonModel2 data) {
                        // 显示当前位置
                        getView().showRecommendResult(data);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                    }
                }));
    }

    /**
     * 加载邀请中心
     */
    @Override
    public void refreshRecommend() {
        addDisposable(MainRepository.getInstance().getInviteCenter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        // The InviteModel is cast and forwarded unchanged. A different type throws
                        // ClassCastException inside the callback.
                        InviteModel inviteModel = (InviteModel) data;
                        handleInvite(inviteModel);
                    }

                    protected void handleInvite(InviteModel data) {
                        // 显示邀请信息
                        getView().showRecommendInvite(data);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                    }
                }));
    }
}
