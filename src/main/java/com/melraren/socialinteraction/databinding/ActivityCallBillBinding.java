/*
 * Binding class for the activity_call_bill layout. It has no view fields and no variables, so its
 * only role is to inflate or bind that layout and return the result typed as this class. Overloads
 * without a DataBindingComponent forward DataBindingUtil.getDefaultComponent().
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

public abstract class ActivityCallBillBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, since the layout exposes no views with ids.
     */
    protected ActivityCallBillBinding(DataBindingComponent _bindingComponent,
                                      View _root,
                                      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCallBillBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // A null root inflates without a parent. With attachToRoot true, the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCallBillBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCallBillBinding) DataBindingUtil.inflate(inflater, R.layout.activity_call_bill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCallBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCallBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is left unattached.
        return (ActivityCallBillBinding) DataBindingUtil.inflate(inflater, R.layout.activity_call_bill, null, false, bindingComponent);
    }

    public static ActivityCallBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCallBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding found for this view and R.layout.activity_call_bill.
        return (ActivityCallBillBinding) bind(bindingComponent, view, R.layout.activity_call_bill);
    }
}
