/*
 * Pairs a parameterless share load with a View2 callback that receives the share data as one
 * CommonModel.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;

/**
 * 分享中心
 */
public interface ShareContract {
    interface Presenter extends BasePresenter {
        void loadShare();
    }
    interface View2 extends BaseView {
        void showShare(CommonModel data);
    }
}
