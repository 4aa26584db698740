/*
 * Concrete filter dialog binding that sends clicks from thirteen views to the single bindable
 * listener. The constructor maps 22 slots from the view tree and passes 21 of them to the base
 * constructor, keeping slot 0 in a private field. It then clears the tags on the fourteen views in
 * slots 0 to 13 and creates thirteen PositionClickListener handlers numbered 1 to 13. On a full
 * invalidation, executeBindings attaches each handler to the view whose slot has the same number.
 * onItemClick then forwards each handled click, with the clicked view, to listener.onClick.
 * mDirtyFlags, guarded by the instance lock, records pending work between setListener,
 * invalidateAll and executeBindings.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class DynamicFilterDialogBindingImpl extends DynamicFilterDialogBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 21 are filled by view id. The constructor clears tags only on slots 0 to 13,
        // so these eight views keep their tags.
        sViewsWithIds.put(R.id.iv_sex_all, 14);
        sViewsWithIds.put(R.id.tv_sex_all, 15);
        sViewsWithIds.put(R.id.iv_sex_male, 16);
        sViewsWithIds.put(R.id.tv_sex_male, 17);
        sViewsWithIds.put(R.id.iv_sex_female, 18);
        sViewsWithIds.put(R.id.tv_sex_female, 19);
        sViewsWithIds.put(R.id.tv_age, 20);
        sViewsWithIds.put(R.id.bSeekBar_age, 21);
    }

    // 0x1: listener changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout ageLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback6;
    /**
     * Each handler's number matches its field name and the slot of the view it is attached to.
     * None of them holds the listener, so they are built once and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback7;
    @Nullable
    private final android.view.View.OnClickListener clickCallback4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;
    @Nullable
    private final android.view.View.OnClickListener clickCallback5;
    @Nullable
    private final android.view.View.OnClickListener clickCallback10;
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    @Nullable
    private final android.view.View.OnClickListener clickCallback11;
    @Nullable
    private final android.view.View.OnClickListener clickCallback3;
    @Nullable
    private final android.view.View.OnClickListener clickCallback8;
    @Nullable
    private final android.view.View.OnClickListener clickCallback12;
    @Nullable
    private final android.view.View.OnClickListener clickCallback9;
    @Nullable
    private final android.view.View.OnClickListener clickCallback13;

    public DynamicFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, covering slots 0 to 13 and the eight id slots 14 to 21. A new id
        // entry above 21 would also need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DynamicFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. Most are
        // TextViews, so swapping two still compiles but binds the wrong view. For example, tvTypeVideo
        // is slot 9, tvAuthorityPublic is slot 11 and tvAuthorityAll is slot 10.
        super(bindingComponent, root, 0
                , (com.melraren.socialinteraction.widget.BidirectionalSeekBar) bindings[21]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (TextView) bindings[12]
        );
        // These calls run after super has stored the fields, because they read the views back
        // through the base class.
        this.sexAllLayout.setTag(null);
        this.sexFemaleLayout.setTag(null);
        this.sexMaleLayout.setTag(null);
        // ageLayout stays private, because the base class has no field for it.
        this.ageLayout = (LinearLayout) bindings[0];
        // Slot 0 is cleared like the others even though only this class can reach it.
        this.ageLayout.setTag(null);
        this.tvAuthorityPrivate.setTag(null);
        this.tvTypeVideo.setTag(null);
        this.tvAuthorityPublic.setTag(null);
        this.tvAuthorityAll.setTag(null);
        this.tvFour.setTag(null);
        this.tvFive.setTag(null);
        this.tvSix.setTag(null);
        this.tvTypePicture.setTag(null);
        this.tvTypeAll.setTag(null);
        this.tvTypeAudio.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it from that
        // view later.
        setRootTag(root);
        // view listeners
        // listener.onClick
        this.clickCallback6 = new PositionClickListener(this, 6);
        // listener.onClick
        this.clickCallback7 = new PositionClickListener(this, 7);
        // listener.onClick
        this.clickCallback4 = new PositionClickListener(this, 4);
        // listener.onClick
        this.clickCallback1 = new PositionClickListener(this, 1);
        // listener.onClick
        this.clickCallback5 = new PositionClickListener(this, 5);
        // listener.onClick
        this.clickCallback10 = new PositionClickListener(this, 10);
        // listener.onClick
        this.clickCallback2 = new PositionClickListener(this, 2);
        // listener.onClick
        this.clickCallback11 = new PositionClickListener(this, 11);
        // listener.onClick
        this.clickCallback3 = new PositionClickListener(this, 3);
        // listener.onClick
        this.clickCallback8 = new PositionClickListener(this, 8);
        // listener.onClick
        this.clickCallback12 = new PositionClickListener(this, 12);
        // listener.onClick
        this.clickCallback9 = new PositionClickListener(this, 9);
        // listener.onClick
        this.clickCallback13 = new PositionClickListener(this, 13);
        // Runs after every handler field is set. It replaces the initial -1 with 0x2, so the first
        // pass attaches all thirteen handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so any pending 0x1 bit is dropped; the full pass covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true after a setListener alone, even though that bit leads to no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the listener's variable id, the same one passed to notifyPropertyChanged in
        // setListener; any other id returns false to mark it as not handled.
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
        // Observers of property 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the local field count of 0 given to the base
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked block means a setListener during the
            // pass leaves bit 0x1 for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener listener = this.listener;
        // Handlers are attached only on a full invalidation. They are final and read this.listener
        // when the click happens, so a new listener needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the handler with its slot's number. For example, sexFemaleLayout is
            // slot 4 and gets clickCallback4, and tvFive is slot 13 and gets clickCallback13. The
            // order of these calls has no effect.
            this.sexAllLayout.setOnClickListener(this.clickCallback2);
            this.sexFemaleLayout.setOnClickListener(this.clickCallback4);
            this.sexMaleLayout.setOnClickListener(this.clickCallback3);
            this.tvAuthorityPrivate.setOnClickListener(this.clickCallback12);
            this.tvTypeVideo.setOnClickListener(this.clickCallback9);
            this.tvAuthorityPublic.setOnClickListener(this.clickCallback11);
            this.tvAuthorityAll.setOnClickListener(this.clickCallback10);
            this.tvFour.setOnClickListener(this.clickCallback1);
            this.tvFive.setOnClickListener(this.clickCallback13);
            this.tvSix.setOnClickListener(this.clickCallback5);
            this.tvTypePicture.setOnClickListener(this.clickCallback7);
            this.tvTypeAll.setOnClickListener(this.clickCallback6);
            this.tvTypeAudio.setOnClickListener(this.clickCallback8);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int viewID, View callbackArg_0) {
        // localize variables for thread safety
        com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // Every case reloads this.listener and forwards the clicked view the same way, so the
        // listener must tell the options apart by that view. A null listener drops the click. An
        // id outside 1 to 13 matches no case and the click is ignored. Each handler id must keep a
        // case label here.
        switch (viewID) {
            case 6: {
                listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                listener = this.listener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
