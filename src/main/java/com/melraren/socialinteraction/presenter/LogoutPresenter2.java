/*
 * Logs the user out on the server and, only after that succeeds, clears the stored token and user
 * info and logs out of RongIM before telling the view. A failed request leaves the local state as
 * it was.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ActionContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;

// 退出登录
public class LogoutPresenter2 extends BasePresenterImpl<ActionContract.View2> implements ActionContract.Presenter {
    public LogoutPresenter2(Context context, ActionContract.View2 view) {
        super(context, view);
    }

    @Override
    public void execute() {
        showLoading();
        addDisposable(MainRepository.getInstance().logout().observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
            @Override
            protected void onSafeSuccess(CommonModel commonModel) {
                dismisLoading();
                // Token and user info are cleared by saving null, the RongIM session is ended, and
                // only then is the view notified, so it acts on state that is already reset.
                SaveModelToSPUtil.saveUserToken(null);
                SaveModelToSPUtil.saveUserInfo(null);
                RongIM.getInstance().logout();
                getView().showActionResult();
            }

            @Override
            protected void onSafeFailed(String code, String msg) {
                dismisLoading();
                super.onSafeFailed(code, msg);
            }
        }));
    }
}
