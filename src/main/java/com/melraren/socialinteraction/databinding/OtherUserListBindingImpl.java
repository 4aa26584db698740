/*
 * Binds the seventeen views of the activity_other_user_list layout and routes taps on the back
 * image to the ClickListener held by OtherUserListBinding. The constructor maps the view tree into
 * a slot array, passes the typed slots to the base, and wraps itself in one PositionClickListener
 * with source id 1. State changes set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears the flags and, on the first pass or after
 * invalidateAll, attaches that listener to backImage. Each tap reads the current clickListener, so
 * replacing the listener needs no reattachment.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherUserListBindingImpl extends OtherUserListBinding implements PositionClickListener.ClickCallback {
    /**
     * mapBindings fills 17 slots: slots 2 to 16 by the ids in sViewsWithIds, and slots 0 and 1 by
     * binding tags, which become rootLayout and backImage.
     */
    public OtherUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order here must agree with sViewsWithIds. For example, R.id.refreshLayout maps to slot
     * 8, which becomes refreshLayout, and R.id.tv_1 maps to slot 5, which becomes tvOne.
     */
    private OtherUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[4]
                , (SmartRefreshLayout) bindings[8]
                , (SmartRefreshLayout) bindings[10]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[11]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
        );
        // Only backImage and the root were found by tag, so only their tags are cleared.
        this.backImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new PositionClickListener(this, 1);
        // Replaces the -1 start value with 0x2 and requests the first binding pass, which attaches
        // mCallback8.
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_visitor_like_count, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rv_layout, 9);
        sViewsWithIds.put(R.id.refreshLayout2, 10);
        sViewsWithIds.put(R.id.rv_layout2, 11);
        sViewsWithIds.put(R.id.layout_lf_bg, 12);
        sViewsWithIds.put(R.id.iv_lf_hint, 13);
        sViewsWithIds.put(R.id.tv_lf_title, 14);
        sViewsWithIds.put(R.id.tv_lf_hint, 15);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 16);
    }

    // 0x1: clickListener changed, 0x2: click listener still to be attached
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback8;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so afterwards only bit 0x2 is set, and that is the only bit
            // executeBindings tests.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags, even when only 0x1 from
            // setClickListener is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the clickListener property; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickListener ClickListener) {
        // Writes the base-class field that getClickListener returns and onItemClick reads. Bit 0x1
        // schedules a pass, but executeBindings has nothing to update for it.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps any flag set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.clickListener;
        // True on the first pass and after invalidateAll; a pass caused by setClickListener alone
        // skips it.
        if ((dirtyFlags & 2) != 0) {
            this.backImage.setOnClickListener(mCallback8);
        }
    }

    /**
     * Any source id forwards the tapped view, because only backImage uses this callback; with a
     * null listener the tap does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        ClickListener clickListener = this.clickListener;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
