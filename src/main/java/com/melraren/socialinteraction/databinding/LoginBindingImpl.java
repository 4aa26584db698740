/*
 * Concrete activity_login binding that finds the layout's views, wires seven of them to click
 * forwarders and routes every click to the single ClickListener variable. Construction maps the
 * view tree into a 17-slot array and hands the slots to LoginBinding. It then creates seven
 * PositionClickListener objects tagged 1 to 7 and calls invalidateAll, so the first
 * executeBindings attaches them. setClickListener only swaps the field; because onItemClick reads
 * that field at click time, the attached forwarders never need replacing. mDirtyFlags, guarded by
 * synchronized(this), tells hasPendingBindings and executeBindings what work is still pending.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class LoginBindingImpl extends LoginBinding implements  PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 1 to 7 are not listed here: those
        // views are found by their binding tags, which is why they get setTag(null) in the
        // constructor. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_two, 8);
        sViewsWithIds.put(R.id.tv_three, 9);
        sViewsWithIds.put(R.id.et_input_phone, 10);
        sViewsWithIds.put(R.id.tv_1, 11);
        sViewsWithIds.put(R.id.tv_one, 12);
        sViewsWithIds.put(R.id.view_1, 13);
        sViewsWithIds.put(R.id.tv_2, 14);
        sViewsWithIds.put(R.id.view_2, 15);
        sViewsWithIds.put(R.id.tv_3, 16);
    }

    @NonNull
    private final RelativeLayout mRoot;
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 listener changed, 0x2 everything invalidated
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus slots 1 to 16 for the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching LoginBinding parameter, so these slot
        // numbers must agree with sViewsWithIds and with the layout's tags. For example, slot 10
        // is et_input_phone and becomes inputPhone, while slot 2 becomes tvFieldA.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[10], (android.widget.ImageView) bindings[1], (android.widget.RelativeLayout) bindings[3], (android.widget.RelativeLayout) bindings[4], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.view.View) bindings[13], (android.view.View) bindings[15]);
        // Clears the tags that mapBindings used to locate the seven tagged views and the root.
        this.imageView.setTag(null);
        this.mRoot = (RelativeLayout)bindings[0];
        this.mRoot.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.tvFieldA.setTag(null);
        this.tvFieldB.setTag(null);
        this.tvFieldC.setTag(null);
        this.tvFieldD.setTag(null);
        // setRootTag stores this binding on the root view, so a later DataBindingUtil lookup on
        // that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this,4);
        mCallback5 = new PositionClickListener(this,5);
        mCallback2 = new PositionClickListener(this,2);
        mCallback6 = new PositionClickListener(this,6);
        mCallback3 = new PositionClickListener(this,3);
        mCallback7 = new PositionClickListener(this,7);
        mCallback1 = new PositionClickListener(this,1);
        // Runs last so the forwarders exist before the first executeBindings hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial -1 so that only the
                // full-rebind bit 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setClickListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. Any other id returns false and leaves the binding
        // unchanged, and a non-null value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not test it, so a listener change
            // causes a rebind pass that touches no view. The new listener still takes effect
            // because onItemClick reads the field on every click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that the listener has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setClickListener that races with this
        // pass marks the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // Wiring happens only on a full invalidation. For example, after invalidateAll the flags
        // are 0x2 and all seven views get their forwarder, while a later flag value of 0x1 alone
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
            this.layoutFirst.setOnClickListener(mCallback3);
            this.layoutSecond.setOnClickListener(mCallback4);
            this.tvFieldA.setOnClickListener(mCallback2);
            this.tvFieldB.setOnClickListener(mCallback7);
            this.tvFieldC.setOnClickListener(mCallback5);
            this.tvFieldD.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        boolean hasListener = false;
        // localize variables for thread safety
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // Every case does the same thing. The id only identifies which forwarder fired, and the
        // clicked view is passed on so the listener can tell sources apart; a tap on layoutFirst
        // arrives as sourceId 3 with layoutFirst as the view. Ids outside 1 to 7 are ignored, as
        // is any click while the listener is null.
        switch(sourceId) {
            case 1: {
                hasListener= clickListener != null;
                if (hasListener) {
                    // listener callback
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                hasListener= clickListener != null;
                if (hasListener) {
                    // listener callback
                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                hasListener= clickListener != null;
                if (hasListener) {
                    // listener callback
                    clickListener.onClick(view);
                }
                break;
            }
            case 4: {
                hasListener= clickListener != null;
                if (hasListener) {
                    // listener callback
                    clickListener.onClick(view);
                }
                break;
            }
            case 5: {
                hasListener= clickListener != null;
                if (hasListener) {
                    // listener callback
                    clickListener.onClick(view);
                }
                break;
            }
            case 6: {
                hasListener= clickListener != null;
                if (hasListener) {
                    // listener callback
                    clickListener.onClick(view);
                }
                break;
            }
            case 7: {
                hasListener= clickListener != null;
                if (hasListener) {
                    // listener callback
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
