/*
 * Binds the update-password layout, wiring three click targets (imageView, imageButton and
 * tvHeader) to one shared clickListener. The constructor maps seven view slots, creates
 * PositionClickListener callbacks with source ids 1 to 3, and calls invalidateAll so the first
 * executeBindings pass attaches them. Pending work lives in mDirtyFlags under synchronized(this):
 * bit 0x1 comes from setClickListener and bit 0x2 from invalidateAll, and only 0x2 causes views to
 * be rewired. Each click arrives in onItemClick, which forwards the clicked view to the listener
 * set at that moment.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;

/**
 * Acts as the ClickCallback target for all three of its PositionClickListener instances.
 */
public class UpdatePasswordBindingImpl extends UpdatePasswordBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take slots 4 to 6. Slots 0 to 3 (root, imageView, imageButton,
        // tvHeader) come from binding tags.
        sViewsWithIds.put(R.id.tv_two, 4);
        sViewsWithIds.put(R.id.tv_three, 5);
        sViewsWithIds.put(R.id.et_input_password, 6);
    }

    // bit 0x1: clickListener changed, bit 0x2: everything invalidated
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickCallback3;

    public UpdatePasswordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 7 covers slot indices 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: bindings[3] feeds
        // tvHeader, while bindings[5] and bindings[4] feed tvThree and tvTwo in that order.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Only the four tag-mapped views have their binding tags cleared. etInputPassword, tvTwo
        // and tvThree were found by id.
        this.imageButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeader.setTag(null);
        // setRootTag links the root view back to this binding, so the library can find the binding
        // again from that view.
        setRootTag(root);
        // listeners
        clickCallback1 = new PositionClickListener(this, 1);
        clickCallback2 = new PositionClickListener(this, 2);
        // Ids 1 to 3 must match the case labels in onItemClick. executeBindings gives 1 to
        // imageView, 2 to imageButton and 3 to tvHeader.
        clickCallback3 = new PositionClickListener(this, 3);
        // Runs after all three callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x2 alone already rewires every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll first
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable id handled. Any other id returns false, so the caller knows
        // the value was not applied.
        if (1 == variableId) {
            setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener aClickListener) {
        this.clickListener = aClickListener;
        synchronized (this) {
            // ORing keeps earlier bits: flags 0 become 0x1, and a pending 0x2 becomes 0x3 and
            // still triggers the full rewire.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the id of the clickListener variable
        notifyPropertyChanged(1);
        // When only 0x1 is set, the scheduled pass touches no view. Clicks still reach the new
        // listener, because onItemClick reads the field at click time.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a change that arrives during this pass
            // lands in fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // Worked case: flags 0x3 give 0x3 & 0x2 = 0x2, so all three listeners attach. Flags 0x1
        // give 0, and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageButton.setOnClickListener(this.clickCallback2);
            this.imageView.setOnClickListener(this.clickCallback1);
            // This binding attaches no listener to etInputPassword, tvTwo or tvThree.
            this.tvHeader.setOnClickListener(this.clickCallback3);
        }
    }
    // callback impls

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Source ids other than 1, 2 and 3 match no case and the click is dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                // The local copy keeps the null check and the call on the same object even if
                // setClickListener replaces the field in between.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // While no listener is set, a click on imageView does nothing.
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            // Takes the same path for imageButton. The listener gets only the clicked view, so it
            // must use that view to tell the three sources apart.
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            // Takes the same path for tvHeader, again passing the clicked view and skipping the
            // call when no listener is set.
            case 3: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind, which fits the zero local
        // fields passed to super.
        return false;
    }
}
