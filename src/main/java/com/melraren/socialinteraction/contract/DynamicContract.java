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
         * start and end are ints; loadDynamicsPage adds num and selects by type rather than user.
         */
        void loadDynamicsRange(String userId, int start, int end);
        void loadDynamicsPage(String type, int start, int end, int num);
        void likeDynamic(String fromId, String dyId);
        void replyDynamic(String fromId, String numId, String msg, String address);
        /**
         * position is passed as an int alongside the comment fields.
         */
        void sendDynamicComment(String dyId, String from, String to, String content, String extra, int position);
        void shareDynamic(String dyId);
        void commentDynamic(String dyId, String from, String content, String bs);
        void deleteDynamic(String dyId);
    }

    interface View2 extends BaseView {
        void showDynamics(List<DynamicModel> list);
        void showDynamicUser(UserModel model);
        void showDynamicInvite(InviteModel model);
        /**
         * item, position and num are passed back with each action result.
         */
        void showDynamicAction(CommonModel model, int item, int position, int num);
    }
}
