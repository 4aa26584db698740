/*
 * Pairs a recommendation load, whole or for one type string, with a View2 callback that receives a
 * List<CommonModel3>.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel3;

import java.util.List;

/**
 * 推荐列表页
 */
public interface RecommendContract {
    interface Presenter extends BasePresenter {
        void loadRecommend();
        void loadRecommendOf(String type);
    }
    interface View2 extends BaseView {
        void showRecommend(List<CommonModel3> list);
    }
}
