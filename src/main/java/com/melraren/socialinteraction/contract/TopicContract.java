package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.DynamicModel;

import java.util.List;

/**
 * postTopic carries an isVip flag beside user, topic and value strings, and loadTopicPage takes a
 * type id with an int page number. unfollowTopic needs only the topic id, while followTopic also
 * needs the user id. Results arrive as a count, a CommonModel2 and a DynamicModel list.
 */
public interface TopicContract {

    /**
     * 话题表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {

        /**
         * 加载话题
         * @param topicId
         */
        void loadTopic(String topicId);

        /**
         * 关注话题
         * @param userId
         * @param topicId
         */
        void followTopic(String userId, String topicId);

        /**
         * 发布话题
         * @param userId
         * @param topicId
         * @param value
         * @param isVip
         */
        void postTopic(String userId, String topicId, String value, boolean isVip);

        /**
         * 话题分页
         * @param typeId
         * @param pageNo
         */
        void loadTopicPage(String typeId, int pageNo);

        /**
         * 取关话题
         * @param topicId
         */
        void unfollowTopic(String topicId);

    }

    /**
     * 话题视图接口(接收并展示话题数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示话题数量
         * @param count
         */
        void showTopicCount(int count);

        /**
         * 展示话题结果
         * @param commonModel2
         */
        void showTopicResult(CommonModel2 commonModel2);

        /**
         * 展示话题内容
         * @param dynamicModels
         */
        void showTopicList(List<DynamicModel> dynamicModels);

    }
}
