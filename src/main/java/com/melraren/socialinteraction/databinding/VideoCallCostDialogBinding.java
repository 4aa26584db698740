/*
 * Exposes typed view fields for the fragment_video_call_cost_dialog layout, plus one bindable
 * ClickListener variable. Static inflate and bind overloads delegate to DataBindingUtil with that
 * layout id, which creates the concrete subclass. That subclass implements setClickListener and
 * forwards the call-action click to the stored listener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class VideoCallCostDialogBinding extends ViewDataBinding {
    /**
     * Bindable variable that the subclass reads at click time; it is null until setClickListener
     * is called.
     */
    @Bindable
    protected ClickListener clickListener;
    @NonNull
    public final ImageView ivHintOne;
    @NonNull
    public final ImageView ivPortrait;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvCoinCount;
    @NonNull
    public final TextView tvHintOne;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvCallAction;
    @NonNull
    public final TextView tvTime;
    /**
     * Assigns the eight views in parameter order; in the subclass, llRoot is the array's root
     * slot.
     */
    protected VideoCallCostDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHintOne, ImageView ivPortrait, LinearLayout llRoot, TextView tvCoinCount,
            TextView tvHintOne, TextView tvNickname, TextView tvCallAction, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHintOne = ivHintOne;
        this.ivPortrait = ivPortrait;
        this.llRoot = llRoot;
        this.tvCoinCount = tvCoinCount;
        this.tvHintOne = tvHintOne;
        this.tvNickname = tvNickname;
        this.tvCallAction = tvCallAction;
        this.tvTime = tvTime;
    }
    /**
     * Implementations store the listener and mark the binding dirty; null is accepted.
     */
    public abstract void setClickListener(@Nullable ClickListener clickListener);

    @Nullable
    public ClickListener getClickListener() {
        // Returns whatever was last stored in the field, or null before any set.
        return clickListener;
    }

    @NonNull
    public static VideoCallCostDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoCallCostDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video_call_cost_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static VideoCallCostDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoCallCostDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root's layout parameters come only from whoever later adds the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video_call_cost_dialog, null, false, component);
    }

    public  static VideoCallCostDialogBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public  static VideoCallCostDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is needed because ViewDataBinding.bind returns the base type; the layout id
        // selects this binding.
        return (VideoCallCostDialogBinding)bind(component, view, R.layout.fragment_video_call_cost_dialog);
    }
}
