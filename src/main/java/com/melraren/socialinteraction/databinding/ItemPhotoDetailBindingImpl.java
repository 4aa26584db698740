/*
 * Concrete DyPhotoSlideBinding for a photo-detail layout: it resolves the layout's views,
 * including a ViewPager, into the base constructor and forwards clicks on five views to a single
 * ClickListener. PositionClickListener handlers built with ids 1 to 5 lead to onItemClick, which
 * reads the current listener and passes the clicked view on, ignoring clicks while it is null. A
 * long of dirty flags, guarded by synchronized(this), drives rebinding. Only its invalidate-all
 * bit causes work, which attaches the five handlers in executeBindings.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;

public class ItemPhotoDetailBindingImpl extends DyPhotoSlideBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views in slots 6 to 21 are found by these ids; slots 0 to 5 are absent and hold the root
        // and the five views that get click handlers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_detail_vp, 6);
        sViewsWithIds.put(R.id.rl_item_layout, 7);
        sViewsWithIds.put(R.id.rl_top_title, 8);
        sViewsWithIds.put(R.id.rl_portrait_layout, 9);
        sViewsWithIds.put(R.id.iv_portrait, 10);
        sViewsWithIds.put(R.id.iv_identity, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.tv_distance_status, 13);
        sViewsWithIds.put(R.id.tv_current_position, 14);
        sViewsWithIds.put(R.id.ll_bottom_layout, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.rl_bottom_layout, 17);
        sViewsWithIds.put(R.id.tv_praise_count, 18);
        sViewsWithIds.put(R.id.tv_comment_count, 19);
        sViewsWithIds.put(R.id.iv_chat, 20);
        sViewsWithIds.put(R.id.tv_go_chat, 21);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPhotoDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 slots cover indices 0 to 21, so a new table entry above 21 needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemPhotoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's parameter order. Many arguments share a type,
        // so a swapped pair would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags the five clickable views carried for lookup by mapBindings.
        this.imageView2.setTag(null);
        this.imageView4.setTag(null);
        this.imageView6.setTag(null);
        this.textView1.setTag(null);
        this.linearLayout2.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind of that view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 4);
        mCallback5 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 5);
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        mCallback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        // Without this first invalidation no handler would be attached until something else set
        // bit 0x2.
        invalidateAll();
    }

    /**
     * Overwrites every flag with 0x2, which is enough because that bit alone triggers the handler
     * wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings clears the flags, starting from the all-ones
     * initial value.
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
     * Only variable id 1 is handled; its value must be a ClickListener or the cast throws, and
     * other ids return false.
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
     * Marks bit 0x1 and notifies property 1, though executeBindings acts only on 0x2. A new
     * listener still takes effect on the next click, because onItemClick reads the field each
     * time.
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
     * Nothing observable is tracked, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock keeps any change made during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // A listener change alone (0x1) skips this block, so handlers are attached once per full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView2.setOnClickListener(mCallback3);
            this.imageView4.setOnClickListener(mCallback1);
            this.imageView6.setOnClickListener(mCallback2);
            this.textView1.setOnClickListener(mCallback4);
            this.linearLayout2.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // clickListener
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
