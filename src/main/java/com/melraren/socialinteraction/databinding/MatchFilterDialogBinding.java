/*
 * Holds the views of the fragment_match_filter_dialog layout and a ClickListener variable for a
 * match filter dialog. The thirteen views are kept as final non-null fields: one
 * BidirectionalSeekBar, three image views, three linear layouts and six text views. All inflate
 * overloads end in DataBindingUtil.inflate with that layout, and both bind overloads end in
 * ViewDataBinding.bind. Each overload without a DataBindingComponent uses the default one.
 * setClickListener is abstract, so a subclass decides how a new listener is stored and whether a
 * rebind follows.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.widget.BidirectionalSeekBar;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class MatchFilterDialogBinding extends ViewDataBinding {

    /**
     * Bindable, so a subclass can announce changes through notifyPropertyChanged. getClickListener
     * returns whatever was last stored here, which may be null.
     */
    @androidx.databinding.Bindable
    protected ClickListener clickListener;

    @androidx.annotation.NonNull
    public final BidirectionalSeekBar filterSeekBar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFilterOne;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFilterTwo;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFilterThree;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutFilterOne;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutFilterTwo;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutFilterThree;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFilterOne;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFilterTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFilterThree;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFilterFour;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFilterFive;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFilterSix;
    /**
     * Subclasses call this with the views they found in the inflated layout. Each field is
     * assigned exactly once here and is final, so a binding keeps the same view objects for its
     * whole life. _localFieldCount is passed straight to ViewDataBinding.
     */
    protected MatchFilterDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BidirectionalSeekBar filterSeekBar
        , android.widget.ImageView ivFilterOne
        , android.widget.ImageView ivFilterTwo
        , android.widget.ImageView ivFilterThree
        , android.widget.LinearLayout layoutFilterOne
        , android.widget.LinearLayout layoutFilterTwo
        , android.widget.LinearLayout layoutFilterThree
        , android.widget.TextView tvFilterOne
        , android.widget.TextView tvFilterTwo
        , android.widget.TextView tvFilterThree
        , android.widget.TextView tvFilterFour
        , android.widget.TextView tvFilterFive
        , android.widget.TextView tvFilterSix
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterSeekBar = filterSeekBar;
        this.ivFilterOne = ivFilterOne;
        this.ivFilterTwo = ivFilterTwo;
        this.ivFilterThree = ivFilterThree;
        this.layoutFilterOne = layoutFilterOne;
        this.layoutFilterTwo = layoutFilterTwo;
        this.layoutFilterThree = layoutFilterThree;
        this.tvFilterOne = tvFilterOne;
        this.tvFilterTwo = tvFilterTwo;
        this.tvFilterThree = tvFilterThree;
        this.tvFilterFour = tvFilterFour;
        this.tvFilterFive = tvFilterFive;
        this.tvFilterSix = tvFilterSix;
    }

    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Abstract: the subclass decides whether a new listener is stored, flagged dirty and rebound.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

    /**
     * Delegates to the four-argument overload with the default component. With attachToRoot true
     * the inflated layout is added to root. With false, root only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static MatchFilterDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MatchFilterDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns a ViewDataBinding for the layout id. The cast relies on
        // that binding being a MatchFilterDialogBinding.
        return (MatchFilterDialogBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.fragment_match_filter_dialog, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static MatchFilterDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the view is attached to nothing. The
     * caller must add getRoot() to a container itself.
     */
    @androidx.annotation.NonNull
    public static MatchFilterDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (MatchFilterDialogBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.fragment_match_filter_dialog, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static MatchFilterDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MatchFilterDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to build for the given view.
        return (MatchFilterDialogBinding)bind(bindingComponent, view, com.melraren.socialinteraction.R.layout.fragment_match_filter_dialog);
    }
}
