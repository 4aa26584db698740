/*
 * Declares the gift requests (a paged gift list, sending a gift, one gift's detail), with View2
 * callbacks for the list, a user, and sent or failed outcomes.
 */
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
    interface Presenter extends BasePresenter {
        /**
         * Page size and current page are passed as Strings, not ints.
         */
        void loadGiftList(String pageSize, String currentPage, String isHello);
        /**
         * The count is a String, while fromWhere is an int.
         */
        void sendGiftWithCount(String giftId, String count, String userId, int fromWhere);
        void loadGiftDetail(String id);
    }
    interface View2 extends BaseView {
        void showGifts(List<GiftModel> gifts);
        void showGiftUser(UserModel user);
        void onGiftSent();
        void onGiftFailed();
    }
}
