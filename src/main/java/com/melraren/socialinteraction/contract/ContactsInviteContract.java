/*
 * Defines the contact-invite contract: Presenter loads or refreshes contacts and sends invites,
 * and View2 receives a result model, an invite model or a status triple. Presenter methods are
 * void, so outcomes can only return through View2.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.ContactsModel;
import com.melraren.socialinteraction.model.InviteModel;

import java.util.List;

/**
 * 通讯录邀请页
 */
public interface ContactsInviteContract {
    interface Presenter extends BasePresenter {
        void loadContacts();
        /**
         * The chosen contacts go as a List<ContactsModel> with the sender id, name and body, while
         * inviteId is a plain int.
         */
        void sendContactInvites(String userId, String userName, String body, List<ContactsModel> result, int inviteId);
        void refreshContacts();
    }

    interface View2 extends BaseView {
        void showContactResult(CommonModel model);
        void showContactInvite(InviteModel result);
        void showContactStatus(String status, String message, int code);
    }
}
