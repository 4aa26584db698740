/*
 * Concrete binding for the gift-list layout with no variables and no expressions: it only maps
 * views. The constructor collects nine slots, with the root at slot 0 found by tag and the rest
 * found by id through viewsWithIds. It hands slots 1 to 8 to the superclass and then invalidates
 * once. executeBindings only clears the dirty flag, so hasPendingBindings turns false after the
 * first pass and stays false until invalidateAll runs again.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityUserGiftListBindingImpl extends ActivityUserGiftListBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 8. Slot 0 has no entry because the root is found by its tag.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1, the only
     * flag this class uses.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    
    public ActivityUserGiftListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot array length: the root plus eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, ActivityUserGiftListBindingImpl.includes, ActivityUserGiftListBindingImpl.viewsWithIds));
    }
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.top_title, 1);
        ActivityUserGiftListBindingImpl.viewsWithIds.put(R.id.refreshLayout, 2);
        ActivityUserGiftListBindingImpl.viewsWithIds.put(R.id.rv_gift_list, 3);
        ActivityUserGiftListBindingImpl.viewsWithIds.put(R.id.layout_lf_bg, 4);
        ActivityUserGiftListBindingImpl.viewsWithIds.put(R.id.iv_lf_hint, 5);
        ActivityUserGiftListBindingImpl.viewsWithIds.put(R.id.tv_lf_title, 6);
        ActivityUserGiftListBindingImpl.viewsWithIds.put(R.id.tv_lf_hint, 7);
        ActivityUserGiftListBindingImpl.viewsWithIds.put(R.id.tv_lf_next_operation, 8);
    }
    
    private ActivityUserGiftListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] array) {
        // Arguments are positional and must follow the superclass parameter order, so slot 7
        // becomes tvLfHint and slot 6 becomes tvLfTitle.
        super(bindingComponent, root, 0, (ImageView)array[5], (LinearLayout)array[4], (SmartRefreshLayout)array[2], (RecyclerView)array[3], (TitleView)array[1], (TextView)array[7], (TextView)array[8], (TextView)array[6]);
        this.rootLayout = (RelativeLayout)array[0];
        // Clears the root's binding tag once it has been mapped.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
    protected void executeBindings() {
        // Resets the flags under the lock. With nothing bound, there is no view to update.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so a field change never asks
        // for a rebind.
        return false;
    }
}
