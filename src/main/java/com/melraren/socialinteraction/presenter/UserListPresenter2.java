/*
 * Presenter with two friend-list queries: one paged by type and page size, one filtered by a
 * creator id, page and type. Both send their UserModel list to the same showFriends method on the
 * Android main thread, so the view cannot tell which query produced a given list. Each
 * subscription goes through addDisposable, and failures run only the base handling.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.FriendSearchContract;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class UserListPresenter2 extends BasePresenterImpl<FriendSearchContract.View2> implements FriendSearchContract.Presenter {

    public UserListPresenter2(Context context, FriendSearchContract.View2 dataView) {
        super(context, dataView);
    }

    @Override
    public void loadFriends(String type, String page, String perPage) {
        // type, page and perPage are forwarded to getUserList2 in that order, unchanged.
        addDisposable(MainRepository.getInstance().getUserList2(type, page, perPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(List<UserModel> data) {
                        // The list is forwarded as delivered, with no empty or null check.
                        getView().showFriends(data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }
                })
        );
    }

    @Override
    public void loadFriendsFilter(String createUserId, String currentPage, String type) {
        // createUserId, currentPage and type go to getFriendByName in that order; the result uses
        // the same view path as loadFriends.
        addDisposable(MainRepository.getInstance().getFriendByName(createUserId, currentPage, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(List<UserModel> data) {
                        getView().showFriends(data);
                    }

                    @Override
                    protected void onSafeFailed(String status, String message) {
                        super.onSafeFailed(status, message);
                    }

                })
        );
    }
}
