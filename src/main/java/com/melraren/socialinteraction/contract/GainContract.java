/*
 * Declares the task earnings contract: the presenter loads earnings for a user id with a relTypeId
 * string and a boolean value, and the view receives the whole GainModel list at once.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.GainModel;

import java.util.List;

public interface GainContract {

    /**
     * 任务收益表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {

        /**
         * 加载当前任务收益
         * @param userId
         * @param relTypeId
         * @param value
         */
        void loadGainList(String userId, String relTypeId, boolean value);
    }

    /**
     * 任务收益视图接口(接收并展示任务收益数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示当前任务收益结果
         * @param gainModels
         */
        void showGainList(List<GainModel> gainModels);
    }
}
