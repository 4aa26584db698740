/*
 * Holds the view handles and the bindable clickListener for the update-password layout, and offers
 * static inflate and bind factories for R.layout.activity_update_password. Every inflate overload
 * ends in DataBindingUtil.inflate, filling in the default DataBindingComponent or a null parent
 * when the caller omits them; bind does the same for an already-inflated view. A concrete subclass
 * passes the resolved views to the protected constructor and supplies setClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * The class is abstract because setClickListener has no body here.
 */
public abstract class UpdatePasswordBinding extends ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected ClickListener clickListener;

    // views
    @androidx.annotation.NonNull
    public final EditText etInputPassword;
    /**
     * imageButton and imageView are distinct fields of different widget types, so code that holds
     * the binding reaches each without casting.
     */
    @androidx.annotation.NonNull
    public final ImageButton imageButton;
    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final TextView tvHeader;
    @androidx.annotation.NonNull
    public final TextView tvThree;
    @androidx.annotation.NonNull
    public final TextView tvTwo;

    /**
     * Parameters arrive in the order the subclass passes its resolved slots. tvHeader, tvThree and
     * tvTwo are adjacent TextViews, so swapping them would still compile but bind the wrong views.
     */
    protected UpdatePasswordBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etInputPassword
        , ImageButton imageButton
        , ImageView imageView
        , TextView tvHeader
        , TextView tvThree
        , TextView tvTwo
    ) {
        // super runs first, as Java requires, recording the component, the root and the count of
        // observable fields before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputPassword = etInputPassword;
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.tvHeader = tvHeader;
        this.tvThree = tvThree;
        // The view fields are final, so each handle is fixed for the life of the binding.
        this.tvTwo = tvTwo;
    }

    //getters and setters

    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        // Returns the protected field directly, so it reflects whatever a subclass setter last
        // stored there, and null before any set.
        return clickListener;
    }

    //variable inflate

    @androidx.annotation.NonNull
    public static UpdatePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default component, which is null until one has been
        // registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static UpdatePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_update_password, root, attachToRoot, _bindingComponent);
    }

    @androidx.annotation.NonNull
    public static UpdatePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static UpdatePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
        // A null parent with attach false returns a root view that has no parent and no
        // parent-derived layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_update_password, null, false, _bindingComponent);
    }

    public static UpdatePasswordBinding bind(@androidx.annotation.NonNull View view) {
        // Same as the two-argument bind, with the default component filled in.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UpdatePasswordBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding class to build for view. The cast narrows
        // the result to this type.
        return (UpdatePasswordBinding) bind(bindingComponent, view, R.layout.activity_update_password);
    }
}
