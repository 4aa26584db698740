/*
 * Holds typed references to the views of activity_coin_center, including a RecyclerView and a
 * RelativeLayout title bar, plus one bindable ClickListener. Instances come from the static
 * inflate and bind methods, which pass the layout id to DataBindingUtil and cast the binding it
 * creates. That concrete binding fills the final fields through the protected constructor and
 * routes taps to the listener given to setClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class CoinCenterBinding extends ViewDataBinding {

    /**
     * The subclass looks this up on each tap, so it can be swapped at any time; while it is null,
     * taps are dropped.
     */
    @Bindable
    protected ClickListener mClickListener;
    @NonNull
    public final RecyclerView achievementList;
    @NonNull
    public final TextView achievementCountLabel;
    @NonNull
    public final TextView coinCountLabel;
    @NonNull
    public final TextView extraLabel;
    @NonNull
    public final TextView introduceLabel;
    @NonNull
    public final ImageView imageViewHint;
    @NonNull
    public final ImageView imageViewTop;
    @NonNull
    public final LinearLayout layoutLfBg;
    @NonNull
    public final TextView lfHintLabel;
    @NonNull
    public final TextView lfNextOperationLabel;
    @NonNull
    public final TextView lfTitleLabel;
    @NonNull
    public final TextView oneLabel;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView twoLabel;

    /**
     * Views arrive grouped by type (two ImageViews, a LinearLayout, the RecyclerView, a
     * RelativeLayout, then eleven TextViews), not in field order. For instance the first ImageView
     * becomes imageViewTop and the eighth TextView becomes extraLabel, so callers must keep
     * exactly this order.
     */
    protected CoinCenterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewTop = imageView;
        this.imageViewHint = imageView2;
        this.layoutLfBg = linearLayout;
        this.achievementList = recyclerView;
        this.titleLayout = relativeLayout;
        this.achievementCountLabel = textView;
        this.coinCountLabel = textView2;
        this.introduceLabel = textView3;
        this.lfHintLabel = textView4;
        this.lfNextOperationLabel = textView5;
        this.lfTitleLabel = textView6;
        this.oneLabel = textView7;
        this.extraLabel = textView8;
        this.subtitleLabel = textView9;
        this.titleLabel = textView10;
        this.twoLabel = textView11;
    }

    /**
     * Null until setClickListener has been called.
     */
    @Nullable
    public ClickListener getClickListener() {
        return this.mClickListener;
    }

    /**
     * Delegates with the default DataBindingComponent; when attachToRoot is true the inflated view
     * is also added to root.
     */
    @NonNull
    public static CoinCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoinCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (CoinCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coin_center, root, attachToRoot, component);
    }

    @NonNull
    public static CoinCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is detached and has no parent layout
     * params.
     */
    @NonNull
    public static CoinCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (CoinCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coin_center, null, false, component);
    }

    public static CoinCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view tree that was inflated from activity_coin_center.
     */
    public static CoinCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (CoinCenterBinding) bind(component, view, R.layout.activity_coin_center);
    }

    /**
     * The implementation stores the listener, marks it dirty and requests a rebind.
     */
    public abstract void setClickListener(@Nullable ClickListener clickListener);
}
