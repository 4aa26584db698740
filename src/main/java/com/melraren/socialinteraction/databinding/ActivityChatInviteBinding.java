/*
 * Declares the chat-invite screen's nine views and its one bindable variable, clickListener. A
 * concrete subclass maps the layout, hands the views to the protected constructor and implements
 * setClickListener to store and announce the listener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.widget.ClickListener;

/**
 * Holds the activity_chat_invite views and the clickListener variable.
 */
public abstract class ActivityChatInviteBinding extends ViewDataBinding {
    @NonNull
    public final TextView authenticationLabel;
    @NonNull
    public final ImageView ivAuthentication;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final LinearLayout llUserInfo;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvInviteHint;
    @NonNull
    public final TextView tvNickname;
    @Bindable
    protected ClickListener clickListener;

    /**
     * The subclass must pass the views in this order; four ImageViews and several TextViews sit
     * side by side, so a misordered pair compiles and lands under the wrong field.
     */
    protected ActivityChatInviteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView authenticationLabel, ImageView ivAuthentication, ImageView ivAvatar, ImageView ivSex,
            ImageView ivVip, LinearLayout llUserInfo, TextView tvBirthday, TextView tvInviteHint, TextView tvNickname) {
        super(bindingComponent, root, localFieldCount);
        this.authenticationLabel = authenticationLabel;
        this.ivAuthentication = ivAuthentication;
        this.ivAvatar = ivAvatar;
        this.ivSex = ivSex;
        this.ivVip = ivVip;
        this.llUserInfo = llUserInfo;
        this.tvBirthday = tvBirthday;
        this.tvInviteHint = tvInviteHint;
        this.tvNickname = tvNickname;
    }

    /**
     * ActivityChatInviteBinding2 stores the listener, sets dirty bit 0x1 and notifies property id
     * 1; null makes the buttons do nothing.
     */
    public abstract void setClickListener(@Nullable ClickListener clickListener);
}
