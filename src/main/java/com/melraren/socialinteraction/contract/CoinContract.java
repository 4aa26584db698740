/*
 * Declares the coin record contract: the presenter loads records given only an ifRefresh flag, and
 * the view receives the result as one CoinModel rather than a list.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CoinModel;

public interface CoinContract {

    /**
     * 金币表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 获取金币详细记录
         * @param ifRefresh
         */
        void loadCoinRecord(boolean ifRefresh);
    }

    /**
     * 金币视图接口(接收并展示金币详细数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示金币详细记录
         * @param coinModel
         */
        void showCoinInfo(CoinModel coinModel);

    }
}
