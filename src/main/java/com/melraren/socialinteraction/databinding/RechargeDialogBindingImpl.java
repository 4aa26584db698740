/*
 * Wires the recharge dialog's two text views to one ClickListener supplied by the caller. The
 * constructor maps the inflated tree into eight slots, hands seven views to RechargeDialogBinding,
 * builds PositionClickListener instances numbered 1 and 2, and calls invalidateAll. The next
 * executeBindings pass sees dirty bit 0x2 and attaches listener 2 to tvFirst and listener 1 to
 * tvSecond. A tap then reaches onItemClick, which reads mClickListener at that moment and forwards
 * the view to it. Because the listener is read at tap time, replacing it with setClickListener
 * needs no rewiring of the views.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * Acts as the ClickCallback for its own PositionClickListener instances, so taps on the wired
 * views come back to onItemClick.
 */
public class RechargeDialogBindingImpl extends RechargeDialogBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists the views found by resource id with their bindings-array slots. Slot 0 is the
        // root, and slots 1 and 2 (tvSecond and tvFirst) are not listed, so they are located
        // through their layout tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_price_list, 3);
        sViewsWithIds.put(R.id.tv_gold_count, 4);
        sViewsWithIds.put(R.id.rg_pay_layout, 5);
        sViewsWithIds.put(R.id.rb_alipay, 6);
        sViewsWithIds.put(R.id.rb_weixin, 7);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickListener1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickListener2;
    /**
     * Bit 0x1 marks a new click listener and bit 0x2 marks a full rebind. The initial -1 sets
     * every bit until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RechargeDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the size of the bindings array: the root at index 0 plus the seven views passed to
        // the superclass at indexes 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RechargeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[5]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used on the root and the two text views. setRootTag
        // then stores this binding on root so that a later bind() can return it.
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        this.onClickListener2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        // Schedules the first pass. Since only invalidateAll sets bit 0x2, this is what gets the
        // click listeners attached to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, so a pending 0x1 is dropped.
            // Nothing is lost, because executeBindings acts only on 0x2.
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
        // Only id 1 is recognised. For any other id nothing is stored, and false tells the caller
        // the variable was not set.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the id accepted by setVariable. The rebind requested next carries only bit
        // 0x1 and changes no view, since taps read mClickListener directly.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass keeps its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.mClickListener;

        // Listener 2 goes to tvFirst and listener 1 to tvSecond, so a tap on tvSecond arrives in
        // onItemClick as sourceId 1.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvFirst.setOnClickListener(this.onClickListener2);
            this.tvSecond.setOnClickListener(this.onClickListener1);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        ClickListener clickListener = this.mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNotNull = false;




        // Both ids do the same thing: if a listener is set, it is called with the view handed to
        // this method. With no listener set, or for any other id, the tap is ignored. Example:
        // after setClickListener(l), a tap on tvFirst arrives as sourceId 2 and results in
        // l.onClick being called.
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
        }
    }

    /**
     * The local field count is 0, so no observable field is tracked and a field change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
