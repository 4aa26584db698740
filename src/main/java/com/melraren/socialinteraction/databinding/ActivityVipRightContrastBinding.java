/*
 * Concrete binding for activity_vip_right_contrast with no variables and no observed fields. It
 * maps eight slots from the view tree, passes seven views to VipRightContrastBinding, and keeps
 * slot 0 as the root LinearLayout. The constructor's invalidateAll sets the one flag bit and
 * requests a rebind, and executeBindings only clears that bit, so hasPendingBindings turns false
 * after the first pass.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;

/**
 * Nothing here is bound to data, so executeBindings() only clears the pending flags.
 */
public class ActivityVipRightContrastBinding extends VipRightContrastBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and is not listed. Slots 1 to 7 come from these ids and are passed to
        // the base class in its constructor order.
        sViewsWithIds.put(R.id.top_title, 1);
        sViewsWithIds.put(R.id.tv_one, 2);
        sViewsWithIds.put(R.id.tv_two, 3);
        sViewsWithIds.put(R.id.tv_three, 4);
        sViewsWithIds.put(R.id.tv_four, 5);
        sViewsWithIds.put(R.id.tv_five, 6);
        sViewsWithIds.put(R.id.ll_table, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public ActivityVipRightContrastBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the highest slot used, 7, plus one.
        this(bindingComponent, root
            , mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
        );
    }

    private ActivityVipRightContrastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tv_five sits in slot 6, and bindings[6] is passed as the third view argument,
        // which the base class stores in tvHeaderFifth. Moving an argument moves a view into
        // another field without any error.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7],
            (TitleView) bindings[1], (TextView) bindings[6], (TextView) bindings[5],
            (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // The cast requires the root element of the layout to be a LinearLayout.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers the binding on the root view so DataBindingUtil can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, and hasPendingBindings() reports pending work until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes hasPendingBindings() return false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
