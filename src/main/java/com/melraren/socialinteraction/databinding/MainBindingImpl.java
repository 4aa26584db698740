/*
 * Concrete activity_main binding that only locates views: it maps four slots, passes three of them
 * to MainBinding and keeps the RelativeLayout root. There are no variables or listeners, so
 * executeBindings only clears the pending flags, and the binding then reports no pending work.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

public class MainBindingImpl extends MainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from these ids, and slot 0 is the root.
        sViewsWithIds.put(R.id.fl_layout, 1);
        sViewsWithIds.put(R.id.tl_bottom_layout, 2);
        sViewsWithIds.put(R.id.iv_new_message, 3);
    }

    @NonNull
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and parameter order differ: iv_new_message is slot 3 but fills newMessageView, the
        // second parameter, while tl_bottom_layout in slot 2 becomes bottomTabLayout.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[3], (com.melraren.socialinteraction.widget.tablayout.CommonTabLayout) bindings[2]);
        this.mRoot = (RelativeLayout)bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that the first executeBindings runs and then clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for a full rebind, since nothing finer is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flags. hasPendingBindings then returns
            // false until the next invalidateAll.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
