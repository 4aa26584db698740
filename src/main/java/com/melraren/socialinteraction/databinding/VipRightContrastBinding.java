package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;

/**
 * Holds the seven views of the activity_vip_right_contrast layout. It has no clickListener and no
 * other variable.
 */
public abstract class VipRightContrastBinding extends ViewDataBinding {
    @androidx.annotation.ag
    public final LinearLayout llTable;
    @androidx.annotation.ag
    public final TitleView topTitle;
    @androidx.annotation.ag
    public final TextView tvFive;
    @androidx.annotation.ag
    public final TextView tvFour;
    @androidx.annotation.ag
    public final TextView tvOne;
    @androidx.annotation.ag
    public final TextView tvThree;
    @androidx.annotation.ag
    public final TextView tvTwo;

    /**
     * Arguments are positional, and the subclass passes bindings entries in exactly this order.
     * Five are TextView, so reordering them would still compile but would swap views.
     */
    protected VipRightContrastBinding(androidx.databinding.l dataBindingComponent, View root_, int localFieldCount
        , LinearLayout llTable, TitleView topTitle, TextView tvFive,
        TextView tvFour, TextView tvOne, TextView tvThree, TextView tvTwo) {
        super(dataBindingComponent, root_, localFieldCount);
        this.llTable = llTable;
        this.topTitle = topTitle;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @androidx.annotation.ag
    public static VipRightContrastBinding inflate(@androidx.annotation.ag LayoutInflater inflater, @androidx.annotation.ah ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.a());
    }

    @androidx.annotation.ag
    public static VipRightContrastBinding inflate(@androidx.annotation.ag LayoutInflater inflater, @androidx.annotation.ah ViewGroup root, boolean attachToRoot, @androidx.annotation.ah androidx.databinding.l component) {
        // The cast assumes this layout's binding is of this type; any other result throws
        // ClassCastException.
        return (VipRightContrastBinding) androidx.databinding.m.a(inflater, R.layout.activity_vip_right_contrast, root, attachToRoot, component);
    }

    @androidx.annotation.ag
    public static VipRightContrastBinding inflate(@androidx.annotation.ag LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m.a());
    }

    @androidx.annotation.ag
    public static VipRightContrastBinding inflate(@androidx.annotation.ag LayoutInflater inflater, @androidx.annotation.ah androidx.databinding.l component) {
        // Passes no parent and false, so the inflated view comes back unattached.
        return (VipRightContrastBinding) androidx.databinding.m.a(inflater, R.layout.activity_vip_right_contrast, null, false, component);
    }

    public static VipRightContrastBinding bind(@androidx.annotation.ag View view) {
        return bind(view, androidx.databinding.m.a());
    }

    public static VipRightContrastBinding bind(@androidx.annotation.ag View view, @androidx.annotation.ah androidx.databinding.l component) {
        // Binds a view already inflated from this layout; the same cast rule as inflate applies.
        return (VipRightContrastBinding) a(component, view, R.layout.activity_vip_right_contrast);
    }
}
