/*
 * Holds typed references to sixteen views of the activity_self_dynamic layout: five ImageViews,
 * two LinearLayouts, a SmartRefreshLayout, a RecyclerView, a RelativeLayout and six TextViews. It
 * also holds one bindable ClickListener. Static inflate and bind factories create instances. Each
 * overload that takes no DataBindingComponent fetches DataBindingUtil's default component and
 * forwards. A subclass supplies the views and implements setClickListener, and getClickListener
 * returns whatever that setter last stored in clickListener.
 */
package com.melraren.socialinteraction.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melraren.socialinteraction.widget.ClickListener;

/**
 * Abstract because setClickListener has no body here. SelfDynamicBindingImpl supplies it together
 * with the view lookup.
 */
public abstract class SelfDynamicBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView backButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView publishButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView audioPlayButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView messageButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutLfBg;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout audioPlayLayout;
    /**
     * The refresh container comes from the SmartRefresh library. The RecyclerView follows it in
     * the constructor's parameter list.
     */
    @androidx.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView dynamicList;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout titleLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView dynamicMessageCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView lfHintText;
    @androidx.annotation.NonNull
    public final android.widget.TextView lfNextOperation;
    @androidx.annotation.NonNull
    public final android.widget.TextView lfTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleRight;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    // variables
    @androidx.databinding.Bindable
    protected ClickListener clickListener;
    // methods
    protected SelfDynamicBinding(DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView publishButton
        , android.widget.ImageView audioPlayButton
        , android.widget.ImageView messageButton
        , android.widget.ImageView closeButton
        , android.widget.LinearLayout layoutLfBg
        , android.widget.LinearLayout audioPlayLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView dynamicList
        , android.widget.RelativeLayout titleLayout
        , android.widget.TextView dynamicMessageCount
        , android.widget.TextView lfHintText
        , android.widget.TextView lfNextOperation
        , android.widget.TextView lfTitle
        , android.widget.TextView titleRight
        , android.widget.TextView titleText
    ) {
        // The order of the constructor parameters is the contract with the subclass: it must pass
        // each view in the matching position. Passing them in the wrong order would either fail a
        // cast in the subclass or store a view under the wrong field.
        super(bindingComponent, root_, localFieldCount);
        this.backButton = backButton;
        this.publishButton = publishButton;
        this.audioPlayButton = audioPlayButton;
        this.messageButton = messageButton;
        this.closeButton = closeButton;
        this.layoutLfBg = layoutLfBg;
        this.audioPlayLayout = audioPlayLayout;
        this.refreshLayout = refreshLayout;
        this.dynamicList = dynamicList;
        this.titleLayout = titleLayout;
        this.dynamicMessageCount = dynamicMessageCount;
        this.lfHintText = lfHintText;
        this.lfNextOperation = lfNextOperation;
        this.lfTitle = lfTitle;
        this.titleRight = titleRight;
        this.titleText = titleText;
    }
    //getters and abstract setters or variables
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener  ClickListener);
    /**
     * Returns null until the subclass setter has stored a listener, and after that returns the
     * latest one.
     */
    public @androidx.annotation.Nullable ClickListener  getClickListener() {
        return clickListener;
    }
    //end getters and abstract setters or variables
    @androidx.annotation.NonNull
    public static SelfDynamicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SelfDynamicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the new view is added to root. Otherwise
        // root only shapes its layout parameters.
        return (SelfDynamicBinding)DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_self_dynamic, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static SelfDynamicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Forwards to the two-argument overload below, which inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SelfDynamicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // A null root and false return the view unattached, so the caller has to add it to a
        // parent.
        return (SelfDynamicBinding)DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_self_dynamic, null, false, bindingComponent);
    }
    public static SelfDynamicBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Forwards with DataBindingUtil's default component to the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelfDynamicBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated. The cast expects that view to come from
        // activity_self_dynamic.
        return (SelfDynamicBinding)bind(bindingComponent, view, com.melraren.socialinteraction.R.layout.activity_self_dynamic);
    }
}
