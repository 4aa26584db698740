/*
 * Binds fragment_match_set and routes clicks on three of its views to one ClickListener. The
 * constructor fills a 26-slot array through mapBindings, passes 25 slots to the superclass and
 * keeps slot 0 as the root. It then builds three PositionClickListener wrappers keyed 1 to 3, with
 * this object as their callback, and calls invalidateAll. That leaves bit 0x2 set, so the next
 * executeBindings attaches the wrappers to textNine, layoutThree and layoutTwo. onItemClick reads
 * clickListener each time it runs, so replacing the listener later needs no change to the views.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import com.melraren.socialinteraction.R;

public class FragmentMatchSetBindingImpl extends FragmentMatchSetBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 25. Slots 1 to 3 have no entry: they are the three click
     * targets, found by tag and untagged in the constructor. Slot 0 is the root.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_one, 4);
        sViewsWithIds.put(R.id.tv_one, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.tv_three, 7);
        sViewsWithIds.put(R.id.sw_one_to_one, 8);
        sViewsWithIds.put(R.id.tv_four, 9);
        sViewsWithIds.put(R.id.tv_five, 10);
        sViewsWithIds.put(R.id.tv_fives, 11);
        sViewsWithIds.put(R.id.tv_six, 12);
        sViewsWithIds.put(R.id.tv_sixs, 13);
        sViewsWithIds.put(R.id.view_one, 14);
        sViewsWithIds.put(R.id.tv_2, 15);
        sViewsWithIds.put(R.id.tv_3, 16);
        sViewsWithIds.put(R.id.view_two, 17);
        sViewsWithIds.put(R.id.tv_4, 18);
        sViewsWithIds.put(R.id.tv_5, 19);
        sViewsWithIds.put(R.id.view_three, 20);
        // Slots 21 to 25 reach the superclass as layoutOne, imageIconOne, textTwelve, textTen and
        // textEleven. Field names do not follow id names, so trace an id through the constructor's
        // argument order before editing.
        sViewsWithIds.put(R.id.layout_lf_bg, 21);
        sViewsWithIds.put(R.id.iv_lf_hint, 22);
        sViewsWithIds.put(R.id.tv_lf_title, 23);
        sViewsWithIds.put(R.id.tv_lf_hint, 24);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 25);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRoot;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The wrappers are final and made once, so each rebind reattaches the same objects. Key 1 goes
     * to textNine, 2 to layoutThree and 3 to layoutTwo.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and returns the 26-slot array. The private constructor below unpacks
     * it purely by index.
     */
    public FragmentMatchSetBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentMatchSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            );
        // Clears the tags on the root and on slots 1 to 3, the views located by tag rather than
        // id. setRootTag then attaches this binding to root.
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textNine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        // invalidate all to rebind
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright instead of OR-ing it in, which in the constructor also replaces the
     * all-ones starting value of mDirtyFlags. requestRebind schedules executeBindings, which
     * reattaches the three wrappers.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * Accepts only variable id 1 and routes it through setClickListener; the cast throws
     * ClassCastException for a value of another type. Any other id returns false and changes
     * nothing.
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
     * Sets bit 0x1 only, which executeBindings does not test, so no view is touched. Example:
     * flags 0x0 become 0x1 and the next pass does nothing, yet the new listener still applies
     * because onItemClick reads the field at click time.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Copies and zeroes the flags under the lock, so a bit set by a concurrent setter lands in the
     * next pass instead of being wiped after this one reads.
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

                this.layoutTwo.setOnClickListener(mCallback3);
                this.layoutThree.setOnClickListener(mCallback2);
                this.textNine.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int positionKey, android.view.View view) {
        // A single read into a local means the null test and the call see the same listener. Keys
        // 1 to 3 act alike: forward the clicked view when a listener is set, do nothing when it is
        // null. Any other key matches no case and is ignored.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
