/*
 * Binds the report screen's views and forwards taps on tvLabel to the bindable listener. The
 * constructor maps the tree into 10 slots: root at 0, tvLabel at 1, and eight id-mapped views at 2
 * to 9. It clears the tags of slots 0 and 1, creates one PositionClickListener numbered 1, and
 * marks the binding dirty. executeBindings attaches that callback when the invalidate-all bit is
 * set. onItemClick then reads the current listener at tap time.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * Implements ClickCallback so the single PositionClickListener can call back into onItemClick.
 */
public class ActivityReportBindingImpl extends ActivityReportBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These are slots 2 to 9. Slots 0 and 1 hold the root and tvLabel, which are found by
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 2);
        sViewsWithIds.put(R.id.tv_one, 3);
        sViewsWithIds.put(R.id.rv_report_content, 4);
        sViewsWithIds.put(R.id.ll_other_layout, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.et_input_content, 7);
        sViewsWithIds.put(R.id.rv_select_photo, 8);
        sViewsWithIds.put(R.id.ll_bottom_layout, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: root, tvLabel, and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter order. For example, tvLabel is the
        // last parameter and reads bindings[1].
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.melraren.socialinteraction.widget.TitleView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tags on the root and tvLabel, leaving them free for other use.
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 drives executeBindings, so assigning it alone is enough to attach the
            // callback.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the listener. Any other id returns false, and a non-ClickListener value
        // fails at the cast.
        if (1 == variableId) {
            setListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ClickListener Listener) {
        // The new listener takes effect on the next tap even without a rebind, because onItemClick
        // reads the field directly.
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so changes made during binding set fresh bits for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
        // Bit 0x1, set by setListener, does not reach this branch. The view listener is attached
        // only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvLabel.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melraren.socialinteraction.widget.ClickListener listener = ActivityReportBindingImpl.this.listener;
        boolean listenerJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        // The listener is read once into a local, so it cannot turn null between the check and the
        // call; with no listener set, a tap does nothing.
        if (listenerJavaLangObjectNull) {



            listener.onClick((callbackArg_0));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
