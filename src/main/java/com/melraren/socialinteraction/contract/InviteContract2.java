package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CardModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.WaitChatModel;

import java.util.List;

/**
 * 会员接口,提供该模块对外的操作
 */
public interface InviteContract2 {

    /**
     * 会员表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 会员邀约
         * @param userId
         * @param fromType
         */
        void inviteUser(String userId, int fromType);

        /**
         * 会员动态分页加载
         * @param countType
         */
        void loadInvitePage(int countType);
        /**
         * 加载邀约信息
         */
        void loadInviteInfo();
        /**
         * 接受会员邀约
         * @param relTypeId
         */
        void acceptInvite(String relTypeId);
        /**
         * 拒绝接受邀约
         * @param relTypeId
         * @param value
         */
        void rejectInvite(String relTypeId, String value);

        /**
         * 动态邀约统计
         */
        void loadInviteCount();
        /**
         * 取消邀约
         * @param relTypeId
         */
        void cancelInvite(String relTypeId);

        /**
         * 撤销所有邀约
         */
        void clearInvites();

        /**
         * 加载会员名片
         */
        void loadCardInfo();
        /**
         * 关注会员
         * @param relTypeId
         */
        void followInvite(String relTypeId);

        /**
         * 加载邀约历史
         */
        void loadInviteHistory();

        /**
         * 确认会员邀约
         */
        void confirmInvite();

        /**
         * 刷新会员列表
         */
        void refreshInvite();

        /**
         * 加载邀约规则
         */
        void loadInviteRules();
    }

    /**
     * （会员、名片、邀约）相关视图接口，提供相关数据给present层请求
     */
    interface View2 extends BaseView {

        /**
         * 会员内用户
         * @param userModel
         */
        void showInviteUser(UserModel userModel,int score);
        /**
         * 会员列表参与状态
         */
        void showInviteLoading();
        /**
         * 动态列表参与状态
         * @param status ：会员状态
         */
        void showInviteCount(String status, int inviteModelCount);
        /**
         * 展示邀约结果
         * @param status ：当前邀约情况
         */
        void showInviteResult(CommonModel2 status);

        /**
         * 展示邀约信息
         * @param inviteModel
         */
        void showInviteInfo(InviteModel inviteModel);

        /**
         * 展示会员名片
         * @param cardModel
         */
        void showInviteCard(CardModel cardModel);

        /**
         * 展示会员邀约结果状态
         */
        void showInviteStatus(CommonModel3 status);

        /**
         * 展示邀约等待详情信息
         */
        void showInviteMessage(String message);

        /**
         * 展示会员正在等待的状态
         */
        void showInviteWaitList(List<WaitChatModel> waitChatModel);
    }
}
