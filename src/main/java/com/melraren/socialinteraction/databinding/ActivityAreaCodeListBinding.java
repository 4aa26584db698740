/*
 * Gives typed access to the views of the activity_area_code_list layout, and builds that binding
 * either by inflating the layout or by binding a view that is already inflated. Each inflate or
 * bind overload without a DataBindingComponent fills in DataBindingUtil's default component and
 * forwards to the overload that takes one. The six view fields are set once in the constructor
 * from the view tree a subclass has mapped, so they stay fixed for the binding's lifetime.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.QuickLocationBar;

public abstract class ActivityAreaCodeListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView ivLeftBack;
    /**
     * layoutSidebar has the app's own QuickLocationBar type rather than a platform view type, so
     * callers can use that widget's methods through this field without a cast.
     */
    @androidx.annotation.NonNull
    public final QuickLocationBar layoutSidebar;
    @androidx.annotation.NonNull
    public final RelativeLayout rlCharacterName;
    @androidx.annotation.NonNull
    public final RecyclerView rvCodeName;
    @androidx.annotation.NonNull
    public final TextView tvCatelogHint;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @NonNull
    public static ActivityAreaCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAreaCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds when DataBindingUtil's mapper returns a subclass of this class for this
        // layout id, such as ActivityAreaCodeListBindingImpl.
        return (ActivityAreaCodeListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_area_code_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAreaCodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAreaCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attaching, so the returned root view has no parent
        // and the caller must add it to a hierarchy.
        return (ActivityAreaCodeListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_area_code_list, null, false, bindingComponent);
    }

    public static ActivityAreaCodeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAreaCodeListBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Meant for a view already inflated from activity_area_code_list; the layout id tells the
        // data binding library which binding class to build for it.
        return (ActivityAreaCodeListBinding)bind(bindingComponent, view, R.layout.activity_area_code_list);
    }

    protected ActivityAreaCodeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivLeftBack
        , QuickLocationBar layoutSidebar
        , RelativeLayout rlCharacterName
        , RecyclerView rvCodeName
        , TextView tvCatelogHint
        , TextView tvTitle
    ) {
        // localFieldCount is the number of observable fields ViewDataBinding tracks;
        // ActivityAreaCodeListBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivLeftBack = ivLeftBack;
        this.layoutSidebar = layoutSidebar;
        this.rlCharacterName = rlCharacterName;
        this.rvCodeName = rvCodeName;
        this.tvCatelogHint = tvCatelogHint;
        this.tvTitle = tvTitle;
    }

}
