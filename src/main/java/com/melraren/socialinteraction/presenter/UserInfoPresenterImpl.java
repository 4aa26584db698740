/*
 * Loads the profile of the user whose id is stored through SaveModelToSPUtil and shows it on the
 * view.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ProfileContract;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserInfoPresenterImpl extends BasePresenterImpl<ProfileContract.View2> implements ProfileContract.Presenter {

    public UserInfoPresenterImpl(Context mContext, ProfileContract.View2 view) {
        super(mContext, view);

    }

    @Override
    public void loadProfile() {

        // With no stored id (null or empty, per TextUtils.isEmpty), no request is made and the
        // view gets no callback at all, so the screen keeps whatever it showed before.
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserId())) {
            // getUserId is read a second time here rather than cached, so the id sent is its value
            // at this moment.
            addDisposable(MainRepository.getInstance().getUserById(SaveModelToSPUtil.getUserId())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<UserModel>() {
                        @Override
                        protected void onSafeSuccess(UserModel model) {
                            handleUser(model);
                        }

                        protected void handleUser(UserModel model) {
                            // The model reaches showProfileInfo with no null check.
                            getView().showProfileInfo(model);
                        }

                        @Override
                        protected void onSafeFailed(String msgcode, String msg) {
                            super.onSafeFailed(msgcode, msg);
                        }
                    })
            );
        }
    }
}
