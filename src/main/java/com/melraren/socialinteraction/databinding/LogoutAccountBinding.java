/*
 * Gives typed access to the views of the activity_logout_account layout and holds a single
 * bindable ClickListener for its clickable view. The static inflate and bind factories resolve the
 * concrete binding for that layout id through DataBindingUtil or ViewDataBinding and cast the
 * result to this type. The listener field starts null and is assigned by the subclass's
 * setClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

public abstract class LogoutAccountBinding extends ViewDataBinding {
    @Bindable
    protected ClickListener clickListener;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;

    /**
     * Subclasses pass views already located in the inflated tree. LogoutAccountBindingImpl passes
     * 0 for localFieldCount because it tracks nothing observable.
     */
    protected LogoutAccountBinding (DataBindingComponent bindingComponent, View root, int localFieldCount
        , TitleView titleView
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        , TextView textFourth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    @Nullable
    public ClickListener getClickListener() {
        // Returns null until setClickListener has been called.
        return clickListener;
    }

    /**
     * LogoutAccountBindingImpl stores the listener and schedules a rebind; the one clickable view
     * reads the listener when it is tapped.
     */
    public abstract void setClickListener(@Nullable ClickListener clickListener);

    @NonNull
    public static LogoutAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has registered
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LogoutAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LogoutAccountBinding)DataBindingUtil.inflate(inflater, R.layout.activity_logout_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LogoutAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root to a
        // hierarchy itself.
        return (LogoutAccountBinding)DataBindingUtil.inflate(inflater, R.layout.activity_logout_account, null, false, bindingComponent);
    }

    public static LogoutAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LogoutAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an activity_logout_account root that already exists rather than inflating a new
        // one.
        return (LogoutAccountBinding)bind(bindingComponent, view, R.layout.activity_logout_account);
    }
}
