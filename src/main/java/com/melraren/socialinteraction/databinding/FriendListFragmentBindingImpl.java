/*
 * Concrete friend-list binding. It collects 15 views in one mapBindings pass, hands them to the
 * parent constructor, and makes the four option TextViews forward clicks to the shared
 * ClickListener through PositionClickListener callbacks. A dirty-bit long, declared at the end of
 * the class with all bits set, is narrowed to 0x2 by invalidateAll in the constructor.
 * executeBindings attaches the option listeners only when that bit is present; setClickListener
 * sets 0x1, which merely schedules a pass. The listener itself is looked up in onItemClick on
 * every click.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.QuickLocationBar;

public class FriendListFragmentBindingImpl extends FriendListFragmentBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for views found by id; the QuickLocationBar sits in slot 6 under the
     * layout_sidebar id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_base_name, 5);
        sViewsWithIds.put(R.id.layout_sidebar, 6);
        sViewsWithIds.put(R.id.rv_base_name, 7);
        sViewsWithIds.put(R.id.tv_catelog_hint, 8);
        sViewsWithIds.put(R.id.rv_base_other, 9);
        sViewsWithIds.put(R.id.layout_lf_bg, 10);
        sViewsWithIds.put(R.id.iv_lf_hint, 11);
        sViewsWithIds.put(R.id.tv_lf_title, 12);
        sViewsWithIds.put(R.id.tv_lf_hint, 13);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * The callbacks are assigned once in the constructor; their field numbers do not match the
     * source ids they carry.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public FriendListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the option views at 1 to 4 found by tag, and the id-mapped
        // views at 5 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FriendListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The option slots run opposite to the names: tvOptionFour is slot 1, tvOptionTwo 2,
        // tvOptionThree 3 and tvOptionOne 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (QuickLocationBar) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            );
        // The root and the option views were matched by tag; their tags are cleared once lookup is
        // done.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOptionOne.setTag(null);
        this.tvOptionTwo.setTag(null);
        this.tvOptionThree.setTag(null);
        this.tvOptionFour.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mDirtyFlags initializer runs before the constructor body even though it is declared
        // at the end of the class, so this 0x2 is the value left after construction.
        synchronized(this) {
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
        // Only id 1 maps to the listener; other ids return false and change nothing.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Setting 0x1 requests a pass in which no view is touched; the new listener is picked
            // up on the next click anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so flags raised during the pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = mClickListener;
        // Runs only on a full invalidation and re-sets the same four callback objects.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvOptionOne.setOnClickListener(mCallback1);
            this.tvOptionTwo.setOnClickListener(mCallback2);
            this.tvOptionThree.setOnClickListener(mCallback3);
            this.tvOptionFour.setOnClickListener(mCallback4);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // All four cases forward the view to the current listener, skipping the call when it is
        // null.
        switch(sourceId) {
            case 1: {
                ClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                ClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                ClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 4: {
                ClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
