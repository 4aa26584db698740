/*
 * Implements LaunchBinding. mapBindings finds the root and the tagged logo, and the first binding
 * pass attaches one PositionClickListener to ivLogo. onItemClick then forwards a tap to the
 * current ClickListener when one is set. In mDirtyFlags, bit 0x2 means attach the callback and bit
 * 0x1 means the listener changed; the flags are touched only under synchronized(this).
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class LaunchBindingImpl extends LaunchBinding implements PositionClickListener.ClickCallback {

    /**
     * Built with position 1 and attached to ivLogo in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final RelativeLayout mRootView;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only views needed, the root and ivLogo, are found by their tags in slots 0
     * and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public LaunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 2 covers slot 0 (the root) and slot 1 (ivLogo).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (ImageView) objects[1]
                );
        // Clears the tags that mapBindings used to find ivLogo and the root.
        this.ivLogo.setTag(null);
        this.mRootView = (RelativeLayout) objects[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Sets bit 0x2 so the first binding pass attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1. Only 0x2 drives executeBindings, and onItemClick reads
            // the listener live, so nothing is lost.
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Id 1 is the listener; any other id returns false. A value of the wrong type fails the
        // cast.
        if (1 == variableId) {
            setListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Requests a pass only so the 0x1 bit gets cleared; no view changes.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClickListener listenerValue = listener;
        // Attaches the callback only on a full rebind; the callback object never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLogo.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // only one callback is bound, so every position goes to the listener
        ClickListener listener = this.listener;
        boolean listenerIsNotNull = null != listener;
        if (listenerIsNotNull) {
            listener.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
