/*
 * Holds typed references to the views of the activity_account_freeze layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory ends in DataBindingUtil.inflate or ViewDataBinding.bind, which look up the concrete
 * binding for the layout id and pass its views to the protected constructor. The casts assume that
 * this layout resolves to a subclass of this type. No bindable variables are declared, so the
 * class only gives callers access to the views.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;

public abstract class AccountFreezeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnCall;
    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContactPhone;
    @NonNull
    public final TextView tvDescription;

    /**
     * Called only by a concrete subclass after it has found each view in the inflated tree.
     * localFieldCount goes to the base class, which uses it to size its table of observed fields.
     */
    protected AccountFreezeBinding (DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout btnCall
        , TitleView titleBar
        , TextView tvTitle
        , TextView tvContactPhone
        , TextView tvDescription
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCall = btnCall;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvContactPhone = tvContactPhone;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static AccountFreezeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountFreezeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AccountFreezeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_account_freeze, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountFreezeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountFreezeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root is detached and its
        // layout_* attributes have no parent to apply to.
        return (AccountFreezeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_account_freeze, null, false, bindingComponent);
    }

    public static AccountFreezeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountFreezeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an activity_account_freeze hierarchy that is
        // already inflated; the base bind looks up the binding for that layout id, and the result
        // is then cast to this type.
        return (AccountFreezeBinding)bind(bindingComponent, view, R.layout.activity_account_freeze);
    }
}
