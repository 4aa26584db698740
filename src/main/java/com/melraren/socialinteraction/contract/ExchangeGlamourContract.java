/*
 * Pairs the glamour-exchange presenter with its view: the presenter loads the glamour center and
 * exchanges a goods id, and the view shows the loaded GlamourModel or the gold gained, which
 * arrives as a string.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.GlamourModel;

/**
 * 魅力值兑换收益金
 */
public interface ExchangeGlamourContract {

    interface GlamourPresenterContract extends BasePresenter {
        void loadGlamourCenter();

        void exchangeGlamour2(String goodsId);
    }

    interface ExchangeGlamourView extends BaseView {
        void showGlamour(GlamourModel glamourModel);

        void showExchangeSuccess(String gainGold);
    }
}
