/*
 * Concrete fragment_system_message binding. It finds seven views by id in one mapBindings pass and
 * passes them, reordered, to the abstract parent's constructor. The layout declares no variables
 * or expressions, so the dirty flags only record that a first pass is pending.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

public class FragmentSystemMessageBindingImpl extends FragmentSystemMessageBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_message_list, 2);
        // Slots 3 to 7 hold the container, image and texts. Their order here does not match the
        // parent constructor's parameter order, so the call below reorders them.
        sViewsWithIds.put(R.id.layout_lf_bg, 3);
        sViewsWithIds.put(R.id.iv_lf_hint, 4);
        sViewsWithIds.put(R.id.tv_lf_title, 5);
        sViewsWithIds.put(R.id.tv_lf_hint, 6);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 7);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public FragmentSystemMessageBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 8 is slot 0 for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this order, imageView is iv_lf_hint, linearLayout is layout_lf_bg, recyclerView is
        // rv_message_list, titleText is tv_lf_title, contentText is tv_lf_hint and actionText is
        // tv_lf_next_operation.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        mRootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping so other code can use getTag on the root.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in this binding.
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
        // Nothing is bindable here, so every id is accepted and nothing is stored.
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
            // The flags are swapped under the lock so a rebind requested during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
