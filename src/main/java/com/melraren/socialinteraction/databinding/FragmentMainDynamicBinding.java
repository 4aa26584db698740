/*
 * Declares the typed handle for the fragment_main_dynamic layout: public final fields for its
 * frame container, two image views and tab layout, plus a protected clickListener that
 * implementations store. Every static inflate and bind overload ends in DataBindingUtil, which
 * creates the concrete binding for that layout id and returns it as this type. The shorter
 * overloads only fill in the default DataBindingComponent.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainDynamicBinding extends ViewDataBinding {

    /**
     * Written by setClickListener implementations and returned by getClickListener, where null
     * means no handler is attached.
     */
    @androidx.databinding.Bindable
    protected com.melraren.socialinteraction.widget.ClickListener clickListener;

    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFilterDynamic;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPublishDynamic;
    @androidx.annotation.NonNull
    public final com.melraren.socialinteraction.widget.tablayout.CommonTabLayout2 tlLayout;

    @androidx.annotation.Nullable
    public com.melraren.socialinteraction.widget.ClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Takes views the subclass has already located. localFieldCount goes to ViewDataBinding as the
     * number of observable fields the layout tracks.
     */
    protected FragmentMainDynamicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout flLayout
        , android.widget.ImageView ivFilterDynamic
        , android.widget.ImageView ivPublishDynamic
        , com.melraren.socialinteraction.widget.tablayout.CommonTabLayout2 tlLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flLayout = flLayout;
        this.ivFilterDynamic = ivFilterDynamic;
        this.ivPublishDynamic = ivPublishDynamic;
        this.tlLayout = tlLayout;
    }
    /**
     * FragmentMainDynamicBindingImpl implements this by storing the value, raising dirty bit 0x1,
     * announcing property 1 and requesting a rebind.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener ClickListener);

    @androidx.annotation.NonNull
    public static FragmentMainDynamicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentMainDynamicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root
        // only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.fragment_main_dynamic, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static FragmentMainDynamicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload, keeping the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentMainDynamicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false yield a detached tree, which the caller must add to a hierarchy
        // itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.fragment_main_dynamic, null, false, bindingComponent);
    }
    public static FragmentMainDynamicBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates to the two-argument bind overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainDynamicBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding for a view already inflated from fragment_main_dynamic instead of
        // inflating again. The cast fails if that view belongs to a layout with another binding
        // class.
        return (FragmentMainDynamicBinding)bind(bindingComponent, view, com.melraren.socialinteraction.R.layout.fragment_main_dynamic);
    }

}
