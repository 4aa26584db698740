/*
 * Binds a layout that has two refreshable lists, a back image and two text views, and routes
 * clicks on those three clickable views to one click listener through Android data binding.
 * mapBindings fills a 15-slot array, and the private constructor passes the views to the parent
 * binding and builds three PositionClickListeners. invalidateAll then schedules the pass in which
 * executeBindings attaches them. setClickListener only stores the listener, and onItemClick reads
 * it on each click.
 */
package com.melraren.socialinteraction.databinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;

public class VisitorListBindingImpl extends ListBindingBase implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Bit 0x1 means a new listener and 0x2 means a full rebind; the field starts as all ones until
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;

    static {
        // Slots 0 to 3 are not listed here; they hold the root and the three views whose tags the
        // constructor clears. Views found only by id take slots 4 to 14.
        sViewsWithIds.put(R.id.ll_one, 4);
        sViewsWithIds.put(R.id.tv_dynamic_message_count, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv_visit_list, 7);
        sViewsWithIds.put(R.id.refreshLayout2, 8);
        sViewsWithIds.put(R.id.rv_look_list, 9);
        sViewsWithIds.put(R.id.layout_lf_bg, 10);
        sViewsWithIds.put(R.id.iv_lf_hint, 11);
        sViewsWithIds.put(R.id.tv_lf_title, 12);
        sViewsWithIds.put(R.id.tv_lf_hint, 13);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VisitorListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 15 is the highest slot, 14, plus one, so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VisitorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts must keep the parent constructor's parameter order, not slot order. For
        // example, the SmartRefreshLayouts come from slots 6 and 8, but the RecyclerViews come
        // from 9 and then 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLookCenter.setTag(null);
        this.tvLookDynamic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which executeBindings would ignore
                // anyway.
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
        boolean variableSet = true;
        // Only id 1 is taken; other ids return false, and a value that is not a ClickListener
        // throws ClassCastException.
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
        // The new listener takes effect on the next click, because onItemClick reads this field
        // each time and no view has to be rebound.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a change made while binding runs stays
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // Listeners are attached only on a full rebind. A new clickListener alone (0x1) needs no
        // view work, because onItemClick reads clickListener at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.tvLookCenter.setOnClickListener(mCallback2);
            this.tvLookDynamic.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // A click with a null clickListener is dropped, and an id other than 1, 2 or 3 falls
        // through with no effect.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                // ClickListener::onClick()
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                // ClickListener::onClick()
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                // ClickListener::onClick()
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this always reports no
        // change.
        return false;
    }
}
