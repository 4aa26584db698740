/*
 * Declares the gift contract: the presenter sends a gift from one user id to another with an
 * isPublic flag, and the view receives one UserGiftModel result.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserGiftModel;

/**
 * GiftContract2接口（礼物交互2）
 */
public interface GiftContract2 {
    interface View2 extends BaseView {
        /** 礼物结果 */
        void showGiftResult(UserGiftModel gift);
    }

    interface Presenter extends BasePresenter {
        /** 发送礼物 */
        void sendGift(String fromId, String toId, boolean isPublic);
    }
}
