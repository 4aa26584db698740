/*
 * Maps the chat-invite layout into 12 slots, passes slots 1 to 9 to the base fields and keeps the
 * accept and decline buttons as click views. Each button gets a PositionClickListener that calls
 * onItemClick, which forwards the clicked view to clickListener. The listeners are attached once,
 * on the first executeBindings after invalidateAll; changing clickListener later needs no
 * reattachment because onItemClick reads it at click time.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * Binds activity_chat_invite: the accept and decline buttons send their clicks to clickListener.
 */
public class ActivityChatInviteBinding2 extends ActivityChatInviteBinding implements PositionClickListener.ClickCallback {

    /**
     * View id to slot number for mapBindings; slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; every other view is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authentication_label, 1);
        sViewsWithIds.put(R.id.iv_authentication, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_sex, 4);
        sViewsWithIds.put(R.id.iv_vip, 5);
        sViewsWithIds.put(R.id.ll_user_info, 6);
        sViewsWithIds.put(R.id.tv_birthday, 7);
        sViewsWithIds.put(R.id.tv_invite_hint, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.tv_ok, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
    }

    /** The views whose clicks go to clickListener, by PositionClickListener position - 1. */
    private final View[] clickViews;
    // 0x1: clickListener changed, 0x2: click listeners still to be attached
    private long mDirtyFlags = -1L;

    public ActivityChatInviteBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityChatInviteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // tv_ok gets position 1 and tv_cancel position 2; the array is filled before
        // invalidateAll, so executeBindings never sees it unset.
        clickViews = new View[] {(View) bindings[10], (View) bindings[11]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, dropping any pending 0x1, which executeBindings does not act
            // on anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1, clickListener, is known; false for any other id tells the caller the
        // variable was not set.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable ClickListener clickListener) {
        // Takes effect at the next click even before a rebind runs; the 0x1 bit only keeps
        // hasPendingBindings true until then.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a flag raised while bindings run is handled by the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the attach bit triggers work; a pass caused by setClickListener alone changes
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 0; i < clickViews.length; i++) {
                clickViews[i].setOnClickListener(new PositionClickListener(this, i + 1));
            }
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copied to a local so the null check and the call see the same listener; position is
        // unused because the clicked view tells the buttons apart.
        ClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so field changes never request a rebind.
        return false;
    }
}
