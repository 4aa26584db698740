package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.GainModel;

import java.util.List;

/**
 * Both load methods take the same four parameters in the same order, so the signature does not
 * tell them apart. Results go to showPointsList or appendPointsList as GainModel lists.
 */
public interface PointsRecordContract {

    /**
     * 任务累计表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {

        /**
         * 二级界面任务收益
         * @param userId
         * @param relTypeId
         * @param value
         * @param ifRefresh
         */
        void loadPointsDetail(String userId, String relTypeId, String value, boolean ifRefresh);

        /**
         * 任务收益累加
         * @param userId
         * @param relTypeId
         * @param value
         * @param ifRefresh
         */
        void loadPointsList(String userId, String relTypeId, String value, boolean ifRefresh);

    }

    /**
     * 任务累计视图接口(接收并展示任务累计数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示累计任务结果
         * @param result
         */
        void showPointsList(List<GainModel> result);

        /**
         * 展示累计任务二级界面结果
         */
        void appendPointsList(List<GainModel> result);
    }
}
