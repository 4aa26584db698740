/*
 * Binds the twenty-one views of the activity_password_login layout and sends taps on seven of them
 * to the ClickListener held by PasswordLoginBinding. The constructor maps the view tree into a
 * slot array, hands twenty typed slots to the base, and keeps slot 0 as rootLayout. It also
 * creates seven PositionClickListener objects with source ids 1 to 7. mDirtyFlags, guarded by the
 * instance lock, marks pending work: invalidateAll and setClickListener set bits and request a
 * rebind. executeBindings consumes the flags and attaches the seven listeners only when bit 0x2 is
 * set, and onItemClick turns any of the seven ids into the same call on the current listener.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

/**
 * Implements PositionClickListener.ClickCallback so that one onItemClick method serves all seven
 * callbacks, which it tells apart by source id.
 */
public class PasswordLoginBindingImpl extends PasswordLoginBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 20 are found by view id. Slots 1 to 7 have no entry here and are found by
        // binding tag; those seven views are exactly the ones that get click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 8);
        sViewsWithIds.put(R.id.tv_two, 9);
        sViewsWithIds.put(R.id.tv_three, 10);
        sViewsWithIds.put(R.id.et_input_phone, 11);
        sViewsWithIds.put(R.id.tv_five, 12);
        sViewsWithIds.put(R.id.ll_one, 13);
        sViewsWithIds.put(R.id.tv_1, 14);
        sViewsWithIds.put(R.id.tv_six, 15);
        sViewsWithIds.put(R.id.view_1, 16);
        sViewsWithIds.put(R.id.tv_error_hint, 17);
        sViewsWithIds.put(R.id.tv_2, 18);
        sViewsWithIds.put(R.id.tv_one, 19);
        sViewsWithIds.put(R.id.view_2, 20);
    }

    // 0x1: clickListener changed, 0x2: click listeners still to be attached
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;

    /**
     * mapBindings fills 21 slots: slot 0 is the root, slots 1 to 7 are found by tag, and slots 8
     * to 20 by the ids in sViewsWithIds.
     */
    public PasswordLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * For example, R.id.tv_error_hint maps to slot 17, which the base stores as tvErrorTip, and
     * R.id.top_title maps to slot 8, which is cast to TitleView for titleBar. A slot whose view
     * has a different type throws ClassCastException here.
     */
    private PasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (EditText) bindings[11]
                , (ImageButton) bindings[3]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[4]
                , (TitleView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (View) bindings[16]
                , (View) bindings[20]
        );
        // Clears the tags of the seven views found by tag (slots 1 to 7) and of the root in slot
        // 0, since mapBindings is done with them.
        this.etInputPassword.setTag(null);
        this.ibPasswordState.setTag(null);
        this.llTwo.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlLayout.setTag(null);
        this.tvRegisterHint.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvLogin.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback9 = new PositionClickListener(this, 5);
        // Together with mCallback9 (id 5, tvLogin), these give mCallback10 id 6 for llTwo,
        // mCallback11 id 3 for ibPasswordState, mCallback12 id 7 for tvCountryCode and mCallback13
        // id 4 for rlLayout.
        mCallback10 = new PositionClickListener(this, 6);
        mCallback11 = new PositionClickListener(this, 3);
        mCallback12 = new PositionClickListener(this, 7);
        mCallback13 = new PositionClickListener(this, 4);
        mCallback14 = new PositionClickListener(this, 1);
        mCallback15 = new PositionClickListener(this, 2);
        // Replaces the -1 start value with 0x2, so the first pass attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after this call only bit 0x2 is set, and that is the bit
            // executeBindings checks.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any set bit, including a lone 0x1, until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the clickListener property; any other id returns false so the caller knows the
        // variable was not taken.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickListener ClickListener) {
        // The new listener takes effect for later taps because onItemClick reads this field each
        // time; bit 0x1 only schedules a pass.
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
            // Snapshot and clear under the lock, so a flag set while this pass runs is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        ClickListener clickListener = this.clickListener;

        // For example, tapping tvRegisterHint goes through mCallback14 with id 1 and reaches case 1, and
        // etInputPassword goes through mCallback15 with id 2.
        if ((dirtyFlags & 2) != 0) {
            // Runs on the first pass and after each invalidateAll only; a pass caused by
            // setClickListener alone skips it, since each tap reads clickListener afresh.
            this.etInputPassword.setOnClickListener(mCallback15);
            this.ibPasswordState.setOnClickListener(mCallback11);
            this.llTwo.setOnClickListener(mCallback10);
            this.rlLayout.setOnClickListener(mCallback13);
            this.tvRegisterHint.setOnClickListener(mCallback14);
            this.tvCountryCode.setOnClickListener(mCallback12);
            this.tvLogin.setOnClickListener(mCallback9);
        }
    }

    /**
     * All seven source ids lead to the same call, so only the view argument tells the listener
     * which control was tapped. An id outside 1 to 7, or a null listener, does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {

        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        ClickListener clickListener = this.clickListener;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        switch (sourceId) {
            case 5: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 6: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 7: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 4: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 1: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
