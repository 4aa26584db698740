/*
 * Binds a view tree whose views are handed to MatchFilterDialogBinding and makes five of them
 * forward clicks to one ClickListener. The constructor fills 14 slots via mapBindings, passes
 * slots 1 to 13 to the superclass and keeps slot 0 as the LinearLayout root. It then builds five
 * PositionClickListener wrappers keyed 1 to 5 around this object and calls invalidateAll. The 0x2
 * bit this leaves makes executeBindings attach the wrappers to the three filter layouts and two
 * filter text views. onItemClick reads clickListener at click time, so a later listener change
 * needs no reattachment.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import com.melraren.socialinteraction.R;

/**
 * Acts as the ClickCallback for all five wrappers, which differ only in the key they carry.
 */
public class SexAgeFilterBindingImpl extends MatchFilterDialogBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fills slots 6 to 13. Slot 0 is the root, and slots 1 to 5 are the five click targets,
     * located by tag and untagged in the constructor.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sex_all, 6);
        sViewsWithIds.put(R.id.tv_sex_all, 7);
        sViewsWithIds.put(R.id.iv_sex_male, 8);
        sViewsWithIds.put(R.id.tv_sex_male, 9);
        sViewsWithIds.put(R.id.iv_sex_female, 10);
        sViewsWithIds.put(R.id.tv_sex_female, 11);
        sViewsWithIds.put(R.id.tv_age, 12);
        sViewsWithIds.put(R.id.bSeekBar_age, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRoot;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Keys go to tvFilterTwo (1), layoutFilterOne (2), layoutFilterThree (3), layoutFilterTwo (4)
     * and tvFilterThree (5). The wrappers are final and reused on every rebind.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings returns 14 slots, one more than the highest index 13 in the table.
     */
    public SexAgeFilterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SexAgeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order; the 0 is the observable field count,
        // which onFieldChange matches by handling none.
        super(bindingComponent, root, 0
            , (com.melraren.socialinteraction.widget.BidirectionalSeekBar) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the five click targets and the root, then setRootTag attaches this
        // binding to root.
        this.layoutFilterOne.setTag(null);
        this.layoutFilterTwo.setTag(null);
        this.layoutFilterThree.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvFilterTwo.setTag(null);
        this.tvFilterThree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        mCallback4 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 4);
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        mCallback5 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 5);
        // invalidate all to rebind
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, discarding the all-ones initial value when called from the
     * constructor. requestRebind schedules executeBindings, which then attaches all five wrappers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean a pass is still due; they return to zero only inside executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts variable id 1 alone, through setClickListener, and that cast throws for a value of
     * another type. Any other id returns false and leaves state as it was.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings ignores, so views keep their wrappers. The new listener
     * is used because onItemClick reads the field on every click.
     */
    @Override
    public void setClickListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing observable is tracked, so every field change is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Reads and resets the flags in one locked step so a concurrent setter's bit survives for the
     * next pass. With 0x2 set all five listeners are attached; with only 0x1 the pass does
     * nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x2L) != 0) {

                this.layoutFilterOne.setOnClickListener(mCallback2);
                this.layoutFilterTwo.setOnClickListener(mCallback4);
                this.layoutFilterThree.setOnClickListener(mCallback3);
                this.tvFilterTwo.setOnClickListener(mCallback1);
                this.tvFilterThree.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int positionKey, android.view.View view) {
        // Reading the field once keeps the null test and the call consistent. Keys 1 to 5 all
        // forward the clicked view to onClick when a listener is set. A null listener or an
        // unlisted key is ignored.
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        switch(positionKey) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 4: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 5: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
