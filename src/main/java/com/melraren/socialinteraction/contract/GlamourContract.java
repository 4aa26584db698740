/*
 * Pairs a single parameterless glamour load with a View2 callback that receives one GlamourModel.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.GlamourModel;

/**
 * 魅力值列表页
 */
public interface GlamourContract {
    interface Presenter extends BasePresenter {
        /**
         * Takes no arguments, so the request carries no user or page selection.
         */
        void loadGlamour();
    }
    interface View2 extends BaseView {
        void showGlamour(GlamourModel data);
    }
}
