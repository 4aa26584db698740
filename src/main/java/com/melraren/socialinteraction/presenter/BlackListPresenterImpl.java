/*
 * Loads the blacklist for a keyword and query type and hands the resulting user list to the view
 * as a follow list. It can optionally wrap the request in the shared loading indicator.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.FollowListContract;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import java.util.List;

public class BlackListPresenterImpl extends BasePresenterImpl<FollowListContract.View2> implements FollowListContract.Presenter {

    public BlackListPresenterImpl(Context mContext, FollowListContract.View2 view) {
        super(mContext, view);

    }

    @Override
    public void loadFollowList(String keywords, String queryType, boolean showLoading) {
        // showLoading is captured by the callback, so the indicator is dismissed on success or
        // failure only when this call showed it. A silent refresh leaves any other indicator
        // alone.
        if (showLoading) {
            showLoading();
        }
        addDisposable(MainRepository.getInstance().getBlackList(keywords, queryType)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new DisposableListCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(List<UserModel> dataList) {
                        if (showLoading) {
                            dismisLoading();
                        }
                        // The list goes to the view unchanged, with no null or empty check here.
                        getView().showFollowList(dataList);
                    }

                    @Override
                    protected void onSafeFailed(String msgcode, String msg) {
                        super.onSafeFailed(msgcode, msg);
                        if (showLoading) {
                            dismisLoading();
                        }
                    }
                })
        );
    }
}
