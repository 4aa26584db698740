/*
 * Abstract binding for the activity_vip_center layout. It stores final references to twenty-one
 * views, among them a TitleView, a CommonTabLayout and two RecyclerViews, plus a bindable
 * clickListener. The static inflate and bind factories use DataBindingUtil, with its default
 * component unless a component is passed, and cast the result to this type.
 * ActivityVipCenterBinding extends it: it fills the fields from its mapped bindings array and
 * attaches click handlers to tvGoOpen and tvVipAction, which forward to clickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;

public abstract class VipCenterBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivLfHint;
    @androidx.annotation.NonNull
    public final ImageView viewExpired;
    @androidx.annotation.NonNull
    public final ImageView ivVipLevel;
    @androidx.annotation.NonNull
    public final LinearLayout layoutNetError;
    @androidx.annotation.NonNull
    public final RecyclerView rvAchievement;
    @androidx.annotation.NonNull
    public final RecyclerView rvVipRight;
    @androidx.annotation.NonNull
    public final CommonTabLayout tabLayout;
    @androidx.annotation.NonNull
    public final TitleView titleBar;
    @androidx.annotation.NonNull
    public final TextView tvAchievementNum;
    /**
     * One of the two views the ActivityVipCenterBinding subclass attaches a click handler to
     * (source id 1).
     */
    @androidx.annotation.NonNull
    public final TextView tvGoOpen;
    @androidx.annotation.NonNull
    public final TextView tvVipTitle;
    @androidx.annotation.NonNull
    public final TextView tvRightsHint;
    @androidx.annotation.NonNull
    public final TextView tvVipDesc;
    @androidx.annotation.NonNull
    public final TextView tvNetErrorHint;
    @androidx.annotation.NonNull
    public final TextView tvReload;
    @androidx.annotation.NonNull
    public final TextView tvNetErrorTitle;
    @androidx.annotation.NonNull
    public final TextView tvVipStatusTitle;
    @androidx.annotation.NonNull
    public final TextView tvAchievementTitle;
    @androidx.annotation.NonNull
    public final TextView tvRightsTitle;
    /**
     * The second clickable view in the ActivityVipCenterBinding subclass (source id 2).
     */
    @androidx.annotation.NonNull
    public final TextView tvVipAction;
    @androidx.annotation.NonNull
    public final TextView tvVipStatus;
    @androidx.databinding.Bindable
    protected ClickListener clickListener;

    /**
     * The twenty-one views are stored in parameter order. A subclass must follow this order
     * exactly; for example, ActivityVipCenterBinding passes bindings[1] as the tenth view,
     * tvGoOpen. With many TextView arguments, a swap compiles but puts views in the wrong fields.
     */
    protected VipCenterBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root_, int localFieldCount
        , ImageView ivLfHint, ImageView viewExpired, ImageView ivVipLevel, LinearLayout layoutNetError,
        RecyclerView rvAchievement, RecyclerView rvVipRight, CommonTabLayout tabLayout,
        TitleView titleBar, TextView tvAchievementNum, TextView tvGoOpen, TextView tvVipTitle,
        TextView tvRightsHint, TextView tvVipDesc, TextView tvNetErrorHint, TextView tvReload,
        TextView tvNetErrorTitle, TextView tvVipStatusTitle, TextView tvAchievementTitle, TextView tvRightsTitle,
        TextView tvVipAction, TextView tvVipStatus) {
        // localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0.
        super(dataBindingComponent, root_, localFieldCount);
        this.ivLfHint = ivLfHint;
        this.viewExpired = viewExpired;
        this.ivVipLevel = ivVipLevel;
        this.layoutNetError = layoutNetError;
        this.rvAchievement = rvAchievement;
        this.rvVipRight = rvVipRight;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvAchievementNum = tvAchievementNum;
        this.tvGoOpen = tvGoOpen;
        this.tvVipTitle = tvVipTitle;
        this.tvRightsHint = tvRightsHint;
        this.tvVipDesc = tvVipDesc;
        this.tvNetErrorHint = tvNetErrorHint;
        this.tvReload = tvReload;
        this.tvNetErrorTitle = tvNetErrorTitle;
        this.tvVipStatusTitle = tvVipStatusTitle;
        this.tvAchievementTitle = tvAchievementTitle;
        this.tvRightsTitle = tvRightsTitle;
        this.tvVipAction = tvVipAction;
        this.tvVipStatus = tvVipStatus;
    }

    /**
     * Must accept null. The shown implementation stores the value, marks bit 0x1 dirty and
     * requests a rebind.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    @androidx.annotation.NonNull
    public static VipCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static VipCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The cast succeeds only while the binding the library creates for activity_vip_center is
        // a subtype of this class.
        return (VipCenterBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_vip_center, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static VipCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static VipCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (VipCenterBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_vip_center, null, false, component);
    }

    public static VipCenterBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VipCenterBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of an inflated activity_vip_center layout.
        return (VipCenterBinding) bind(component, view, R.layout.activity_vip_center);
    }
}
