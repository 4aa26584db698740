/*
 * Connects the eight text items of the fragment_more_operation_dialog layout to the single
 * ClickListener kept by the binding. The constructor maps the inflated views into 11 slots and
 * passes them to the parent. It then creates one PositionClickListener for each text item,
 * numbered by that item's slot, and calls invalidateAll. The rebind that follows runs
 * executeBindings, which attaches the listeners. Taps then reach onItemClick, which reads
 * clickListener at that moment and hands it the tapped view, so swapping listeners never requires
 * reattaching anything.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class MoreOperationDialogBindingImpl extends MoreOperationDialogBinding implements PositionClickListener.ClickCallback {

    /**
     * There are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 9 and 10 are found by view id. The other slots are located through the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_other_dynamic, 9);
        sViewsWithIds.put(R.id.ll_self_dynamic, 10);
    }

    /**
     * Slot 0, the root LinearLayout.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The callbacks are created once in the constructor and kept for every rebind. A field's
     * number is not the number the callback carries.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Bit 0x1 records a new clickListener and bit 0x2 a full rebind. The initial -1 is overwritten
     * by invalidateAll inside the constructor.
     */
    private long mDirtyFlags = -1L;

    public MoreOperationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the eight text views at 1 to 8, and the layouts at 9 and 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MoreOperationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameters. For example, slot 9,
        // registered for ll_other_dynamic, becomes layoutOne, slot 10 (ll_self_dynamic) becomes
        // layoutTwo, and slot 2 becomes textViewOne. Zero local fields means nothing is observed,
        // so onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags frees view tags for other uses. setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.textViewOne.setTag(null);
        this.textViewTwo.setTag(null);
        this.textViewThree.setTag(null);
        this.textViewFour.setTag(null);
        this.textViewFive.setTag(null);
        this.textViewSix.setTag(null);
        this.textViewSeven.setTag(null);
        this.textViewEight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Each callback carries the slot of the text view it is later given to. For example,
        // mCallback2 carries 7 and goes to textViewSix in slot 7, and mCallback5 carries 8 and
        // goes to textViewThree in slot 8.
        mCallback2 = new PositionClickListener(this, 7);
        mCallback3 = new PositionClickListener(this, 5);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 8);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 2);
        mCallback8 = new PositionClickListener(this, 3);
        // Must follow the callback setup, because the rebind it requests attaches those callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending 0x1 is dropped; the full pass covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still owed. The check runs under the writers'
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of clickListener. Other ids return false, meaning this binding does not hold
        // them. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // executeBindings ignores 0x1 and acts only on 0x2. A new listener takes effect
            // because onItemClick reads the field on each tap.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property 1 before the rebind is requested.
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
        synchronized (this) {
            // The flags are taken and reset under the lock, so bits set during the view updates
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.clickListener;
        // Only a full rebind attaches listeners. For example, textViewOne in slot 2 gets
        // mCallback7, which carries 2, and textViewFive in slot 1 gets mCallback1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textViewOne.setOnClickListener(mCallback7);
            this.textViewTwo.setOnClickListener(mCallback8);
            this.textViewThree.setOnClickListener(mCallback5);
            this.textViewFour.setOnClickListener(mCallback3);
            this.textViewFive.setOnClickListener(mCallback1);
            this.textViewSix.setOnClickListener(mCallback2);
            this.textViewSeven.setOnClickListener(mCallback4);
            this.textViewEight.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // All eight cases behave identically: if a listener is set, it receives the tapped view,
        // which identifies the item. A sourceId outside 1 to 8 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                boolean androidXDatabindingViewDataBindingSafeUnboxClickListener = false;
                // The local copy makes the null test and the call use the same listener, even if
                // setClickListener runs in between.
                ClickListener clickListener = this.clickListener;
                androidXDatabindingViewDataBindingSafeUnboxClickListener = (clickListener) != null;
                if (androidXDatabindingViewDataBindingSafeUnboxClickListener) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 7: {
                boolean androidXDatabindingViewDataBindingSafeUnboxClickListener = false;
                ClickListener clickListener = this.clickListener;
                androidXDatabindingViewDataBindingSafeUnboxClickListener = (clickListener) != null;
                if (androidXDatabindingViewDataBindingSafeUnboxClickListener) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 5: {
                boolean androidXDatabindingViewDataBindingSafeUnboxClickListener = false;
                ClickListener clickListener = this.clickListener;
                androidXDatabindingViewDataBindingSafeUnboxClickListener = (clickListener) != null;
                if (androidXDatabindingViewDataBindingSafeUnboxClickListener) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 4: {
                boolean androidXDatabindingViewDataBindingSafeUnboxClickListener = false;
                ClickListener clickListener = this.clickListener;
                androidXDatabindingViewDataBindingSafeUnboxClickListener = (clickListener) != null;
                if (androidXDatabindingViewDataBindingSafeUnboxClickListener) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 8: {
                boolean androidXDatabindingViewDataBindingSafeUnboxClickListener = false;
                ClickListener clickListener = this.clickListener;
                androidXDatabindingViewDataBindingSafeUnboxClickListener = (clickListener) != null;
                if (androidXDatabindingViewDataBindingSafeUnboxClickListener) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 6: {
                boolean androidXDatabindingViewDataBindingSafeUnboxClickListener = false;
                ClickListener clickListener = this.clickListener;
                androidXDatabindingViewDataBindingSafeUnboxClickListener = (clickListener) != null;
                if (androidXDatabindingViewDataBindingSafeUnboxClickListener) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                boolean androidXDatabindingViewDataBindingSafeUnboxClickListener = false;
                ClickListener clickListener = this.clickListener;
                androidXDatabindingViewDataBindingSafeUnboxClickListener = (clickListener) != null;
                if (androidXDatabindingViewDataBindingSafeUnboxClickListener) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                boolean androidXDatabindingViewDataBindingSafeUnboxClickListener = false;
                ClickListener clickListener = this.clickListener;
                androidXDatabindingViewDataBindingSafeUnboxClickListener = (clickListener) != null;
                if (androidXDatabindingViewDataBindingSafeUnboxClickListener) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
