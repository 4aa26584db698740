/*
 * Sends two requests through MainRepository for a FollowContract.View2 and, after one of them,
 * connects to RongIM. blockUser forwards both ids to getValidateCode and passes the CommonModel
 * result to showBlockResult. unblockUser calls loginByWx; when the returned UserModel's
 * getIsFirst() is "0", it saves the token and the user info through SaveModelToSPUtil and then
 * connects RongIM with the user's IM token. For every non-null model the view gets the
 * getIsFirst() value. After a successful connection, connectRongIM caches the user's id, nickname
 * and head image in IMManager.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;
import android.net.Uri;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.im.IMManager;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.contract.FollowContract;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class LoginPresenter extends BasePresenterImpl<FollowContract.View2> implements FollowContract.Presenter {

    public LoginPresenter(Context context, FollowContract.View2 view) {
        super(context, view);
    }

    @Override
    public void blockUser(String userId, String otherUserId) {
        showLoading();
        // Both ids go to getValidateCode in the same order they arrive; the indicator is cleared
        // on either outcome.
        addDisposable(MainRepository.getInstance().getValidateCode(userId, otherUserId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){

            @Override
            protected void onSafeSuccess(Object o) {
                handleBlockResult((CommonModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                dismisLoading();
            }

            protected void handleBlockResult(CommonModel model){
                dismisLoading();
                getView().showBlockResult(model);
            }
        }));
    }

    @Override
    public void unblockUser(final String wxId, String openId) {
        showLoading();
        // loginByWx receives openId first and wxId second, which is the reverse of this method's
        // parameter order.
        addDisposable(MainRepository.getInstance().loginByWx(openId, wxId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack(){

            @Override
            protected void onSafeSuccess(Object o) {
                handleUserLogin((UserModel) o);
            }

            @Override
            protected void onSafeFailed(String errorCode, String errorMessage) {
                super.onSafeFailed(errorCode, errorMessage);
                dismisLoading();
            }

            protected void handleUserLogin(UserModel model){
                dismisLoading();
                if (model != null) {
                    // Saving and connecting happen only for "0"; any other value, including null,
                    // skips them but still reaches showUserRelation below.
                    if ("0".equals(model.getIsFirst())) {
                        SaveModelToSPUtil.saveUserToken(model.getToken());
                        SaveModelToSPUtil.saveUserInfo(model);
                        // Runs only after the token and the user info have been saved.
                        connectRongIM(model);
                    }
                    getView().showUserRelation(model.getIsFirst(),model);
                }
            }

        }));

    }

    private void connectRongIM(final UserModel user) {
        RongIM.connect(user.getImToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect(){

            }

            @Override
            public void onSuccess(String userId) {
                cacheUserInfo(userId);
            }

            public void cacheUserInfo(String userId) {
                // The cached entry is keyed by the UserModel's own id, not by the userId passed to
                // onSuccess.
                IMManager.getInstance().updateUserInfoCache(user.getUserId(), user.getNickName(), Uri.parse(user.getHeadImagePath()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

}
