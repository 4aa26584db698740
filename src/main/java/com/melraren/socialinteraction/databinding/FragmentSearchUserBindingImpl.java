/*
 * Builds the fragment_search_user binding by mapping the inflated tree once, in the constructor,
 * and passing the two views it finds to the abstract parent. The layout declares no variables and
 * no expressions. So the dirty flags only record whether a first pass is still pending, and
 * executeBindings only clears them.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

public class FragmentSearchUserBindingImpl extends FragmentSearchUserBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array that mapBindings fills. Slot 0 is the root, 1 the
        // refresh layout and 2 the list, so the 3 passed below is the highest slot plus one.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_layout, 2);
    }

    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    /**
     * -1L has every bit set, so the binding counts as dirty even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchUserBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        mRootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, which leaves getTag free for other code.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag here, the catch-all bit named in the mapping note at the end.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout has no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A rebind requested during a pass
            // then sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
