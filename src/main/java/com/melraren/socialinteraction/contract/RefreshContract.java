/*
 * Pairs one parameterless refresh request with a View2 callback that signals the refresh without
 * carrying data.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;

/**
 * 刷新页
 */
public interface RefreshContract {
    interface Presenter extends BasePresenter {
        void refreshData();
    }
    interface View2 extends BaseView {
        void showRefreshed();
    }
}
