/*
 * Concrete photo slide binding that puts one click handler on the image and forwards each click to
 * whatever listener is set at that moment. The constructor takes three views by slot, clears their
 * tags, creates a PositionClickListener with id 1 and marks everything dirty. executeBindings
 * attaches that handler on a full invalidation. setListener only stores the listener and sets a
 * bit, because onItemClick reads the field when the click happens. mDirtyFlags is shared by these
 * methods and is read and written under the instance lock.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.CusImageview;

public class DyPhotoSlideBindingImpl extends DyPhotoSlideBinding2 implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are located by id: photo_image_scroll fills slot 2 of the array built
        // by mapBindings.
        sViewsWithIds.put(R.id.photo_image_scroll, 2);
    }

    // 0x1: listener changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout photoSlideContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener photoImageClickListener;

    public DyPhotoSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: 0 is the RelativeLayout, 1 the image and 2 the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DyPhotoSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CusImageview) bindings[1], (ScrollView) bindings[2]);
        this.photoSlideContainer = (RelativeLayout) bindings[0];
        // Clears the tags that were used to locate the views, so nothing stays stored on them.
        this.photoSlideContainer.setTag(null);
        this.photoImage.setTag(null);
        setRootTag(root);
        // view listeners
        // listener.onClick
        this.photoImageClickListener = new PositionClickListener(this, 1);
        // Replaces the initial -1 with just the full-invalidation bit 0x2, so the first
        // executeBindings attaches the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 bit is dropped; the full pass
            // covers it.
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
        // 1 is the listener's variable id, the same id setListener passes to
        // notifyPropertyChanged. Any other id returns false to mark it as not handled.
        if (1 == variableId) {
            setListener((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind that follows finds only bit 0x1 set, and on its own that bit makes
        // executeBindings change no views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setListener that arrives during
            // the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
        if ((dirtyFlags & 0x2L) != 0) {
            // The handler is final and reads this.listener when the click happens, so it is
            // attached only on a full invalidation.
            this.photoImage.setOnClickListener(this.photoImageClickListener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int viewID, View callbackArg_0) {
        // localize variables for thread safety
        com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // The local copy means the null check and the call see the same reference. With no
        // listener the click is dropped. viewID is ignored because the only handler uses id 1.
        if (listenerJavaLangObjectNull) {
            listener.onClick(callbackArg_0);
        }
    }

}
