/*
 * Declares loading the feedback page and submitting it with an email, alone or with remarks. View2
 * callbacks cover detail, result and submission.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;

/**
 * 意见反馈页
 */
public interface ReportContract {
    interface Presenter extends BasePresenter {
        void loadReport();
        void submitReport(String email);
        /**
         * Same as submitReport but with an extra remarks string.
         */
        void submitReportWithReason(String email, String remarks);
    }
    interface View2 extends BaseView {
        void showReportDetail(CommonModel model);
        void showReportResult(CommonModel model);
        void onReportSubmitted();
    }
}
