/*
 * Ties the views of FragmentMainMatchBinding to its one clickListener, so taps on ivMatchRecord
 * and ivFilter reach that handler. The constructor pulls the views from a five-slot array, hands
 * them to the parent, creates two numbered callbacks and asks for a full rebind. executeBindings
 * then sets those callbacks on the images, and onItemClick forwards each tap to whatever listener
 * is current. mDirtyFlags, guarded by synchronized(this), is the only state shared between the
 * setters and the rebind pass.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class FragmentMainMatchBindingImpl extends FragmentMainMatchBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tab layout and the frame container are looked up by id, into slots 3 and 4.
        // mapBindings fills slot 0, the root, and slots 1 and 2, the images, from layout tags.
        sViewsWithIds.put(R.id.tl_layout, 3);
        sViewsWithIds.put(R.id.fl_layout, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback3;

    public FragmentMainMatchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 sizes the array to indices 0 to 4, the full range the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes ivMatchRecord and slot 2 becomes ivFilter, and a view of another type in
        // any slot fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.melraren.socialinteraction.widget.tablayout.CommonTabLayout2) bindings[3]
            );
        // Clears the tag values that mapBindings relied on to find these views.
        this.ivMatchRecord.setTag(null);
        this.ivFilter.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        // ivMatchRecord's callback carries 1 and this one, for ivFilter, carries 2, matching the
        // two cases in onItemClick.
        mCallback3 = new PositionClickListener(this, 2);
        // Sets bit 0x2, which makes the first executeBindings pass attach both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces any pending 0x1 bit, which is harmless because
            // executeBindings never checks 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this returns true from construction until a
            // pass zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the property id that setClickListener passes to notifyPropertyChanged. Any other
        // id returns false without storing anything, and a non-ClickListener value under id 1
        // fails the cast.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable ClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Only the listener bit is set, so the next pass leaves the views alone. Taps still
            // see the new value, because onItemClick reads the field each time.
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
            // Taking and zeroing the flags inside one lock ensures a setter running during this
            // pass leaves bits for a following pass.
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.clickListener;
        // Example: after construction the snapshot is 0x2 and both images get callbacks. After
        // just setClickListener it is 0x1 and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivMatchRecord.setOnClickListener(mCallback2);
            this.ivFilter.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View javaLangObjectsArg0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.melraren.socialinteraction.widget.ClickListener clickListener = null;



        // Cases 1 and 2 are identical and forward the tapped view unchanged, so the listener
        // compares it with ivMatchRecord or ivFilter to tell them apart. Other ids are ignored.
        switch(sourceId) {
            case 1: {

                clickListener = this.clickListener;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // Without a listener the tap is dropped and no exception is raised.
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
