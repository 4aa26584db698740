/*
 * Exposes the refresh layout and the RecyclerView of the fragment_search_topic layout, and
 * provides static factories that inflate or bind that layout through DataBindingUtil. It declares
 * no bindable variables, so callers can reach only the two views.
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

public abstract class SearchTopicBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvLayout;

    /**
     * Takes both views already found in the inflated tree. They are final and stay fixed for the
     * life of the binding.
     */
    protected SearchTopicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 SmartRefreshLayout refreshLayout, RecyclerView rvLayout) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static SearchTopicBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTopicBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SearchTopicBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_search_topic, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so no parent layout parameters are applied and the caller must
     * attach the returned root.
     */
    @NonNull
    public static SearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTopicBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable DataBindingComponent bindingComponent) {
        return (SearchTopicBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_search_topic, null, false, bindingComponent);
    }

    /**
     * Returns a binding for a view already inflated from fragment_search_topic instead of
     * inflating again.
     */
    public static SearchTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchTopicBinding bind(@NonNull View view,
                                          @Nullable DataBindingComponent bindingComponent) {
        return (SearchTopicBinding) bind(bindingComponent, view, R.layout.fragment_search_topic);
    }
}
