/*
 * Binds fragment_message and forwards clicks on three containers to one ClickListener. The
 * constructor fills a 24-slot array via mapBindings, passes 23 slots to the superclass and keeps
 * slot 0 as the CoordinatorLayout root. It creates three PositionClickListener wrappers keyed 1 to
 * 3 with this object as callback, then calls invalidateAll. The resulting bit 0x2 makes the next
 * executeBindings attach the wrappers to layoutSysMessage, layoutLfNextOperation and
 * layoutDyMessage. onItemClick reads the current listener at click time and hands it the view.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import com.melraren.socialinteraction.R;

/**
 * Implementing ClickCallback here lets all three wrappers report to this one binding, told apart
 * only by their key.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 4 to 23. The root is slot 0, and slots 1 to 3 hold layoutSysMessage,
     * layoutLfNextOperation and layoutDyMessage, which are found by tag instead of id.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.rv_recommend_user, 7);
        sViewsWithIds.put(R.id.iv_sys_message, 8);
        sViewsWithIds.put(R.id.tv_sys_new_message, 9);
        sViewsWithIds.put(R.id.tv_2, 10);
        sViewsWithIds.put(R.id.tv_sys_content, 11);
        sViewsWithIds.put(R.id.tv_sys_time, 12);
        sViewsWithIds.put(R.id.iv_dy_message, 13);
        sViewsWithIds.put(R.id.tv_dy_new_message, 14);
        sViewsWithIds.put(R.id.tv_3, 15);
        sViewsWithIds.put(R.id.tv_dynamic_content, 16);
        sViewsWithIds.put(R.id.tv_dy_time, 17);
        sViewsWithIds.put(R.id.fl_container, 18);
        sViewsWithIds.put(R.id.layout_lf_bg, 19);
        sViewsWithIds.put(R.id.iv_lf_hint, 20);
        sViewsWithIds.put(R.id.tv_lf_title, 21);
        sViewsWithIds.put(R.id.tv_lf_hint, 22);
        // The lf views here are only displayed. The clickable part is the layoutLfNextOperation
        // container in slot 2, not the tv_lf_next_operation text in slot 23.
        sViewsWithIds.put(R.id.tv_lf_next_operation, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Key 1 serves layoutSysMessage, key 2 layoutLfNextOperation and key 3 layoutDyMessage. The
     * wrappers are final, so every rebind reuses the same three objects.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings scans root and returns 24 slots, matching the highest index 23 in the table
     * above.
     */
    public FragmentMessageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count; onFieldChange accordingly handles no field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Untags the three containers and the root once they are located, then setRootTag attaches
        // this binding to root.
        this.layoutSysMessage.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutDyMessage.setTag(null);
        this.layoutLfNextOperation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        mCallback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        // invalidate all to rebind
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, which in the constructor also discards the all-ones initial
     * value. requestRebind schedules executeBindings to reattach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending. Once executeBindings zeroes the flags, this stays false until
     * a setter or invalidateAll marks a bit again.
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
     * Only id 1 is recognised and passed to setClickListener, whose cast throws for a
     * non-ClickListener value. Other ids return false untouched.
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
     * Marks bit 0x1, which executeBindings never tests, so no listener is reattached. The swap
     * still works because onItemClick reads this.clickListener when a click arrives.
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
     * No observable field is registered, so every notification is ignored and reported as
     * unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Takes and clears the flags together under the lock, so a bit set during this pass waits for
     * the next one. Example: after invalidateAll the flags are 0x2 and the listeners are attached;
     * after only setClickListener they are 0x1 and nothing happens.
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

                this.layoutSysMessage.setOnClickListener(mCallback1);
                this.layoutDyMessage.setOnClickListener(mCallback3);
                this.layoutLfNextOperation.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int positionKey, android.view.View view) {
        // A single read keeps the null check and the call on the same listener. All three keys
        // forward the view alike; a null listener or an unknown key does nothing.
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
