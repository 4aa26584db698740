package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.presenter.contract.TaskContract;

/**
 * 邀请任务弹窗: the dialog loads nothing, so this only binds the context and view.
 */
public class TaskPresenter extends BasePresenterImpl<TaskContract.View> implements TaskContract.Presenter {

    public TaskPresenter(Context context, TaskContract.View view) {
        super(context, view);
    }
}
