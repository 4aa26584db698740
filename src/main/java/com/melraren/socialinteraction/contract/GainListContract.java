/*
 * Pairs four period loaders, for day, week, month and year, with a View2 that receives a
 * List<GainModel>.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.GainModel;

import java.util.List;

/**
 * 收益列表页
 */
public interface GainListContract {
    interface Presenter extends BasePresenter {
        /**
         * All four loaders take the same from, fromId and refresh arguments, so the caller picks
         * the period only by choosing the method.
         */
        void loadGainsByDay(String from, String fromId, boolean refresh);
        void loadGainsByWeek(String from, String fromId, boolean refresh);
        void loadGainsByMonth(String from, String fromId, boolean refresh);
        void loadGainsByYear(String from, String fromId, boolean refresh);
    }
    interface View2 extends BaseView {
        void showGains(List<GainModel> list);
    }
}
