package com.melraren.socialinteraction.im;

import android.net.Uri;

import com.melraren.socialinteraction.model.UserModel;

import io.rong.imkit.fragment.ConversationFragment;

/**
 * ConversationActivity's chat fragment: the IM kit conversation, told the target's profile once the
 * title bar has loaded it.
 */
public class ConversationFragmentEx extends ConversationFragment {

    /**
     * The profile's name and portrait go into the IM user cache, so the messages show the target's
     * nickname.
     */
    public void setUserModel(UserModel userModel) {
        IMManager.getInstance().updateUserInfoCache(userModel.getUserId(), userModel.getNickName(),
                userModel.getHeadImagePath() == null ? null : Uri.parse(userModel.getHeadImagePath()));
    }
}
