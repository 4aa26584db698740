/*
 * Concrete fragment_task_dialog binding. It maps five slots, creates two click callbacks numbered
 * 1 and 2, attaches them to the message and confirm texts on the first pass, and routes each tap
 * through onItemClick to the current ClickListener. The listener is read at tap time, so the
 * wiring done once in executeBindings stays valid when the listener changes. Dirty bit 0x2 means
 * "wire the views" and 0x1 means "listener changed".
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;

public class FragmentTaskDialogBindingImpl extends FragmentTaskDialogBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 become recyclerView and titleView. Slots 1 and 2 are not in this table, so
        // mapBindings finds them by their binding tags; they are messageView and confirmView.
        sViewsWithIds.put(R.id.rv_vip_right, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public FragmentTaskDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 5 is the root at slot 0 plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTaskDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is list, title, message, confirm, which is why the slots
        // appear as 3, 4, 1, 2.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        // These are the tags mapBindings used to find the two clickable texts. Clearing them
        // leaves getTag free for other use.
        this.messageView.setTag(null);
        this.confirmView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        // This must follow the callback setup, because the pass it schedules attaches those
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces the -1L start value with just the wiring bit.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 carries the click listener. Any other id returns false to show that this layout
        // does not use it.
        if (1 == variableId) {
            setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Only 0x1 is set, so the next pass sees 0x1 & 0x2 = 0 and leaves the existing
            // callbacks in place.
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // This is true after invalidateAll, whether from the constructor or from a caller, and
        // both texts then get their callbacks again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.messageView.setOnClickListener(mCallback1);
            this.confirmView.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {


        // Both cases pass the tapped view to the current listener unchanged. If the listener is
        // null, the tap does nothing.
        switch(sourceId) {
            case 1: {

                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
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
