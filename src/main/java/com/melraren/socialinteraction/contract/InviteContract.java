/*
 * Pairs a parameterless invite load with a View2 that receives the invite information as one
 * InviteModel.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.InviteModel;

/**
 * 邀请界面
 */
public interface InviteContract {
    interface Presenter extends BasePresenter {
        void loadInvite();
    }
    interface View2 extends BaseView {
        void showInviteInfo(InviteModel model);
    }
}
