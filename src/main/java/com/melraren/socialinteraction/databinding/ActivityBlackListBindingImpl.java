/*
 * Fills the base class's three view fields from the array that mapBindings builds. Slot 0 holds
 * the root LinearLayout, and the id table assigns the other three slots. The dirty flags run from
 * -1 in the constructor, to 0x2 in invalidateAll(), to 0 once executeBindings() takes them. No
 * step pushes data to a view, so the flags only decide what hasPendingBindings() reports.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generated binding whose layout uses no expressions, so executeBindings() applies nothing to the views.
 */
public class ActivityBlackListBindingImpl extends ActivityBlackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids start at 1. Their slot numbers must match the
        // indexes the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_black_list, 3);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRoot;

    public ActivityBlackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 4 slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBlackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (TitleView) bindings[1]
        );
        // All bits are set until invalidateAll() narrows the flags.
        this.mDirtyFlags = -1;
        // The root is cast to LinearLayout, so the layout's top-level view must be one.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks full invalidation. Nothing reads it beyond executeBindings() clearing it.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings() clears the flags, and again after
        // each invalidateAll().
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is routed to setClickListener. Any other id returns false and changes nothing.
        // A value of the wrong type throws ClassCastException in the cast.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickListener clickListener) {
        // Stores the listener and nothing else. executeBindings() never reads it, so no dirty bit
        // is set and no rebind is requested.
        this.clickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a concurrent invalidateAll() either
        // happens before the read or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
