/*
 * Declares the feedback contract: the presenter submits feedback text with a type id string and
 * selects a type by an int id, and the view receives a CommonModel2 result, a tip string or an
 * error string.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel2;

/**
 * The type id is a String in submitFeedback but an int in selectFeedbackType.
 */
public interface FeedbackContract {

    /**
     * 反馈表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 反馈填充
         * @param feedData
         * @param typeId
         */
        void submitFeedback(String feedData, String typeId);
        /**
         * 反馈类型加载
         * @param feedTypeId
         */
        void selectFeedbackType(int feedTypeId);

    }

    /**
     * 反馈视图接口(接收并展示反馈结果)
     */
    interface View2 extends BaseView {

        /**
         * 展示反馈填充结果
         * @param commonModel2
         */
        void showFeedbackResult(CommonModel2 commonModel2);

        /**
         * 展示反馈提示，辅助填充
         */
        void showFeedbackTip(String info);

        /**
         * 展示反馈错误信息
         */
        void showFeedbackError(String msg);
    }
}
