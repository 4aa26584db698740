/*
 * Exposes typed references to the views of the fragment_fast_match layout, plus one bindable
 * ClickListener variable. Static inflate and bind factories hand the work to DataBindingUtil.
 * Callers use inflate to create the view tree, or bind when the tree already exists. The concrete
 * subclass that the data binding runtime returns fills the view fields through the protected
 * constructor and decides how the listener reaches the views. The view fields are final and
 * assigned once, so they stay valid for the binding's lifetime, while the listener can be swapped
 * through the abstract setter.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.melraren.socialinteraction.widget.planetView.SoulPlanetsView;

/**
 * Abstract so that the factories can return the implementation the data binding runtime ties to
 * this layout; that implementation must provide setClickListener.
 */
public abstract class FastMatchFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLfHint;
    @NonNull
    public final LinearLayout layoutLfBg;
    @NonNull
    public final LinearLayout llTabOne;
    @NonNull
    public final LinearLayout llTabTwo;
    @NonNull
    public final LinearLayout llTabThree;
    @NonNull
    public final LinearLayout llTabFour;
    @NonNull
    public final SoulPlanetsView soulPlanetView;
    @NonNull
    public final HorizontalScrollView svBottomLayout;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvFive;
    @NonNull
    public final TextView tvFindCount;
    @NonNull
    public final TextView tvLfHint;
    @NonNull
    public final TextView tvLfNextOperation;
    @NonNull
    public final TextView tvLfTitle;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvOnlineCount;
    @NonNull
    public final TextView tvResidueAudioCount;
    @NonNull
    public final TextView tvResidueCount;
    /**
     * Backing field for the bindable clickListener variable; it is protected so the implementation
     * can write it in setClickListener and read it when a view is clicked.
     */
    @Bindable
    protected ClickListener mClickListener;

    /**
     * Receives views the subclass has already located; _localFieldCount tells the base class how
     * many observable fields it must watch.
     */
    protected FastMatchFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView ivLfHint
            , LinearLayout layoutLfBg
            , LinearLayout llTabOne
            , LinearLayout llTabTwo
            , LinearLayout llTabThree
            , LinearLayout llTabFour
            , SoulPlanetsView soulPlanetView
            , HorizontalScrollView svBottomLayout
            , TextView tvOne
            , TextView tvTwo
            , TextView tvThree
            , TextView tvFour
            , TextView tvFive
            , TextView tvFindCount
            , TextView tvLfHint
            , TextView tvLfNextOperation
            , TextView tvLfTitle
            , TextView tvLikeCount
            , TextView tvOnlineCount
            , TextView tvResidueAudioCount
            , TextView tvResidueCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLfHint = ivLfHint;
        this.layoutLfBg = layoutLfBg;
        this.llTabOne = llTabOne;
        this.llTabTwo = llTabTwo;
        this.llTabThree = llTabThree;
        this.llTabFour = llTabFour;
        this.soulPlanetView = soulPlanetView;
        this.svBottomLayout = svBottomLayout;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.tvFindCount = tvFindCount;
        this.tvLfHint = tvLfHint;
        this.tvLfNextOperation = tvLfNextOperation;
        this.tvLfTitle = tvLfTitle;
        this.tvLikeCount = tvLikeCount;
        this.tvOnlineCount = tvOnlineCount;
        this.tvResidueAudioCount = tvResidueAudioCount;
        this.tvResidueCount = tvResidueCount;
    }

    /**
     * The shown implementation stores the listener, marks a dirty bit and requests a rebind; null
     * is accepted and means clicks are not forwarded.
     */
    public abstract void setClickListener(@Nullable ClickListener ClickListener);

    @Nullable
    public ClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FastMatchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the application-wide default DataBindingComponent; with attachToRoot true the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FastMatchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates R.layout.fragment_fast_match; the generic return type of
        // DataBindingUtil.inflate is inferred as this class, so no cast is written.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fast_match, root, attachToRoot, component);
    }

    @NonNull
    public static FastMatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FastMatchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false yields a detached tree, and the caller must attach
        // binding.getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fast_match, null, false, component);
    }

    public static FastMatchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FastMatchFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The inherited ViewDataBinding.bind returns the base type, hence the cast; the view is
        // expected to be the root of an inflated fragment_fast_match tree.
        return (FastMatchFragmentBinding)bind(component, view, R.layout.fragment_fast_match);
    }
}
