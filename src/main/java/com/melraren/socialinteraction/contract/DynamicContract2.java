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
 * Most action methods take only string ids, but loadDynamicByType and loadDynamicPageAt take
 * relTypeId as an int, and loadDynamicPageAt adds an int value. commentDynamic, replyDynamic and
 * reportDynamic order their strings differently, so callers must match each signature. The view
 * keeps a whole feed apart from appended pages, and showDynamicStatus carries code and pid ints
 * beside a CommonModel.
 */
public interface DynamicContract2 {

    /**
     * 动态表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {

        /**
         * 加载动态数据
         */
        void loadDynamics();

        /**
         * 加载动态详细
         * @param activityId
         */
        void loadDynamicDetail(String activityId);

        /**
         * 动态点赞活动
         * @param activityId
         * @param dynamicId
         */
        void likeDynamicItem(String activityId, String dynamicId);


        /**
         * 评论操作
         * @param typeId
         * @param relTypeId
         * @param value
         */
        void commentDynamic(String typeId, String relTypeId, String value);

        /**
         * 加载动态分页
         * @param typeId
         * @param relTypeId
         */
        void loadDynamicByType(String typeId, int relTypeId);

        /**
         * 加载动态数据
         * @param typeId
         * @param relTypeId
         * @param value
         */
        void loadDynamicPageAt(String typeId, int relTypeId, int value);

        /**
         * 删除动态
         * @param relTypeId
         */
        void deleteDynamic(String relTypeId);
        
        /**
         * 动态举报
         * @param relTypeId
         * @param typeId
         */
        void reportDynamic(String relTypeId, String typeId);
        
        /**
         * 动态分享
         * @param typeId
         */
        void shareDynamic(String typeId);

        /**
         * 回复
         * @param relTypeId
         * @param value
         */
        void replyDynamic(String relTypeId, String value);

        /**
         * 隐藏动态
         * @param relTypeId
         */
        void hideDynamic(String relTypeId);
        
        /**
         * 置顶动态
         * @param relTypeId
         */
        void pinDynamic(String relTypeId);

        /**
         * 取消置顶
         * @param relTypeId
         */
        void unpinDynamic(String relTypeId);

    }

    /**
     * 动态视图接口(接收并展示动态数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示动态message
         * @param commonModel
         */
        void showDynamicMessage(String commonModel);

        /**
         * 展示动态邀约信息
         * @param inviteModel
         */
        void showDynamicInvite(InviteModel inviteModel);

        /**
         * 展示动态用户展示
         * @param userModel
         */
        void showDynamicUser(UserModel userModel);

        /**
         * 展示反馈动态结果信息
         * @param commonModel2
         */
        void showDynamicResultInfo(CommonModel2 commonModel2);

        /**
         * 展示动态状态结果
         * @param commonModel
         */
        void showDynamicStatus(CommonModel commonModel, int code, int pid);

        /**
         * 展示动态发布数据
         */
        void showDynamicItem(DynamicModel model);

        /**
         * 展示动态列表数据
         * @param dynamicModels
         */
        void showDynamicFeed(List<DynamicModel> dynamicModels);


        /**
         * Adds a further page of DynamicModel items, separate from showDynamicFeed, which delivers
         * a whole list.
         */
        void appendDynamicFeed(List<DynamicModel> dynamicModels);

        /**
         * 展示动态总数
         * @param count
         */
        void showDynamicCount(int count);

    }
}
