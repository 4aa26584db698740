/*
 * Declares the label contract: the presenter loads labels and adds or removes one label by its
 * string, and the view receives a single LabelModel, the full label list, or the selected labels.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.LabelModel;

import java.util.List;

/**
 * Add and remove name a label by a plain String while the view receives LabelModel objects, so the
 * two sides use different label types.
 */
public interface LabelContract2 {
    /**
     * 标签表示器接口（标签爱好反馈相关）
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载标签设置列表
         */
        void loadLabels();
        /**
         * 新增标签
         */
        void addLabel(String label);
        /**
         * 删除标签
         */
        void removeLabel(String label);
    }

    /**
     * 标签视图接口 （展示标签、查询展示，查询、列表、类型展示）
     */
    interface View2 extends BaseView {
        /**
         * 展示标签查询结果
         */
        void showLabel(LabelModel labelModel);
        /**
         * 标签列表展示
         */
        void showLabelList(List<LabelModel> labelModels);
        /**
         * 已选择标签展示
         */
        void showSelectedLabels(List<LabelModel> labelModels);
    }
}
