/*
 * Pairs a Presenter that loads a common list, whole or for one type string, with a View2 that
 * receives the result.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel2;

/**
 * 常见列表页
 */
public interface CommonListContract {
    interface Presenter extends BasePresenter {
        void loadCommonList();
        void loadCommonListOf(String type);
    }
    interface View2 extends BaseView {
        /**
         * Takes a single CommonModel2, so a whole list has to be delivered as repeated calls.
         */
        void showCommonItem(CommonModel2 item);
        void onCommonListLoaded();
    }
}
