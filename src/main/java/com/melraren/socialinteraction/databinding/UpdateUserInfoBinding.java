/*
 * Holds typed handles to the 56 views of the update-user-info layout together with a bindable
 * clickListener, and exposes the static inflate and bind entry points for
 * R.layout.activity_update_user_info. A concrete subclass resolves the views, hands them to the
 * protected constructor, which stores each in a public final field, and provides setClickListener.
 * All four inflate overloads end in DataBindingUtil.inflate, and both bind overloads end in the
 * inherited static bind, filling in the default DataBindingComponent when none is passed.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

/**
 * The class is abstract because setClickListener has no body here; how a new listener is stored
 * and rebound is left to the subclass.
 */
public abstract class UpdateUserInfoBinding extends ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected ClickListener clickListener;

    // views
    @androidx.annotation.NonNull
    public final EditText editText1;
    /**
     * editText1 to editText5 are the only EditText handles here. Reading or validating their text
     * is left to code that holds the binding.
     */
    @androidx.annotation.NonNull
    public final EditText editText2;
    @androidx.annotation.NonNull
    public final EditText editText3;
    @androidx.annotation.NonNull
    public final EditText editText4;
    @androidx.annotation.NonNull
    public final EditText editText5;
    /**
     * frameLayout, the three LinearLayout fields and the six RelativeLayout fields expose the
     * layout's containers, for example to change visibility or attach listeners from outside the
     * binding.
     */
    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final ImageView imageView1;
    /**
     * Fields are ordered by name compared as strings, which is why imageView10 sits between
     * imageView1 and imageView2. The same order puts textView10 to textView19 before textView2,
     * and textView20 to textView29 before textView3.
     */
    @androidx.annotation.NonNull
    public final ImageView imageView10;
    @androidx.annotation.NonNull
    public final ImageView imageView2;
    @androidx.annotation.NonNull
    public final ImageView imageView3;
    @androidx.annotation.NonNull
    public final ImageView imageView4;
    @androidx.annotation.NonNull
    public final ImageView imageView5;
    @androidx.annotation.NonNull
    public final ImageView imageView6;
    @androidx.annotation.NonNull
    public final ImageView imageView7;
    @androidx.annotation.NonNull
    public final ImageView imageView8;
    @androidx.annotation.NonNull
    public final ImageView imageView9;
    @androidx.annotation.NonNull
    public final LinearLayout linearLayout1;
    @androidx.annotation.NonNull
    public final LinearLayout linearLayout2;
    @androidx.annotation.NonNull
    public final LinearLayout linearLayout3;
    /**
     * relativeLayout1 to relativeLayout6 are plain platform RelativeLayouts, so any click handling
     * on them has to be attached by code outside this class.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayout1;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayout2;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayout3;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayout4;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayout5;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayout6;
    /**
     * TitleView is a project widget, not a platform view, so whatever fills this slot must be cast
     * to that type before it reaches the constructor.
     */
    @androidx.annotation.NonNull
    public final TitleView titleView;
    /**
     * The 29 TextView fields share one type, so the compiler cannot catch a handle pointed at the
     * wrong label; only the constructor's argument order keeps them straight.
     */
    @androidx.annotation.NonNull
    public final TextView textView1;
    @androidx.annotation.NonNull
    public final TextView textView10;
    @androidx.annotation.NonNull
    public final TextView textView11;
    @androidx.annotation.NonNull
    public final TextView textView12;
    @androidx.annotation.NonNull
    public final TextView textView13;
    @androidx.annotation.NonNull
    public final TextView textView14;
    @androidx.annotation.NonNull
    public final TextView textView15;
    @androidx.annotation.NonNull
    public final TextView textView16;
    @androidx.annotation.NonNull
    public final TextView textView17;
    @androidx.annotation.NonNull
    public final TextView textView18;
    @androidx.annotation.NonNull
    public final TextView textView19;
    @androidx.annotation.NonNull
    public final TextView textView2;
    @androidx.annotation.NonNull
    public final TextView textView20;
    @androidx.annotation.NonNull
    public final TextView textView21;
    @androidx.annotation.NonNull
    public final TextView textView22;
    @androidx.annotation.NonNull
    public final TextView textView23;
    @androidx.annotation.NonNull
    public final TextView textView24;
    @androidx.annotation.NonNull
    public final TextView textView25;
    @androidx.annotation.NonNull
    public final TextView textView26;
    @androidx.annotation.NonNull
    public final TextView textView27;
    @androidx.annotation.NonNull
    public final TextView textView28;
    @androidx.annotation.NonNull
    public final TextView textView29;
    @androidx.annotation.NonNull
    public final TextView textView3;
    @androidx.annotation.NonNull
    public final TextView textView4;
    @androidx.annotation.NonNull
    public final TextView textView5;
    @androidx.annotation.NonNull
    public final TextView textView6;
    @androidx.annotation.NonNull
    public final TextView textView7;
    @androidx.annotation.NonNull
    public final TextView textView8;
    @androidx.annotation.NonNull
    public final TextView textView9;
    /**
     * divider is typed as a plain View, so only View methods are available on it without a cast.
     */
    @androidx.annotation.NonNull
    public final View divider;

    /**
     * Parameter order matches field order exactly. With 29 TextView parameters in a row, a
     * subclass that passed them in another order would still compile but point fields at the wrong
     * views, so any edit to this list must be mirrored where the subclass builds the call.
     */
    protected UpdateUserInfoBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editText1
        , EditText editText2
        , EditText editText3
        , EditText editText4
        , EditText editText5
        , FrameLayout frameLayout
        , ImageView imageView1
        , ImageView imageView10
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
        , ImageView imageView5
        , ImageView imageView6
        , ImageView imageView7
        , ImageView imageView8
        , ImageView imageView9
        , LinearLayout linearLayout1
        , LinearLayout linearLayout2
        , LinearLayout linearLayout3
        , RelativeLayout relativeLayout1
        , RelativeLayout relativeLayout2
        , RelativeLayout relativeLayout3
        , RelativeLayout relativeLayout4
        , RelativeLayout relativeLayout5
        , RelativeLayout relativeLayout6
        , TitleView titleView
        , TextView textView1
        , TextView textView10
        , TextView textView11
        , TextView textView12
        , TextView textView13
        , TextView textView14
        , TextView textView15
        , TextView textView16
        , TextView textView17
        , TextView textView18
        , TextView textView19
        , TextView textView2
        , TextView textView20
        , TextView textView21
        , TextView textView22
        , TextView textView23
        , TextView textView24
        , TextView textView25
        , TextView textView26
        , TextView textView27
        , TextView textView28
        , TextView textView29
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , TextView textView9
        , View divider
    ) {
        // super runs first, as Java requires, recording the component, the root and the count of
        // observable fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each handle is stored once. The fields are final, so a handle cannot be swapped after
        // construction and holds the same view for the life of the binding.
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView10 = imageView10;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        // titleView is stored as passed, like every other handle, with no check or cast in this
        // class.
        this.titleView = titleView;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        // divider is the last parameter and the last assignment, keeping the assignment order
        // identical to the parameter list.
        this.divider = divider;
    }

    //getters and setters

    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

    @androidx.annotation.Nullable
    public ClickListener getClickListener() {
        // Returns the protected field directly, so it reflects whatever the subclass setter last
        // stored there, and null before any set.
        return clickListener;
    }

    //variable inflate

    @androidx.annotation.NonNull
    public static UpdateUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default component, which is null until one has been
        // registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static UpdateUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_update_user_info, root, attachToRoot, _bindingComponent);
    }

    @androidx.annotation.NonNull
    public static UpdateUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as the two-argument inflate, with the default component filled in.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static UpdateUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
        // A null parent with attach false returns a root view that has no parent and no
        // parent-derived layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_update_user_info, null, false, _bindingComponent);
    }

    public static UpdateUserInfoBinding bind(@androidx.annotation.NonNull View view) {
        // Same as the two-argument bind, with the default component filled in.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UpdateUserInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding class to build for view. The cast narrows
        // the result to this type.
        return (UpdateUserInfoBinding) bind(bindingComponent, view, R.layout.activity_update_user_info);
    }
}
