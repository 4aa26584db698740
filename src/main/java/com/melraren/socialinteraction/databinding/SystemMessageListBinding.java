/*
 * Exposes the system-message list screen's views as typed fields and holds one bindable variable,
 * a ClickListener that receives taps from the layout. Instances come from the inflate overloads
 * for R.layout.activity_system_message_list or from bind on an existing tree. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). The getter reads the protected
 * field directly, while setting it is left to the concrete subclass so that it can mark the
 * binding dirty and notify observers.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;

/**
 * Abstract so the subclass can resolve the views and wire the listener; the factory casts rely on
 * the binding made for this layout being a subtype.
 */
public abstract class SystemMessageListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout flLayout;

    @androidx.annotation.NonNull
    public final ImageView ivIcon;

    @androidx.annotation.NonNull
    public final RelativeLayout titleLayout;

    /**
     * Typed as the project's CommonTabLayout, so the layout must use that class for this view or
     * the cast in the subclass constructor throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final CommonTabLayout tabLayout;

    @androidx.annotation.NonNull
    public final TextView tvOne;

    @androidx.annotation.NonNull
    public final TextView tvOneSubtitle;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @androidx.annotation.NonNull
    public final TextView tvTwo;

    @androidx.annotation.NonNull
    public final View viewOne;

    @androidx.annotation.NonNull
    public final View viewUnreadOne;

    @androidx.annotation.NonNull
    public final View viewUnreadTwo;

    @androidx.databinding.Bindable
    protected ClickListener clickListener;

    /**
     * Only stores the resolved views; the listener field is left null here.
     */
    protected SystemMessageListBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, FrameLayout flLayout, ImageView ivIcon, RelativeLayout titleLayout, CommonTabLayout tabLayout, TextView tvOne, TextView tvOneSubtitle, TextView tvTitle, TextView tvTwo, View viewOne, View viewUnreadOne, View viewUnreadTwo) {
        super(bindingComponent, view, localFieldCount);
        this.flLayout = flLayout;
        this.ivIcon = ivIcon;
        this.titleLayout = titleLayout;
        this.tabLayout = tabLayout;
        this.tvOne = tvOne;
        this.tvOneSubtitle = tvOneSubtitle;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
        this.viewOne = viewOne;
        this.viewUnreadOne = viewUnreadOne;
        this.viewUnreadTwo = viewUnreadTwo;
    }

    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Declared without a body here, so this class itself never assigns clickListener; null is an
     * accepted argument.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

    @androidx.annotation.NonNull
    public static SystemMessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SystemMessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters and the caller adds the
        // returned view.
        return (SystemMessageListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_system_message_list, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static SystemMessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SystemMessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root has no container layout parameters yet.
        return (SystemMessageListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_system_message_list, null, false, bindingComponent);
    }

    /**
     * For a tree already inflated from activity_system_message_list; pass the root of that tree.
     */
    public static SystemMessageListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SystemMessageListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        return (SystemMessageListBinding) bind(bindingComponent, view, R.layout.activity_system_message_list);
    }
}
