/*
 * Concrete binding for activity_coin_record. The constructor fills six view slots, keeps the root,
 * clears the binding tags and creates three tap callbacks, then schedules the first pass. Dirty
 * bits in mDirtyFlags are set by invalidateAll and setClickListener and consumed by
 * executeBindings. On a full rebind, executeBindings attaches the callbacks to imageViewBack,
 * primaryLabel and secondaryLabel, and onItemClick forwards each tap to the current ClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoinRecordBindingImpl extends CoinRecordBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only refreshLayout and the record list are mapped by id, to slots 4 and 5; slots 0 to 3 are
     * found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;
    /**
     * Root view from slot 0, stored here because the base class has no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv_record_list, 5);
    }

    public CoinRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CoinRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes primaryLabel and slot 3 secondaryLabel, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.imageViewBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryLabel.setTag(null);
        this.primaryLabel.setTag(null);
        setRootTag(root);
        // The ids are 1 for imageViewBack, 2 for primaryLabel and 3 for secondaryLabel.
        this.mCallback15 = new PositionClickListener(this, 1);
        this.mCallback16 = new PositionClickListener(this, 2);
        this.mCallback17 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit alone.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is handled; other ids return false.
        if (1 != variableId) {
            return false;
        }
        setClickListener((ClickListener) variable);
        return true;
    }

    @Override
    public void setClickListener(@Nullable ClickListener clickListener) {
        // Writing the field before flagging it dirty means the next pass and the next tap see the
        // new value.
        this.mClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock keeps bits set during this pass for a
            // later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickListener clickListener = this.mClickListener;
        // Listeners are attached only when the full-rebind bit is set; later listener changes need
        // no re-attaching because the callbacks read mClickListener on each tap.
        if ((dirtyFlags & 2) != 0) {
            this.imageViewBack.setOnClickListener(this.mCallback15);
            this.secondaryLabel.setOnClickListener(this.mCallback17);
            this.primaryLabel.setOnClickListener(this.mCallback16);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // For example, tapping primaryLabel runs mCallback16 with id 2, so case 2 passes
        // primaryLabel to onClick. A null listener or an unknown id leaves the tap unhandled.
        switch (id) {
            case 1:
                ClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 2:
                ClickListener clickListener2 = this.mClickListener;
                if (clickListener2 != null) {
                    clickListener2.onClick(view);
                    return;
                }
                return;
            case 3:
                ClickListener clickListener3 = this.mClickListener;
                if (clickListener3 != null) {
                    clickListener3.onClick(view);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always returns false.
        return false;
    }
}
