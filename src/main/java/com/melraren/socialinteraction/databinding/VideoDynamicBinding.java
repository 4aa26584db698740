/*
 * Holds the refresh container and list view of the fragment_video_dynamic layout. Its static
 * inflate and bind overloads all reach DataBindingUtil with that layout id, which builds the
 * concrete subclass and passes both views to the protected constructor.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class VideoDynamicBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvLayout;
    /**
     * Stores the two views that the subclass hands over, in parameter order: the refresh layout
     * first, then the RecyclerView.
     */
    protected VideoDynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout, RecyclerView rvLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
    }

    @NonNull
    public static VideoDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static VideoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root's layout parameters are left to the caller that later adds the
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video_dynamic, null, false, component);
    }

    public  static VideoDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public  static VideoDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is needed because ViewDataBinding.bind returns the base type.
        return (VideoDynamicBinding)bind(component, view, R.layout.fragment_video_dynamic);
    }
}
