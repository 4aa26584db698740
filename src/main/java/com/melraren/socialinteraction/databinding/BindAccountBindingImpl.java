/*
 * Binds the bind-account layout through the WithdrawBinding parent and routes taps on five views
 * to one shared ClickListener. The constructor maps twenty slots and clears the layout tags on the
 * six tagged views. It then creates five PositionClickListener instances numbered 1 to 5 and calls
 * invalidateAll. executeBindings attaches those instances only when the invalidate bit 0x2 is set.
 * Each tap goes to onItemClick, which reads mClickListener at that moment, so a listener replaced
 * with setClickListener takes effect on the next tap without re-attaching anything.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;

public class BindAccountBindingImpl extends WithdrawBinding implements PositionClickListener.ClickCallback{

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 19 are found by view id; slots 0 to 5 are the root and the five click
        // targets, found by their layout tags, which is why mapBindings is asked for 20 slots.
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_cash_hint, 8);
        sViewsWithIds.put(R.id.tv_two, 9);
        sViewsWithIds.put(R.id.tv_one, 10);
        sViewsWithIds.put(R.id.tv_bind, 11);
        sViewsWithIds.put(R.id.rl_pay_detail, 12);
        sViewsWithIds.put(R.id.tv_alipay_name, 13);
        sViewsWithIds.put(R.id.tv_account_name, 14);
        sViewsWithIds.put(R.id.tv_card_id, 15);
        sViewsWithIds.put(R.id.tv_three, 16);
        sViewsWithIds.put(R.id.rv_cash, 17);
        sViewsWithIds.put(R.id.tv_four, 18);
        sViewsWithIds.put(R.id.tv_five, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    // 脏标记位域
    private long mDirtyFlags = -1L;

    public BindAccountBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BindAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type at its position in the parent constructor, not in slot
        // order; slot 12 is a RelativeLayout, slot 17 a RecyclerView, slot 5 a TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 to 5 carried tags from the layout; clearing them removes the markers mapBindings
        // used to find these views.
        this.ivBack.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankName.setTag(null);
        this.tvTip.setTag(null);
        this.tvHint2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs only after the callbacks exist, because the rebind it schedules sets them on the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing, dropping any earlier bits; 0x2 is the bit
                // executeBindings checks before attaching the callbacks.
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
        // Variable id 1 is clickListener; a value of another type makes the cast throw
        // ClassCastException, and any other id returns false with nothing changed.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps a pending 0x2: the flags are 0x2 after construction, this makes them 0x3,
            // and the next executeBindings still attaches the callbacks.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this binding hear of
        // the new listener.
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
        com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;
        // Worked case: a later listener change leaves only 0x1, and 0x1 & 0x2 == 0, so nothing is
        // re-attached; none is needed because the callbacks read mClickListener when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.layoutContent.setOnClickListener(mCallback3);
            this.tvBankName.setOnClickListener(mCallback5);
            this.tvTip.setOnClickListener(mCallback2);
            this.tvHint2.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // All five cases forward the tapped view to the same listener, so the listener must tell
        // sources apart by the View argument, not by sourceId; with no listener stored, a tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // callback
                com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // callback
                com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // callback
                com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // callback
                com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // callback
                com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
