/*
 * Gives typed access to the refresh container, the list and the title view of the
 * activity_black_list layout, plus a bindable ClickListener variable. Each inflate and bind
 * overload passes R.layout.activity_black_list to DataBindingUtil.inflate or ViewDataBinding.bind
 * and casts the result to this type. Overloads with no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the three views and decides what
 * setClickListener does.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBlackListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvBlackList;
    @NonNull
    public final TitleView topTitle;
    /**
     * Returned as is by getClickListener. Whether a new value reaches any view depends on the
     * subclass setter.
     */
    @Bindable
    protected ClickListener clickListener;

    /**
     * Only stores the three views. The caller must pass them already cast to these types.
     */
    protected ActivityBlackListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       SmartRefreshLayout refreshLayout, RecyclerView rvBlackList, TitleView topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvBlackList = rvBlackList;
        this.topTitle = topTitle;
    }

    public abstract void setClickListener(@Nullable ClickListener clickListener);

    @Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. Otherwise root, if not null,
        // only supplies layout params.
        return (ActivityBlackListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_black_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root itself.
        return (ActivityBlackListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_black_list, null, false, bindingComponent);
    }

    public static ActivityBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBlackListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding is cast to this type, so the view must belong to this layout.
        return (ActivityBlackListBinding) bind(bindingComponent, view, R.layout.activity_black_list);
    }
}
