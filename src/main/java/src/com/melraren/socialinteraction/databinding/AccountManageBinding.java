package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

/**
 * Base for the activity_account_manage layout: nineteen final views and a bindable ClickListener,
 * with setListener left to the subclass.
 */
public abstract class AccountManageBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected ClickListener mListener;
    // views
    @androidx.annotation.NonNull
    public final TextView textOne;
    @androidx.annotation.NonNull
    public final ImageView imageOne;
    @androidx.annotation.NonNull
    public final ImageView imageTwo;
    @androidx.annotation.NonNull
    public final ImageView imageThree;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutOne;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutTwo;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutThree;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutFour;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutFive;
    @androidx.annotation.NonNull
    public final TextView textTwo;
    @androidx.annotation.NonNull
    public final TitleView titleView;
    @androidx.annotation.NonNull
    public final TextView textThree;
    @androidx.annotation.NonNull
    public final TextView textFour;
    @androidx.annotation.NonNull
    public final TextView textFive;
    @androidx.annotation.NonNull
    public final TextView textSix;
    @androidx.annotation.NonNull
    public final TextView textSeven;
    @androidx.annotation.NonNull
    public final TextView textEight;
    @androidx.annotation.NonNull
    public final TextView textNine;
    @androidx.annotation.NonNull
    public final ImageView imageFour;

    /**
     * Subclasses must pass the views in this parameter order. Each field is assigned once here and
     * never changes.
     */
    protected AccountManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView textOne
        , ImageView imageOne
        , ImageView imageTwo
        , ImageView imageThree
        , RelativeLayout layoutOne
        , RelativeLayout layoutTwo
        , RelativeLayout layoutThree
        , RelativeLayout layoutFour
        , RelativeLayout layoutFive
        , TextView textTwo
        , TitleView titleView
        , TextView textThree
        , TextView textFour
        , TextView textFive
        , TextView textSix
        , TextView textSeven
        , TextView textEight
        , TextView textNine
        , ImageView imageFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textOne = textOne;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.textTwo = textTwo;
        this.titleView = titleView;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.imageFour = imageFour;
    }
    /**
     * The signature accepts null; what a null listener means for clicks is up to the subclass.
     */
    public abstract void setListener(@androidx.annotation.Nullable ClickListener listener);
    @androidx.annotation.Nullable
    public ClickListener getListener() {
        return mListener;
    }
    @androidx.annotation.NonNull
    public static AccountManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil supplies the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AccountManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on activity_account_manage producing a binding that extends
        // AccountManageBinding.
        return (AccountManageBinding)DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_account_manage, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static AccountManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AccountManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view comes back unattached and the caller must
        // add it to a hierarchy.
        return (AccountManageBinding)DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_account_manage, null, false, bindingComponent);
    }
    public static AccountManageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountManageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_account_manage instead of inflating a new
        // one.
        return (AccountManageBinding)bind(bindingComponent, view, com.melraren.socialinteraction.R.layout.activity_account_manage);
    }
}
