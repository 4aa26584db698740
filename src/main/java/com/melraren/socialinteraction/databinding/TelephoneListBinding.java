/*
 * Exposes the telephone-list screen's views as typed fields and carries one bindable ClickListener
 * for its clickable controls. The screen holds a search field, two RecyclerViews, a
 * QuickLocationBar sidebar and several text views, plus rootLayout, the top-level RelativeLayout.
 * Instances come from the inflate overloads for R.layout.activity_telephone_list or from bind on
 * an existing tree. Overloads that take no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass resolves the views and
 * implements setClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.QuickLocationBar;

/**
 * Abstract so the subclass can resolve views and wire taps; the factory casts need the binding
 * made for this layout to be a subtype.
 */
public abstract class TelephoneListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final EditText etSearch;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    /**
     * Typed as the project's QuickLocationBar, so the layout must declare that class here for the
     * subclass cast to succeed.
     */
    @androidx.annotation.NonNull
    public final QuickLocationBar layoutSidebar;

    @androidx.annotation.NonNull
    public final RelativeLayout rlAllList;

    /**
     * This binding sets no adapter or layout manager on either RecyclerView, so the caller must
     * supply them.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvAllList;

    @androidx.annotation.NonNull
    public final RecyclerView rvSearchList;

    @androidx.annotation.NonNull
    public final RelativeLayout titleLayout;

    @androidx.annotation.NonNull
    public final TextView tvCatelogHint;

    @androidx.annotation.NonNull
    public final TextView tvHint;

    @androidx.annotation.NonNull
    public final TextView tvCancel;

    @androidx.annotation.NonNull
    public final TextView tvEdit;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * The layout's top-level view, taken from slot 0 of the resolved views, the same root the
     * binding was built on.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    /**
     * Null until a listener is set; taps on the bound controls are ignored while it is null.
     */
    @androidx.databinding.Bindable
    protected ClickListener clickListener;

    /**
     * The thirteen view references are stored as given; no listener is set at construction.
     */
    protected TelephoneListBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, EditText etSearch, ImageView ivBack, QuickLocationBar layoutSidebar, RelativeLayout rlAllList, RecyclerView rvAllList, RecyclerView rvSearchList, RelativeLayout titleLayout, TextView tvCatelogHint, TextView tvHint, TextView tvCancel, TextView tvEdit, TextView tvTitle, RelativeLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.layoutSidebar = layoutSidebar;
        this.rlAllList = rlAllList;
        this.rvAllList = rvAllList;
        this.rvSearchList = rvSearchList;
        this.titleLayout = titleLayout;
        this.tvCatelogHint = tvCatelogHint;
        this.tvHint = tvHint;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
        this.rootLayout = rootLayout;
    }

    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Declared without a body, so this class never assigns clickListener itself; null is an
     * accepted argument.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

    @androidx.annotation.NonNull
    public static TelephoneListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TelephoneListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view.
        return (TelephoneListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_telephone_list, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static TelephoneListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TelephoneListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root has no container layout parameters yet.
        return (TelephoneListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_telephone_list, null, false, bindingComponent);
    }

    public static TelephoneListBinding bind(@androidx.annotation.NonNull View view) {
        // For a tree inflated elsewhere from activity_telephone_list; pass its root view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TelephoneListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        return (TelephoneListBinding) bind(bindingComponent, view, R.layout.activity_telephone_list);
    }
}
