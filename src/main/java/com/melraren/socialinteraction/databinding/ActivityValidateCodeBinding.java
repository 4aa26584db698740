package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.VerifyCodeView;

/**
 * Holds the views of the activity_validate_code layout as public final fields. A subclass supplies
 * setClickListener and the binding work.
 */
public abstract class ActivityValidateCodeBinding extends ViewDataBinding {
    @androidx.annotation.ag
    public final ImageView ivBack;
    @androidx.annotation.ag
    public final TextView tvErrorHint;
    @androidx.annotation.ag
    public final TextView tvFour;
    @androidx.annotation.ag
    public final TextView tvSendCode;
    @androidx.annotation.ag
    public final TextView tvThree;
    @androidx.annotation.ag
    public final TextView tvTitle;
    @androidx.annotation.ag
    public final TextView tvTwo;
    @androidx.annotation.ag
    public final VerifyCodeView vvCode;
    /**
     * Assigned only by the subclass's setClickListener. getClickListener returns it as it is, so
     * it is null until a listener is set.
     */
    @androidx.databinding.c
    protected ClickListener clickListener;

    /**
     * The views arrive already resolved and are stored once. The fields are final, so a binding
     * never points at different views later.
     */
    protected ActivityValidateCodeBinding(androidx.databinding.l dataBindingComponent, View root_, int localFieldCount
        , ImageView ivBack, TextView tvErrorHint, TextView tvFour, TextView tvSendCode,
        TextView tvThree, TextView tvTitle, TextView tvTwo, VerifyCodeView vvCode) {
        super(dataBindingComponent, root_, localFieldCount);
        this.ivBack = ivBack;
        this.tvErrorHint = tvErrorHint;
        this.tvFour = tvFour;
        this.tvSendCode = tvSendCode;
        this.tvThree = tvThree;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
        this.vvCode = vvCode;
    }

    public abstract void setClickListener(@androidx.annotation.ah ClickListener clickListener);

    @androidx.annotation.ah
    public ClickListener getClickListener() {
        return clickListener;
    }

    @androidx.annotation.ag
    public static ActivityValidateCodeBinding inflate(@androidx.annotation.ag LayoutInflater inflater, @androidx.annotation.ah ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.m.a());
    }

    @androidx.annotation.ag
    public static ActivityValidateCodeBinding inflate(@androidx.annotation.ag LayoutInflater inflater, @androidx.annotation.ah ViewGroup root, boolean attachToRoot, @androidx.annotation.ah androidx.databinding.l component) {
        // The cast assumes this layout's binding is of this type; any other result throws
        // ClassCastException.
        return (ActivityValidateCodeBinding) androidx.databinding.m.a(inflater, R.layout.activity_validate_code, root, attachToRoot, component);
    }

    @androidx.annotation.ag
    public static ActivityValidateCodeBinding inflate(@androidx.annotation.ag LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m.a());
    }

    @androidx.annotation.ag
    public static ActivityValidateCodeBinding inflate(@androidx.annotation.ag LayoutInflater inflater, @androidx.annotation.ah androidx.databinding.l component) {
        // Passes no parent and false, so the inflated view comes back unattached.
        return (ActivityValidateCodeBinding) androidx.databinding.m.a(inflater, R.layout.activity_validate_code, null, false, component);
    }

    public static ActivityValidateCodeBinding bind(@androidx.annotation.ag View view) {
        return bind(view, androidx.databinding.m.a());
    }

    public static ActivityValidateCodeBinding bind(@androidx.annotation.ag View view, @androidx.annotation.ah androidx.databinding.l component) {
        // Binds a view already inflated from this layout; the same cast rule as inflate applies.
        return (ActivityValidateCodeBinding) a(component, view, R.layout.activity_validate_code);
    }
}
