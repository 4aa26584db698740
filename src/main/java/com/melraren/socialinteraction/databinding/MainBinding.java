/*
 * Holds typed references to three named views of activity_main: a content FrameLayout, a TextView
 * and a CommonTabLayout. Factories either inflate that layout or bind a root that already exists.
 * They go through DataBindingUtil or ViewDataBinding.bind and cast the result, so they rely on
 * activity_main resolving to a subclass of this type. No bindable variables are declared, so
 * callers only get access to the views.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView newMessageView;
    @NonNull
    public final CommonTabLayout bottomTabLayout;

    /**
     * MainBindingImpl passes 0 for localFieldCount because nothing observable is bound.
     */
    protected MainBinding (DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , TextView newMessageView
        , CommonTabLayout bottomTabLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.newMessageView = newMessageView;
        this.bottomTabLayout = bottomTabLayout;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, so the caller must add the root to a
        // window or container.
        return (MainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    public static MainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects an activity_main root that is already inflated and returns the binding found for
        // that layout id.
        return (MainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
