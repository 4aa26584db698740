/*
 * Declares the typed handle for the fragment_match_set layout: twenty-five public view references,
 * each fixed once in the constructor, plus one bindable ClickListener kept in a protected field.
 * Callers get an instance in one of two ways: the static inflate overloads build a new view tree,
 * and the bind overloads attach to a tree that already exists. Both paths go through
 * DataBindingUtil or ViewDataBinding and cast the result to this type. Setting the listener is
 * left abstract, so the concrete subclass decides how a new listener reaches the views, while
 * getClickListener only reads back the stored field.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * Abstract: the objects actually returned by the static factories are a subclass that implements
 * setClickListener, typed here as this class.
 */
public abstract class FragmentMatchSetBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected ClickListener clickListener;
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageIconOne;
    /**
     * Every view field is final and marked NonNull, and only the constructor assigns them. Adding
     * or dropping a view therefore means changing both the field list and the constructor
     * signature.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageIconTwo;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutOne;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutTwo;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutThree;
    @androidx.annotation.NonNull
    public final android.widget.Switch switchOne;
    @androidx.annotation.NonNull
    public final android.widget.TextView textOne;
    @androidx.annotation.NonNull
    public final android.widget.TextView textTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView textThree;
    @androidx.annotation.NonNull
    public final android.widget.TextView textFour;
    @androidx.annotation.NonNull
    public final android.widget.TextView textFive;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSix;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSeven;
    @androidx.annotation.NonNull
    public final android.widget.TextView textEight;
    @androidx.annotation.NonNull
    public final android.widget.TextView textNine;
    @androidx.annotation.NonNull
    public final android.widget.TextView textTen;
    @androidx.annotation.NonNull
    public final android.widget.TextView textEleven;
    @androidx.annotation.NonNull
    public final android.widget.TextView textTwelve;
    @androidx.annotation.NonNull
    public final android.widget.TextView textThirteen;
    @androidx.annotation.NonNull
    public final android.widget.TextView textFourteen;
    @androidx.annotation.NonNull
    public final android.widget.TextView textFifteen;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSixteen;
    @androidx.annotation.NonNull
    public final View viewOne;
    @androidx.annotation.NonNull
    public final View viewTwo;
    @androidx.annotation.NonNull
    public final View viewThree;

    /**
     * Hands the binding component, root view and observable local field count to ViewDataBinding,
     * then stores each view argument in its field. The subclass passes array slots in exactly this
     * parameter order, so reordering parameters silently swaps which view each field holds.
     */
    protected FragmentMatchSetBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageIconOne
        , android.widget.ImageView imageIconTwo
        , android.widget.LinearLayout layoutOne
        , android.widget.LinearLayout layoutTwo
        , android.widget.LinearLayout layoutThree
        , android.widget.Switch switchOne
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        , android.widget.TextView textFive
        , android.widget.TextView textSix
        , android.widget.TextView textSeven
        , android.widget.TextView textEight
        , android.widget.TextView textNine
        , android.widget.TextView textTen
        , android.widget.TextView textEleven
        , android.widget.TextView textTwelve
        , android.widget.TextView textThirteen
        , android.widget.TextView textFourteen
        , android.widget.TextView textFifteen
        , android.widget.TextView textSixteen
        , View viewOne
        , View viewTwo
        , View viewThree
    ) {
        // Java requires the superclass call first; it records root, component and field count
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIconOne = imageIconOne;
        this.imageIconTwo = imageIconTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.switchOne = switchOne;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
    }
    /**
     * Callers should go through this setter rather than writing the field, because the subclass
     * also marks the binding dirty and schedules a rebind here.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener ClickListener);
    /**
     * Returns whatever setClickListener last stored, or null when nothing has been set, since the
     * field starts out null.
     */
    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Uses the default DataBindingComponent. Root and attachToRoot act as in
     * LayoutInflater.inflate: with attachToRoot false, root only supplies layout parameters and
     * the new tree stays detached.
     */
    @androidx.annotation.NonNull
    public static FragmentMatchSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentMatchSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on fragment_match_set resolving to a binding of this type. The binding's
        // root is the newly inflated tree.
        return (FragmentMatchSetBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_match_set, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the result is detached and gets no parent layout parameters.
     */
    @androidx.annotation.NonNull
    public static FragmentMatchSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentMatchSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes null root and false for attachToRoot, which is what makes the shorter overloads
        // parentless.
        return (FragmentMatchSetBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_match_set, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from fragment_match_set instead of inflating a new
     * one.
     */
    public static FragmentMatchSetBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMatchSetBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Delegates to the protected static ViewDataBinding.bind with this layout id. A view from
        // another layout would not yield this type and the cast would fail.
        return (FragmentMatchSetBinding)bind(bindingComponent, view, R.layout.fragment_match_set);
    }
}
