/*
 * Declares the recommendation contract: the presenter loads, refreshes or filters recommended
 * users, and the view receives a UserModel list, one InviteModel, or a CommonModel2 result. Load
 * and refresh take no arguments, so any paging state has to be held by the presenter.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.UserModel;

import java.util.List;

/**
 * filterRecommend takes five Strings, patternFrom, patternTo, strTag, receivePosition and
 * areaTitle, in that order; since all share one type, a swapped pair still compiles.
 */
public interface RecommendContract2 {

    /**
     * 推荐表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载推荐列表
         */
        void loadRecommend();
        /**
         * 刷新推荐列表
         */
        void refreshRecommend();
        /**
         * 筛选推荐列表
         * @param patternFrom
         * @param patternTo
         * @param strTag
         * @param receivePosition
         * @param areaTitle
         */
        void filterRecommend(String patternFrom, String patternTo, String strTag, String receivePosition, String areaTitle);
    }

    /**
     * 推荐视图接口(接收并展示推荐数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示推荐据列表
         * @param userModels
         */
        void showRecommendList(List<UserModel> userModels);

        /**
         * 展示推荐邀约结果
         * @param inviteModels
         */
        void showRecommendInvite(InviteModel inviteModels);

        /**
         * 展示刷新结果
         * @param commonModel2
         */
        void showRecommendResult(CommonModel2 commonModel2);
    }
}
