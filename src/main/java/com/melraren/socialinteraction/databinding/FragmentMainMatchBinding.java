/*
 * Declares the typed handle for the fragment_main_match layout: a frame container, two image views
 * and a tab layout as public final fields, with a protected clickListener left to implementations.
 * Each static inflate and bind overload passes that layout id to DataBindingUtil, which produces
 * the concrete binding and returns it as this type. The shorter overloads differ only by supplying
 * the default DataBindingComponent.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainMatchBinding extends ViewDataBinding {

    /**
     * Stored by setClickListener implementations and exposed through getClickListener, where null
     * means taps have no handler.
     */
    @androidx.databinding.Bindable
    protected com.melraren.socialinteraction.widget.ClickListener clickListener;

    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivMatchRecord;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFilter;
    @androidx.annotation.NonNull
    public final com.melraren.socialinteraction.widget.tablayout.CommonTabLayout2 tlLayout;

    @androidx.annotation.Nullable
    public com.melraren.socialinteraction.widget.ClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Receives views the subclass already located. localFieldCount tells ViewDataBinding how many
     * observable fields to track.
     */
    protected FragmentMainMatchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout flLayout
        , android.widget.ImageView ivMatchRecord
        , android.widget.ImageView ivFilter
        , com.melraren.socialinteraction.widget.tablayout.CommonTabLayout2 tlLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flLayout = flLayout;
        this.ivMatchRecord = ivMatchRecord;
        this.ivFilter = ivFilter;
        this.tlLayout = tlLayout;
    }
    /**
     * FragmentMainMatchBindingImpl implements this by saving the value, setting dirty bit 0x1,
     * announcing property 1 and requesting a rebind.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener ClickListener);

    @androidx.annotation.NonNull
    public static FragmentMainMatchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentMainMatchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree joins root. With false, root only provides layout
        // parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.fragment_main_match, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static FragmentMainMatchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload, keeping the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentMainMatchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Returns a detached tree, because there is no parent and attachToRoot is false, so the
        // caller adds it to a hierarchy.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.fragment_main_match, null, false, bindingComponent);
    }
    public static FragmentMainMatchBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates to the two-argument bind overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainMatchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Creates the binding for a view already inflated from fragment_main_match. The cast fails
        // if the view's layout belongs to another binding class.
        return (FragmentMainMatchBinding)bind(bindingComponent, view, com.melraren.socialinteraction.R.layout.fragment_main_match);
    }

}
