/*
 * Builds the concrete binding for fragment_audio_dynamic and routes taps on ivNext and ivPrevious
 * to the bindable ClickListener. The constructor maps six slots, creates two PositionClickListener
 * instances numbered 1 and 2, and calls invalidateAll. The next executeBindings sets those
 * instances on the two image views. Each tap then reaches onItemClick, which passes the view to
 * whatever listener is stored at that moment. Dirty bit 0x2 stands for full invalidation and 0x1
 * for a new listener.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;

public class FragmentAudioDynamicBindingImpl extends FragmentAudioDynamicBinding implements PositionClickListener.ClickCallback{

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 5 come by view id; slot 0 is the root and slots 1 and 2 are the two tagged
        // image views, giving the six slots requested below.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_layout, 4);
        sViewsWithIds.put(R.id.ll_audio_play, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    // 脏标记位域
    private long mDirtyFlags = -1L;

    public FragmentAudioDynamicBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAudioDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed third because the parent's parameters run ivNext, ivPrevious,
        // llAudioPlay, refreshLayout, rvLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Only the tag-located views, slots 0 to 2, have their tags cleared; the views found by id
        // keep theirs.
        this.ivNext.setTag(null);
        this.ivPrevious.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, so the next executeBindings re-attaches both
                // callbacks.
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
        // Id 1 is the clickListener variable; any other id returns false and leaves the binding
        // unchanged.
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
        this.clickListener = ClickListener;
        synchronized(this) {
            // Example: setting a listener right after construction turns 0x2 into 0x3, so the
            // pending re-attach is kept.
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
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // A listener change alone (flags 0x1) skips this block; the callbacks read the field on
        // each tap, so nothing needs re-attaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivNext.setOnClickListener(mCallback1);
            this.ivPrevious.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Both cases do the same null-checked forward; the listener learns which image was tapped
        // from callbackArg_0.
        switch(sourceId) {
            case 1: {
                // callback
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // callback
                com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every call returns false.
        return false;
    }
}
