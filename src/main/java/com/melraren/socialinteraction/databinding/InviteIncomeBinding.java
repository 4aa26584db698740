/*
 * Gives typed access to the views of the activity_invite_income layout and holds one bindable
 * ClickListener. Callers get an instance from the static inflate or bind methods, read the public
 * view fields directly, and pass a listener to setListener, which InviteIncomeBindingImpl
 * implements. That subclass routes clicks on its tapped views to whatever listener is current. The
 * view fields are fixed once in the constructor; only listener changes over the binding's life.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class InviteIncomeBinding extends ViewDataBinding {

    /**
     * The only bindable variable. It is written through setListener and read when a click is
     * handled, and it stays null until a listener is set.
     */
    @Bindable
    protected ClickListener listener;
    /**
     * Each view field from here on is final, assigned exactly once by the constructor, and filled
     * by the subclass from one slot of the array that mapBindings returns.
     */
    @NonNull
    public final ImageView ivLeftBack;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final LinearLayout networkErrorLayout ;

    @NonNull
    public final LinearLayout layoutBottom ;

    @NonNull
    public final RecyclerView rvMessage;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView tvAchievementTitle;

    @NonNull
    public final TextView tvRuleDesc;

    @NonNull
    public final TextView tvEarnNowLabel;

    @NonNull
    public final TextView tvEarnNowUnit;

    @NonNull
    public final TextView tvInviteNumLabel;

    @NonNull
    public final TextView tvInviteUnit;

    @NonNull
    public final TextView tvSpreadNumLabel;


    @NonNull
    public final TextView tvSpreadNumUnit;

    @NonNull
    public final TextView tvEarnTotalLabel;

    @NonNull
    public final TextView tvEarnTotalUnit;

    @NonNull
    public final TextView tvAchievementTip;
    @NonNull
    public final TextView tvEarnTotalNum;

    @NonNull
    public final TextView tvRuleTitle;

    @NonNull
    public final TextView tvVipReward;

    @NonNull
    public final TextView tvInviteNum;
    @NonNull
    public final TextView tvInviteCode ;

    @NonNull
    public final TextView tvInviteLink;

    @NonNull
    public final TextView tvNetworkErrorTip;

    @NonNull
    public final TextView tvNetworkRetry;
    @NonNull
    public final TextView tvNetworkErrorTitle;

    @NonNull
    public final TextView tvInviteCommission;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvSpreadNum;

    @NonNull
    public final TextView tvInviteReward;

    @NonNull
    public final TextView tvIncomeTitle;
    @NonNull
    public final TextView tvEarnNowNum;
    @NonNull
    public final TextView tvSpreadCommission;

    @NonNull
    public final ViewFlipper vfInviteNotice;

    /**
     * The view arguments are positional, and the subclass supplies them from its slot array in
     * this exact order. Two TextView arguments swapped by mistake would still compile but would
     * point the fields at the wrong views. localFieldCount goes to ViewDataBinding as the number
     * of observable fields tracked; the subclass passes 0.
     */
    protected InviteIncomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivLeftBack
            , ImageView ivHelp
            , LinearLayout networkErrorLayout
            , LinearLayout layoutBottom
            , RecyclerView rvMessage
            , RelativeLayout titleLayout
            , TextView tvAchievementTitle
            , TextView tvRuleDesc
            , TextView tvEarnNowLabel
            , TextView tvEarnNowUnit
            , TextView tvInviteNumLabel
            , TextView tvInviteUnit
            , TextView tvSpreadNumLabel
            , TextView tvSpreadNumUnit
            , TextView tvEarnTotalLabel
            , TextView tvEarnTotalUnit
            , TextView tvAchievementTip
            , TextView tvEarnTotalNum
            , TextView tvRuleTitle
            , TextView tvVipReward
            , TextView tvInviteNum
            , TextView tvInviteCode
            , TextView tvInviteLink
            , TextView tvNetworkErrorTip
            , TextView tvNetworkRetry
            , TextView tvNetworkErrorTitle
            , TextView tvInviteCommission
            , TextView tvAction
            , TextView tvSpreadNum
            , TextView tvInviteReward
            , TextView tvIncomeTitle
            , TextView tvEarnNowNum
            , TextView tvSpreadCommission
            , ViewFlipper vfInviteNotice) {
        super(bindingComponent, root, localFieldCount);
        this.ivLeftBack = ivLeftBack;
        this.ivHelp = ivHelp;
        this.networkErrorLayout = networkErrorLayout;
        this.layoutBottom = layoutBottom;
        this.rvMessage = rvMessage;
        this.titleLayout = titleLayout;
        this.tvAchievementTitle = tvAchievementTitle;
        this.tvRuleDesc = tvRuleDesc;
        this.tvEarnNowLabel = tvEarnNowLabel;
        this.tvEarnNowUnit = tvEarnNowUnit;
        this.tvInviteNumLabel = tvInviteNumLabel;
        this.tvInviteUnit = tvInviteUnit;
        this.tvSpreadNumLabel = tvSpreadNumLabel;
        this.tvSpreadNumUnit = tvSpreadNumUnit;
        this.tvEarnTotalLabel = tvEarnTotalLabel;
        this.tvEarnTotalUnit = tvEarnTotalUnit;
        this.tvAchievementTip = tvAchievementTip;
        this.tvEarnTotalNum = tvEarnTotalNum;
        this.tvRuleTitle = tvRuleTitle;
        this.tvVipReward = tvVipReward;
        this.tvInviteNum = tvInviteNum;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteLink = tvInviteLink;
        this.tvNetworkErrorTip = tvNetworkErrorTip;
        this.tvNetworkRetry = tvNetworkRetry;
        this.tvNetworkErrorTitle = tvNetworkErrorTitle;
        this.tvInviteCommission= tvInviteCommission;
        this.tvAction = tvAction;
        this.tvSpreadNum = tvSpreadNum;
        this.tvInviteReward= tvInviteReward;
        this.tvIncomeTitle = tvIncomeTitle;
        this.tvEarnNowNum = tvEarnNowNum;
        this.tvSpreadCommission= tvSpreadCommission;
        this.vfInviteNotice = vfInviteNotice;
    }

    /**
     * 点击监听器
     *
     * @return {@link ClickListener}
     */
    @Nullable
    public ClickListener getListener() {
        // Returns the field unchanged, so this is null until setListener has run.
        return listener;
    }

    @NonNull
    public static InviteIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // Fills in DataBindingUtil's default component, which is null when none has been
        // registered.
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteIncomeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup viewGroup
            , boolean attachToViewGroup
            , @Nullable DataBindingComponent bindingComponent) {
        // With attachToViewGroup false, viewGroup only supplies layout params for the root; with
        // true, the inflated root is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_invite_income, viewGroup, attachToViewGroup, bindingComponent);
    }

    @NonNull
    public static InviteIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing no parent means layout_ attributes on the root are not applied until the view is
        // added to a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_invite_income, null, false, bindingComponent);
    }

    public static InviteIncomeBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_invite_income; it uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InviteIncomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Asks ViewDataBinding to build the binding registered for activity_invite_income around
        // the existing view, then casts the result to this type.
        return (InviteIncomeBinding) bind(bindingComponent, view, R.layout.activity_invite_income);
    }

    /**
     * 设置点击监听器
     *
     * @param listener {@link ClickListener}
     */
    public abstract void setListener(@Nullable ClickListener listener);

}
