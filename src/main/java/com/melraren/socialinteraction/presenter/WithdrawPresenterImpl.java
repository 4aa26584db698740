/*
 * Submits a withdrawal account under the shared loading indicator and tells the view when the
 * server accepts it.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.ShareContract2;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class WithdrawPresenterImpl extends BasePresenterImpl<ShareContract2.View2> implements ShareContract2.Presenter {

    public WithdrawPresenterImpl(Context mContext, ShareContract2.View2 view) {
        super(mContext, view);

    }

    @Override
    public void shareContent(String account, String type, String name) {
        showLoading();

        // The repository takes name before type, so the arguments are reordered from this method's
        // account, type, name order. Swapping them here would send each value in the other's slot.
        addDisposable(MainRepository.getInstance().submitWithdrawAccount(account, name, type)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel model) {
                        handleResult(model);
                    }

                    protected void handleResult(CommonModel model) {
                        dismisLoading();
                        // The reply model is not read, so any success counts. The indicator is
                        // closed first on both outcomes.
                        getView().showShareResult();
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                        dismisLoading();
                    }
                })
        );
    }
}
