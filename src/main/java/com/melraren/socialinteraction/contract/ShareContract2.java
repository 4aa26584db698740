/*
 * Declares the share contract: the presenter shares given a sessionId, relTypeId and messageId,
 * all strings, and the view is told the share ended through a call carrying no data.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;

public interface ShareContract2 {

    /**
     * 分享表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 动态分享
         * @param sessionId
         * @param relTypeId
         * @param messageId
         */
        void shareContent(String sessionId, String relTypeId, String messageId);
    }

    /**
     * 分享视图接口(接收并展示分享数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示分享结果
         */
        void showShareResult();

    }
}
