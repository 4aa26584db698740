/*
 * Declares the abstract binding for the fragment_city_user_list layout. It holds eleven non-null
 * view references supplied by a subclass constructor, together with the bindable mClickListener
 * variable. Static inflate and bind factories all go through DataBindingUtil with
 * R.layout.fragment_city_user_list, and the overloads without a component fill in the default
 * DataBindingComponent. Replacing the listener goes through the abstract setClickListener, which a
 * subclass implements to record its dirty state and schedule a rebind.
 */
package com.melraren.socialinteraction.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Subclasses supply the concrete view mapping and click wiring, while this type fixes the public
 * view fields and the factories.
 */
public abstract class CityUserListBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final ImageView ivLfHint;
    @androidx.annotation.NonNull
    public final LinearLayout layoutLfBg;
    @androidx.annotation.NonNull
    public final RelativeLayout llNoLocation;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final RecyclerView rvLayout;
    @androidx.annotation.NonNull
    public final TextView tv1;
    @androidx.annotation.NonNull
    public final TextView tv2;
    @androidx.annotation.NonNull
    public final TextView tvLfHint;
    @androidx.annotation.NonNull
    public final TextView tvLfNextOperation;
    @androidx.annotation.NonNull
    public final TextView tvLfTitle;
    @androidx.annotation.NonNull
    public final TextView tvLfAction;
    // variables
    @androidx.databinding.Bindable
    protected ClickListener mClickListener;

    /**
     * Subclasses call this with views already cast from the mapped slot array. Each reference is
     * stored as given, and localFieldCount is passed straight to ViewDataBinding.
     */
    protected CityUserListBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int localFieldCount
            , android.widget.ImageView ivLfHint
            , android.widget.LinearLayout layoutLfBg
            , android.widget.RelativeLayout llNoLocation
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , RecyclerView rvLayout
            , android.widget.TextView tv1
            , android.widget.TextView tv2
            , android.widget.TextView tvLfHint
            , android.widget.TextView tvLfNextOperation
            , android.widget.TextView tvLfTitle
            , android.widget.TextView tvLfAction
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.ivLfHint = ivLfHint;
        this.layoutLfBg = layoutLfBg;
        this.llNoLocation = llNoLocation;
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvLfHint = tvLfHint;
        this.tvLfNextOperation = tvLfNextOperation;
        this.tvLfTitle = tvLfTitle;
        this.tvLfAction = tvLfAction;
    }

    /**
     * Returns whatever setClickListener last stored, or null if nothing has been set.
     */
    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * An implementation stores the value in mClickListener, the field the getter returns, and
     * schedules a rebind.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

    /**
     * With attachToRoot true, the inflated tree is added to root, which LayoutInflater requires to
     * be non-null in that case.
     */
    @androidx.annotation.NonNull
    public static CityUserListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CityUserListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_city_user_list, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static CityUserListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout params are not
     * resolved against any parent.
     */
    @androidx.annotation.NonNull
    public static CityUserListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_city_user_list, null, false, bindingComponent);
    }

    /**
     * Binds a view tree that is already inflated from this layout instead of inflating a new one.
     */
    public static CityUserListBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CityUserListBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CityUserListBinding) bind(bindingComponent, view, R.layout.fragment_city_user_list);
    }
}
