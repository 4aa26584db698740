/*
 * Declares the settings contract: the presenter loads settings and saves six string values
 * including a token, and the view has a single method, taking a CommonModel.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;

/**
 * saveSettings takes six Strings with the token fourth, between allowStrangerMsg and chatTimeout;
 * same-typed positions mean a misordered call still compiles.
 */
public interface SettingsContract {

    /**
     * 设置表示器接口(视图调用数据服务的通道)
     */
    interface Presenter extends BasePresenter {

        /**
         * 加载个人设置配置
         */
        void loadSettings();

        /**
         * 保存个人设置配置
         */
        void saveSettings(String autoReply, String showLocation, String allowStrangerMsg,String token,
                          String chatTimeout,String noChatTimeout);
    }

    /**
     * 设置视图接口(接收并展示个人设置配置数据)
     */
    interface View2 extends BaseView {

        /**
         * 展示个人设置配置数据及结果
         * @param commonModel
         */
        void showSettingsResult(CommonModel commonModel);
    }
}
