/*
 * Pairs a Presenter with one refresh request and a View2 that adds nothing beyond BaseView.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;

/**
 * 空列表页
 */
public interface EmptyContract {
    interface Presenter extends BasePresenter {
        void refresh();
    }
    interface View2 extends BaseView {}
}
