/*
 * Concrete binding that wires one TextView, tvAction, to whatever ClickListener is currently set.
 * The constructor maps the inflated tree into six slots and builds one PositionClickListener with
 * id 1 that calls back into onItemClick. It then invalidates everything, so the first
 * executeBindings attaches that callback to tvAction. setClickListener only stores the listener
 * and raises bit 1. Because onItemClick reads the field at click time, a new listener takes effect
 * without re-attaching anything. Each access to mDirtyFlags after construction holds a lock on
 * this instance.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

public class ActivityUserCoverPhotoBindingImpl extends ActivityUserCoverPhotoBinding implements PositionClickListener.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 5 are found by view id through this table. Slots 0 (root) and 1 (tvAction) are
     * not listed, so they are found by tag instead.
     */
    private static final SparseIntArray viewsWithIds;
    // 0x1: click listener changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickCallback1;
    
    public ActivityUserCoverPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot array length, one more than the highest index in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, ActivityUserCoverPhotoBindingImpl.includes, ActivityUserCoverPhotoBindingImpl.viewsWithIds));
    }
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.top_title, 2);
        ActivityUserCoverPhotoBindingImpl.viewsWithIds.put(R.id.tv_one, 3);
        ActivityUserCoverPhotoBindingImpl.viewsWithIds.put(R.id.tv_two, 4);
        ActivityUserCoverPhotoBindingImpl.viewsWithIds.put(R.id.rv_photo, 5);
    }
    
    private ActivityUserCoverPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] array) {
        // Arguments are positional and must follow the superclass parameter order, so slot 1
        // becomes tvAction and slot 5 becomes rvPhoto.
        super(bindingComponent, root, 0, (RecyclerView)array[5], (TitleView)array[2], (TextView)array[1], (TextView)array[3], (TextView)array[4]);
        this.rootLayout = (RelativeLayout)array[0];
        // Clears the binding tags on the two views located by tag, now that they are mapped.
        this.rootLayout.setTag((Object)null);
        this.tvAction.setTag((Object)null);
        this.setRootTag(root);
        // The id 1 comes back as sourceId when onItemClick is called.
        this.clickCallback1 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the same id that notifyPropertyChanged uses for the listener. Any other id
        // returns false, so the caller knows it was not handled.
        if (1 == variableId) {
            this.setClickListener((ClickListener)variable);
        }
        else {
            boolean variableSet = false;
            return variableSet;
        }
        return true;
    }
    
    @Override
    public void setClickListener(@Nullable ClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a flag raised while binding runs is kept for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ClickListener clickListener = this.clickListener;
        // Only a full invalidation attaches the callback. After setClickListener alone the flags
        // are 1, and 1 & 2 is 0, so tvAction is left as it is.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.tvAction.setOnClickListener(this.clickCallback1);
        }
    }
    
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Copied once, so the null check and the call see the same listener even if the field is
        // replaced meanwhile.
        final ClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so a field change never asks
        // for a rebind.
        return false;
    }
}
