/*
 * Declares the typed views of fragment_audio_dynamic and one bindable ClickListener variable, plus
 * static factories that inflate the layout or attach to an existing view. The subclass fills the
 * five final view fields through the constructor. It also implements setClickListener, which
 * stores the variable and schedules a rebind. getClickListener returns whatever was last stored,
 * or null before any call. Factories without a DataBindingComponent fill in DataBindingUtil's
 * default and forward to an overload that calls the library.
 */
package com.melraren.socialinteraction.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAudioDynamicBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivNext;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPrevious;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llAudioPlay;
    @androidx.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLayout;
    @androidx.databinding.Bindable
    protected com.melraren.socialinteraction.widget.ClickListener clickListener;
    protected FragmentAudioDynamicBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivNext
        , android.widget.ImageView ivPrevious
        , android.widget.LinearLayout llAudioPlay
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvLayout
    ) {
        // None of the five views is observed, so the shown subclass passes 0 as _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.llAudioPlay = llAudioPlay;
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
    }
    /**
     * Left abstract so the subclass can mark itself dirty and request a rebind right after storing
     * the value.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener ClickListener);
    @androidx.annotation.Nullable
    public com.melraren.socialinteraction.widget.ClickListener getClickListener() {
        return clickListener;
    }
    @androidx.annotation.NonNull
    public static FragmentAudioDynamicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; same result as the four-argument form given
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // 使用DataBindingUtil ViewGroup
    @androidx.annotation.NonNull
    public static FragmentAudioDynamicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on fragment_audio_dynamic mapping to this type; root lends layout
        // params, and with attachToRoot false the returned view is still detached.
        return (FragmentAudioDynamicBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.fragment_audio_dynamic, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static FragmentAudioDynamicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // 使用DataBindingUtil layoutInflater
    @androidx.annotation.NonNull
    public static FragmentAudioDynamicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Same as passing root null and attachToRoot false.
        return (FragmentAudioDynamicBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.fragment_audio_dynamic, null, false, bindingComponent);
    }
    public static FragmentAudioDynamicBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAudioDynamicBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_audio_dynamic; its layout id decides which binding
        // the library builds.
        return (FragmentAudioDynamicBinding)bind(bindingComponent, view, com.melraren.socialinteraction.R.layout.fragment_audio_dynamic);
    }
}
