/*
 * Concrete binding for the comment-detail layout: it locates every view once, hands them to the
 * abstract base, and routes clicks on six of them to the single ClickListener variable. Clicks go
 * through PositionClickListener objects built with this binding and ids 1 to 6, and onItemClick,
 * which takes such an id, reads the current listener at click time and passes the clicked view on.
 * A long of dirty flags, guarded by synchronized(this), records pending work. invalidateAll and
 * setClickListener set bits and request a rebind, and executeBindings clears them and attaches the
 * click handlers when the invalidate-all bit is set.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;

public class ActivityDynamicCommentDetailBindingImpl extends ActivityDynamicCommentDetailBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 7 to 27 are
        // found by these ids. Slots 0 to 6 are absent from the table and hold the root plus the
        // six views given click handlers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 7);
        sViewsWithIds.put(R.id.iv_portrait, 8);
        sViewsWithIds.put(R.id.iv_identity, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.ll_sex_age, 11);
        sViewsWithIds.put(R.id.iv_sex, 12);
        sViewsWithIds.put(R.id.tv_age, 13);
        sViewsWithIds.put(R.id.iv_praise, 14);
        sViewsWithIds.put(R.id.tv_praise_count, 15);
        sViewsWithIds.put(R.id.tv_comment, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.rv_dynamic_comment, 19);
        sViewsWithIds.put(R.id.rl_comment_layout, 20);
        sViewsWithIds.put(R.id.view_two, 21);
        sViewsWithIds.put(R.id.et_input_content, 22);
        sViewsWithIds.put(R.id.layout_lf_bg, 23);
        sViewsWithIds.put(R.id.iv_lf_hint, 24);
        sViewsWithIds.put(R.id.tv_lf_title, 25);
        sViewsWithIds.put(R.id.tv_lf_hint, 26);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 27);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback6;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityDynamicCommentDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 28 is the slot count, one past the highest index 27 used below; a new table entry above
        // 27 needs this raised to stay inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and casts each slot into its base-constructor position. For
        // example, slot 3 becomes ivBack and slot 4 ivSend, the same views the click wiring uses.
        // Slot 23, mapped from layout_lf_bg, is the one passed as llBottomBar.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.melraren.socialinteraction.widget.TitleView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[21]
            );
        // Clears the tags the clickable views carried for lookup by mapBindings, leaving each
        // view's tag free for other use.
        this.ivBack.setTag(null);
        this.ivSend.setTag(null);
        this.llSexAge.setTag(null);
        // The root is kept privately, since the base class exposes no field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlInputBar.setTag(null);
        this.rlTitleBar.setTag(null);
        this.tvUserHint.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 6);
        mCallback4 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 4);
        mCallback5 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 5);
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        mCallback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        // Forces the first pass to attach every handler; without it the views would have no click
        // listeners until something else set bit 0x2.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, so a pending 0x1 bit is dropped; nothing is lost,
     * because the invalidate-all branch is the only work executeBindings does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including the all-ones starting value before the constructor's
     * invalidateAll narrows it to 0x2.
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
     * Variable id 1 is the only one handled, and a value of another type there throws
     * ClassCastException from the cast. Any other id returns false.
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
     * Sets bit 0x1 and notifies observers of property 1, but executeBindings ignores that bit. The
     * handlers need no rebinding because onItemClick reads the field on every click.
     */
    @Override
    public void setClickListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener ClickListener) {
        this.listener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (count 0), so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass marks
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = listener;
        // Only the invalidate-all bit reattaches handlers; flags of 0x1 alone, meaning a new
        // listener, do nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback3);
            this.ivSend.setOnClickListener(mCallback4);
            this.llSexAge.setOnClickListener(mCallback5);
            this.rlInputBar.setOnClickListener(mCallback2);
            this.rlTitleBar.setOnClickListener(mCallback1);
            this.tvUserHint.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // clickListener
                com.melraren.socialinteraction.widget.ClickListener clickListener = listener;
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
