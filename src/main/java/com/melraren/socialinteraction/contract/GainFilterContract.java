/*
 * Declares one filtered gains request that takes a type, a keyword and a refresh flag, answered
 * through View2 with a List<GainModel>.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.GainModel;

import java.util.List;

/**
 * 收益筛选列表页
 */
public interface GainFilterContract {
    interface Presenter extends BasePresenter {
        void loadGainFilter(String type, String keyword, boolean refresh);
    }
    interface View2 extends BaseView {
        void showGainFilter(List<GainModel> list);
    }
}
