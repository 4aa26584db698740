/*
 * Declares the follow list contract: the presenter loads the list for a user id with a type id and
 * a boolean value, and the view receives the whole UserModel list in one call.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserModel;

import java.util.List;

public interface FollowListContract {

    /**
     * 关注列表表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 当前用户关注列表
         * @param userId
         * @param typeId
         * @param value
         */
        void loadFollowList(String userId, String typeId, boolean value);
    }

    /**
     * 关注列表视图接口(接收并展示关注列表数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示用户关注列表
         * @param userModels
         */
        void showFollowList(List<UserModel> userModels);

    }
}
