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

/**
 * Holds the 21 views of the activity_vip_center layout as public final fields, plus the
 * clickListener variable. A subclass supplies setClickListener and the binding work.
 */
public abstract class VipCenterBinding extends ViewDataBinding {
    @androidx.annotation.ag
    public final ImageView ivLfHint;
    @androidx.annotation.ag
    public final ImageView ivOne;
    @androidx.annotation.ag
    public final ImageView ivVipStatus;
    @androidx.annotation.ag
    public final LinearLayout layoutLfBg;
    @androidx.annotation.ag
    public final RecyclerView rvAchievement;
    @androidx.annotation.ag
    public final RecyclerView rvLayout;
    @androidx.annotation.ag
    public final CommonTabLayout tlLayout;
    @androidx.annotation.ag
    public final TitleView topTitle;
    @androidx.annotation.ag
    public final TextView tvAchievementCount;
    @androidx.annotation.ag
    public final TextView tvUpgrade;
    @androidx.annotation.ag
    public final TextView tvHintOne;
    @androidx.annotation.ag
    public final TextView tvHintThree;
    @androidx.annotation.ag
    public final TextView tvHintTwo;
    @androidx.annotation.ag
    public final TextView tvLfHint;
    @androidx.annotation.ag
    public final TextView tvLfNextOperation;
    @androidx.annotation.ag
    public final TextView tvLfTitle;
    @androidx.annotation.ag
    public final TextView tvOne;
    @androidx.annotation.ag
    public final TextView tvThree;
    @androidx.annotation.ag
    public final TextView tvTwo;
    @androidx.annotation.ag
    public final TextView tvVipAction;
    @androidx.annotation.ag
    public final TextView tvVipStatus;
    /**
     * Assigned only by the subclass's setClickListener. getClickListener returns it as it is, so
     * it is null until a listener is set.
     */
    @androidx.databinding.c
    protected ClickListener clickListener;

    /**
     * Arguments are positional, and the subclass passes bindings entries in exactly this order.
     * Most are TextView, so reordering parameters would still compile but would silently swap
     * views.
     */
    protected VipCenterBinding(androidx.databinding.l dataBindingComponent, View root_, int localFieldCount
        , ImageView ivLfHint, ImageView ivOne, ImageView ivVipStatus, LinearLayout layoutLfBg,
        RecyclerView rvAchievement, RecyclerView rvLayout, CommonTabLayout tlLayout,
        TitleView topTitle, TextView tvAchievementCount, TextView tvUpgrade, TextView tvHintOne,
        TextView tvHintThree, TextView tvHintTwo, TextView tvLfHint, TextView tvLfNextOperation,
        TextView tvLfTitle, TextView tvOne, TextView tvThree, TextView tvTwo,
        TextView tvVipAction, TextView tvVipStatus) {
        super(dataBindingComponent, root_, localFieldCount);
        this.ivLfHint = ivLfHint;
        this.ivOne = ivOne;
        this.ivVipStatus = ivVipStatus;
        this.layoutLfBg = layoutLfBg;
        this.rvAchievement = rvAchievement;
        this.rvLayout = rvLayout;
        this.tlLayout = tlLayout;
        this.topTitle = topTitle;
        this.tvAchievementCount = tvAchievementCount;
        this.tvUpgrade = tvUpgrade;
        this.tvHintOne = tvHintOne;
        this.tvHintThree = tvHintThree;
        this.tvHintTwo = tvHintTwo;
        this.tvLfHint = tvLfHint;
        this.tvLfNextOperation = tvLfNextOperation;
        this.tvLfTitle = tvLfTitle;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvVipAction = tvVipAction;
        this.tvVipStatus = tvVipStatus;
    }

    /**
     * Implementations store the listener in clickListener, which getClickListener reads back.
     */
    public abstract void setClickListener(@androidx.annotation.ah ClickListener clickListener);

    @androidx.annotation.ah
    public ClickListener getClickListener() {
        return clickListener;
    }

    @androidx.annotation.ag
    public static VipCenterBinding inflate(@androidx.annotation.ag LayoutInflater inflater, @androidx.annotation.ah ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.a());
    }

    @androidx.annotation.ag
    public static VipCenterBinding inflate(@androidx.annotation.ag LayoutInflater inflater, @androidx.annotation.ah ViewGroup root, boolean attachToRoot, @androidx.annotation.ah androidx.databinding.l component) {
        // The cast assumes this layout's binding is of this type; any other result throws
        // ClassCastException.
        return (VipCenterBinding) androidx.databinding.m.a(inflater, R.layout.activity_vip_center, root, attachToRoot, component);
    }

    @androidx.annotation.ag
    public static VipCenterBinding inflate(@androidx.annotation.ag LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m.a());
    }

    @androidx.annotation.ag
    public static VipCenterBinding inflate(@androidx.annotation.ag LayoutInflater inflater, @androidx.annotation.ah androidx.databinding.l component) {
        // Passes no parent and false, so the inflated view comes back unattached.
        return (VipCenterBinding) androidx.databinding.m.a(inflater, R.layout.activity_vip_center, null, false, component);
    }

    public static VipCenterBinding bind(@androidx.annotation.ag View view) {
        return bind(view, androidx.databinding.m.a());
    }

    public static VipCenterBinding bind(@androidx.annotation.ag View view, @androidx.annotation.ah androidx.databinding.l component) {
        // Binds a view already inflated from this layout; the same cast rule as inflate applies.
        return (VipCenterBinding) a(component, view, R.layout.activity_vip_center);
    }
}
