/*
 * Concrete binding for a tab-list layout whose views are passed to AchievementCenterBinding's
 * constructor. It maps fourteen slots, creates two click callbacks numbered 1 and 2, attaches them
 * to imageOne and statusText on the first pass, and sends each tap through onItemClick to the
 * current ClickListener. The listener is read at click time, so it can be replaced without
 * rewiring. Dirty bit 0x2 means "wire the views" and 0x1 means "listener changed".
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;

public class FragmentTabListBindingImpl extends AchievementCenterBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are missing from this table, so mapBindings finds those two views by their
        // binding tags. They are the two views whose tags are cleared below and that get click
        // handlers.
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_get_count, 5);
        sViewsWithIds.put(R.id.tv_all_count, 6);
        sViewsWithIds.put(R.id.tl_layout, 7);
        sViewsWithIds.put(R.id.rv_layout, 8);
        sViewsWithIds.put(R.id.layout_lf_bg, 9);
        sViewsWithIds.put(R.id.iv_lf_hint, 10);
        sViewsWithIds.put(R.id.tv_lf_title, 11);
        sViewsWithIds.put(R.id.tv_lf_hint, 12);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 13);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public FragmentTabListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 14 is the root at slot 0, the two tagged views at slots 1 and 2, and the
        // eleven ids at slots 3 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentTabListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen slots are passed in the parent constructor's parameter order, which differs
        // from slot order. A wrong index would compile as long as the cast type matches, so any
        // change must follow that order exactly.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.melraren.socialinteraction.widget.tablayout.CommonTabLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Clearing the tags that mapBindings used to find these views leaves getTag free for other
        // code.
        this.imageOne.setTag(null);
        mRootLayout = (android.widget.RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        // This is called last so that the scheduled pass finds both callbacks already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the wiring bit replaces the -1L start value, so only the first full pass
            // attaches the callbacks.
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
        // Only id 1 is known here, and it holds the click listener. Any other id returns false.
        if (1 == variableId) {
            setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Setting only 0x1 means a pass caused by a new listener skips rewiring. For example,
            // flags of 0x1 give 0x1 & 0x2 = 0.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // This runs after invalidateAll, from the constructor or from a caller. The same callback
        // objects are attached again each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageOne.setOnClickListener(mCallback1);
            this.statusText.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {


        // Both cases give the tapped view to the current listener. If the listener is null, the
        // tap is ignored.
        switch(sourceId) {
            case 1: {

                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
