/*
 * Implements the message-list binding on top of ActivityDynamicMessageBinding. mapBindings fills
 * seven slots: slot 0 is the root LinearLayout, slots 3 to 6 are the views with ids in
 * sViewsWithIds, and slots 1 and 2 are found by tag. Two PositionClickListener callbacks, numbered
 * 1 and 2, are attached to ivAction and tvTitle on the first executeBindings after invalidateAll.
 * onItemClick then passes either click to the current clickListener if one is set. setVariable and
 * setClickListener replace that listener without reattaching anything.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;

public class MessageListBinding extends ActivityDynamicMessageBinding implements PositionClickListener.ClickCallback {

    /*
    include
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are absent because they belong to views located by binding tag. Every
        // number must stay below the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv_message, 6);
    }

    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener2;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener1;

    public MessageListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MessageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; slots 1
        // and 2 go to the ImageView and the first TextView.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (android.widget.RelativeLayout) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags used during mapping from the root and from the two views that
        // get click callbacks.
        this.ivAction.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new PositionClickListener(this, 2);
        clickListener1 = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * 通知更新
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidation bit that executeBindings checks; only
            // setClickListener sets bit 0x1.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 names the click listener. A value of another type throws ClassCastException, and
        // any other id returns false.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Both cases read clickListener when the click happens and call it only when it is not
        // null. The listener tells the two views apart by the view argument.
        switch (viewId) {
            case 2:
                com.melraren.socialinteraction.widget.ClickListener ClickListener = clickListener;
                boolean clickListenerJavaLangObjectNull = (ClickListener != null) ? true : false;
                if (clickListenerJavaLangObjectNull) {
                    ClickListener.onClick(view);
                }
                break;
            case 1:
                ClickListener = clickListener;
                clickListenerJavaLangObjectNull = (ClickListener != null) ? true : false;
                if (clickListenerJavaLangObjectNull) {
                    ClickListener.onClick(view);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener ClickListener = clickListener;
        // Callbacks are attached only on a full invalidation, which the constructor triggers once.
        // A new clickListener only sets bit 0x1 and needs no reattachment, because the callbacks
        // read the field when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivAction.setOnClickListener(this.clickListener1);
            this.tvTitle.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
