/*
 * Declares the dynamics feed contract. The Presenter loads feeds (all, for one id, by page or by
 * range) and can like, reply, comment, share, delete and publish. View2 receives a list, a user,
 * an invite or an action result. Every Presenter method is void, so results can only return
 * through View2.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;

import java.util.List;

/**
 * 动态页
 */
public interface DynamicContract {
    interface Presenter extends BasePresenter {
        void loadDynamics();
        void loadDynamicsOf(String fromId);
        /**
         * position and total are ints; loadDynamicsRange adds the trigger passed back with them.
         */
        void loadDynamicsPage(String dyId, int position, int total);
        void loadDynamicsRange(String dyId, int start, int end, int trigger);
        void likeDynamic(String fromId, String dyId);
        void replyDynamic(String fromId, String numId, String msg, String address);
        /**
         * status is passed as an int alongside the topic query fields.
         */
        void publishDynamicFull(String topicId, String type, String dyType, String pageSize, String currentPage, int status);
        void shareDynamic(String dyId);
        void commentDynamic(String dyId, String from, String content, String bs);
        void deleteDynamic(String dyId);
    }

    interface View2 extends BaseView {
        void showDynamics(List<DynamicModel> list);
        void showDynamicUser(UserModel model);
        void showDynamicInvite(InviteModel model);
        /**
         * Returns the action's CommonModel together with three ints, item, position and num. The
         * interface does not relate them to the list given to showDynamics.
         */
        void showDynamicAction(CommonModel model, int item, int position, int num);
    }
}
