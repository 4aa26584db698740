/*
 * Loads one user by id through getUserById and, on the Android main thread, shows it with
 * showUserInfo.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.UserInfoContract;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserInfoPresenter extends BasePresenterImpl<UserInfoContract.View2> implements UserInfoContract.Presenter {

    public UserInfoPresenter(Context context, UserInfoContract.View2 dataView) {
        super(context, dataView);
    }

    @Override
    public void loadUserInfo(String id) {
        // The reply is cast to UserModel in onSafeSuccess; failures get only the base handling.
        addDisposable(MainRepository.getInstance().getUserById(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        onUserLoaded((UserModel) data);
                    }

                    protected void onUserLoaded(UserModel data) {
                        // A null reply is dropped without telling the view, so the view keeps
                        // whatever it showed before.
                        if (data != null)
                            getView().showUserInfo(data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }
                })
        );
    }
}
