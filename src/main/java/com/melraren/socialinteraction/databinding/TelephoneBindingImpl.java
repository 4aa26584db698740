/*
 * Concrete binding built on AccountFreezeBinding for a layout with five id-matched views and a
 * root LinearLayout, with no variables and no binding expressions. The constructor maps six slots,
 * hands slots 1 to 5 to the base class and keeps slot 0 as rootLayout2. executeBindings only
 * clears the dirty flags, so a binding pass changes no view.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;

public class TelephoneBindingImpl extends AccountFreezeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, which is found by its binding tag; slots 1 to 5 are filled
        // by these ids.
        sViewsWithIds.put(R.id.top_title, 1);
        sViewsWithIds.put(R.id.tv_one, 2);
        sViewsWithIds.put(R.id.tv_two, 3);
        sViewsWithIds.put(R.id.ll_telephone_layout, 4);
        sViewsWithIds.put(R.id.tv_telephone, 5);
    }

    @NonNull
    private final LinearLayout rootLayout2;
    private long mDirtyFlags;

    public TelephoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TelephoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor: slot 4 (ll_telephone_layout) goes first, then
        // the TitleView from slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TitleView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        // The root is kept in a private field and its binding tag is cleared; setRootTag then
        // records this binding on the root view so DataBindingUtil can find it again.
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists because there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
