/*
 * Reads and writes the chat management settings through MainRepository, with results observed on
 * the Android main thread. loadSettings wraps its request in the loading indicator and passes the
 * returned CommonModel to showSettingsResult. saveSettings sends six string values without an
 * indicator and makes no view call on success or failure.
 */
package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.contract.SettingsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 聊天管理
 */
public class ChatManagePresenter extends BasePresenterImpl<SettingsContract.View2> implements SettingsContract.Presenter {

    public ChatManagePresenter(Context context, SettingsContract.View2 view) {
        super(context, view);
    }

    /**
     * 加载信息
     */
    @Override
    public void loadSettings() {
        showLoading();
        addDisposable(MainRepository.getInstance().getChatManage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {

                    @Override
                    protected void onSafeSuccess(Object data) {
                        CommonModel commonModel = (CommonModel) data;
                        handleCommon(commonModel);
                    }

                    protected void handleCommon(CommonModel data) {
                        dismisLoading();
                        // 显示Common信息
                        getView().showSettingsResult(data);
                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                        // On failure the indicator closes but the view gets no call, so it keeps
                        // whatever it showed before.
                        dismisLoading();
                    }
                }));
    }

    @Override
    public void saveSettings(String currentPage, String pageAction, String pageStyle, String newInviteChat, String chatChargingMsg, String isFilterChat) {

        // There is no showLoading here, matching the callbacks below, which never call
        // dismisLoading. The six arguments reach saveChatManage in the order received.
        addDisposable(MainRepository.getInstance().saveChatManage(currentPage, pageAction, pageStyle, newInviteChat, chatChargingMsg, isFilterChat)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack() {
                    @Override
                    protected void onSafeSuccess(Object data) {
                        CommonModel commonModel = (CommonModel) data;
                        handleCommon(commonModel);
                    }

                    // The returned CommonModel is cast, so a wrong type still throws, but nothing
                    // else is done with it.
                    protected void handleCommon(CommonModel data) {

                    }

                    @Override
                    protected void onSafeFailed(String code, String msg) {
                        super.onSafeFailed(code, msg);
                    }
                }));
    }
}
