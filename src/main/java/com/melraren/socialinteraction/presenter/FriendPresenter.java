/*
 * Loads friend pages for the list screen in two ways. One asks for a page with no name filter; the
 * other passes a sort type through to the server. Each result goes to a different view callback,
 * and neither request shows a loader.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.UserListContract;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 页面：好友列表. The name tab gets the whole list (sorted A-Z on the screen); the time and distance
 * tabs ask the server for that order.
 */
public class FriendPresenter extends BasePresenterImpl<UserListContract.View2> implements UserListContract.Presenter {

    public FriendPresenter(Context context, UserListContract.View2 view) {
        super(context, view);
    }

    @Override
    public void addFriend(String pageSize, String currentPage) {
        // The first argument is null, so no name filter is sent and the page holds friends of
        // every name.
        addDisposable(MainRepository.getInstance().getFriendByName(null, pageSize, currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(List<UserModel> list) {
                        // Failures use DisposableListCallBack's default handling only; the view is
                        // not told.
                        getView().showFriends(list);
                    }
                }));
    }

    @Override
    public void addFriendWithMessage(String sortType, String pageSize, String currentPage) {
        // sortType is passed through unchecked, and its accepted values are set by the server.
        addDisposable(MainRepository.getInstance().getFriendByOther(sortType, pageSize, currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableListCallBack<UserModel>() {
                    @Override
                    protected void onSafeSuccess(List<UserModel> list) {
                        // Results of the sorted request go to showFollowers, not showFriends, so
                        // the view can tell the two sources apart.
                        getView().showFollowers(list);
                    }
                }));
    }
}
