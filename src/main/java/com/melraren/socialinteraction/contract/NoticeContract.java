package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;

import java.util.List;

/**
 * pushNotice takes six strings, and markNotice five parameters ending in a boolean Isall, so
 * argument order must be kept exactly. loadNoticePage and loadNoticeRange take an int AllType and
 * int items after the activity id. clearNotice takes nothing, while delete and ignore take only
 * the activity id. showNoticeStatus repeats the int AllType beside code and pid.
 */
public interface NoticeContract {

    /**
     * 消息表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {

        /**
         * 加载通知列表
         */
        void loadNotice();

        /**
         * 回复通知
         * @param content
         */
        void readNotice(String content);

        /**
         * 通知推送
         * @param activityId
         * @param AllType
         * @param Isadd
         * @param Isread
         * @param Isall
         * @param Istop
         */
        void pushNotice(String activityId, String AllType, String Isadd, String Isread, String Isall, String Istop);

        /**
         * 通知标记
         * @param activityId
         * @param AllType
         * @param Isadd
         * @param Isread
         * @param Isall
         */
        void markNotice(String activityId, String AllType, String Isadd, String Isread, boolean Isall);

        /**
         * 通知分页
         * @param activityId
         * @param AllType
         * @param Item
         */
        void loadNoticePage(String activityId, int AllType, int Item);

        /**
         * 通知范围
         * @param activityId
         * @param AllType
         * @param Item
         * @param Item2
         */
        void loadNoticeRange(String activityId, int AllType, int Item, int Item2);

        /**
         * 清空通知
         */
        void clearNotice();

        /**
         * 删除通知
         * @param activityId
         */
        void deleteNotice(String activityId);

        /**
         * 忽略通知
         * @param activityId
         */
        void ignoreNotice(String activityId);
    }

    /**
     * 通知视图接口(接收并展示通知内容)
     */
    interface View2 extends BaseView {

        /**
         * 通知反馈结果
         * @param commonModel2
         */
        void showNoticeResult(CommonModel2 commonModel2);

        /**
         * 通知内部状态
         * @param commonModel
         * @param AllType
         * @param code
         * @param  pid
         */
        void showNoticeStatus(CommonModel commonModel, int AllType, int code, int pid);

        /**
         * 展示邀约结果
         * @param inviteModel
         */
        void showNoticeInvite(InviteModel inviteModel);

        /**
         * 展示用户列表详情
         * @param userModel
         */
        void showNoticeUser(UserModel userModel);

        /**
         * 展示动态通知
         * @param noticeModels
         */
        void showNoticeList(List<DynamicModel> noticeModels);
    }
}
