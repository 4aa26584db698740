/*
 * Concrete binding for fragment_wait_chat that turns taps on four image views into calls on a
 * shared ClickListener. The constructor fills a thirteen-slot array (root at 0, four tagged image
 * views at 1 to 4, the rest by id), passes the views to the parent, creates one
 * PositionClickListener for each position 1 to 4 and calls invalidateAll. The next executeBindings
 * attaches those listeners, and onItemClick forwards each tap to whatever listener is stored at
 * that moment.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

public class WaitChatBindingImpl extends WaitChatBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 5 to 12; slots 0 to 4 are missing here because they are found through
     * binding tags instead.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_label, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv_wait_list, 7);
        sViewsWithIds.put(R.id.layout_lf_bg, 8);
        sViewsWithIds.put(R.id.iv_lf_hint, 9);
        sViewsWithIds.put(R.id.tv_lf_title, 10);
        sViewsWithIds.put(R.id.tv_lf_hint, 11);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 12);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback3;

    /**
     * 0x1 means the listener changed and 0x2 a full invalidation; the initial all-ones value keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public WaitChatBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WaitChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot per parameter: imageViewOne 1, imageViewTwo 3, imageViewThree 9 (the iv_lf_hint
        // id), imageViewFour 2, imageViewFive 4, layoutBg 8, refreshLayout 6, rvLabel 5,
        // rvWaitList 7, tvLfHint 11, tvLfNextOperation 12, tvTitle 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
        );
        // Only the four tagged image views and the root are cleared; imageViewThree was found by
        // id, carries no binding tag and gets no click listener.
        this.imageViewOne.setTag(null);
        this.imageViewTwo.setTag(null);
        this.imageViewFour.setTag(null);
        this.imageViewFive.setTag(null);
        this.rootLayout =  (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        callback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        callback4 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 4);
        callback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener property; other ids return false, and an object that is not a
        // ClickListener throws ClassCastException.
        if (1 == variableId) {
            setListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener Listener) {
        // Listeners already on the views need no reattaching, since onItemClick reads this field
        // per tap; the flag and notification only inform observers and mark a rebind pending.
        this.listener = Listener;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
        // Runs on a full invalidation only, so setting a new listener (bit 0x1) does not touch the
        // views again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageViewOne.setOnClickListener(callback1);
            this.imageViewFour.setOnClickListener(callback2);
            this.imageViewTwo.setOnClickListener(callback3);
            this.imageViewFive.setOnClickListener(callback4);
        }
    }
    /**
     * All four branches behave alike: the tapped view goes to listener.onClick when a listener is
     * set, otherwise the tap is dropped. Example: tapping imageViewFour fires callback2, giving
     * position 2 and listener.onClick(imageViewFour); positions outside 1 to 4 match no case.
     */
    @Override
    // Listener Stub Implementations
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.melraren.socialinteraction.widget.ClickListener listener = this.listener;



        switch(position) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(view);
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(view);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(view);
                }
                break;
            }
        }
    }

    /**
     * Always false; no local fields are observed, per the 0 passed to the parent constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
