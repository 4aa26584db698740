/*
 * Implements CityUserListBinding for a twelve-slot layout in which only tvLfAction is clickable.
 * The constructor maps the slots, passes ten id-mapped views plus tvLfAction to the superclass,
 * and creates one PositionClickListener numbered 1. invalidateAll then sets the all-bindings bit
 * in mDirtyFlags, so the next executeBindings attaches that callback to tvLfAction.
 * setClickListener only stores mClickListener and sets bit 0x1. Because a click reads the field at
 * click time, swapping the listener needs no rewiring.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CityUserListLocationBinding extends CityUserListBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 are mapped by id. Slot 0, the root, and slot 1, tvLfAction, are not listed
        // here and are found by mapBindings from their tags, which gives the 12 slots requested
        // below.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_layout, 3);
        sViewsWithIds.put(R.id.ll_no_location, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.layout_lf_bg, 7);
        sViewsWithIds.put(R.id.iv_lf_hint, 8);
        sViewsWithIds.put(R.id.tv_lf_title, 9);
        sViewsWithIds.put(R.id.tv_lf_hint, 10);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 11);
    }
    /**
     * Slot 0, the outer RelativeLayout.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout mRootView;


    /**
     * The single callback. Its number is never examined, because onItemClick has no switch.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;

    public CityUserListLocationBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CityUserListLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow CityUserListBinding's parameter order. For example, slot 1 becomes
        // the last parameter, tvLfAction, and slot 8 becomes ivLfHint.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        // Only the root and tvLfAction were mapped through tags, matching the one view that is
        // wired for clicks.
        this.tvLfAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Sets the all-bindings bit and schedules executeBindings. Until that pass runs,
        // tvLfAction does not carry mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces every other bit, including a pending 0x1. That has no effect
            // because executeBindings checks only 0x2.
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Only id 1 is accepted, and any other id returns false. A non-null value of another type
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable ClickListener clickListener) {
        // Stores into the field that both onItemClick and getClickListener read, then flags bit
        // 0x1, notifies property 1 and asks for a rebind.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock the setters hold, so a bit set
        // concurrently is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.mClickListener;
        // A listener-only change (bit 0x1) skips this block, since mCallback1 already forwards to
        // whatever mClickListener holds when a click arrives.
        if ((dirtyFlags & 0x2) != 0) {
            this.tvLfAction.setOnClickListener(mCallback1);
        }
    }

    /**
     * Called by mCallback1. The listener is read once into a local, so it cannot change between
     * the null check and the call.
     */
    @Override
    public final void onItemClick(int sourceId, View callerView) {
        // localize variables for thread safety
        // clickListener
        ClickListener clickListener = this.mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Every click is forwarded whatever its sourceId. With no listener set, the click is
        // dropped.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callerView);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
