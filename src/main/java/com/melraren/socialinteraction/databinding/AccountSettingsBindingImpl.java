/*
 * Connects the five account rows of this layout to one click listener through Android data
 * binding. The public constructor lets mapBindings gather the views into an array by slot. The
 * private constructor hands them to the parent binding, builds one PositionClickListener per row,
 * and calls invalidateAll, which schedules the pass in which executeBindings attaches those
 * listeners. setListener only stores the listener, and onItemClick reads it on each click, so it
 * can be set or replaced at any time without reattaching anything. The dirty flags are the only
 * state here guarded by the object lock.
 */
package com.melraren.socialinteraction.databinding;

import com.melraren.socialinteraction.listener.PositionClickListener;
import android.widget.TextView;

/**
 * Binds rlUserId, rlPassword, bindPhoneLayout, bindWechatLayout and rlCancelAccount to the listener variable.
 * Every row click reaches the same listener along with the clicked view.
 */
public class AccountSettingsBindingImpl extends AccountManageBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Dirty bits: 0x1 means the listener changed and 0x2 means a full rebind. The field starts as
     * all ones, so a binding counts as pending from the start; invalidateAll in the constructor
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    static {
        // Slots 0 to 5 hold the root and the five clickable rows. Id-only views use 6 to 20, so
        // mapBindings gets 21.
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.top_title, 6);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_user_id, 7);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_id_hint, 8);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.denglu_one, 9);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.denglu_two, 10);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_password_hint, 11);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.shouji_one, 12);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_phone_bind, 13);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_phone_hint, 14);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.weixin_one, 15);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_weixin_bind, 16);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_wx_hint, 17);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.zhuxiao_one, 18);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.zhuxiao_two, 19);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_logout_hint, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountSettingsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 21 is the highest slot, 20, plus one; the array must cover every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, and each one picks a
        // slot filled by mapBindings. For example, denglu_one was put at 9 above, so bindings[9]
        // is cast to TextView and passed as the first view. Giving a slot to the wrong parameter
        // throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.melraren.socialinteraction.widget.TitleView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the five rows are absent from sViewsWithIds and are found through their
        // binding tags, which are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.bindPhoneLayout.setTag(null);
        this.bindWechatLayout.setTag(null);
        this.rlUserId.setTag(null);
        this.rlCancelAccount.setTag(null);
        this.rlPassword.setTag(null);
        // Tags the root with this binding so that a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 5);
        mCallback4 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 4);
        mCallback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because executeBindings acts only on 0x2, so a pending
                // 0x1 would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as setListener and executeBindings so that it sees a bit set on
        // another thread; sIncludes is null, so there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Id 1 is the only variable this binding accepts; any other id returns false to signal
        // that it was not taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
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
        // The field is written before the lock is taken, and onItemClick reads it on the next
        // click. Bit 0x1 and notifyPropertyChanged tell observers of the bindable property, but
        // executeBindings does no view work for 0x1 alone.
        this.mListener = Listener;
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
            // Copies and clears the flags under the lock, then works on the copy, so a bit set
            // while binding runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener listener = this.mListener;
        // Example: after the constructor the flags are 0x2, so all five rows get their listeners.
        // A later setListener leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bindPhoneLayout.setOnClickListener(mCallback3);
            this.bindWechatLayout.setOnClickListener(mCallback4);
            this.rlUserId.setOnClickListener(mCallback1);
            this.rlCancelAccount.setOnClickListener(mCallback5);
            this.rlPassword.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mListener when the click happens and passes on the clicked view. A null
        // listener drops the click, and an id outside 1 to 5 does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.melraren.socialinteraction.widget.ClickListener listener = this.mListener;
                // ClickListener::onClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.melraren.socialinteraction.widget.ClickListener listener = this.mListener;
                // ClickListener::onClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.melraren.socialinteraction.widget.ClickListener listener = this.mListener;
                // ClickListener::onClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.melraren.socialinteraction.widget.ClickListener listener = this.mListener;
                // ClickListener::onClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.melraren.socialinteraction.widget.ClickListener listener = this.mListener;
                // ClickListener::onClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so there are no observable fields to track and a
        // field change never marks this binding dirty.
        return false;
    }
}
