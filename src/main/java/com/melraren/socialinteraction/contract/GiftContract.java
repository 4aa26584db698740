package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.GiftModel;
import com.melraren.socialinteraction.model.UserModel;

import java.util.List;

/**
 * 礼物赠送页
 */
public interface GiftContract {
    /**
     * sendGift2 takes one data string, while sendGiftWithCount passes the gift id, content and
     * count separately.
     */
    interface Presenter extends BasePresenter {
        void sendGift2(String from, String to, String data);
        void sendGiftWithCount(String userId, String giftId, String content, int count);
        void loadGiftDetail(String id);
    }
    interface View2 extends BaseView {
        void showGifts(List<GiftModel> gifts);
        void showGiftUser(UserModel user);
        /**
         * Send outcome callbacks; neither carries data.
         */
        void onGiftSent();
        void onGiftFailed();
    }
}
