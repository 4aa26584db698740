/*
 * Routes taps on the dynamic-search screen's two image views and its tvTwo text view to one
 * ClickListener supplied by the caller. The constructor maps the tree into ten slots, passes nine
 * views to SearchDynamicBinding, creates PositionClickListener instances numbered 1 to 3, and
 * calls invalidateAll. The executeBindings pass that follows sees bit 0x2 and attaches listener 1
 * to imageViewFirst, listener 2 to imageViewSecond and listener 3 to tvTwo. Each tap then reaches
 * onItemClick, which reads the current mClickListener and forwards the view to it. The refresh
 * layout, the list, the containers and the other text views get no handling here.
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
import com.melraren.socialinteraction.widget.ClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Serves as the ClickCallback for its own three PositionClickListener instances.
 */
public class SearchDynamicBindingImpl extends SearchDynamicBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists the views found by id with their slots. Slots 1 to 3 (the two image views and
        // tvTwo) are not listed, so they are found through their layout tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv_layout, 5);
        sViewsWithIds.put(R.id.ll_audio_play, 6);
        sViewsWithIds.put(R.id.ll_no_location, 7);
        sViewsWithIds.put(R.id.tv_one, 8);
        sViewsWithIds.put(R.id.tv_two, 9);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener3;
    @Nullable
    private final android.view.View.OnClickListener onClickListener1;
    @Nullable
    private final android.view.View.OnClickListener onClickListener2;
    /**
     * Bit 0x1 records a new click listener and bit 0x2 a full rebind. The starting -1 marks
     * everything dirty until invalidateAll in the constructor sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots: the root at 0, then the nine views passed to the superclass at
        // indexes 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SearchDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: tvOne comes from slot 8, tvTwo from slot 3 and
        // tvThree from slot 9.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
        );
        // Only the tag-located views and the root have their tags cleared. setRootTag then records
        // this binding on root for later bind() calls.
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTwo.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        this.onClickListener1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        this.onClickListener2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, which drops any pending 0x1; executeBindings would
            // ignore that bit anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 1 is rejected with false and leaves the listener unchanged.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind requested here carries only bit 0x1 and touches no view. The new listener
        // takes effect on the next tap, because onItemClick reads the field each time.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.mClickListener;

        // Wires each view to a numbered listener. Example: a tap on imageViewSecond reaches
        // onItemClick as sourceId 2, and a tap on tvTwo as sourceId 3.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageViewFirst.setOnClickListener(this.onClickListener1);
            this.imageViewSecond.setOnClickListener(this.onClickListener2);
            this.tvTwo.setOnClickListener(this.onClickListener3);
        }
    }

    // callback impls

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        ClickListener mClickListener = this.mClickListener;
        boolean clickListenerJavaLangObjectNotNull = false;

        // Ids 1, 2 and 3 behave alike: the tapped view is forwarded to the listener if one is set.
        // A null listener or an id outside 1 to 3 means the tap is ignored.
        switch (sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNotNull = (mClickListener) != (null);
                if (clickListenerJavaLangObjectNotNull) {
                    mClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNotNull = (mClickListener) != (null);
                if (clickListenerJavaLangObjectNotNull) {
                    mClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNotNull = (mClickListener) != (null);
                if (clickListenerJavaLangObjectNotNull) {
                    mClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * The local field count is 0, so there are no observed fields and this never requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
