/*
 * Abstract binding for the activity_validate_code layout. It holds final references to eight
 * views, keeps the bindable clickListener, and offers static factories. The inflate overloads
 * without a component fill in DataBindingUtil's default component, inflate
 * R.layout.activity_validate_code, and cast the returned binding to this type. bind does the same
 * for a view that is already inflated. A subclass supplies the views through the protected
 * constructor and implements setClickListener.
 */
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

public abstract class ActivityValidateCodeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivBack;
    @androidx.annotation.NonNull
    public final TextView tvAction;
    @androidx.annotation.NonNull
    public final TextView tvLoginTip;
    @androidx.annotation.NonNull
    public final TextView tvResend;
    @androidx.annotation.NonNull
    public final TextView tvSubtitle;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    @androidx.annotation.NonNull
    public final TextView tvSentTo;
    @androidx.annotation.NonNull
    public final VerifyCodeView verifyCodeView;
    @androidx.databinding.Bindable
    protected ClickListener clickListener;

    /**
     * Arguments are stored field by field in parameter order. Several of them share the type
     * TextView, so a subclass that passes them in another order still compiles and runs, but it
     * fills the wrong fields.
     */
    protected ActivityValidateCodeBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root_, int localFieldCount
        , ImageView ivBack, TextView tvAction, TextView tvLoginTip, TextView tvResend,
        TextView tvSubtitle, TextView tvTitle, TextView tvSentTo, VerifyCodeView verifyCodeView) {
        super(dataBindingComponent, root_, localFieldCount);
        this.ivBack = ivBack;
        this.tvAction = tvAction;
        this.tvLoginTip = tvLoginTip;
        this.tvResend = tvResend;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvSentTo = tvSentTo;
        this.verifyCodeView = verifyCodeView;
    }

    /**
     * Marked nullable, so an implementation must accept null as a way to clear the listener.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    @androidx.annotation.NonNull
    public static ActivityValidateCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityValidateCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The cast succeeds only if the binding the library creates for this layout is a subtype
        // of this class.
        return (ActivityValidateCodeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_validate_code, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ActivityValidateCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityValidateCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Passes a null parent and false, so the result has no parent and gets no layout
        // parameters from one.
        return (ActivityValidateCodeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_validate_code, null, false, component);
    }

    public static ActivityValidateCodeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityValidateCodeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of an inflated activity_validate_code layout, and the result
        // is cast the same way inflate's is.
        return (ActivityValidateCodeBinding) bind(component, view, R.layout.activity_validate_code);
    }
}
