/*
 * Declares the report flow contract: the presenter loads the flow with no arguments, and the view
 * receives the result as an actionId and a targetId string, in that order.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;

public interface ReportContract2 {

    /**
     * 流程举报表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {

        /**
         * 加载举报流程
         */
        void loadFlow();
    }

    /**
     * 流程举报视图接口(接收并展示流程举报数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示流程举报结果
         * @param actionId
         * @param targetId
         */
        void showFlowResult(String actionId,String targetId);
    }
}
