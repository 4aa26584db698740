/*
 * Declares the typed handle for the fragment_message layout: twenty-three public view references,
 * among them an AppBarLayout, a CollapsingToolbarLayout, a FrameLayout and a RecyclerView, plus
 * one bindable ClickListener in a protected field. The static inflate overloads create a fresh
 * tree from the layout, and the bind overloads wrap a tree inflated elsewhere. Every one of them
 * funnels into DataBindingUtil or ViewDataBinding with R.layout.fragment_message and casts the
 * result to this type. Storing the listener is abstract, so the subclass decides how a change
 * reaches the views; getClickListener just returns the field.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * Abstract: the factories return a subclass that supplies setClickListener, seen by callers
 * through this type.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected ClickListener clickListener;
    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Exposed as a plain FrameLayout. Nothing in this class adds children to it, so its content
     * depends on code holding the binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivDyMessage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLfHint;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSysMessage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutLfBg;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutSysMessage;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout layoutDyMessage;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout layoutLfNextOperation;
    /**
     * Nothing here sets an adapter or layout manager. The code holding this binding must do that
     * before the list shows anything.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommendUser;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOne;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvThree;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDyNewMessage;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDyTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDynamicContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLfHint;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLfNextOperation;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLfTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSysContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSysNewMessage;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSysTime;

    /**
     * Passes component, root and observable field count to ViewDataBinding, then stores the views.
     * The subclass supplies array slots in exactly this parameter order, so changing the order
     * changes which view each field receives.
     */
    protected FragmentMessageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView ivDyMessage
        , android.widget.ImageView ivLfHint
        , android.widget.ImageView ivSysMessage
        , android.widget.LinearLayout layoutLfBg
        , android.widget.LinearLayout layoutSysMessage
        , android.widget.RelativeLayout layoutDyMessage
        , android.widget.RelativeLayout layoutLfNextOperation
        , androidx.recyclerview.widget.RecyclerView rvRecommendUser
        , android.widget.TextView tvOne
        , android.widget.TextView tvTwo
        , android.widget.TextView tvThree
        , android.widget.TextView tvDyNewMessage
        , android.widget.TextView tvDyTime
        , android.widget.TextView tvDynamicContent
        , android.widget.TextView tvLfHint
        , android.widget.TextView tvLfNextOperation
        , android.widget.TextView tvLfTitle
        , android.widget.TextView tvSysContent
        , android.widget.TextView tvSysNewMessage
        , android.widget.TextView tvSysTime
    ) {
        // Must run before any field assignment; it records the root and field count the superclass
        // needs.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.flContainer = flContainer;
        this.ivDyMessage = ivDyMessage;
        this.ivLfHint = ivLfHint;
        this.ivSysMessage = ivSysMessage;
        this.layoutLfBg = layoutLfBg;
        this.layoutSysMessage = layoutSysMessage;
        this.layoutDyMessage = layoutDyMessage;
        this.layoutLfNextOperation = layoutLfNextOperation;
        this.rvRecommendUser = rvRecommendUser;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvDyNewMessage = tvDyNewMessage;
        this.tvDyTime = tvDyTime;
        this.tvDynamicContent = tvDynamicContent;
        this.tvLfHint = tvLfHint;
        this.tvLfNextOperation = tvLfNextOperation;
        this.tvLfTitle = tvLfTitle;
        this.tvSysContent = tvSysContent;
        this.tvSysNewMessage = tvSysNewMessage;
        this.tvSysTime = tvSysTime;
    }
    /**
     * Use this instead of writing the field directly: the subclass also sets a dirty bit and
     * schedules a rebind.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener ClickListener);
    /**
     * Null until a listener is set, because the field has no initial value.
     */
    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root contributes only layout
     * parameters and the inflated tree is not added to it.
     */
    @androidx.annotation.NonNull
    public static FragmentMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Casts on the assumption that fragment_message resolves to this binding type.
        return (FragmentMessageBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, giving a detached tree without parent layout parameters.
     */
    @androidx.annotation.NonNull
    public static FragmentMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The null root and false attach flag here are what make the shorter overloads parentless.
        return (FragmentMessageBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_message, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_message; no new views are created.
     */
    public static FragmentMessageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Uses the protected static ViewDataBinding.bind with this layout id. A view from a
        // different layout would make the cast fail.
        return (FragmentMessageBinding)bind(bindingComponent, view, R.layout.fragment_message);
    }
}
