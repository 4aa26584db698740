/*
 * Declares the eight views of the about screen as final fields that a concrete subclass fills once
 * through the protected constructor. There is no bindable variable, so nothing held here changes
 * after construction.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.widget.TitleView;

/**
 * Holds the activity_about_app views. AboutBinding maps them and binds nothing else.
 */
public abstract class AboutAppBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final TextView tvBehaviorStandard;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvPrimaryLabel;
    @NonNull
    public final TextView tvUserAgreement;
    @NonNull
    public final TextView tvSecondaryLabel;

    /**
     * A subclass must pass the views in exactly this order; five of the parameters are TextViews,
     * so a swapped pair still compiles and silently puts each view under the wrong field.
     */
    protected AboutAppBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivLogo, TitleView titleBar, TextView tvBehaviorStandard, TextView tvVersion,
            TextView tvIntroduce, TextView tvPrimaryLabel, TextView tvUserAgreement, TextView tvSecondaryLabel) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field
        // tracking by it; the views are stored only after the super call has set up the root.
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.titleBar = titleBar;
        this.tvBehaviorStandard = tvBehaviorStandard;
        this.tvVersion = tvVersion;
        this.tvIntroduce = tvIntroduce;
        this.tvPrimaryLabel = tvPrimaryLabel;
        this.tvUserAgreement = tvUserAgreement;
        this.tvSecondaryLabel = tvSecondaryLabel;
    }
}
