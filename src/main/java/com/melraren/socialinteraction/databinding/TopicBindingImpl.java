/*
 * Binds the topic-detail layout. The constructor fills eight view slots, attaches two click
 * callbacks and marks everything dirty, so the first executeBindings pass wires them. mDirtyFlags,
 * guarded by synchronized(this), holds pending work: setClickListener sets bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings reads and clears both in one step. Clicks on ivAvatar and
 * ivCover come back through onItemClick with source ids 1 and 2, and both forward the clicked view
 * to whatever clickListener holds at that moment.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;

/**
 * Implementing ClickCallback makes this binding the target of both PositionClickListener instances
 * it creates.
 */
public class TopicBindingImpl extends TopicDetailBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take slots 3 to 7 of the bindings array. Slots 0 to 2 (root, ivAvatar,
        // ivCover) are found through their binding tags instead.
        sViewsWithIds.put(R.id.tv_topic_name, 3);
        sViewsWithIds.put(R.id.tv_topic_count, 4);
        sViewsWithIds.put(R.id.tl_layout, 5);
        sViewsWithIds.put(R.id.view_one, 6);
        sViewsWithIds.put(R.id.fl_layout, 7);
    }

    // bit 0x1: clickListener changed, bit 0x2: everything invalidated
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickCallback1;

    public TopicBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 8 covers slot indices 0 to 7, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange can simply return
        // false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.melraren.socialinteraction.widget.tablayout.CommonTabLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
        );
        // The tag-mapped views have their binding tags cleared once they are mapped.
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view back to this binding, so the library can find the binding
        // again from that view.
        setRootTag(root);
        // listeners
        clickCallback2 = new PositionClickListener(this, 2);
        // Source ids 1 and 2 must match the case labels in onItemClick. executeBindings gives id 1
        // to ivAvatar and id 2 to ivCover.
        clickCallback1 = new PositionClickListener(this, 1);
        // Runs after both callbacks exist, because the pass it schedules reads them in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x2 alone already forces every view to be rewired
            // and a pending 0x1 adds nothing to that.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll first
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable id handled. Any other id returns false, so the caller knows
        // the value was not applied.
        if (1 == variableId) {
            setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener aClickListener) {
        this.clickListener = aClickListener;
        synchronized (this) {
            // ORing keeps a pending 0x2 from invalidateAll: for example, flags 0x2 become 0x3 and
            // still trigger the full rewire.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the id of the clickListener variable
        notifyPropertyChanged(1);
        // With only 0x1 set, the scheduled pass touches no view. New clicks still reach the new
        // listener, because onItemClick reads the field at click time.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a setClickListener that races with this
            // pass lands in fresh flags and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // Worked case: after invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so both
        // listeners attach. After only setClickListener the flags are 0x1, and 0x1 & 0x2 is 0, so
        // nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivAvatar.setOnClickListener(this.clickCallback1);
            this.ivCover.setOnClickListener(this.clickCallback2);
        }
    }
    // callback impls

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Source ids other than 1 and 2 match no case and the click is dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                // The local copy keeps the null check and the call on the same object even if
                // setClickListener replaces the field in between.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // While no listener is set, a click on the avatar does nothing.
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            // Takes the same path as case 1. Only the clicked view is passed on, so the listener
            // must use that view to tell the cover from the avatar.
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg);
                }


                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind, which fits the zero local
        // fields passed to super.
        return false;
    }
}
