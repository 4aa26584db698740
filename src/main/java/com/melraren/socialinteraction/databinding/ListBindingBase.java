/*
 * Abstract binding for the activity_visit_look layout. It holds final references to fourteen views
 * (two image views, two linear layouts, two SmartRefreshLayout containers, two RecyclerViews and
 * six text views) and a bindable clickListener. The static inflate and bind factories go through
 * DataBindingUtil with the default component unless one is given, and they cast the result to this
 * type. A subclass passes the views in through the protected constructor and implements
 * setClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every inflate and bind factory here targets R.layout.activity_visit_look, so a binding obtained
 * from them belongs to that layout.
 */
public abstract class ListBindingBase extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivBack;
    @androidx.annotation.NonNull
    public final ImageView ivTwo;
    @androidx.annotation.NonNull
    public final LinearLayout layoutNoNetwork;
    @androidx.annotation.NonNull
    public final LinearLayout llTwo;
    /**
     * Both refresh containers come from the SmartRefreshLayout library and are typed as such, so
     * the layout must declare them with that class.
     */
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshVisitor;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshDynamic;
    @androidx.annotation.NonNull
    public final RecyclerView rvDynamic;
    @androidx.annotation.NonNull
    public final RecyclerView rvVisitor;
    @androidx.annotation.NonNull
    public final TextView tvDynamicCount;
    @androidx.annotation.NonNull
    public final TextView tvNoNetworkHint;
    @androidx.annotation.NonNull
    public final TextView retryButton;
    @androidx.annotation.NonNull
    public final TextView tvNoNetworkTitle;
    @androidx.annotation.NonNull
    public final TextView tvLookCenter;
    @androidx.annotation.NonNull
    public final TextView tvLookDynamic;
    @androidx.databinding.Bindable
    protected ClickListener clickListener;

    /**
     * Each argument is assigned to the field of the same name, in parameter order. Many arguments
     * share a type (six TextViews, two RecyclerViews, two SmartRefreshLayouts), so a subclass that
     * swaps two of them still compiles but fills the wrong fields.
     */
    protected ListBindingBase(androidx.databinding.DataBindingComponent dataBindingComponent, View root_, int localFieldCount
        , ImageView ivBack, ImageView ivTwo, LinearLayout layoutNoNetwork, LinearLayout llTwo,
        SmartRefreshLayout refreshVisitor, SmartRefreshLayout refreshDynamic, RecyclerView rvDynamic, RecyclerView rvVisitor,
        TextView tvDynamicCount, TextView tvNoNetworkHint, TextView retryButton, TextView tvNoNetworkTitle,
        TextView tvLookCenter, TextView tvLookDynamic) {
        // localFieldCount is passed up to ViewDataBinding unchanged; it tells the base class how
        // many observable fields the subclass tracks.
        super(dataBindingComponent, root_, localFieldCount);
        this.ivBack = ivBack;
        this.ivTwo = ivTwo;
        this.layoutNoNetwork = layoutNoNetwork;
        this.llTwo = llTwo;
        this.refreshVisitor = refreshVisitor;
        this.refreshDynamic = refreshDynamic;
        this.rvDynamic = rvDynamic;
        this.rvVisitor = rvVisitor;
        this.tvDynamicCount = tvDynamicCount;
        this.tvNoNetworkHint = tvNoNetworkHint;
        this.retryButton = retryButton;
        this.tvNoNetworkTitle = tvNoNetworkTitle;
        this.tvLookCenter = tvLookCenter;
        this.tvLookDynamic = tvLookDynamic;
    }

    /**
     * Nullable, so an implementation must accept null to clear the listener.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    @androidx.annotation.NonNull
    public static ListBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ListBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The cast holds only if the binding created for activity_visit_look is a subtype of this
        // class.
        return (ListBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_visit_look, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ListBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ListBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // A null parent and false yield a detached tree with no layout parameters taken from a
        // parent.
        return (ListBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_visit_look, null, false, component);
    }

    public static ListBindingBase bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListBindingBase bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The view passed in must be the root of an inflated activity_visit_look layout.
        return (ListBindingBase) bind(component, view, R.layout.activity_visit_look);
    }
}
