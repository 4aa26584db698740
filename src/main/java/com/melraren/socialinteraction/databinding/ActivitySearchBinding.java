/*
 * Declares the typed binding for the search screen layout. It holds five view references and a
 * bindable ClickListener. The constructor takes the views in a fixed order from the subclass. The
 * inflate and bind overloads all go through DataBindingUtil with R.layout.activity_search, and
 * those without a component use the default component. setListener is abstract so the concrete
 * binding can flag and schedule a rebind.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputSearch;
    @NonNull
    public final FrameLayout flLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final CommonTabLayout tlLayout;
    @NonNull
    public final View viewOne;

    /**
     * Set through setListener in the concrete binding and read by getListener and by the click
     * callback at tap time.
     */
    @Bindable
    protected ClickListener listener;

    /**
     * The subclass must pass the views in this exact order. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etInputSearch
        , FrameLayout flLayout
        , ImageView ivIcon
        , CommonTabLayout tlLayout
        , View viewOne
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputSearch = etInputSearch;
        this.flLayout = flLayout;
        this.ivIcon = ivIcon;
        this.tlLayout = tlLayout;
        this.viewOne = viewOne;
    }

    public abstract void setListener(@Nullable ClickListener listener);

    @Nullable
    public ClickListener getListener() {
        return listener;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
    }

    /**
     * Builds the binding over a view already inflated from activity_search.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the activity_search binding type for the view.
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
