/*
 * Declares the publish requests (load, publish, schedule, cancel, save a draft, preview, upload
 * media), with View2 callbacks for a result, an InviteModel, an error and progress.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.PublishDyModel;

/**
 * 发布动态页
 */
public interface PublishDynamicContract {
    interface Presenter extends BasePresenter {
        void loadPublish();
        /**
         * Five requests take the same PublishDyModel, so one model instance can pass through
         * draft, preview, upload and publish.
         */
        void publishDynamic2(PublishDyModel model);
        void schedulePublish(PublishDyModel model);
        void cancelPublish();
        void saveDraft(PublishDyModel model);
        void previewPublish(PublishDyModel model);
        void uploadPublishMedia(PublishDyModel model);
    }
    interface View2 extends BaseView {
        void showPublishResult(CommonModel model);
        void showPublishInvite(InviteModel model);
        void showPublishError(String msg);
        /**
         * Progress is a bare int; this interface fixes no range for it.
         */
        void showPublishProgress(int progress);
    }
}
