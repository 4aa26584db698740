/*
 * Holds typed references to five views of the activity_search_location layout. Static factories
 * either inflate that layout or wrap a view already inflated from it. Each inflate or bind
 * overload that takes no DataBindingComponent fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. SearchLocationBindingImpl supplies the views through
 * the protected constructor.
 */
package com.melraren.socialinteraction.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so callers obtain an instance only through inflate or bind, which return the subclass
 * tied to the layout.
 */
public abstract class SearchLocationBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.EditText inputSearch;
    @androidx.annotation.NonNull
    public final android.widget.ImageView leftBack;
    @androidx.annotation.NonNull
    public final android.widget.ImageView searchLoading;
    @androidx.annotation.NonNull
    public final android.widget.ListView locationList;
    @androidx.annotation.NonNull
    public final android.widget.TextView searchNoResults;
    // methods
    protected SearchLocationBinding(DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.EditText inputSearch
        , android.widget.ImageView leftBack
        , android.widget.ImageView searchLoading
        , android.widget.ListView locationList
        , android.widget.TextView searchNoResults
    ) {
        // localFieldCount is the number of observable fields the base class tracks, and the
        // subclass passes 0. Each view reference is final and set exactly once here.
        super(bindingComponent, root_, localFieldCount);
        this.inputSearch = inputSearch;
        this.leftBack = leftBack;
        this.searchLoading = searchLoading;
        this.locationList = locationList;
        this.searchNoResults = searchNoResults;
    }
    @androidx.annotation.NonNull
    public static SearchLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was registered with DataBindingUtil, and null
        // is then passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SearchLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true and root is non-null, the inflated view is added to root. If
        // attachToRoot is false, root only supplies layout parameters.
        return (SearchLocationBinding)DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_search_location, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static SearchLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SearchLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Passes a null root and false, so the view comes back detached and without layout
        // parameters from a parent.
        return (SearchLocationBinding)DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_search_location, null, false, bindingComponent);
    }
    public static SearchLocationBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchLocationBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view. The cast expects the view to come from
        // activity_search_location.
        return (SearchLocationBinding)bind(bindingComponent, view, com.melraren.socialinteraction.R.layout.activity_search_location);
    }
}
