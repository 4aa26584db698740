/*
 * Handles code login, registration, sending and checking verification codes, and phone binding for
 * a UserProfileContract.View2 view, each through one MainRepository request wrapped in a loading
 * state. A login result with a non-empty user id, and any non-null registration result, has its
 * token and user model stored via SaveModelToSPUtil and then starts an IM connection through
 * RongIM. Once that connection succeeds, the user's id, nickname and head image go into
 * IMManager's user info cache. Every failure ends loading, and all except the verification-code
 * request also call showBlocked.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.UserProfileContract;
import com.melraren.socialinteraction.im.IMManager;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 页面：登录、注册及手机号验证
 */
public class LoginPresenter2 extends BasePresenterImpl<UserProfileContract.View2> implements UserProfileContract.Presenter {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param view    视图
     */
    public LoginPresenter2(Context context, UserProfileContract.View2 view) {
        super(context, view);
    }

    /**
     * loginByCode takes the code first and the phone second, the reverse of this method's
     * parameter order; destUserId is passed last.
     */
    @Override
    public void blockUser(String phone, String code, String destUserId) {
        showLoading();
        addDisposable(MainRepository.getInstance().loginByCode(code, phone, destUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(UserModel userModel) {
                        handleLogin(userModel);
                    }

                    protected void handleLogin(UserModel userModel) {
                        dismisLoading();
                        if (userModel != null) {
                            // A model with an empty user id still reaches showProfile below, but
                            // nothing is saved for it and no IM connection is started.
                            if (!TextUtils.isEmpty(userModel.getUserId())) {
                                //保存用户Token
                                SaveModelToSPUtil.saveUserToken(userModel.getToken());
                                //保存用户信息
                                SaveModelToSPUtil.saveUserInfo(userModel);
                                //连接IM服务
                                connectIm(userModel);
                            }
                            // This is reached for any non-null model, whether or not its id was
                            // empty; a null model only ends loading.
                            getView().showProfile(userModel);
                        }
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        dismisLoading();
                        // On failure the view gets showBlocked rather than an error message, and
                        // the same handling is repeated in reportUser, unfollowUser and
                        // loadUserStats.
                        getView().showBlocked();
                    }
                }));
    }

    /**
     * This registers with country, phone, code and destUserId. Unlike blockUser, there is no
     * user-id check here, so any non-null result is saved and connected.
     */
    @Override
    public void reportUser(String country, String phone, String code, String destUserId) {
        showLoading();
        addDisposable(MainRepository.getInstance().register(country, phone, code, destUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(UserModel userModel) {
                        handleRegister(userModel);
                    }

                    protected void handleRegister(UserModel userModel) {
                        dismisLoading();
                        if (userModel != null) {
                            //保存用户Token
                            SaveModelToSPUtil.saveUserToken(userModel.getToken());
                            //保存用户信息
                            SaveModelToSPUtil.saveUserInfo(userModel);
                            //连接IM服务
                            connectIm(userModel);
                            // This is called after the token and user info are saved and connectIm
                            // has been invoked, and only for a non-null result.
                            getView().showProfileLoading();
                        }
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        dismisLoading();
                        getView().showBlocked();
                    }
                }));
    }

    /**
     * Requests a verification code for phone and userId. The returned CommonModel is not
     * inspected; any success calls showFollowed.
     */
    @Override
    public void followUser(String phone, String userId) {
        showLoading();
        addDisposable(MainRepository.getInstance().getValidateCode(phone, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        handleValidateCode(commonModel);
                    }

                    protected void handleValidateCode(CommonModel commonModel) {
                        dismisLoading();
                        getView().showFollowed();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        // Unlike the other requests in this presenter, a failed code request only
                        // ends loading and does not call showBlocked.
                        dismisLoading();
                    }
                }));
    }

    /**
     * checkValidateCode receives country, verCode and phone in the same order as this method; any
     * success calls showUnfollowed.
     */
    @Override
    public void unfollowUser(String country, String verCode, String phone) {
        showLoading();
        addDisposable(MainRepository.getInstance().checkValidateCode(country, verCode, phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        handleCheckCode(commonModel);
                    }

                    protected void handleCheckCode(CommonModel commonModel) {
                        dismisLoading();
                        getView().showUnfollowed();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        dismisLoading();
                        getView().showBlocked();
                    }
                }));
    }

    /**
     * bindPhone receives country, verCode and phone in that order. Success calls showReported
     * regardless of the returned model.
     */
    @Override
    public void loadUserStats(String country, String verCode, String phone) {
        showLoading();
        addDisposable(MainRepository.getInstance().bindPhone(country, verCode, phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        handleBind(commonModel);
                    }

                    protected void handleBind(CommonModel commonModel) {
                        dismisLoading();
                        getView().showReported();
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        dismisLoading();
                        getView().showBlocked();
                    }
                }));
    }

    /**
     * 连接IM服务。
     *
     * @param userModel 用户信息
     */
    private void connectIm(UserModel userModel) {
        // 连接融云服务器。
        RongIM.connect(userModel.getImToken(), new RongIMClient.ConnectCallback() {
            /**
             * Token 不正确。
             */
            @Override
            public void onTokenIncorrect() {
            }

            /**
             * 成功。
             * @param s 用户Id
             */
            @Override
            public void onSuccess(String s) {
                // The id received here is handed on but is not used by handleConnected; the cache
                // is filled from the captured userModel instead.
                handleConnected(s);
            }

            // The cache update runs only after a successful connection, not on the incorrect-token
            // or error callbacks. The head image path is given to Uri.parse as is.
            public void handleConnected(String s) {
                //更新用户信息缓存
                IMManager.getInstance().updateUserInfoCache(userModel.getUserId(), userModel.getNickName(), Uri.parse(userModel.getHeadImagePath()));
            }

            /**
             * 失败。
             * @param errorCode 错误码。
             */
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
