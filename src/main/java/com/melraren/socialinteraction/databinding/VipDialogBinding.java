/*
 * Declares typed view fields and one bindable ClickListener for the fragment_vip_dialog layout,
 * with static inflate and bind overloads that pass that layout id to DataBindingUtil.
 * DataBindingUtil creates the concrete subclass, which hands 27 views to the protected constructor
 * and implements setClickListener. Callers get an instance from a factory, read the final view
 * fields and set the listener; getClickListener returns null until then.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;

public abstract class VipDialogBinding extends ViewDataBinding {
    /**
     * Protected so that the subclass setter can write it; it is null until setClickListener runs.
     */
    @Bindable
    protected ClickListener clickListener;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llThird;
    @NonNull
    public final RadioButton rbFirst;
    @NonNull
    public final RadioButton rbSecond;
    @NonNull
    public final RadioGroup rgTabs;
    @NonNull
    public final RelativeLayout llUpgrade;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvBenefitFour;
    @NonNull
    public final TextView tvBenefitOne;
    @NonNull
    public final TextView tvBenefitThree;
    @NonNull
    public final TextView tvBenefitTwo;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvFooter;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPayButton;
    @NonNull
    public final TextView tvPayHint;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRenew;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValidity;
    @NonNull
    public final TextView tvVipTag;
    /**
     * The 27 view parameters are not in the order of the field declarations, and the subclass must
     * supply them in this parameter order: ivBack first, tvTitle tenth, tvAgreement twenty-third
     * and tvFooter last. Eighteen of them are TextView, so a misplaced argument still compiles but
     * shows its text in the wrong view.
     */
    protected VipDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, LinearLayout llFirst, LinearLayout llSecond, LinearLayout llThird,
            RadioButton rbFirst, RadioButton rbSecond, RadioGroup rgTabs, RelativeLayout llUpgrade,
            CommonTabLayout tabLayout, TextView tvTitle, TextView tvSubtitle, TextView tvPrice,
            TextView tvOriginalPrice, TextView tvDiscount, TextView tvValidity, TextView tvBenefitOne,
            TextView tvBenefitTwo, TextView tvBenefitThree, TextView tvBenefitFour, TextView tvVipTag,
            TextView tvOpen, TextView tvRenew, TextView tvAgreement, TextView tvPayHint,
            TextView tvPayButton, TextView tvTip, TextView tvFooter) {
        // Passes the root and the observable-field count to ViewDataBinding before any view field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rgTabs = rgTabs;
        this.llUpgrade = llUpgrade;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvDiscount = tvDiscount;
        this.tvValidity = tvValidity;
        this.tvBenefitOne = tvBenefitOne;
        this.tvBenefitTwo = tvBenefitTwo;
        this.tvBenefitThree = tvBenefitThree;
        this.tvBenefitFour = tvBenefitFour;
        this.tvVipTag = tvVipTag;
        this.tvOpen = tvOpen;
        this.tvRenew = tvRenew;
        this.tvAgreement = tvAgreement;
        this.tvPayHint = tvPayHint;
        this.tvPayButton = tvPayButton;
        this.tvTip = tvTip;
        this.tvFooter = tvFooter;
    }
    /**
     * Abstract: the concrete subclass decides how the listener is stored and applied, and the
     * parameter may be null.
     */
    public abstract void setClickListener(@Nullable ClickListener clickListener);

    @Nullable
    public ClickListener getClickListener() {
        // Returns the field's current value, which is null until a listener is stored.
        return clickListener;
    }

    @NonNull
    public static VipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, for when no custom component is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the tree is added to root; with false, a non-null root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vip_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static VipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached with no parent, so the root's XML layout parameters are not applied
        // until the view is placed in a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vip_dialog, null, false, component);
    }

    public  static VipDialogBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public  static VipDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is needed because ViewDataBinding.bind returns the base type; the layout id
        // ties the result to fragment_vip_dialog.
        return (VipDialogBinding)bind(component, view, R.layout.fragment_vip_dialog);
    }
}
