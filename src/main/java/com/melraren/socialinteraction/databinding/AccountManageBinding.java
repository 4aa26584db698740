/*
 * Holds typed references to the views of the account management screen plus a bindable click
 * listener, and offers static factories that produce one from the activity_account_manage layout.
 * A concrete subclass, chosen by DataBindingUtil from that layout, hands its views to the
 * protected constructor, which stores them in final fields. The factory overloads that take no
 * DataBindingComponent fill in the default one and delegate to an overload that does the inflating
 * or binding and casts the result. The listener field is read here but never written, so assigning
 * it is left to subclasses through setListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

/**
 * Base for the activity_account_manage layout: nineteen final views and a bindable ClickListener,
 * with setListener left to the subclass.
 */
public abstract class AccountManageBinding extends ViewDataBinding {
    /**
     * Bindable lets layout expressions refer to this value through a generated id. Nothing in this
     * class assigns it, so getListener returns null until a subclass stores one.
     */
    @androidx.databinding.Bindable
    protected ClickListener mListener;
    // views
    @androidx.annotation.NonNull
    public final TextView passwordLabelText;
    /**
     * Each view field is public and final, so callers reach the views directly and cannot swap
     * them after construction.
     */
    @androidx.annotation.NonNull
    public final ImageView passwordArrowImage;
    @androidx.annotation.NonNull
    public final ImageView phoneArrowImage;
    @androidx.annotation.NonNull
    public final ImageView wechatArrowImage;
    @androidx.annotation.NonNull
    public final RelativeLayout bindPhoneLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout bindWechatLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout rlUserId;
    @androidx.annotation.NonNull
    public final RelativeLayout rlCancelAccount;
    @androidx.annotation.NonNull
    public final RelativeLayout rlPassword;
    @androidx.annotation.NonNull
    public final TextView phoneLabelText;
    @androidx.annotation.NonNull
    public final TitleView titleBar;
    @androidx.annotation.NonNull
    public final TextView textThree;
    @androidx.annotation.NonNull
    public final TextView passwordHintText;
    @androidx.annotation.NonNull
    public final TextView phoneStatusText;
    @androidx.annotation.NonNull
    public final TextView userIdText;
    @androidx.annotation.NonNull
    public final TextView wechatStatusText;
    @androidx.annotation.NonNull
    public final TextView wechatLabelText;
    @androidx.annotation.NonNull
    public final TextView logoutLabelText;
    @androidx.annotation.NonNull
    public final ImageView logoutArrowImage;
    @androidx.annotation.NonNull
    public final TextView logoutHintText;

    /**
     * Subclasses must pass the views in this parameter order. Each field is assigned once here and
     * never changes.
     */
    protected AccountManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView passwordLabelText
        , ImageView passwordArrowImage
        , ImageView phoneArrowImage
        , ImageView wechatArrowImage
        , RelativeLayout bindPhoneLayout
        , RelativeLayout bindWechatLayout
        , RelativeLayout rlUserId
        , RelativeLayout rlCancelAccount
        , RelativeLayout rlPassword
        , TextView phoneLabelText
        , TitleView titleBar
        , TextView textThree
        , TextView passwordHintText
        , TextView phoneStatusText
        , TextView userIdText
        , TextView wechatStatusText
        , TextView wechatLabelText
        , TextView logoutLabelText
        , ImageView logoutArrowImage
        , TextView logoutHintText
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it. The views are only stored here and play no part in that count.
        super(bindingComponent, root, localFieldCount);
        // No argument is checked for null despite the NonNull field annotations. A subclass has to
        // pass real views, or callers get null from a field marked NonNull.
        this.passwordLabelText = passwordLabelText;
        this.passwordArrowImage = passwordArrowImage;
        this.phoneArrowImage = phoneArrowImage;
        this.wechatArrowImage = wechatArrowImage;
        this.bindPhoneLayout = bindPhoneLayout;
        this.bindWechatLayout = bindWechatLayout;
        this.rlUserId = rlUserId;
        this.rlCancelAccount = rlCancelAccount;
        this.rlPassword = rlPassword;
        this.phoneLabelText = phoneLabelText;
        this.titleBar = titleBar;
        this.textThree = textThree;
        this.passwordHintText = passwordHintText;
        this.phoneStatusText = phoneStatusText;
        this.userIdText = userIdText;
        this.wechatStatusText = wechatStatusText;
        this.wechatLabelText = wechatLabelText;
        this.logoutLabelText = logoutLabelText;
        this.logoutArrowImage = logoutArrowImage;
        this.logoutHintText = logoutHintText;
    }
    /**
     * The signature accepts null; what a null listener means for clicks is up to the subclass.
     */
    public abstract void setListener(@androidx.annotation.Nullable ClickListener listener);
    @androidx.annotation.Nullable
    public ClickListener getListener() {
        // Returns the stored value as is, which can be null, as the Nullable annotation allows.
        return mListener;
    }
    /**
     * All four inflate overloads end at DataBindingUtil.inflate with the same layout id. They
     * differ only in parent, attach flag and component, so a layout rename must be made in each
     * call that names it.
     */
    @androidx.annotation.NonNull
    public static AccountManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil supplies the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AccountManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on activity_account_manage producing a binding that extends
        // AccountManageBinding.
        return (AccountManageBinding)DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_account_manage, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static AccountManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // This is the parentless counterpart of the first overload. With no parent, layout
        // parameters from the root element cannot be resolved against a container at inflate time.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AccountManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view comes back unattached and the caller must
        // add it to a hierarchy.
        return (AccountManageBinding)DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_account_manage, null, false, bindingComponent);
    }
    /**
     * Unlike the inflate overloads, the return here carries no NonNull annotation. Callers get
     * whatever the two-argument bind produces for the given view.
     */
    public static AccountManageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The two-argument form also accepts a null component; only the zero-component overload above
     * supplies the default itself.
     */
    public static AccountManageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_account_manage instead of inflating a new
        // one.
        return (AccountManageBinding)bind(bindingComponent, view, com.melraren.socialinteraction.R.layout.activity_account_manage);
    }
}
