/*
 * Presenter that binds an account-freeze View2 to BasePresenterImpl through the placeholder
 * presenter contract, adding no requests or state of its own.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.AccountFreezeContract;

public class PlaceholderPresenter extends BasePresenterImpl<AccountFreezeContract.View2> implements AccountFreezeContract.PlaceholderPresenterContract {

    public PlaceholderPresenter(Context context, AccountFreezeContract.View2 view) {
        super(context, view);
    }
}
