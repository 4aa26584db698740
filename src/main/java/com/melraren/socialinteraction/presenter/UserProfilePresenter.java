/*
 * Loads a user's profile, follows a user and clears a user's unread gifts through MainRepository.
 * The callbacks run on the Android main thread and report to ConversationContract.ContractView.
 * The profile and follow callbacks call dismisLoading on both success and failure but never show
 * the indicator themselves, so they close one opened before the call. Clearing unread gifts
 * reports nothing to the view.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.contract.ConversationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 用户资料
 */
public class UserProfilePresenter extends BasePresenterImpl<ConversationContract.ContractView> implements ConversationContract.Presenter {

    public UserProfilePresenter(Context context, ConversationContract.ContractView view) {
        super(context, view);
    }

    /**
     * 加载用户信息
     * @param userId
     */
    @Override
    public void loadUserProfile(String userId) {
        // On success the UserModel goes to showUserInfo. On failure only the indicator is
        // dismissed and the view keeps its current profile.
        addDisposable(MainRepository.getInstance().getUserById(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        UserModel userModel = (UserModel) data;
                        handleUser(userModel);
                    }

                    protected void handleUser(UserModel data) {
                        dismisLoading();
                        // 显示用户信息
                        getView().showUserInfo(data);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                    }
                }));
    }

    /**
     * 关注用户
     * @param userId
     */
    @Override
    public void careUser2(String userId) {
        addDisposable(MainRepository.getInstance().careUser(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        CommonModel commonModel = (CommonModel) data;
                        handleCommon(commonModel);
                    }

                    protected void handleCommon(CommonModel data) {
                        dismisLoading();
                        // Only the isFriend value of the result is forwarded. The null check
                        // protects the getIsFriend call, and a null result still dismisses the
                        // indicator first.
                        if (data != null) {
                            // 显示关注用户返回的值
                            getView().careUserSuccess(data.getIsFriend());
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                    }
                }));
    }

    /**
     * 清除未读的礼品
     * @param userId
     */
    @Override
    public void clearUnreadGift2(String userId) {
        // The request is sent and its CommonModel is cast and dropped. Failures go only to the
        // base callback, so the view never hears of this call.
        addDisposable(MainRepository.getInstance().clearUnreadGift(userId)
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
}
