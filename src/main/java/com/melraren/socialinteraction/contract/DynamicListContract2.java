/*
 * Declares the feed list contract: the presenter loads a page given two ids plus size and from
 * ints, and sets like or favourite with a boolean; the view receives a CommonModel result, a
 * DynamicModel list, and page and row counts.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.DynamicModel;

import java.util.List;

/**
 * 动态列表Contract接口
 */
public interface DynamicListContract2 {

    /**
     * showDynamicPosition takes pageCount then rowCount; both are ints, so a swapped call still
     * compiles.
     */
    interface View2 extends BaseView {
        /** 展示动态发布活动 */
        void showDynamicResult(CommonModel common);
        /** 展示动态列表数据载入 */
        void showDynamicList(List<DynamicModel> list);
        /** 展示动态列表操作类型：分页 */
        void showDynamicPosition(int pageCount, int rowCount);
    }
    
    /**
     * likeDynamic and favoriteDynamic take the wanted state as a boolean, so the caller passes it
     * in.
     */
    interface Presenter extends BasePresenter {

        /**
         * 加载动态数据
         */
        void loadDynamicPage(String sessionId, String messageId, int size, int from);
        /**
         * 点赞操作
         * @param sessionId
         * @param messageId
         */
        void likeDynamic(String sessionId, String messageId, boolean iLike);

        /**
         * 收藏操作
         * @param sessionId
         * @param messageId
         */
        void favoriteDynamic(String sessionId, String messageId, boolean iFavor);

    }
}
