/*
 * Declares the view handles and the click-listener slot for the fragment_recharge_dialog layout,
 * and offers static factories that inflate or bind that layout. Every factory passes
 * R.layout.fragment_recharge_dialog to DataBindingUtil and casts the result to this type, so
 * callers get back the concrete binding the data binding library creates for that layout. The view
 * fields are assigned once, in the constructor, and never change after that. mClickListener is
 * written by the subclass's setClickListener and read back through getClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class RechargeDialogBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected ClickListener mClickListener;

    @androidx.annotation.NonNull
    public final RadioButton rbAlipay;
    @androidx.annotation.NonNull
    public final RadioButton rbWeixin;
    @androidx.annotation.NonNull
    public final RadioGroup rgPayLayout;
    @androidx.annotation.NonNull
    public final RecyclerView rvPriceList;
    @androidx.annotation.NonNull
    public final TextView tvGoldCount;
    @androidx.annotation.NonNull
    public final TextView tvFirst;
    @androidx.annotation.NonNull
    public final TextView tvSecond;

    /**
     * Receives views that were already located in the inflated tree. The argument order must match
     * the casts in RechargeDialogBindingImpl, where tvFirst is bindings[2] and tvSecond is
     * bindings[1].
     */
    protected RechargeDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    RadioButton rbAlipay, RadioButton rbWeixin,
                                    RadioGroup rgPayLayout, RecyclerView rvPriceList,
                                    TextView tvGoldCount, TextView tvFirst,TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbAlipay = rbAlipay;
        this.rbWeixin = rbWeixin;
        this.rgPayLayout = rgPayLayout;
        this.rvPriceList = rvPriceList;
        this.tvGoldCount = tvGoldCount;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    /**
     * RechargeDialogBindingImpl stores the value and schedules a rebind. A null listener is
     * accepted and leaves taps on tvFirst and tvSecond with no effect.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated tree is added
     * to root; when it is false, root only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static RechargeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RechargeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        return (RechargeDialogBinding)
                androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must add the returned root
     * view to a container itself.
     */
    @androidx.annotation.NonNull
    public static RechargeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RechargeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        return (RechargeDialogBinding)
                androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_dialog, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_recharge_dialog instead of inflating a new tree.
     */
    public static RechargeDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RechargeDialogBinding bind(@androidx.annotation.NonNull View view,
                                             @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        return (RechargeDialogBinding) bind(bindingComponent, view, R.layout.fragment_recharge_dialog);
    }
}
