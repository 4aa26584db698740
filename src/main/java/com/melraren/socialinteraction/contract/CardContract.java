/*
 * Declares the name-card contract between a card presenter and its view. The presenter loads cards
 * and card invites, sends a card with a user id, a type id and a boolean flag, and records like or
 * dislike on a whole UserModel. The view gets a CardModel with a boolean emp flag, an InviteModel,
 * or a CommonModel result paired with the UserModel it concerns.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CardModel;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;

public interface CardContract {

    /**
     * 名片表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载用户名片列表
         */
        void loadCard();
        /**
         * 对名片用户表示喜欢
         * @param userModel
         */
        void likeCardUser(UserModel userModel);
        /**
         * 当前用户发送名片到他人
         * @param userId
         * @param typeId
         * @param value
         */
        void sendCard(String userId, String typeId, boolean value);
        /**
         * 加载名片邀约信息
         */
        void loadCardInvite();
        /**
         * 对名片用户表示不喜欢
         * @param userModel
         */
        void dislikeCardUser(UserModel userModel);
    }

    /**
     * 名片视图接口(接收并展示名片数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示名片结果
         * @param cardModel
         */
        void showCard(CardModel cardModel,boolean emp);

        /**
         * Takes a single InviteModel and no flag, unlike showCard.
         */
        void showCardInvite(InviteModel model);

        /**
         * 名片所在用户展示
         * @param userModel
         */
        void showCardResult(CommonModel commonModel, UserModel userModel);

    }
}
