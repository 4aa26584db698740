/*
 * Builds the match-record binding from an 18-slot array filled by mapBindings, casts the slots
 * into the parent's fields and keeps the root RelativeLayout privately. Two PositionClickListener
 * objects, created with source ids 1 and 2, route clicks back into onItemClick. onItemClick passes
 * the view on to the current clickListener if one is set. Dirty flags guarded by the object's lock
 * record what changed: invalidateAll raises the wiring flag so the first executeBindings pass
 * attaches both callbacks, while later listener changes only raise a flag that the pass does not
 * act on.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

/**
 * Binds activity_match_record. Only ivLeftBack and tvRightTitle get click callbacks, and both
 * forward to the bindable ClickListener.
 */
public class MatchRecordBindingImpl extends MatchRecordBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots for views found by id. Slots 0 to 2 (the root, ivLeftBack and tvRightTitle) are
        // missing because those views are found by tag. The highest slot is 17, so mapBindings is
        // given 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tl_layout, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rv_layout, 8);
        sViewsWithIds.put(R.id.refreshLayout2, 9);
        sViewsWithIds.put(R.id.rv_layout2, 10);
        sViewsWithIds.put(R.id.refreshLayout3, 11);
        sViewsWithIds.put(R.id.rv_layout3, 12);
        // Slots 13 to 17 hold the views the parent exposes as layoutNoNetwork, lfHintIcon,
        // tvNoNetworkTitle, tvNoNetworkHint and tvReload, in that order.
        sViewsWithIds.put(R.id.layout_lf_bg, 13);
        sViewsWithIds.put(R.id.iv_lf_hint, 14);
        sViewsWithIds.put(R.id.tv_lf_title, 15);
        sViewsWithIds.put(R.id.tv_lf_hint, 16);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backButtonCallback;
    /**
     * Both callbacks are built once in the constructor. Source id 1 belongs to ivLeftBack and 2 to
     * tvRightTitle, matching their binding slots.
     */
    @Nullable
    private final android.view.View.OnClickListener actionButtonCallback;

    public MatchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor runs, because the
        // parent's final fields are set from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MatchRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots here must match sViewsWithIds and the tag-found slots 0 to 2; for example,
        // ivLeftBack comes from slot 1 and tvRightTitle from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.melraren.socialinteraction.widget.tablayout.CommonTabLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the tags used to locate these views, once the references are held.
        this.ivLeftBack.setTag(null);
        // The root is kept here because the parent declares no field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRightTitle.setTag(null);
        // Attaches this binding to the root so that a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        backButtonCallback = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        actionButtonCallback = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        // Queues the first pass, which wires the two callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones flags with only the wiring bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x1 from setClickListener, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.melraren.socialinteraction.widget.ClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // The 0x1 bit makes a rebind pending but changes no view. onItemClick reads the new
            // value on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass land in the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // Runs only on passes that include 0x2, so a listener change alone does not reattach the
        // callbacks.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLeftBack.setOnClickListener(backButtonCallback);
            this.tvRightTitle.setOnClickListener(actionButtonCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        boolean flag;
        // Both cases behave alike, so the listener tells ivLeftBack from tvRightTitle only by the
        // view passed in. Other source ids are ignored.
        switch(sourceId) {
            case 1: {
                flag = clickListener!= null;
				if (flag) {
					com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                    clickListener.onClick(view);
				}
                break;
            }
            case 2: {
                flag = clickListener!= null;
				if (flag) {
					com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                    clickListener.onClick(view);
				}
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
