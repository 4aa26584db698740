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
 * Typed view holder for activity_password_login. Each view field is assigned once in the
 * constructor and never changes.
 */
public abstract class PasswordLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llTwo;
    @NonNull
    public final RelativeLayout rlLayout;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvLabelOne;
    @NonNull
    public final TextView tvLabelTwo;
    @NonNull
    public final TextView tvErrorHint;
    @NonNull
    public final TextView tvLabelFive;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvSeven;
    @NonNull
    public final TextView tvOptionOne;
    @NonNull
    public final TextView tvSix;
    @NonNull
    public final TextView tvOptionTwo;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final View viewOne;
    @NonNull
    public final View viewTwo;
    /**
     * The impl reads this when a click arrives. It stays null until setClickListener is called.
     */
    @Bindable
    protected ClickListener clickListener;

    /**
     * The twenty views arrive in this fixed order from the subclass's super call. Reordering these
     * parameters requires the same change in that call.
     */
    protected PasswordLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText etPassword, EditText etPhone, ImageButton imageButton, LinearLayout llOne, LinearLayout llTwo, RelativeLayout rlLayout, TitleView titleView, TextView tvLabelOne, TextView tvLabelTwo,
            TextView tvErrorHint, TextView tvLabelFive, TextView tvHeader, TextView tvSeven, TextView tvOptionOne, TextView tvSix, TextView tvOptionTwo, TextView tvThree, TextView tvTwo, View viewOne, View viewTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.imageButton = imageButton;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.rlLayout = rlLayout;
        this.titleView = titleView;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvErrorHint = tvErrorHint;
        this.tvLabelFive = tvLabelFive;
        this.tvHeader = tvHeader;
        this.tvSeven = tvSeven;
        this.tvOptionOne = tvOptionOne;
        this.tvSix = tvSix;
        this.tvOptionTwo = tvOptionTwo;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    /**
     * The impl stores the listener, marks it changed and requests a rebind.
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
        // When attachToRoot is false, a non-null root only supplies layout params and the inflated
        // view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_password_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout's root view gets no layout params from a container until it
        // is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.activity_password_login, null, false, bindingComponent);
    }

    public static PasswordLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PasswordLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an already inflated activity_password_login layout.
        return (PasswordLoginBinding) bind(bindingComponent, view, R.layout.activity_password_login);
    }
}
