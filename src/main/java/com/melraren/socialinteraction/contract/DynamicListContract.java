/*
 * Describes a dynamics list whose Presenter loads, filters, refreshes or pages it from a from
 * string, and whose View2 receives a List<DynamicModel>.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.DynamicModel;

import java.util.List;

/**
 * 动态列表
 */
public interface DynamicListContract {
    interface Presenter extends BasePresenter {
        void loadDynamicList(String from);
        /**
         * This is the only loader that takes a refresh flag; the other three take just from.
         */
        void loadDynamicListFilter(String from, String to, String reqKey, boolean isRefresh);
        void refreshDynamicList(String from);
        void loadMoreDynamic(String from);
    }

    interface View2 extends BaseView {
        void showDynamicList(List<DynamicModel> list);
    }
}
