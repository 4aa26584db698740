/*
 * Declares loading labels and saving a selection for a user, with View2 callbacks for the label
 * list and an error message.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.LabelModel;

import java.util.List;

/**
 * 标签选择页
 */
public interface LabelContract {
    interface Presenter extends BasePresenter {
        void loadLabels();
        /**
         * The selection is sent as one ids string, not as a list.
         */
        void saveLabels(String userID, String ids);
    }
    interface View2 extends BaseView {
        void showLabels(List<LabelModel> list);
        void showLabelError(String msg);
    }
}
