/*
 * Loads withdrawal records for a GainContract.View2 view. loadGainList fetches getWithdrawList as
 * a list of GainModel, with callbacks on the Android main thread. Its showProgress flag decides
 * whether loading is shown, and both callbacks check the same flag, so loading is dismissed only
 * when it was opened.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.GainContract;
import com.melraren.socialinteraction.model.GainModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 页面：提现记录
 */
public class WithdrawListPresenter extends BasePresenterImpl<GainContract.View2> implements GainContract.Presenter {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param view    视图
     */
    public WithdrawListPresenter(Context context, GainContract.View2 view) {
        super(context, view);
    }

    @Override
    public void loadGainList(String uid, String myUid, boolean showProgress) {
        if (showProgress) {
            showLoading();
        }
        // The ids are forwarded in swapped order: getWithdrawList receives myUid first and uid
        // second, the reverse of this method's parameters.
        addDisposable(MainRepository.getInstance().getWithdrawList(myUid, uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<GainModel>() {
                    @Override
                    protected void onSafeSuccess(List<GainModel> list) {
                        if (showProgress) {
                            dismisLoading();
                        }
                        // The list is passed on without a null check, after any loading has been
                        // closed.
                        getView().showGainList(list);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String errorMessage) {
                        super.onSafeFailed(errorCode, errorMessage);
                        // A failure only ends loading, when it was shown; the view is not called.
                        if (showProgress) {
                            dismisLoading();
                        }
                    }
                }));
    }
}
