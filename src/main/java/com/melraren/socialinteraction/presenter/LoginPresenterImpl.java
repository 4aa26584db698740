/*
 * Signs a user in with phone, password and code, then stores the session and opens the RongIM
 * connection. submitForm sends the login request. On a non-null result it saves the token and user
 * info through SaveModelToSPUtil, starts connectRongIM, and tells the view onSubmitted. A failure
 * dismisses the indicator and passes the server message to showSubmitError.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;
import android.net.Uri;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.SubmitContract;
import com.melraren.socialinteraction.im.IMManager;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class LoginPresenterImpl extends BasePresenterImpl<SubmitContract.View2> implements SubmitContract.Presenter {
    public LoginPresenterImpl(Context context, SubmitContract.View2 view) {
        super(context, view);
    }

    @Override
    public void submitForm(String phone, String password, String code) {
        showLoading();
        addDisposable(MainRepository.getInstance().loginByPassword(phone, password, code)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(UserModel data) {
                        dismisLoading();
                        // A null body still dismisses the indicator, but the view gets neither
                        // onSubmitted nor an error, so the screen stays as it was.
                        if (data != null) {
                            SaveModelToSPUtil.saveUserToken(data.getToken());
                            SaveModelToSPUtil.saveUserInfo(data);
                            connectRongIM(data);
                            // Called right after the connect is started, so the view is told of
                            // success without waiting for the IM connection outcome.
                            getView().onSubmitted();
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                        getView().showSubmitError(msg);
                    }
                }));
    }

    /**
     * Connects with the model's IM token, which is separate from the API token saved above. Only
     * onSuccess acts: it caches the user id, nickname and avatar URI in IMManager. The error and
     * incorrect-token callbacks take no action.
     */
    private void connectRongIM(UserModel model) {
        RongIM.connect(model.getImToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                IMManager.getInstance().updateUserInfoCache(model.getUserId(),
                        model.getNickName(), Uri.parse(model.getHeadImagePath()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void onTokenIncorrect() {

            }
        });
    }
}
