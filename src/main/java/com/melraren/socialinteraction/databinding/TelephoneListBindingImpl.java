/*
 * Concrete binding for the telephone list layout that routes taps on the back icon, the edit text
 * and the cancel text to the bindable ClickListener. Construction resolves 13 views into an array,
 * builds one numbered PositionClickListener per clickable view and invalidates. The first
 * executeBindings pass then attaches those callbacks. Because onItemClick reads the listener field
 * at click time, setClickListener only records the change and notifies observers; mDirtyFlags is
 * guarded by synchronized(this).
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.QuickLocationBar;

public class TelephoneListBindingImpl extends TelephoneListBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // View ids and their array slots; slots 1 to 3 are absent because ivBack, tvEdit and
        // tvCancel are not looked up by id, and the constructor clears their tags below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.rl_all_list, 8);
        sViewsWithIds.put(R.id.layout_sidebar, 9);
        sViewsWithIds.put(R.id.rv_all_list, 10);
        sViewsWithIds.put(R.id.tv_catelog_hint, 11);
        sViewsWithIds.put(R.id.rv_search_list, 12);
    }
    // views
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Numbered 2 and attached to tvEdit; mCallback3, numbered 3, serves tvCancel.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Numbered 1 and attached to ivBack.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * -1 sets every bit, so hasPendingBindings is true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public TelephoneListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots: 0 for rootLayout, 1 to 3 for the clickable views and 4 to 12 for the ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TelephoneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order; each clickable view's slot equals its
        // callback number, as with ivBack from bindings[1], tvEdit from bindings[2] and tvCancel
        // from bindings[3].
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (ImageView) bindings[1]
            , (QuickLocationBar) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[12]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tags the layout left on these views so they are free; setRootTag then links
        // this binding to root.
        this.ivBack.setTag(null);
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the bit that makes executeBindings attach
                // the three callbacks.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts only id 1, the property id setClickListener passes to notifyPropertyChanged;
        // other ids return false, and a value that is not a ClickListener makes the cast throw.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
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
            // Sets 0x1, which executeBindings never tests, so the callbacks stay attached as they
            // are and later taps read the new field value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together so bits set during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // Example: setClickListener before the first pass leaves 0x3, and 0x3 & 0x2 is nonzero, so
        // all three callbacks attach; a later setClickListener alone leaves 0x1, and 0x1 & 0x2 is
        // 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.tvCancel.setOnClickListener(mCallback3);
            this.tvEdit.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int type, android.view.View view) {
        // localize variables for thread safety
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = false;



        // All three cases hand the tapped view to the same onClick, so the listener tells ivBack,
        // tvEdit and tvCancel apart only through that view; a null listener or an unknown type
        // does nothing.
        switch(type) {
            case 1: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
