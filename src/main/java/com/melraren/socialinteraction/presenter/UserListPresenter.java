/*
 * Runs a user search for a SearchContract.View2 screen and hands the resulting list of UserModel
 * to the view on the main thread.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.SearchContract;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class UserListPresenter extends BasePresenterImpl<SearchContract.View2> implements SearchContract.Presenter {

    public UserListPresenter(Context context, SearchContract.View2 view) {
        super(context, view);
    }

    /**
     * All five filters go to getUserList unchanged as strings. Unlike the label screen, the list
     * reaches showSearchResult even when it is null or empty, so the view has to handle both. No
     * loading indicator is shown, and a failure leaves the view without a callback.
     */
    @Override
    public void searchUsers(String keyword, String minAge, String maxAge, String regionFlag, String onlineFlag) {
        addDisposable(MainRepository.getInstance().getUserList(keyword, minAge, maxAge, regionFlag, onlineFlag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(List<UserModel> userModels) {
                        getView().showSearchResult(userModels);
                    }

                    @Override
                    protected void onSafeFailed(String errorCode, String message) {
                        super.onSafeFailed(errorCode, message);
                    }
                }));
    }
}
