/*
 * Concrete binding for activity_praise_dynamic. It collects the views under root into numbered
 * slots, hands those slots to the parent's final fields and keeps one dirty flag. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reads it, and executeBindings clears it,
 * all under the instance lock. The layout declares no variables or observable fields, so the
 * variable and field-change hooks hold no state.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

public class ActivityPraiseDynamicBindingImpl extends ActivityPraiseDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot in the bindings array, with slot 0 left for the root, so the
        // seven ids fill slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 1);
        sViewsWithIds.put(R.id.fl_layout, 2);
        sViewsWithIds.put(R.id.layout_lf_bg, 3);
        sViewsWithIds.put(R.id.iv_lf_hint, 4);
        sViewsWithIds.put(R.id.tv_lf_title, 5);
        sViewsWithIds.put(R.id.tv_lf_hint, 6);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 7);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts at -1L, with all bits set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ActivityPraiseDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // 8 is the array size: root slot 0 plus the seven ids in slots 1 to 7. Adding an id to
        // sViewsWithIds needs a matching larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPraiseDynamicBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Slots follow sViewsWithIds: noNetworkLayout receives layout_lf_bg (3), titleBar
        // top_title (1), noNetworkSecondaryText tv_lf_hint (6), retryButton tv_lf_next_operation
        // (7), and noNetworkPrimaryText tv_lf_title (5).
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (com.melraren.socialinteraction.widget.TitleView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on root before the
        // first invalidation.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0, the only flag in the mapping below, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id, known or not, returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared inside the same lock that invalidateAll uses, so a
        // concurrent invalidation is either seen here or left for the next pass.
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
