/*
 * Presenter for InviteUserContract.View2 that loads two independent pieces of data. loadInviteUser
 * fetches user center info and passes the UserModel to showInviteSender. acceptInviteUser fetches
 * invite center data with getInviteCenter and passes the InviteModel to showInviteUser. Both
 * deliver on the main thread and keep no state between calls.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.InviteUserContract;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserCenterPresenter extends BasePresenterImpl<InviteUserContract.View2> implements InviteUserContract.Presenter{
    public UserCenterPresenter(Context mContext, InviteUserContract.View2 mView) {
        super(mContext, mView);
    }

    @Override
    public void loadInviteUser() {
        // Both callbacks call dismisLoading, on success before the view update and on failure
        // after the base handler. A loading indicator the caller opened before this method is
        // therefore closed either way.
        addDisposable(MainRepository.getInstance().getUserCenterInfo().observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<UserModel>(){
                    @Override
                    protected void onSafeSuccess(UserModel userModel) {
                        onResult(userModel);
                    }

                    protected void onResult(UserModel userModel) {
                        dismisLoading();
                        getView().showInviteSender(userModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                        dismisLoading();
                    }
                }));
    }

    @Override
    public void acceptInviteUser() {
        // Only reads invite center data and shows it unchanged. getInviteCenter is the single
        // request made here.
        addDisposable(MainRepository.getInstance().getInviteCenter().observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<InviteModel>(){
                    @Override
                    protected void onSafeSuccess(InviteModel inviteModel) {
                        onResult(inviteModel);
                    }

                    protected void onResult(InviteModel inviteModel) {
                       getView().showInviteUser(inviteModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }
                }));
    }
}
