/*
 * Declares the activity screen contract: the presenter loads, joins and leaves activities, and the
 * view receives a loading state, a list of DynamicModel items or an empty state. No presenter
 * method returns data; the View2 methods are where loaded activities arrive.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.DynamicModel;

import java.util.List;

/**
 * Groups the paired Presenter and View2; joinActivity takes typeId and relTypeId as strings plus a
 * boolean value, while leaveActivity takes no arguments.
 */
public interface ActivityContract {

    /**
     * 活动表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {

        /**
         * 开始活动
         */
        void loadActivity();

        /**
         * 我要参加
         * @param typeId
         * @param relTypeId
         * @param value
         */
        void joinActivity(String typeId, String relTypeId, boolean value);

        /**
         * 我要退出
         */
        void leaveActivity();

    }

    /**
     * 活动视图接口(接收并展示活动数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示加载中状态
         */
        void showActivityLoading();
        /**
         * 展示每日活动列表
         */
        void showActivityList(List<DynamicModel> activityList);

        /**
         * 展示空活动列表
         */
        void showActivityEmpty();
    }
}
