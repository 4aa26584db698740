/*
 * Pairs a keyword label search with a View2 callback that receives the matching List<LabelModel>.
 * The search itself returns void.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.LabelModel;

import java.util.List;

/**
 * 标签选择页（搜索用）
 */
public interface LabelSelectContract {
    interface Presenter extends BasePresenter {
        void searchLabels(String keyword);
    }

    interface View2 extends BaseView {
        void showLabelSearchResult(List<LabelModel> list);
    }
}
