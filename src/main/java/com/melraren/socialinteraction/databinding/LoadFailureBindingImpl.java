/*
 * Concrete binding for layout_load_failure that locates its views once and then has nothing to
 * rebind. The constructor maps the root and four ids into a five-slot array, hands those views to
 * the parent class and calls invalidateAll. executeBindings only consumes the dirty flag, because
 * the layout has no variables or expressions.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

public class LoadFailureBindingImpl extends LoadFailureBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which is why the
     * numbers start at 1.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_lf_hint, 1);
        sViewsWithIds.put(R.id.tv_lf_title, 2);
        sViewsWithIds.put(R.id.tv_lf_hint, 3);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 4);
    }

    /**
     * All bits set, so hasPendingBindings reports true even before invalidateAll narrows the value
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LoadFailureBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoadFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        // The root LinearLayout (slot 0) had its plain tag used as a marker during mapping;
        // clearing it frees that tag before setRootTag records this binding on root.
        this.layoutFailure.setTag(null);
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
    protected void executeBindings() {
        // Swaps the flags out under the lock so a change made meanwhile stays pending for the next
        // pass; no view depends on them, so nothing else happens.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
