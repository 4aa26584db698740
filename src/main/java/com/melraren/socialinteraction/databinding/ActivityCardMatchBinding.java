/*
 * Declares the card-match screen's views and its single bindable variable, clickListener. A
 * concrete subclass maps the layout, passes the views to the protected constructor and implements
 * setClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.customcard.SwipeFlingAdapterView;

/**
 * Holds the activity_card_match views and the clickListener variable.
 */
public abstract class ActivityCardMatchBinding extends ViewDataBinding {
    @NonNull
    public final SwipeFlingAdapterView swipeCardView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RelativeLayout layoutCard;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final TextView tvLikeMe;
    @NonNull
    public final TextView tvResidueCount;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ClickListener clickListener;

    /**
     * Parameter order is the contract with the subclass; three TextViews sit side by side, so a
     * swapped pair compiles without error.
     */
    protected ActivityCardMatchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SwipeFlingAdapterView swipeCardView, LottieAnimationView animationView, RelativeLayout layoutCard,
            LinearLayout layoutEmpty, TextView tvLikeMe, TextView tvResidueCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.swipeCardView = swipeCardView;
        this.animationView = animationView;
        this.layoutCard = layoutCard;
        this.layoutEmpty = layoutEmpty;
        this.tvLikeMe = tvLikeMe;
        this.tvResidueCount = tvResidueCount;
        this.tvTitle = tvTitle;
    }

    /**
     * ActivityCardMatchBinding2 stores the listener, flags it dirty and notifies property id 1;
     * null is allowed and makes clicks do nothing.
     */
    public abstract void setClickListener(@Nullable ClickListener clickListener);
}
