/*
 * Wires a layout made of a root RelativeLayout, two image views, a tab layout and a frame
 * container to one nullable click handler. The constructor fills a five-slot view array, passes
 * the views to MainChatBinding2, builds two numbered click callbacks and requests a full rebind.
 * executeBindings then attaches those callbacks to imageOne and imageTwo. Each tap comes back
 * through onItemClick, which reads clickListener at that moment, so replacing the handler needs no
 * rewiring.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

public class FragmentMainBindingImpl extends MainChatBinding2 implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tab layout and the frame container are looked up by id, into slots 3 and 4.
        // mapBindings finds the root in slot 0 and the images in slots 1 and 2 through their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tl_layout, 3);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.fl_layout, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback3;

    public FragmentMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the size of the array mapBindings fills, indices 0 to 4, and it covers every index
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type in any slot makes its cast throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.melraren.socialinteraction.widget.tablayout.CommonTabLayout2) bindings[3]
            );
        // Clears the tag values that mapBindings used to locate these views.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        // Both callbacks point back to this binding, mCallback2 with 2 and this one with 1, the
        // two source ids onItemClick handles.
        mCallback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        // The first rebind pass attaches the callbacks because of the 0x2 bit this call sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing, so a pending 0x1 bit is dropped, which
            // changes nothing since executeBindings never tests 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start with every bit set, so this stays true from construction until a
            // rebind pass zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same property id that setClickListener announces with notifyPropertyChanged(1).
        // Any other id leaves the binding untouched and returns false, and a non-ClickListener
        // value with id 1 fails the cast.
        if (1 == variableId) {
            setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Only the listener bit is raised, so the next pass rewires no view. The new handler
            // still takes effect because onItemClick fetches this field on every tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // the layout binds no observable fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock means a setter running during this pass
            // sets fresh bits and schedules another pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // Example: after construction dirtyFlags is 0x2, so both images get their callbacks. After
        // only setClickListener it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageOne.setOnClickListener(mCallback2);
            this.imageTwo.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View javaLangObjectsArg0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.melraren.socialinteraction.widget.ClickListener clickListener = null;



        // Ids 1 and 2 run the same code and hand the tapped view through unchanged, so the
        // listener tells imageOne from imageTwo by that view. Any other id does nothing.
        switch(sourceId) {
            case 1: {

                clickListener = this.clickListener;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // With no listener set, the tap is dropped without error.
                if (clickListenerJavaLangObjectNull) {









                    clickListener.onClick(javaLangObjectsArg0);
                }
                break;
            }
            case 2: {

                clickListener = this.clickListener;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {









                    clickListener.onClick(javaLangObjectsArg0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
