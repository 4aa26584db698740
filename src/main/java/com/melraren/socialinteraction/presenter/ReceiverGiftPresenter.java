package com.melraren.socialinteraction.presenter;

import android.content.Context;

import com.melraren.socialinteraction.model.GiftModel;
import com.melraren.socialinteraction.model.event.NewMessageEvent;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableListCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 收到的礼物 poll run by GiftService (no view). When gifts have come in, a NewMessageEvent makes the
 * main screen and the message tab reload their unread state.
 */
public class ReceiverGiftPresenter {

    public ReceiverGiftPresenter(Context context) {
    }

    public void refresh() {
        MainRepository.getInstance().getReceiverGiftList(null)
                .subscribeWith(new DisposableListCallBack<GiftModel>() {
                    @Override
                    protected void onSafeSuccess(List<GiftModel> gifts) {
                        if (!gifts.isEmpty()) {
                            EventBus.getDefault().post(new NewMessageEvent());
                        }
                    }
                });
    }
}
