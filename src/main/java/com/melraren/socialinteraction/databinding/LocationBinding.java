/*
 * Holds typed references to the views of the activity_location layout: a back ImageView, a MapView
 * from com.amap.api.maps2d, a ListView, a ProgressBar, a TitleView and a hint TextView. It also
 * holds one bindable ClickListener. Callers obtain an instance through inflate or bind and reach
 * each view through its public final field. The listener is stored here and read back by
 * getListener, while setListener is left to a subclass.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

public abstract class LocationBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setListener assigns it.
     */
    @Bindable
    protected ClickListener listener;
    /**
     * Each view field is final and assigned once in the constructor.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final MapView mapView;

    @NonNull
    public final ListView listView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvHint;

    /**
     * The views arrive positionally in this order. localFieldCount goes to ViewDataBinding as the
     * number of observable fields tracked.
     */
    protected LocationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivBack
            , MapView mapView
            , ListView listView
            , ProgressBar progressBar
            , TitleView titleView
            , TextView tvHint) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.mapView = mapView;
        this.listView = listView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.tvHint = tvHint;
    }

    /**
     * 点击监听器
     *
     * @return {@link ClickListener}
     */
    @Nullable
    public ClickListener getListener() {
        // Returns the field as it stands, null if no listener was set.
        return listener;
    }

    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // Fills in DataBindingUtil's default component, which is null when none has been
        // registered.
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup viewGroup
            , boolean attachToViewGroup
            , @Nullable DataBindingComponent bindingComponent) {
        // With attachToViewGroup false, viewGroup only supplies layout params; with true, the root
        // is added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_location, viewGroup, attachToViewGroup, bindingComponent);
    }

    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing no parent means the root's layout_ attributes are not applied until it is added
        // to a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_location, null, false, bindingComponent);
    }

    public static LocationBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_location; it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding registered for activity_location around the existing view and casts
        // it to this type.
        return (LocationBinding) bind(bindingComponent, view, R.layout.activity_location);
    }

    /**
     * 设置点击监听器
     *
     * @param listener {@link ClickListener}
     */
    public abstract void setListener(@Nullable ClickListener listener);

}
