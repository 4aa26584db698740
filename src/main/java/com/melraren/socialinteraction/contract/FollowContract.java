/*
 * Declares block and unblock requests and View2 callbacks for a relation string with its UserModel
 * and for the block result.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;

/**
 * 关注相关接口
 */
public interface FollowContract {
    interface Presenter extends BasePresenter {
        void blockUser(String followID, String memberId);
        /**
         * Unblocking takes a blackID where blocking takes a memberId; both also take followID.
         */
        void unblockUser(String followID, String blackID);
    }
    interface View2 extends BaseView {
        void showUserRelation(String data, UserModel baseModel);
        void showBlockResult(CommonModel model);
    }
}
