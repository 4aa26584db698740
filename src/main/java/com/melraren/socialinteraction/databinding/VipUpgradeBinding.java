/*
 * Binds a 28-view layout to the fields declared in VipDialogBinding and routes taps on seven of
 * those views to a single ClickListener. The constructor collects the views, clears the marker
 * tags on the clickable ones and builds seven position-numbered PositionClickListener objects. The
 * first executeBindings pass, made pending by invalidateAll, attaches them. Each tap ends in
 * onItemClick, which reads clickListener at that moment, so setClickListener only stores and flags
 * the value and never reattaches anything.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

public class VipUpgradeBinding extends VipDialogBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 27 are found by view id through this table; slots 0 to 7 are absent, so they come
     * from the layout's binding tags, slot 0 being the root.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tl_layout, 8);
        sViewsWithIds.put(R.id.tv_month_one, 9);
        sViewsWithIds.put(R.id.tv_money_one, 10);
        sViewsWithIds.put(R.id.tv_one_original, 11);
        sViewsWithIds.put(R.id.tv_month_two, 12);
        sViewsWithIds.put(R.id.tv_money_two, 13);
        sViewsWithIds.put(R.id.tv_two_original, 14);
        sViewsWithIds.put(R.id.tv_month_three, 15);
        sViewsWithIds.put(R.id.tv_money_three, 16);
        sViewsWithIds.put(R.id.tv_three_original, 17);
        sViewsWithIds.put(R.id.tv_1, 18);
        sViewsWithIds.put(R.id.iv_achievement, 19);
        sViewsWithIds.put(R.id.tv_achievement_name, 20);
        sViewsWithIds.put(R.id.tv_get_coin_count, 21);
        sViewsWithIds.put(R.id.rl_upgrade_need_price, 22);
        sViewsWithIds.put(R.id.tv_one, 23);
        sViewsWithIds.put(R.id.tv_upgrade_price, 24);
        sViewsWithIds.put(R.id.rg_pay_layout, 25);
        sViewsWithIds.put(R.id.rb_alipay, 26);
        sViewsWithIds.put(R.id.rb_weixin, 27);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback7;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback6;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback4;

    /**
     * Bit 0x1 marks a new clickListener and 0x2 a full invalidation; starting at all ones keeps
     * hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public VipUpgradeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 28 is one more than the highest slot index, 27, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private VipUpgradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.melraren.socialinteraction.widget.tablayout.CommonTabLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
        );
        // These seven views were located through binding tags; resetting the tags to null after
        // mapping leaves them free for other code.
        this.llFirst.setTag(null);
        this.llSecond.setTag(null);
        this.llThird.setTag(null);
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPayButton.setTag(null);
        this.tvPayHint.setTag(null);
        this.tvFooter.setTag(null);
        setRootTag(root);
        // listeners
        callback7 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 7);
        callback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        callback5 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 5);
        callback6 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 6);
        callback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        callback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        callback4 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 4);
        // Sets the 0x2 flag that makes the next executeBindings attach the listeners created
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending 0x1 is dropped; the 0x2 branch does all
                // the binding work anyway.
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
        // Variable id 1 is the clickListener property; any other id returns false so the caller
        // learns it is not part of this layout, and a value that is not a ClickListener throws
        // ClassCastException.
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
        // Only stores and flags the value; listeners already on the views keep working because
        // onItemClick reads this field on each tap. Observers of property id 1 are then told, and
        // a rebind is scheduled.
        this.clickListener = ClickListener;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;

        // Only a full invalidation attaches listeners; a clickListener change (0x1) alone skips
        // this block, since the listeners stay the same. Pairing of views to positions: llFirst 3,
        // llSecond 5, llThird 4, tvOriginalPrice 2, tvPayButton 7, tvPayHint 1, tvFooter 6.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llFirst.setOnClickListener(callback3);
            this.llSecond.setOnClickListener(callback5);
            this.llThird.setOnClickListener(callback4);
            this.tvOriginalPrice.setOnClickListener(callback2);
            this.tvPayButton.setOnClickListener(callback7);
            this.tvPayHint.setOnClickListener(callback1);
            this.tvFooter.setOnClickListener(callback6);
        }
    }
    /**
     * Every case forwards the tapped view to clickListener when one is set, so the position only
     * picks the branch and the ClickListener must tell views apart itself. Example: a tap on
     * tvPayButton arrives as position 7 and calls clickListener.onClick(tvPayButton); with no
     * listener set the tap is ignored, and a position outside 1 to 7 matches no case.
     */
    @Override
    // Listener Stub Implementations
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;



        switch(position) {
            case 7: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 1: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 5: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 6: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 4: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(view);
                }
                break;
            }
        }
    }

    /**
     * Always false: the binding observes no fields, matching the zero localFieldCount given to the
     * parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
