/*
 * Concrete binding for fragment_user_info. mapBindings walks the inflated tree once and fills an
 * array whose slots come from sViewsWithIds; the private constructor casts each slot and passes it
 * up. The layout binds no variables, so the cycle of invalidateAll, requestRebind and
 * executeBindings only clears the dirty flag and touches no view.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;

public class UserInfoBindingImpl extends UserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the entries start at 1. For example, R.id.tv_age goes to slot 2, which the private
        // constructor casts and passes on as tvAge.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 1);
        sViewsWithIds.put(R.id.tv_age, 2);
        sViewsWithIds.put(R.id.tv_constellation, 3);
        sViewsWithIds.put(R.id.tv_sex, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_profession, 6);
        sViewsWithIds.put(R.id.tv_school, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.tv_interest, 9);
        sViewsWithIds.put(R.id.tv_3, 10);
        sViewsWithIds.put(R.id.tv_douyin, 11);
        sViewsWithIds.put(R.id.ll_send_gift, 12);
        sViewsWithIds.put(R.id.tv_gift_name, 13);
        sViewsWithIds.put(R.id.tv_4, 14);
        sViewsWithIds.put(R.id.tv_achievement_count, 15);
        sViewsWithIds.put(R.id.rv_achievement, 16);
        sViewsWithIds.put(R.id.rl_copy_id, 17);
        sViewsWithIds.put(R.id.tv_user_id, 18);
        sViewsWithIds.put(R.id.tv_id_hint, 19);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;

    public UserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 is the root slot plus the 19 mapped ids; any slot added to
        // sViewsWithIds must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[17]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            );
        // initialize components
        scrollView = (NestedScrollView) bindings[0];
        // Clears the root scroll view's tag, then records this binding on the root so a later bind
        // on the same view finds it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1L and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not yet consumed the flags; after construction
            // this holds until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so this reports success for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock that invalidateAll also takes, so a concurrent
        // invalidate is either seen now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
