/*
 * Binds the activity_vitality_center layout so that the back image and the header text both report
 * clicks to one listener through Android data binding. mapBindings fills a 22-slot array, and the
 * private constructor passes 21 views to VitalityCenterBinding, builds two PositionClickListeners,
 * and calls invalidateAll. executeBindings then attaches the listeners during the full rebind.
 * setClickListener only stores the listener, which onItemClick reads on each click.
 */
package com.melraren.socialinteraction.databinding;

import com.melraren.socialinteraction.listener.PositionClickListener;

public class VitalityCenterBindingImpl extends VitalityCenterBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * 0x1 means the listener changed and 0x2 means a full rebind; the field starts as all ones,
     * then invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    static {
        // Slot 0 is the root, 1 is ivBack and 2 is tvHeader; those are found by tag, while the
        // views listed here by id take slots 3 to 21.
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.title_layout, 3);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_title, 4);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_one, 5);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_vitality_count, 6);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_today_count, 7);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_one, 8);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_two, 9);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_need_count, 10);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.view_line, 11);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_three, 12);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_achievement_count, 13);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.rv_achievement, 14);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_four, 15);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_introduce, 16);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.layout_lf_bg, 17);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_lf_hint, 18);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_lf_title, 19);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_lf_hint, 20);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_lf_next_operation, 21);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VitalityCenterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 22 is the highest slot, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VitalityCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow VitalityCenterBinding's parameter order. For example, tv_need_count was
        // put at 10, so bindings[10] is the thirteenth view, tvNeedCount. Likewise tvHeader, which
        // is not in the id table, is bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which executeBindings ignores anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so that a bit set on another thread is seen; with no included
            // layouts, these flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 returns false; a non-ClickListener value throws ClassCastException.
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
        // Takes effect on the next click, because onItemClick reads mClickListener each time.
        this.mClickListener = ClickListener;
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
            // Swapping the flags out under the lock keeps any bit set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.mClickListener;
        // Only a full rebind attaches the listeners; a listener change alone (0x1) leaves the
        // views as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.tvHeader.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // A null mClickListener drops the click; an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.mClickListener;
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
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.mClickListener;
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
        // With 0 local fields there is nothing to observe, so this always returns false.
        return false;
    }
}
