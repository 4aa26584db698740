/*
 * Concrete activity_logout_account binding: it maps six view slots, passes them to
 * LogoutAccountBinding, and makes textFirst forward taps to the ClickListener variable through one
 * PositionClickListener. invalidateAll in the constructor sets the full-rebind flag, so the first
 * executeBindings attaches that forwarder. Later listener changes only replace the field, which
 * onItemClick reads on each tap. mDirtyFlags is read and written under synchronized(this).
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

public class LogoutAccountBindingImpl extends LogoutAccountBinding implements  PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from these ids. Slot 1, textFirst, is found by its binding tag, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.top_title, 2);
        sViewsWithIds.put(R.id.tv_one, 3);
        sViewsWithIds.put(R.id.tv_two, 4);
        sViewsWithIds.put(R.id.tv_three, 5);
    }

    @NonNull
    private final RelativeLayout mRoot;
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 listener changed, 0x2 everything invalidated
    private long mDirtyFlags = -1L;

    public LogoutAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root, textFirst and the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LogoutAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: titleView is slot 2, textFirst slot 1,
        // textSecond slot 3, textThird slot 5 and textFourth slot 4. Any change to sViewsWithIds
        // must be mirrored here.
        super(bindingComponent, root, 0, (com.melraren.socialinteraction.widget.TitleView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
        this.mRoot = (RelativeLayout)bindings[0];
        this.mRoot.setTag(null);
        this.textFirst.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 so that only the full-rebind bit remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and nothing is stored.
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
            // executeBindings never checks bit 0x1, so a new listener causes no view changes. It
            // takes effect on the next tap because onItemClick reads the field at that point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a concurrent
        // setClickListener is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // Attached on each full invalidation; the same forwarder object is reused every time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textFirst.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        boolean hasListener = false;
        // localize variables for thread safety
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // sourceId is not checked because textFirst's forwarder is the only one. A tap while no
        // listener is set does nothing.
        hasListener= clickListener != null;
        if (hasListener) {
            // listener callback
            clickListener.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
