/*
 * Binds the area code list layout, which has no variables or binding expressions, so this class
 * only locates views and keeps the dirty-flag bookkeeping ViewDataBinding expects. The constructor
 * maps the view tree into seven slots, hands slots 1 to 6 to the parent's fields and marks the
 * binding dirty; executeBindings later just clears the flags.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.melraren.socialinteraction.R;

public class ActivityAreaCodeListBindingImpl extends ActivityAreaCodeListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns, with slot 0 kept for the
     * root; for example tv_title goes to slot 2 and ends up as tvTitle.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_left_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_character_name, 3);
        sViewsWithIds.put(R.id.layout_sidebar, 4);
        sViewsWithIds.put(R.id.rv_code_name, 5);
        sViewsWithIds.put(R.id.tv_catelog_hint, 6);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set and is reset to 0x1 by invalidateAll in the constructor, so
     * hasPendingBindings reports true until the first executeBindings pass.
     */
    private long mDirtyFlags = -1;

    public ActivityAreaCodeListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAreaCodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (android.widget.ImageView) bindings[1]
, (com.melraren.socialinteraction.widget.QuickLocationBar) bindings[4]
, (android.widget.RelativeLayout) bindings[3]
, (androidx.recyclerview.widget.RecyclerView) bindings[5]
, (android.widget.TextView) bindings[6]
, (android.widget.TextView) bindings[2]
);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to locate the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the same lock that invalidateAll uses, so an
            // invalidate arriving after this point leaves a non-zero flag and another pending
            // rebind.
            mDirtyFlags = 0;
        }
    }
}
