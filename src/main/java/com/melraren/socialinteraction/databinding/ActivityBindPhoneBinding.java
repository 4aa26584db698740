/*
 * Gives typed access to the views of the activity_bind_phone layout and to its one data-binding
 * variable, a ClickListener. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_bind_phone, and casts the result to this type.
 * Overloads that take no DataBindingComponent pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass pulls the views out of the inflated hierarchy, hands them to the constructor,
 * and supplies setClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputPhone;
    @NonNull
    public final RelativeLayout rlOne;
    @NonNull
    public final RelativeLayout rlTwo;
    @NonNull
    public final TitleView topTitle;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvLabelB;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    /**
     * Backs getClickListener. The setter is abstract, so any rebind or property-change notice
     * after a change is left to the subclass.
     */
    @Bindable
    protected ClickListener clickListener;

    /**
     * The parameters end in the order tvOne, tvThree, tvTwo, which is not the order the fields are
     * declared in. Callers pass views by position, so they must follow this parameter list and not
     * the field order.
     */
    protected ActivityBindPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       EditText etInputPhone, RelativeLayout rlOne, RelativeLayout rlTwo,
                                       TitleView topTitle, TextView tv1, TextView tv2, TextView tvFour, TextView tvLabelB, TextView tvOne,
                                       TextView tvThree, TextView tvTwo,
                                       View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputPhone = etInputPhone;
        this.rlOne = rlOne;
        this.rlTwo = rlTwo;
        this.topTitle = topTitle;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvFour = tvFour;
        this.tvLabelB = tvLabelB;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvOne = tvOne;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Each implementation decides whether a new listener also marks the binding dirty or notifies
     * observers.
     */
    public abstract void setClickListener(@Nullable ClickListener clickListener);

    @Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing null for root inflates without a parent. With attachToRoot true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view is left unattached and
        // gets no layout params from a container.
        return (ActivityBindPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_phone, null, false, bindingComponent);
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts whatever binding ViewDataBinding.bind returns for this view and layout id.
        return (ActivityBindPhoneBinding) bind(bindingComponent, view, R.layout.activity_bind_phone);
    }
}
