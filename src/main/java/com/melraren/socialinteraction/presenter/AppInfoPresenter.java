/*
 * Loads the app-info record and passes it to the view. The request result is switched to the main
 * thread before the view is called, and the subscription is registered through addDisposable.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ShareContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 页面：关于我们 (logo and introduction)
 */
public class AppInfoPresenter extends BasePresenterImpl<ShareContract.View2> implements ShareContract.Presenter {

    public AppInfoPresenter(Context context, ShareContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadShare() {
        // No loader is shown. Failures fall to DisposableCallBack's default handling, and the view
        // is not called.
        addDisposable(MainRepository.getInstance().getAppInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        // Runs on the main thread because of observeOn above, so the view may
                        // touch widgets directly.
                        getView().showShare(commonModel);
                    }
                }));
    }
}
