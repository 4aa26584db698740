/*
 * Concrete binding for activity_private_manage. It gathers the inflated views into numbered slots
 * and passes them to the parent's fields. The dirty flag in mDirtyFlags is set by invalidateAll,
 * checked by hasPendingBindings and cleared by executeBindings, each under the instance lock. No
 * variables or observed fields exist, so setVariable and onFieldChange keep no state.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

public class ActivityPrivateManageBindingImpl extends ActivityPrivateManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root, and the eight ids take slots 1 to 8 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 1);
        sViewsWithIds.put(R.id.tv_one, 2);
        sViewsWithIds.put(R.id.sw_hide_location, 3);
        sViewsWithIds.put(R.id.tv_two, 4);
        sViewsWithIds.put(R.id.sw_hide_status, 5);
        sViewsWithIds.put(R.id.tv_three, 6);
        sViewsWithIds.put(R.id.tv_four, 7);
        sViewsWithIds.put(R.id.sw_shield_contact, 8);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1L has every bit set, which makes the binding pending from construction on.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ActivityPrivateManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // 9 slots: the root at 0 plus eight mapped ids. A new entry in sViewsWithIds needs this
        // size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPrivateManageBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Slots follow the id table: swHideLocation takes 3, swHideStatus 5, swShieldContact 8,
        // topTitle 1, tvFour 7, tvOne 2, tvThree 6 and tvTwo 4.
        super(bindingComponent, root, 0
                , (android.widget.Switch) bindings[3]
                , (android.widget.Switch) bindings[5]
                , (android.widget.Switch) bindings[8]
                , (com.melraren.socialinteraction.widget.TitleView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag records this binding on root, and only then
        // does invalidateAll request the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the single flag in the mapping below, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, so the starting -1L also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock as invalidateAll means a concurrent
        // invalidation is either taken in this pass or kept for the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
