/*
 * Gives typed access to the activity_launch layout: one ImageView, ivLogo, plus a bindable
 * ClickListener that LaunchBindingImpl uses for logo taps. The constructor is protected, so
 * callers get an instance from the static inflate or bind methods.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class LaunchBinding extends ViewDataBinding {

    /**
     * Null until setListener runs; getListener returns it unchanged.
     */
    @Bindable
    protected ClickListener listener;
    @NonNull
    public final ImageView ivLogo;


    /**
     * localFieldCount is passed through to ViewDataBinding; LaunchBindingImpl passes 0.
     */
    protected LaunchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivLogo) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
    }

    /**
     * 点击监听器
     *
     * @return {@link ClickListener}
     */
    @Nullable
    public ClickListener getListener() {
        return listener;
    }

    @NonNull
    public static LaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LaunchBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup viewGroup
            , boolean attachToViewGroup
            , @Nullable DataBindingComponent bindingComponent) {
        // With attachToViewGroup false, viewGroup only supplies layout params for the root; with
        // true, the root is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_launch, viewGroup, attachToViewGroup, bindingComponent);
    }

    @NonNull
    public static LaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes take effect only once it is
        // added to a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_launch, null, false, bindingComponent);
    }

    public static LaunchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LaunchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding registered for activity_launch around an already inflated view and
        // casts it to this type.
        return (LaunchBinding) bind(bindingComponent, view, R.layout.activity_launch);
    }

    /**
     * 设置点击监听器
     *
     * @param listener {@link ClickListener}
     */
    public abstract void setListener(@Nullable ClickListener listener);

}
