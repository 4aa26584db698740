/*
 * Wires the eight text items of the fragment_more_operation_dialog2 layout to the single
 * ClickListener held by the binding. The constructor maps the inflated views into an 11-slot array
 * and hands them to the parent. It then builds one PositionClickListener for each text item,
 * numbered by that item's slot, and marks everything dirty. executeBindings runs when the rebind
 * requested by invalidateAll is carried out, and it attaches those listeners. Later taps arrive in
 * onItemClick, which reads the current clickListener and forwards the tapped view to it, so
 * replacing the listener needs only a field write.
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

public class MoreOperationDialog2BindingImpl extends MoreOperationDialog2Binding implements PositionClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 9 and 10 are found by view id. Views without a listed id are located through the
        // binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dynamic_two, 9);
        sViewsWithIds.put(R.id.ll_dynamic_one, 10);
    }

    /**
     * Slot 0, the root LinearLayout of the layout.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each callback is built once in the constructor and reused on every rebind. The field
     * numbering does not match the number each callback carries.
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
     * Bit 0x1 marks a new clickListener and bit 0x2 marks a full rebind. The starting value of -1
     * is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public MoreOperationDialog2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at 0, the eight text views at 1 to 8, and the two layouts
        // at 9 and 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MoreOperationDialog2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameters. For example, slot 10,
        // which sViewsWithIds gives to ll_dynamic_one, becomes layoutOne, and slot 8 becomes
        // textViewOne. Passing 0 local fields means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags frees view tags for other uses. setRootTag then records this
        // binding on the root view.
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
        // Each callback carries the slot of the text view it is later attached to. For example,
        // mCallback1 carries 1 and goes to textViewFour in slot 1, and mCallback2 carries 6 and
        // goes to textViewEight in slot 6.
        mCallback2 = new PositionClickListener(this, 6);
        mCallback3 = new PositionClickListener(this, 4);
        mCallback4 = new PositionClickListener(this, 8);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 2);
        mCallback7 = new PositionClickListener(this, 3);
        mCallback8 = new PositionClickListener(this, 7);
        // Must come after the callbacks exist, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; the 0x2 pass already covers
            // it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still owed. The flags are read under the same
            // lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of clickListener. Any other id returns false so the caller knows this
        // binding has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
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
            // Bit 0x1 is recorded, but executeBindings acts only on 0x2. A new listener takes
            // effect because onItemClick reads the field at tap time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that bindable property 1 changed, before the rebind is requested.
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
            // The flags are copied and cleared under the lock. A change made while the views are
            // being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.clickListener;
        // Listeners are attached only on a full rebind after invalidateAll. For example,
        // textViewThree in slot 4 receives mCallback3, which carries 4.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textViewOne.setOnClickListener(mCallback4);
            this.textViewTwo.setOnClickListener(mCallback6);
            this.textViewThree.setOnClickListener(mCallback3);
            this.textViewFour.setOnClickListener(mCallback1);
            this.textViewFive.setOnClickListener(mCallback8);
            this.textViewSix.setOnClickListener(mCallback7);
            this.textViewSeven.setOnClickListener(mCallback5);
            this.textViewEight.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Every case does the same thing: it reads the listener and, if one is set, passes it the
        // tapped view. The view, not sourceId, tells the listener which item was pressed. A
        // sourceId outside 1 to 8 matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                boolean androidXDatabindingViewDataBindingSafeUnboxClickListener = false;
                // Copying the field to a local keeps the null check and the call on the same
                // object, even if setClickListener runs in between.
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
            case 5: {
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
            case 7: {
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
