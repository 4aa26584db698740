/*
 * Declares the typed view fields and the listener slot for the activity_seting layout, and leaves
 * storing the listener and rebinding to a concrete subclass. The static inflate and bind helpers
 * go through DataBindingUtil, which builds the binding for that layout and returns it cast to this
 * type. Overloads that take no component use the default component. The views are set once through
 * the constructor and never change; the listener is the only mutable state, written by the
 * subclass's setListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

public abstract class SettingBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setListener and read by getListener and by SettingMoreBinding when
     * a row is tapped. A null value means taps are dropped.
     */
    @androidx.databinding.Bindable
    protected ClickListener mListDetailListener;
    // views
    @androidx.annotation.NonNull
    public final TextView guanyuOne;
    @androidx.annotation.NonNull
    public final ImageView guanyuTwo;
    @androidx.annotation.NonNull
    public final TextView heimingdanOne;
    @androidx.annotation.NonNull
    public final ImageView heimingdanTwo;
    @androidx.annotation.NonNull
    public final TextView liaotianOne;
    @androidx.annotation.NonNull
    public final ImageView liaotianTwo;
    @androidx.annotation.NonNull
    public final TextView qingchuOne;
    @androidx.annotation.NonNull
    public final ImageView qingchuTwo;
    @androidx.annotation.NonNull
    public final RelativeLayout rowLayoutA;
    @androidx.annotation.NonNull
    public final RelativeLayout rowLayoutB;
    @androidx.annotation.NonNull
    public final RelativeLayout rowLayoutC;
    @androidx.annotation.NonNull
    public final RelativeLayout rowLayoutD;
    @androidx.annotation.NonNull
    public final RelativeLayout rowLayoutE;
    @androidx.annotation.NonNull
    public final RelativeLayout rowLayoutF;
    @androidx.annotation.NonNull
    public final RelativeLayout rowLayoutG;
    @androidx.annotation.NonNull
    public final TitleView topTitle;
    @androidx.annotation.NonNull
    public final TextView tuichuOne;
    @androidx.annotation.NonNull
    public final ImageView tuichuTwo;
    @androidx.annotation.NonNull
    public final TextView tvCacheArrow;
    @androidx.annotation.NonNull
    public final TextView yinsiOne;
    @androidx.annotation.NonNull
    public final ImageView yinsiTwo;
    @androidx.annotation.NonNull
    public final TextView zhanghaoOne;
    @androidx.annotation.NonNull
    public final ImageView zhanghaoTwo;

    /**
     * Receives every view already resolved by the subclass. The parameter order must match the
     * order in which the subclass passes its slot casts, because several parameters share a type
     * and a swap would still compile.
     */
    protected SettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView guanyuOne
        , ImageView guanyuTwo
        , TextView heimingdanOne
        , ImageView heimingdanTwo
        , TextView liaotianOne
        , ImageView liaotianTwo
        , TextView qingchuOne
        , ImageView qingchuTwo
        , RelativeLayout rowLayoutA
        , RelativeLayout rowLayoutB
        , RelativeLayout rowLayoutC
        , RelativeLayout rowLayoutD
        , RelativeLayout rowLayoutE
        , RelativeLayout rowLayoutF
        , RelativeLayout rowLayoutG
        , TitleView topTitle
        , TextView tuichuOne
        , ImageView tuichuTwo
        , TextView tvCacheArrow
        , TextView yinsiOne
        , ImageView yinsiTwo
        , TextView zhanghaoOne
        , ImageView zhanghaoTwo
    ) {
        // localFieldCount is the number of observable fields the base class tracks;
        // SettingMoreBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.guanyuOne = guanyuOne;
        this.guanyuTwo = guanyuTwo;
        this.heimingdanOne = heimingdanOne;
        this.heimingdanTwo = heimingdanTwo;
        this.liaotianOne = liaotianOne;
        this.liaotianTwo = liaotianTwo;
        this.qingchuOne = qingchuOne;
        this.qingchuTwo = qingchuTwo;
        this.rowLayoutA = rowLayoutA;
        this.rowLayoutB = rowLayoutB;
        this.rowLayoutC = rowLayoutC;
        this.rowLayoutD = rowLayoutD;
        this.rowLayoutE = rowLayoutE;
        this.rowLayoutF = rowLayoutF;
        this.rowLayoutG = rowLayoutG;
        this.topTitle = topTitle;
        this.tuichuOne = tuichuOne;
        this.tuichuTwo = tuichuTwo;
        this.tvCacheArrow = tvCacheArrow;
        this.yinsiOne = yinsiOne;
        this.yinsiTwo = yinsiTwo;
        this.zhanghaoOne = zhanghaoOne;
        this.zhanghaoTwo = zhanghaoTwo;
    }
    /**
     * SettingMoreBinding implements this by storing the value in mListDetailListener, marking a
     * dirty bit under its lock and requesting a rebind.
     */
    public abstract void setListener(@androidx.annotation.Nullable ClickListener listDetailListener);
    @androidx.annotation.Nullable
    public ClickListener getListener() {
        return mListDetailListener;
    }
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (SettingBinding)DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_seting, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (SettingBinding)DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_seting, null, false, bindingComponent);
    }
    public static SettingBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SettingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for view as the activity_seting layout and casts it to this type.
        return (SettingBinding)bind(bindingComponent, view, com.melraren.socialinteraction.R.layout.activity_seting);
    }
}
