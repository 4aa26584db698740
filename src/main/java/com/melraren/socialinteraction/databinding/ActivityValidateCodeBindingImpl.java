/*
 * Concrete binding for activity_validate_code. It maps the inflated view tree into a nine-slot
 * array, hands the views to the base constructor, and wires ivBack and tvResend to
 * PositionClickListener callbacks. Rebinding is driven by mDirtyFlags: invalidateAll and
 * setClickListener set bits and request a rebind, and executeBindings takes and clears the flags
 * under this object's lock. A click ends in onItemClick, which reads the clickListener field at
 * click time, so a new listener takes effect without the handlers being attached again.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.VerifyCodeView;

/**
 * Routes clicks on ivBack and tvResend to one ClickListener, through PositionClickListener
 * instances that report back by source id.
 */
public class ActivityValidateCodeBindingImpl extends ActivityValidateCodeBinding implements PositionClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings has nothing extra to expand.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 3 to 8 of the bindings array. Slots 0 to 2 hold the root,
        // ivBack and tvResend, as the private constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_two, 4);
        sViewsWithIds.put(R.id.tv_three, 5);
        sViewsWithIds.put(R.id.vv_code, 6);
        sViewsWithIds.put(R.id.tv_four, 7);
        sViewsWithIds.put(R.id.tv_error_hint, 8);
    }

    // bit 0x1: clickListener changed, bit 0x2: rebind everything
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;

    public ActivityValidateCodeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent
        , @androidx.annotation.NonNull View root) {
        // The count 9 must be the highest slot used, 8, plus one. The private constructor then
        // casts each slot, which throws ClassCastException if a view in the layout has another
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityValidateCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
            (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5],
            (TextView) bindings[3], (TextView) bindings[4], (VerifyCodeView) bindings[6]);
        // The three views the binding works with directly get their tags cleared once mapping is
        // done.
        ivBack.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        tvResend.setTag(null);
        // Registers the binding on the root view so that DataBindingUtil can find it again from
        // that view.
        setRootTag(root);
        // Source ids 1 and 2 must match the cases in onItemClick. executeBindings() puts 1 on ivBack and 2 on
        // tvResend.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Replaces the all-bits-set starting flags with 0x2, so the first executeBindings() attaches both click
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 already makes executeBindings do all of its
            // work and a pending 0x1 adds nothing to it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, so 0x1 left by setClickListener reports pending work even though
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding variable id of clickListener
        if (1 == variableId) {
            // A value that is not a ClickListener makes this cast throw ClassCastException; null
            // passes through.
            setClickListener((ClickListener) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable ClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Sets only 0x1, so the handlers are not attached again. They need not be, since
            // onItemClick reads the new field on each click.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id handled in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step keeps any flag set during the binding pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.clickListener;

        // Example: right after construction the flags are 0x2, so both handlers are attached.
        // After a later setClickListener alone the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.tvResend.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Ids other than 1 and 2 fall through the switch and are ignored.
        switch (sourceId) {
            case 1: {
                // Reading the field once into a local means a concurrent setClickListener(null)
                // between the check and the call cannot lead to a null dereference.
                ClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // The clicked view is passed along, which lets one listener tell ivBack and
                    // tvResend apart.
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                ClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
}
