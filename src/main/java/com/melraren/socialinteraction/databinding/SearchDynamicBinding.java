/*
 * Holds the view handles and the click-listener slot for the fragment_search_dynamic layout. That
 * layout contains a SmartRefreshLayout, a RecyclerView, two image views, three text views and two
 * containers. The static inflate and bind factories all pass R.layout.fragment_search_dynamic to
 * DataBindingUtil and cast the result, so callers get the concrete binding the library creates for
 * that layout. The views are assigned once, in the constructor. The listener slot is written
 * through the abstract setClickListener and read back with getClickListener.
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

public abstract class SearchDynamicBinding extends ViewDataBinding {
    @Bindable
    protected ClickListener mClickListener;

    @NonNull
    public final ImageView imageViewFirst;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final LinearLayout llAudioPlay;
    @NonNull
    public final RelativeLayout llNoLocation;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvLayout;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvThree;

    /**
     * Receives views already located in the inflated tree. Arguments are positional and must match
     * the casts in SearchDynamicBindingImpl; for example, tvTwo is bindings[3] there while tvOne
     * is bindings[8].
     */
    protected SearchDynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imageViewFirst, ImageView imageViewSecond, LinearLayout llAudioPlay,
                                    RelativeLayout llNoLocation, SmartRefreshLayout refreshLayout,
                                    RecyclerView rvLayout, TextView tvOne,
                                    TextView tvTwo,TextView tvThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.llAudioPlay = llAudioPlay;
        this.llNoLocation = llNoLocation;
        this.refreshLayout = refreshLayout;
        this.rvLayout = rvLayout;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
    }

    /**
     * The implementation stores the listener and requests a rebind. Passing null makes taps on the
     * wired views do nothing.
     */
    public abstract void setClickListener(@Nullable ClickListener clickListener);

    @Nullable
    public ClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated tree is
     * added to root or whether root only supplies layout parameters.
     */
    @NonNull
    public static SearchDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SearchDynamicBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_search_dynamic, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and no attach, so the caller must place the returned root into a
     * container.
     */
    @NonNull
    public static SearchDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        return (SearchDynamicBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_search_dynamic, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view inflated from fragment_search_dynamic rather than creating a new
     * tree.
     */
    public static SearchDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchDynamicBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        return (SearchDynamicBinding) bind(bindingComponent, view, R.layout.fragment_search_dynamic);
    }
}
