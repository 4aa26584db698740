/*
 * Declares the abstract binding for the fragment_distance_dialog layout. It holds four view
 * references supplied by a subclass constructor: a SingleRectionalSeekBar, a distance text view
 * and two action text views. It also carries the bindable mClickListener. The static inflate and
 * bind factories all go through DataBindingUtil with that layout id and fill in the default
 * DataBindingComponent when none is given. setClickListener is left for the subclass to implement
 * with its own dirty-flag handling.
 */
package com.melraren.socialinteraction.databinding;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.SingleRectionalSeekBar;

public abstract class DistanceDialogBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final SingleRectionalSeekBar sbDistance;
    @androidx.annotation.NonNull
    public final TextView tvCancel;
    @androidx.annotation.NonNull
    public final TextView tvDistance;
    @androidx.annotation.NonNull
    public final TextView tvConfirm;
    // variables
    @androidx.databinding.Bindable
    protected ClickListener mClickListener;

    /**
     * A subclass passes the views already cast from its slot array. They are stored as given, and
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected DistanceDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int localFieldCount
            , SingleRectionalSeekBar sbDistance
            , android.widget.TextView tvCancel
            , android.widget.TextView tvDistance
            , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.sbDistance = sbDistance;
        this.tvCancel = tvCancel;
        this.tvDistance = tvDistance;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Returns the listener last passed to setClickListener, or null.
     */
    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * An implementation stores the value in mClickListener and schedules a rebind so the click
     * wiring is applied.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

    @androidx.annotation.NonNull
    public static DistanceDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the overload below, so the layout id appears only in
     * these two places.
     */
    @androidx.annotation.NonNull
    public static DistanceDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_distance_dialog, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static DistanceDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DistanceDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent with no attachment means the root's XML layout params are not resolved
        // against a parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_distance_dialog, null, false, bindingComponent);
    }

    public static DistanceDialogBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree already inflated from fragment_distance_dialog rather than inflating a new
     * one.
     */
    public static DistanceDialogBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (DistanceDialogBinding) bind(bindingComponent, view, R.layout.fragment_distance_dialog);
    }
}
