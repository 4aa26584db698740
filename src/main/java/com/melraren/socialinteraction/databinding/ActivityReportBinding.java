/*
 * Declares the typed binding for the report screen layout. It holds nine view references, supplied
 * in a fixed order by the subclass constructor, and a bindable ClickListener. The static inflate
 * and bind overloads all route through DataBindingUtil with R.layout.activity_report and cast the
 * result to this type. Overloads without a DataBindingComponent use the default component.
 * setListener is abstract so the concrete binding can mark its dirty bit and schedule a rebind
 * when the listener changes.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.melraren.socialinteraction.widget.TitleView;

public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputContent;
    @NonNull
    public final LinearLayout llBottomLayout;
    @NonNull
    public final LinearLayout llOtherLayout;
    @NonNull
    public final RecyclerView rvReportContent;
    @NonNull
    public final RecyclerView rvSelectPhoto;
    @NonNull
    public final TitleView topTitle;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvLabel;

    @Bindable
    protected ClickListener listener;

    /**
     * The subclass passes the views in exactly this parameter order. _localFieldCount is the
     * number of observable fields the base class tracks.
     */
    protected ActivityReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etInputContent
        , LinearLayout llBottomLayout
        , LinearLayout llOtherLayout
        , RecyclerView rvReportContent
        , RecyclerView rvSelectPhoto
        , TitleView topTitle
        , TextView tv1
        , TextView tvOne
        , TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputContent = etInputContent;
        this.llBottomLayout = llBottomLayout;
        this.llOtherLayout = llOtherLayout;
        this.rvReportContent = rvReportContent;
        this.rvSelectPhoto = rvSelectPhoto;
        this.topTitle = topTitle;
        this.tv1 = tv1;
        this.tvOne = tvOne;
        this.tvLabel = tvLabel;
    }

    public abstract void setListener(@Nullable ClickListener listener);

    @Nullable
    public ClickListener getListener() {
        return listener;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_report, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_report, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_report instead of inflating a new one.
     */
    public static ActivityReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding type to build for the given view.
        return (ActivityReportBinding)bind(bindingComponent, view, R.layout.activity_report);
    }
}
