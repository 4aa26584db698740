package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

/**
 * Implements ClickCallback so the four PositionClickListener objects report back through
 * onItemClick, tagged with the number each was built with.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 0 to 4 are not listed because they
        // hold the root, rlOne, tvFour, rlTwo and tvLabelB, which the constructor reads by slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 5);
        sViewsWithIds.put(R.id.tv_two, 6);
        sViewsWithIds.put(R.id.tv_three, 7);
        sViewsWithIds.put(R.id.et_input_phone, 8);
        sViewsWithIds.put(R.id.tv_1, 9);
        sViewsWithIds.put(R.id.tv_one, 10);
        sViewsWithIds.put(R.id.view_1, 11);
        sViewsWithIds.put(R.id.tv_2, 12);
        sViewsWithIds.put(R.id.view_2, 13);
    }

    // 0x1: click listener changed, 0x2: all bindings invalidated
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRoot;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size, slots 0 through 13. It must exceed the highest slot in
        // sViewsWithIds, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its sViewsWithIds entry or tagged slot. For example, slot 8 is
        // et_input_phone and slot 5 is top_title.
        super(bindingComponent, root, 0
                , (EditText) bindings[8]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TitleView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[11]
                , (View) bindings[13]
        );
        // All bits are set so the binding counts as dirty until invalidateAll() narrows the flags.
        this.mDirtyFlags = -1;
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find these slots, leaving the views untagged.
        this.mRoot.setTag(null);
        this.rlOne.setTag(null);
        this.rlTwo.setTag(null);
        this.tvFour.setTag(null);
        this.tvLabelB.setTag(null);
        setRootTag(root);
        // The numbers 1 to 4 are the sourceId values that onItemClick switches on. Renumbering
        // one means changing its case too.
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback4 = new PositionClickListener(this, 4);
        // Ends construction with the flags at 0x2, so the next executeBindings() attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 is dropped, and executeBindings() only acts on 0x2.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that every writer of mDirtyFlags uses.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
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
            // Sets only 0x1, which executeBindings() ignores. No listener is re-attached, but the callbacks read
            // the field on every click, so the new listener still takes effect.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change made while the views are
        // updated stays pending for the next run.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickListener clickListener = this.clickListener;
        // The callbacks are fixed objects, so attaching them on full invalidation alone is enough.
        if ((dirtyFlags & 0x2) != 0) {
            this.rlOne.setOnClickListener(mCallback2);
            this.rlTwo.setOnClickListener(mCallback3);
            this.tvFour.setOnClickListener(mCallback1);
            this.tvLabelB.setOnClickListener(mCallback4);
        }
    }

    // sourceId is the number each PositionClickListener was created with
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Every source forwards the clicked view to the current listener. A null listener makes
        // the click a no-op, and an unknown sourceId is ignored.
        boolean clickListenerJavaLangObjectNull = false;
        switch (sourceId) {
            case 1: {
                ClickListener clickListener = this.clickListener;
                clickListenerJavaLangObjectNull = (clickListener != null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ClickListener clickListener = this.clickListener;
                clickListenerJavaLangObjectNull = (clickListener != null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ClickListener clickListener = this.clickListener;
                clickListenerJavaLangObjectNull = (clickListener != null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                ClickListener clickListener = this.clickListener;
                clickListenerJavaLangObjectNull = (clickListener != null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
