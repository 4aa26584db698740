/*
 * Pairs a three-string form submit with View2 callbacks for success and for an error message.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;

/**
 * 提交表单页
 */
public interface SubmitContract {
    interface Presenter extends BasePresenter {
        /**
         * The three values are positional, untyped Strings.
         */
        void submitForm(String value1, String value2, String value3);
    }
    interface View2 extends BaseView {
        void onSubmitted();
        void showSubmitError(String msg);
    }
}
