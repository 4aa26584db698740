/*
 * Declares the view references of the fragment_friend_list layout, among them a QuickLocationBar
 * and two RecyclerViews, together with one bindable ClickListener variable. The static inflate and
 * bind factories delegate to DataBindingUtil, which returns the concrete subclass. That subclass
 * finds the views, passes them to the protected constructor and implements setClickListener.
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
import com.melraren.socialinteraction.widget.QuickLocationBar;

/**
 * Abstract, so clients work with this type while the runtime instantiates the implementation tied
 * to the layout.
 */
public abstract class FriendListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLfHint;
    @NonNull
    public final LinearLayout layoutLfBg;
    @NonNull
    public final QuickLocationBar quickLocationBar;
    @NonNull
    public final RelativeLayout rlBaseName;
    @NonNull
    public final RecyclerView rvBaseName;
    @NonNull
    public final RecyclerView rvBaseOther;
    @NonNull
    public final TextView tvOptionOne;
    @NonNull
    public final TextView tvOptionTwo;
    @NonNull
    public final TextView tvOptionThree;
    @NonNull
    public final TextView tvCatelogHint;
    @NonNull
    public final TextView tvLfHint;
    @NonNull
    public final TextView tvLfNextOperation;
    @NonNull
    public final TextView tvLfTitle;
    @NonNull
    public final TextView tvOptionFour;
    /**
     * The implementation reads this field at click time, so changing it affects later clicks
     * without touching the views.
     */
    @Bindable
    protected ClickListener mClickListener;
    
    /**
     * Each view is stored once in a final field, so the references cannot be replaced after
     * construction.
     */
    protected FriendListFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLfHint
        , LinearLayout layoutLfBg
        , QuickLocationBar quickLocationBar
        , RelativeLayout rlBaseName
        , RecyclerView rvBaseName
        , RecyclerView rvBaseOther
        , TextView tvOptionOne
        , TextView tvOptionTwo
        , TextView tvOptionThree
        , TextView tvCatelogHint
        , TextView tvLfHint
        , TextView tvLfNextOperation
        , TextView tvLfTitle
        , TextView tvOptionFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLfHint = ivLfHint;
        this.layoutLfBg = layoutLfBg;
        this.quickLocationBar = quickLocationBar;
        this.rlBaseName = rlBaseName;
        this.rvBaseName = rvBaseName;
        this.rvBaseOther = rvBaseOther;
        this.tvOptionOne = tvOptionOne;
        this.tvOptionTwo = tvOptionTwo;
        this.tvOptionThree = tvOptionThree;
        this.tvCatelogHint = tvCatelogHint;
        this.tvLfHint = tvLfHint;
        this.tvLfNextOperation = tvLfNextOperation;
        this.tvLfTitle = tvLfTitle;
        this.tvOptionFour = tvOptionFour;
    }
    /**
     * Implementations store the listener and request a rebind; null turns off forwarding of option
     * clicks.
     */
    public abstract void setClickListener(@Nullable ClickListener ClickListener);
    @Nullable
    public ClickListener getClickListener() {
        return mClickListener;
    }
    
    @NonNull
    public static FriendListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates R.layout.fragment_friend_list; even when attachToRoot is false, root still
        // supplies layout params for the inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_friend_list, root, attachToRoot, component);
    }
    @NonNull
    public static FriendListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Produces a detached tree that the caller attaches through getRoot().
        return DataBindingUtil.inflate(inflater, R.layout.fragment_friend_list, null, false, component);
    }
    public static FriendListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FriendListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is needed because the inherited bind returns the base ViewDataBinding type.
        return (FriendListFragmentBinding)bind(component, view, R.layout.fragment_friend_list);
    }
}
