/*
 * Exposes the topic detail screen's views as typed fields, plus a bindable ClickListener. The
 * views are a cover and an avatar image, a CommonTabLayout, a FrameLayout container, title and
 * count text and a divider. Instances come from the inflate overloads for
 * R.layout.activity_topic_detail or from bind on an existing tree, and overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). The getter reads the field
 * directly, and setting it is left abstract for a subclass.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;

/**
 * Abstract; the casts in the factory methods depend on the binding object made for
 * activity_topic_detail being a subtype of this class.
 */
public abstract class TopicDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout flContainer;

    @androidx.annotation.NonNull
    public final ImageView ivAvatar;

    @androidx.annotation.NonNull
    public final ImageView ivCover;

    @androidx.annotation.NonNull
    public final CommonTabLayout tabLayout;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @androidx.annotation.NonNull
    public final TextView tvCount;

    @androidx.annotation.NonNull
    public final View viewDivider;

    @androidx.databinding.Bindable
    protected ClickListener clickListener;

    /**
     * Stores the seven views as given; localFieldCount goes unchanged to ViewDataBinding.
     */
    protected TopicDetailBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, FrameLayout flContainer, ImageView ivAvatar, ImageView ivCover, CommonTabLayout tabLayout, TextView tvTitle, TextView tvCount, View viewDivider) {
        super(bindingComponent, view, localFieldCount);
        this.flContainer = flContainer;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
        this.viewDivider = viewDivider;
    }

    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Declared without a body, so this class never assigns clickListener itself; null is an
     * accepted argument.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

    @androidx.annotation.NonNull
    public static TopicDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TopicDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the root argument only supplies layout parameters for the
        // inflated view.
        return (TopicDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_topic_detail, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static TopicDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TopicDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller adds the returned root to a container.
        return (TopicDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_topic_detail, null, false, bindingComponent);
    }

    public static TopicDetailBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to views inflated elsewhere from activity_topic_detail; pass the root of that
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TopicDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        return (TopicDetailBinding) bind(bindingComponent, view, R.layout.activity_topic_detail);
    }
}
