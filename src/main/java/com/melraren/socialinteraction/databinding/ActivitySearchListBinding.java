/*
 * Declares the typed binding for the search list layout. It holds references to an input field, a
 * container and an action button, plus a bindable ClickListener. The views arrive in a fixed order
 * through the protected constructor, and setListener is left abstract for a concrete binding to
 * implement. The inflate and bind overloads route through DataBindingUtil with
 * R.layout.activity_search_list and cast the result to this type, using the default component when
 * none is given.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class ActivitySearchListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageButton ibAction;

    /**
     * Read by getListener. It is written only by a subclass, through the abstract setListener.
     */
    @Bindable
    protected ClickListener listener;

    /**
     * Subclasses must pass etInput, flContainer and ibAction in this order. _localFieldCount is
     * forwarded to ViewDataBinding.
     */
    protected ActivitySearchListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , FrameLayout flContainer
        , ImageButton ibAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.flContainer = flContainer;
        this.ibAction = ibAction;
    }

    public abstract void setListener(@Nullable ClickListener listener);

    @Nullable
    public ClickListener getListener() {
        return listener;
    }

    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_list, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_search_list instead of inflating a new one.
     */
    public static ActivitySearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding type to create for the view.
        return (ActivitySearchListBinding)bind(bindingComponent, view, R.layout.activity_search_list);
    }
}
