/*
 * Declares typed references to twenty views of the activity_password_login layout, among them
 * phone and password inputs, a password-state button and a TitleView bar, plus a bindable
 * ClickListener. The inflate overloads create the layout through DataBindingUtil.inflate with that
 * layout id, and the bind overloads attach to an existing view through ViewDataBinding.bind.
 * Overloads that lack a DataBindingComponent use DataBindingUtil.getDefaultComponent(). A subclass
 * fills the fields through the protected constructor and implements setClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

/**
 * Every view field is final and assigned once in the constructor, so a binding keeps the same view
 * objects for its life.
 */
public abstract class PasswordLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputPassword;
    @NonNull
    public final EditText etInputPhone;
    @NonNull
    public final ImageButton ibPasswordState;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llTwo;
    @NonNull
    public final RelativeLayout rlLayout;
    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final TextView tvCodeLogin;
    @NonNull
    public final TextView tvProtocolPrefix;
    @NonNull
    public final TextView tvErrorTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvRegisterHint;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewTwo;
    @Bindable
    protected ClickListener clickListener;

    /**
     * Assigns each argument to the field of the same name. localFieldCount is passed on to
     * ViewDataBinding, and the subclass shown passes 0.
     */
    protected PasswordLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText etInputPassword, EditText etInputPhone, ImageButton ibPasswordState, LinearLayout llOne, LinearLayout llTwo, RelativeLayout rlLayout, TitleView titleBar, TextView tvCodeLogin, TextView tvProtocolPrefix,
            TextView tvErrorTip, TextView tvTitle, TextView tvRegisterHint, TextView tvCountryCode, TextView tvProtocol, TextView tvLogin, TextView tvPrivacy, TextView tvThree, TextView tvTwo, View viewLine, View viewTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etInputPassword = etInputPassword;
        this.etInputPhone = etInputPhone;
        this.ibPasswordState = ibPasswordState;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.rlLayout = rlLayout;
        this.titleBar = titleBar;
        this.tvCodeLogin = tvCodeLogin;
        this.tvProtocolPrefix = tvProtocolPrefix;
        this.tvErrorTip = tvErrorTip;
        this.tvTitle = tvTitle;
        this.tvRegisterHint = tvRegisterHint;
        this.tvCountryCode = tvCountryCode;
        this.tvProtocol = tvProtocol;
        this.tvLogin = tvLogin;
        this.tvPrivacy = tvPrivacy;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.viewLine = viewLine;
        this.viewTwo = viewTwo;
    }

    /**
     * The implementation shown stores the listener, sets a dirty bit and requests a rebind;
     * passing null makes later taps do nothing.
     */
    public abstract void setClickListener(@Nullable ClickListener ClickListener);

    @Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static PasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_password_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_password_login, null, false, bindingComponent);
    }

    /**
     * view must be the root of an activity_password_login layout for the lookup by layout id to
     * succeed.
     */
    public static PasswordLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PasswordLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that the binding made for this layout id is a PasswordLoginBinding.
        return (PasswordLoginBinding) bind(bindingComponent, view, R.layout.activity_password_login);
    }
}
