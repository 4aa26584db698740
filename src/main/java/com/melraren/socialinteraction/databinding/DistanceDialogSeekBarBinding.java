/*
 * Implements DistanceDialogBinding for a five-slot layout in which tvCancel and tvConfirm are
 * clickable, while the seek bar and the distance text are only referenced. Two
 * PositionClickListener objects, numbered 1 and 2, call back into onItemClick. invalidateAll sets
 * the all-bindings bit, so the next executeBindings attaches callback 1 to tvCancel and callback 2
 * to tvConfirm. Both numbers forward the tapped view to the current mClickListener, so the
 * listener must tell cancel from confirm by the view it receives.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.SingleRectionalSeekBar;

public class DistanceDialogSeekBarBinding extends DistanceDialogBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tvDistance and sbDistance are found by id in slots 3 and 4. Slots 0 to 2 (the root,
        // tvCancel and tvConfirm) come from their tags, which makes 5 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_distance, 3);
        sViewsWithIds.put(R.id.sb_distance, 4);
    }
    @androidx.annotation.NonNull
    private final LinearLayout mRootView;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;

    public DistanceDialogSeekBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DistanceDialogSeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow DistanceDialogBinding's parameter order: slot 1 is tvCancel and slot 2
        // is tvConfirm, the two views whose tags are cleared below.
        super(bindingComponent, root, 0
                , (SingleRectionalSeekBar) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Sets the all-bindings bit and schedules executeBindings. Until that pass runs, neither
        // action view carries its callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards a pending 0x1 bit, which is harmless since executeBindings
            // checks only 0x2.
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
        // Only id 1 is handled, and other ids return false. A non-null value that is not a
        // ClickListener fails the cast.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable ClickListener clickListener) {
        // Stores the field that onItemClick reads at click time, then flags bit 0x1, notifies
        // property 1 and schedules a rebind.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the setters' lock so a concurrent change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.mClickListener;
        // Runs only for the all-bindings bit. A listener-only change needs no rewiring because
        // both callbacks read mClickListener when clicked.
        if ((dirtyFlags & 0x2) != 0) {
            this.tvCancel.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback2);
        }
    }

    /**
     * The listener is copied to a local once, so it cannot change between the null check and the
     * call.
     */
    @Override
    public final void onItemClick(int sourceId, View callerView) {
        // localize variables for thread safety
        // clickListener
        ClickListener clickListener = this.mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Cases 1 (tvCancel) and 2 (tvConfirm) forward identically, and any other sourceId does
        // nothing. A null listener drops the click.
        switch (sourceId) {
            case 1: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
            case 2: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
