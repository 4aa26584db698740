/*
 * Adds a gift entry to the chat input bar that does nothing itself but post an AgainSendGiftEvent
 * for the conversation screen to act on.
 */
package com.melraren.socialinteraction.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.melraren.socialinteraction.model.event.AgainSendGiftEvent;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * Chat-extension plugin that asks the conversation screen for its gift window: ConversationActivity
 * opens it on AgainSendGiftEvent.
 */
public class GiftPlugin implements IPluginModule {

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // A new event on every click; the fragment and extension are not used, so whoever
        // subscribes decides what happens.
        EventBus.getDefault().post(new AgainSendGiftEvent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return null;
    }

    @Override
    public String obtainTitle(Context context) {
        // The label shown under the plugin's entry in the extension panel.
        return "礼物";
    }
}
