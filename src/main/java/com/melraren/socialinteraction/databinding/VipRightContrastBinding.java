/*
 * Abstract binding for the activity_vip_right_contrast layout. It stores seven views: a
 * LinearLayout, a TitleView and five header TextViews. It has no bindable variable and no
 * setClickListener. The static inflate and bind factories go through DataBindingUtil with the
 * default component unless a component is given, and they cast the result to this type.
 * ActivityVipRightContrastBinding extends it and passes the mapped views in through the protected
 * constructor.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;

public abstract class VipRightContrastBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout llContent;
    @androidx.annotation.NonNull
    public final TitleView titleBar;
    @androidx.annotation.NonNull
    public final TextView tvHeaderFifth;
    @androidx.annotation.NonNull
    public final TextView tvHeaderFourth;
    /**
     * Each header field is filled only from its own constructor argument, so which view becomes
     * "first" depends entirely on the order the subclass passes views in.
     */
    @androidx.annotation.NonNull
    public final TextView tvHeaderFirst;
    @androidx.annotation.NonNull
    public final TextView tvHeaderThird;
    @androidx.annotation.NonNull
    public final TextView tvHeaderSecond;

    /**
     * The header arguments are not in numeric order: fifth, fourth, first, third, second. A
     * subclass must follow this order. For example, ActivityVipRightContrastBinding passes
     * bindings[2] (tv_one) fifth, which lands in tvHeaderFirst. A swap between TextViews compiles
     * but fills the wrong field.
     */
    protected VipRightContrastBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root_, int localFieldCount
        , LinearLayout llContent, TitleView titleBar, TextView tvHeaderFifth,
        TextView tvHeaderFourth, TextView tvHeaderFirst, TextView tvHeaderThird, TextView tvHeaderSecond) {
        // The localFieldCount is forwarded to ViewDataBinding; the shown subclass passes 0 because
        // it observes nothing.
        super(dataBindingComponent, root_, localFieldCount);
        this.llContent = llContent;
        this.titleBar = titleBar;
        this.tvHeaderFifth = tvHeaderFifth;
        this.tvHeaderFourth = tvHeaderFourth;
        this.tvHeaderFirst = tvHeaderFirst;
        this.tvHeaderThird = tvHeaderThird;
        this.tvHeaderSecond = tvHeaderSecond;
    }

    @androidx.annotation.NonNull
    public static VipRightContrastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static VipRightContrastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The cast holds only if the binding created for activity_vip_right_contrast is a subtype
        // of this class.
        return (VipRightContrastBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_vip_right_contrast, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static VipRightContrastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static VipRightContrastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // No parent and no attachment, so the caller places the returned root view itself.
        return (VipRightContrastBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_vip_right_contrast, null, false, component);
    }

    public static VipRightContrastBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VipRightContrastBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of an inflated activity_vip_right_contrast layout.
        return (VipRightContrastBinding) bind(component, view, R.layout.activity_vip_right_contrast);
    }
}
