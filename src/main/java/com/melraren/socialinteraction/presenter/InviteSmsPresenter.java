/*
 * Sends SMS invitations for the given contacts through MainRepository.sendInviteSms, together with
 * the caller's latitude and longitude strings. Once a non-null response arrives on the main
 * thread, the view is told with showSyncResult. No loading indicator is shown, and a failure goes
 * only to the base callback's handling.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ContactsSyncContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.ContactsModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

// 通讯录-- 短信邀请
public class InviteSmsPresenter extends BasePresenterImpl<ContactsSyncContract.View2> implements ContactsSyncContract.Presenter {
    public InviteSmsPresenter(Context context, ContactsSyncContract.View2 view) {
        super(context, view);
    }

    @Override
    public void syncContacts(List<ContactsModel> contactsModels, String lat, String lng) {
        addDisposable(MainRepository.getInstance().sendInviteSms(contactsModels, lat, lng).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                // A null response reaches neither the view's success path nor the failure path, so
                // nothing is shown.
                if (commonModel != null) {
                    getView().showSyncResult();
                }
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                super.onSafeFailed(code, msg);
            }
        }));
    }
}
