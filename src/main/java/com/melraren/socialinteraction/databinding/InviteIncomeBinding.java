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

/**
 * Base binding for the activity_invite_income layout. It holds the view references and the
 * bindable listener, and offers the inflate and bind factories; InviteIncomeBindingImpl does the
 * binding work.
 */
public abstract class InviteIncomeBinding extends ViewDataBinding {

    /**
     * The subclass reads this when a view is clicked, not when binding. A null value means clicks
     * are ignored.
     */
    @Bindable
    protected ClickListener listener;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final LinearLayout layoutTop ;

    @NonNull
    public final LinearLayout layoutBottom ;

    @NonNull
    public final RecyclerView rvMessage;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv10;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvTitleInfo;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;


    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tv9;

    @NonNull
    public final TextView tvAchievementCount;
    @NonNull
    public final TextView tvCoinCount;

    @NonNull
    public final TextView tvFive;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvInviteCount;
    @NonNull
    public final TextView tvInviteCode ;

    @NonNull
    public final TextView tvInviteLink;

    @NonNull
    public final TextView tvLfHint;

    @NonNull
    public final TextView tvLfNextOperation;
    @NonNull
    public final TextView tvLfTitle;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvSpreadCount;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTodayCount;
    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Parameter order is fixed. The subclass passes the mapped views by position, so reordering
     * these parameters without reordering its argument list assigns the wrong views.
     * localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected InviteIncomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivBack
            , ImageView ivHelp
            , LinearLayout layoutTop
            , LinearLayout layoutBottom
            , RecyclerView rvMessage
            , RelativeLayout titleLayout
            , TextView tv1
            , TextView tv10
            , TextView tv2
            , TextView tvTitleInfo
            , TextView tv4
            , TextView tv5
            , TextView tv6
            , TextView tv7
            , TextView tv8
            , TextView tv9
            , TextView tvAchievementCount
            , TextView tvCoinCount
            , TextView tvFive
            , TextView tvFour
            , TextView tvInviteCount
            , TextView tvInviteCode
            , TextView tvInviteLink
            , TextView tvLfHint
            , TextView tvLfNextOperation
            , TextView tvLfTitle
            , TextView tvOne
            , TextView tvAction
            , TextView tvSpreadCount
            , TextView tvThree
            , TextView tvTitle
            , TextView tvTodayCount
            , TextView tvTwo
            , ViewFlipper viewfilpper) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.rvMessage = rvMessage;
        this.titleLayout = titleLayout;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv2 = tv2;
        this.tvTitleInfo = tvTitleInfo;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvAchievementCount = tvAchievementCount;
        this.tvCoinCount = tvCoinCount;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvInviteCount = tvInviteCount;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteLink = tvInviteLink;
        this.tvLfHint = tvLfHint;
        this.tvLfNextOperation = tvLfNextOperation;
        this.tvLfTitle = tvLfTitle;
        this.tvOne= tvOne;
        this.tvAction = tvAction;
        this.tvSpreadCount = tvSpreadCount;
        this.tvThree= tvThree;
        this.tvTitle = tvTitle;
        this.tvTodayCount = tvTodayCount;
        this.tvTwo= tvTwo;
        this.viewFlipper = viewfilpper;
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

    /**
     * Uses the default DataBindingComponent. attachToViewGroup decides whether the inflated root
     * is added to viewGroup.
     */
    @NonNull
    public static InviteIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteIncomeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup viewGroup
            , boolean attachToViewGroup
            , @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_invite_income, viewGroup, attachToViewGroup, bindingComponent);
    }

    /**
     * No parent is given, so the root is inflated without a parent and never attached.
     */
    @NonNull
    public static InviteIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false inflates without a parent. The caller must add the root view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_invite_income, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static InviteIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InviteIncomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of activity_invite_income.
        return (InviteIncomeBinding) bind(bindingComponent, view, R.layout.activity_invite_income);
    }

    /**
     * 设置点击监听器
     *
     * @param listener {@link ClickListener}
     */
    public abstract void setListener(@Nullable ClickListener listener);

}
