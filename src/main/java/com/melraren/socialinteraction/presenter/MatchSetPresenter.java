/*
 * Presenter that reads and saves a match setting for a CommonListContract.View2. loadCommonList
 * fetches the setting with getMatchSet(null) and shows the CommonModel2 through showCommonItem.
 * loadCommonListOf saves the chosen id with saveMatchSet and calls onCommonListLoaded once the
 * save succeeds. The two calls share no state in this class.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.CommonListContract;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MatchSetPresenter extends BasePresenterImpl<CommonListContract.View2> implements CommonListContract.Presenter {
    public MatchSetPresenter(Context mContext, CommonListContract.View2 mView) {
        super(mContext, mView);
    }

    @Override
    public void loadCommonList() {
        // Passes null as the match type, whereas VideoMatchPresenter passes "VIDEO" to the same
        // repository call. The reply reaches showCommonItem without a null check.
        addDisposable(MainRepository.getInstance().getMatchSet(null).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel2>() {
                    @Override
                    protected void onSafeSuccess(CommonModel2 commonModel2) {
                        onResult(commonModel2);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }

                    protected void onResult(CommonModel2 commonModel2) {
                        getView().showCommonItem(commonModel2);
                    }
                }));
    }

    @Override
    public void loadCommonListOf(String id) {
        // Sends the selected id to saveMatchSet. The view is notified only on success, and the
        // content of the returned CommonModel is ignored.
        addDisposable(MainRepository.getInstance().saveMatchSet(id).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableCallBack<CommonModel>() {
                    @Override
                    protected void onSafeSuccess(CommonModel commonModel) {
                        onResult(commonModel);
                    }

                    @Override
                    protected void onSafeFailed(String errType, String errMsg) {
                        super.onSafeFailed(errType, errMsg);
                    }

                    protected void onResult(CommonModel commonModel) {
                        getView().onCommonListLoaded();
                    }
                }));
    }
}
