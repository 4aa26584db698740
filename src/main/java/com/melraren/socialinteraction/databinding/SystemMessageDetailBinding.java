/*
 * Exposes the views of the system-message detail screen as typed fields, backed by the layout
 * R.layout.activity_system_message_detail. Callers get an instance in one of two ways: by
 * inflating that layout through an inflate overload, or by attaching to an already inflated tree
 * with bind. Each overload that takes no DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the fuller overload. The layout declares
 * no variables, so the binding carries views only, and the concrete subclass supplies the rebind
 * logic.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;

/**
 * Abstract so the concrete subclass can match views to fields; the casts in the factory methods
 * rely on the binding object made for this layout being a subtype of this class.
 */
public abstract class SystemMessageDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TitleView topTitle;

    @androidx.annotation.NonNull
    public final TextView tvContent;

    @androidx.annotation.NonNull
    public final TextView tvMoreAchievement;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @androidx.annotation.NonNull
    public final WebView webView;

    /**
     * Stores the views the subclass resolved from the inflated tree; localFieldCount is the number
     * of observed fields and goes unchanged to ViewDataBinding.
     */
    protected SystemMessageDetailBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, TitleView topTitle, TextView tvContent, TextView tvMoreAchievement, TextView tvTime, TextView tvTitle, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.topTitle = topTitle;
        this.tvContent = tvContent;
        this.tvMoreAchievement = tvMoreAchievement;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @androidx.annotation.NonNull
    public static SystemMessageDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SystemMessageDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        return (SystemMessageDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_system_message_detail, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static SystemMessageDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SystemMessageDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        return (SystemMessageDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_system_message_detail, null, false, bindingComponent);
    }

    /**
     * Use when the layout was inflated by other means; the view is expected to be the root of a
     * tree inflated from activity_system_message_detail.
     */
    public static SystemMessageDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SystemMessageDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        return (SystemMessageDetailBinding) bind(bindingComponent, view, R.layout.activity_system_message_detail);
    }
}
