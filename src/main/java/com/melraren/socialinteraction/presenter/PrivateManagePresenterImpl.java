/*
 * Reads and saves a user's private management settings and loads invite center data for a
 * ContactsInviteContract.View2. loadContacts and sendContactInvites wrap their requests in
 * showLoading and dismisLoading, dismissing on either outcome. refreshContacts runs without an
 * indicator and handles only success. Every result is delivered on the Android main thread, and
 * each subscription is registered with addDisposable.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ContactsInviteContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.ContactsModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class PrivateManagePresenterImpl extends BasePresenterImpl<ContactsInviteContract.View2> implements ContactsInviteContract.Presenter{
    public PrivateManagePresenterImpl(Context context, ContactsInviteContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadContacts() {
        // The indicator is dismissed before the view is called on success, and on failure it is
        // dismissed after the base handling. The view receives nothing on failure.
        showLoading();
        addDisposable(MainRepository.getInstance().getPrivateManage()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        dismisLoading();
                        getView().showContactResult(data);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                    }
                }));
    }

    @Override
    public void sendContactInvites(String id, String type, String img, List<ContactsModel> datas,int status) {
        showLoading();
        addDisposable(MainRepository.getInstance().savePrivateManage(id,type, img,datas)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel data) {
                        dismisLoading();
                        getView().showContactStatus(id, type,status);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        dismisLoading();
                    }
                }));
    }

    @Override
    public void refreshContacts() {
        addDisposable(MainRepository.getInstance().getInviteCenter()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<InviteModel>() {
                    @Override
                    protected void onSafeSuccess(InviteModel data) {
                        getView().showContactInvite(data);
                    }
                }));
    }
}
