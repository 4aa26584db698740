/*
 * Declares the contact sync contract: the presenter sends a ContactsModel list with a token and a
 * time, both strings, and the view's showSyncResult carries no data, so that call alone cannot
 * tell success from failure.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.ContactsModel;

import java.util.List;

public interface ContactsSyncContract {

    /**
     * 通信录同步表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {
        /**
         * 同步通讯录
         * @param contactsData
         * @param contactsToken
         * @param contactsTime
         */
        void syncContacts(List<ContactsModel> contactsData, String contactsToken,String contactsTime);
    }

    /**
     * 通信录同步视图接口(接收并展示通信录同步结果)
     */
    interface View2 extends BaseView {

        /**
         * 展示同步结果
         */
        void showSyncResult();
    }
}
