/*
 * Fills the views of NearbyFilterDialogBinding and routes taps on five of them to one
 * ClickListener supplied by the caller. The constructor maps seventeen slots and passes sixteen
 * views to the superclass: a BidirectionalSeekBar, three image views, three containers, three
 * switches and six text views. It then creates PositionClickListener instances numbered 1 to 5 and
 * calls invalidateAll. The following executeBindings pass sees bit 0x2 and attaches the five
 * listeners to layoutOne, layoutTwo, layoutThree, textViewTwo and textViewThree. onItemClick then
 * forwards each tap to the inherited clickListener field. The seek bar and the switches receive no
 * handling here.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.BidirectionalSeekBar;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * The fields used below, such as layoutOne, textViewTwo and clickListener, are inherited from
 * NearbyFilterDialogBinding and assigned by the super call in the constructor. This class is also
 * the ClickCallback for its own listeners.
 */
public class SearchFilterBindingImpl extends NearbyFilterDialogBinding implements
        PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven views are found by id, in slots 6 to 16. Slots 1 to 5 are not listed, so those
        // views are found through their layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sex_all, 6);
        sViewsWithIds.put(R.id.tv_sex_all, 7);
        sViewsWithIds.put(R.id.iv_sex_male, 8);
        sViewsWithIds.put(R.id.tv_sex_male, 9);
        sViewsWithIds.put(R.id.iv_sex_female, 10);
        sViewsWithIds.put(R.id.tv_sex_female, 11);
        sViewsWithIds.put(R.id.tv_age, 12);
        sViewsWithIds.put(R.id.bSeekBar_age, 13);
        sViewsWithIds.put(R.id.sw_online, 14);
        sViewsWithIds.put(R.id.sw_vip, 15);
        sViewsWithIds.put(R.id.sw_identity, 16);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickListener4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickListener1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickListener5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickListener3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickListener2;
    /**
     * Bit 0x1 flags a new listener and bit 0x2 a full rebind. The value starts at -1, with every
     * bit set, until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchFilterBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 17 slots: the root at 0 and the sixteen views passed to the superclass at
        // indexes 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SearchFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments map slots to superclass parameters by position, not in slot order. For
        // example, slot 13 (the BidirectionalSeekBar) is the first argument and slot 1 is the
        // twelfth.
        super(bindingComponent, root, 0
                , (BidirectionalSeekBar) bindings[13]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (Switch) bindings[16]
                , (Switch) bindings[14]
                , (Switch) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
        );
        // The five tag-located views and the root lose their layout tags here. setRootTag then
        // stores this binding on root.
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewTwo.setTag(null);
        this.textViewThree.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener4 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 4);
        this.onClickListener1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        this.onClickListener5 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 5);
        this.onClickListener3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        this.onClickListener2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 outright and discards a pending 0x1. That costs nothing, since
            // executeBindings checks only 0x2.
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
        // Only variable id 1 is accepted; any other id returns false with nothing stored.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable ClickListener ClickListener) {
        // Writes the clickListener field declared in NearbyFilterDialogBinding, which is the same
        // field onItemClick reads.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind scheduled here carries only 0x1 and rewires nothing. The new listener is used
        // from the next tap onward.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a bit set by a concurrent setter
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x2L) != 0) {

            // Views map to numbers as follows: layoutOne 2, layoutTwo 4, layoutThree 3,
            // textViewTwo 1, textViewThree 5. For example, a tap on layoutTwo arrives as sourceId
            // 4.
            this.layoutOne.setOnClickListener(this.onClickListener2);
            this.layoutTwo.setOnClickListener(this.onClickListener4);
            this.layoutThree.setOnClickListener(this.onClickListener3);
            this.textViewTwo.setOnClickListener(this.onClickListener1);
            this.textViewThree.setOnClickListener(this.onClickListener5);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        ClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNotNull = false;




        // All five ids do the same thing: the tapped view is passed to the listener if one is set.
        // With no listener, or with an id outside 1 to 5, the tap is ignored.
        switch (sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNotNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNotNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNotNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNotNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNotNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNotNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // clickListener != null
                clickListenerJavaLangObjectNotNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNotNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // clickListener != null
                clickListenerJavaLangObjectNotNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNotNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered (the count is 0), so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
