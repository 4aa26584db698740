package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the activity_visit_look layout, including two SmartRefreshLayout and two
 * RecyclerView, plus the clickListener variable.
 */
public abstract class ListBindingBase extends ViewDataBinding {
    @androidx.annotation.ag
    public final ImageView ivOne;
    @androidx.annotation.ag
    public final ImageView ivTwo;
    @androidx.annotation.ag
    public final LinearLayout llOne;
    @androidx.annotation.ag
    public final LinearLayout llTwo;
    @androidx.annotation.ag
    public final SmartRefreshLayout refreshOne;
    @androidx.annotation.ag
    public final SmartRefreshLayout refreshTwo;
    @androidx.annotation.ag
    public final RecyclerView rvOne;
    @androidx.annotation.ag
    public final RecyclerView rvTwo;
    @androidx.annotation.ag
    public final TextView tvOne;
    @androidx.annotation.ag
    public final TextView tvTwo;
    @androidx.annotation.ag
    public final TextView tvThree;
    @androidx.annotation.ag
    public final TextView tvFour;
    @androidx.annotation.ag
    public final TextView tvFive;
    @androidx.annotation.ag
    public final TextView tvSix;
    /**
     * Assigned only by a subclass's setClickListener. getClickListener returns it as it is, so it
     * is null until a listener is set.
     */
    @androidx.databinding.c
    protected ClickListener clickListener;

    /**
     * Arguments are positional, and a subclass must pass views in exactly this order. Six
     * TextViews sit in a row, so swapping them would still compile but would mix up the views.
     */
    protected ListBindingBase(androidx.databinding.l dataBindingComponent, View root_, int localFieldCount
        , ImageView ivOne, ImageView ivTwo, LinearLayout llOne, LinearLayout llTwo,
        SmartRefreshLayout refreshOne, SmartRefreshLayout refreshTwo, RecyclerView rvOne, RecyclerView rvTwo,
        TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour,
        TextView tvFive, TextView tvSix) {
        super(dataBindingComponent, root_, localFieldCount);
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.refreshOne = refreshOne;
        this.refreshTwo = refreshTwo;
        this.rvOne = rvOne;
        this.rvTwo = rvTwo;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.tvSix = tvSix;
    }

    /**
     * Implementations store the listener in clickListener, which getClickListener reads back.
     */
    public abstract void setClickListener(@androidx.annotation.ah ClickListener clickListener);

    @androidx.annotation.ah
    public ClickListener getClickListener() {
        return clickListener;
    }

    @androidx.annotation.ag
    public static ListBindingBase inflate(@androidx.annotation.ag LayoutInflater inflater, @androidx.annotation.ah ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.a());
    }

    @androidx.annotation.ag
    public static ListBindingBase inflate(@androidx.annotation.ag LayoutInflater inflater, @androidx.annotation.ah ViewGroup root, boolean attachToRoot, @androidx.annotation.ah androidx.databinding.l component) {
        // The cast assumes this layout's binding is of this type; any other result throws
        // ClassCastException.
        return (ListBindingBase) androidx.databinding.m.a(inflater, R.layout.activity_visit_look, root, attachToRoot, component);
    }

    @androidx.annotation.ag
    public static ListBindingBase inflate(@androidx.annotation.ag LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m.a());
    }

    @androidx.annotation.ag
    public static ListBindingBase inflate(@androidx.annotation.ag LayoutInflater inflater, @androidx.annotation.ah androidx.databinding.l component) {
        // Passes no parent and false, so the inflated view comes back unattached.
        return (ListBindingBase) androidx.databinding.m.a(inflater, R.layout.activity_visit_look, null, false, component);
    }

    public static ListBindingBase bind(@androidx.annotation.ag View view) {
        return bind(view, androidx.databinding.m.a());
    }

    public static ListBindingBase bind(@androidx.annotation.ag View view, @androidx.annotation.ah androidx.databinding.l component) {
        // Binds a view already inflated from this layout; the same cast rule as inflate applies.
        return (ListBindingBase) a(component, view, R.layout.activity_visit_look);
    }
}
