/*
 * Declares typed view references and a click-listener property for the activity_other_user_list
 * layout, plus static helpers that create or attach a binding for it. Each inflate overload ends
 * in DataBindingUtil.inflate with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor and implements setClickListener, which stores the listener.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every view field is final and set once in the constructor, so a binding keeps the same view
 * objects for its whole life.
 */
public abstract class OtherUserListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView lfHintImage;
    @NonNull
    public final LinearLayout lfBackground;
    @NonNull
    public final LinearLayout visitorLikeLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayoutTwo;
    @NonNull
    public final RecyclerView rvLayout;
    @NonNull
    public final RecyclerView rvLayoutTwo;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvLfHint;
    @NonNull
    public final TextView tvLfNextOperation;
    @NonNull
    public final TextView tvLfTitle;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ClickListener clickListener;

    /**
     * Stores each view as handed over. localFieldCount goes straight to ViewDataBinding, and the
     * subclass shown passes 0.
     */
    protected OtherUserListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView backImage, ImageView lfHintImage, LinearLayout lfBackground, LinearLayout visitorLikeLayout, SmartRefreshLayout refreshLayout, SmartRefreshLayout refreshLayoutTwo,
            RecyclerView rvLayout, RecyclerView rvLayoutTwo, RelativeLayout titleLayout, TextView tvOne, TextView tvCount, TextView tvHint, TextView tvLfHint, TextView tvLfNextOperation, TextView tvLfTitle, TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.lfHintImage = lfHintImage;
        this.lfBackground = lfBackground;
        this.visitorLikeLayout = visitorLikeLayout;
        this.refreshLayout = refreshLayout;
        this.refreshLayoutTwo = refreshLayoutTwo;
        this.rvLayout = rvLayout;
        this.rvLayoutTwo = rvLayoutTwo;
        this.titleLayout = titleLayout;
        this.tvOne = tvOne;
        this.tvCount = tvCount;
        this.tvHint = tvHint;
        this.tvLfHint = tvLfHint;
        this.tvLfNextOperation = tvLfNextOperation;
        this.tvLfTitle = tvLfTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation shown stores the listener, marks the binding dirty and requests a rebind;
     * null is accepted, and taps then do nothing.
     */
    public abstract void setClickListener(@Nullable ClickListener ClickListener);

    @Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static OtherUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_other_user_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OtherUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_other_user_list, null, false, bindingComponent);
    }

    /**
     * view must be the root of an activity_other_user_list layout for the lookup by layout id to
     * succeed.
     */
    public static OtherUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OtherUserListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that the binding created for this layout id is an OtherUserListBinding.
        return (OtherUserListBinding) bind(bindingComponent, view, R.layout.activity_other_user_list);
    }
}
