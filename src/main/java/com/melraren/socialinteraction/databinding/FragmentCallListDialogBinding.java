/*
 * Declares the typed views of fragment_call_list_dialog together with one bindable ClickListener.
 * There are four Lottie animation views, twenty-six image views, four row layouts, a content
 * RelativeLayout, ten text labels and a divider. The protected constructor takes them in that
 * order from a subclass and stores each in a final field, so callers reach every view without a
 * lookup. setClickListener is left to the subclass, and getClickListener returns the last stored
 * listener or null. Static inflate and bind factories resolve the layout through R.layout, and
 * those without a DataBindingComponent forward with DataBindingUtil's default.
 */
package com.melraren.socialinteraction.databinding;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

public abstract class FragmentCallListDialogBinding extends ViewDataBinding {
    /**
     * Four LottieAnimationView fields from the Lottie library; the binding only holds the
     * references, so starting, stopping or loading animations is up to the caller.
     */
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnim1;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnim2;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnim3;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnim4;
    /**
     * Twenty-six ImageView fields numbered 1 to 26; the number exists only in the field name, and
     * this order is the order the constructor expects its arguments.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon3;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon4;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon5;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon6;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon7;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon8;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon9;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon10;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon11;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon12;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon13;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon14;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon15;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon16;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon17;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon18;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon19;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon20;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon21;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon22;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon23;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon24;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon25;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon26;
    /**
     * Four LinearLayout fields; like every view field here they are final and marked NonNull, so
     * the subclass must supply a real view for each.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutRow1;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutRow2;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutRow3;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutRow4;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlContent;
    /**
     * Ten TextView fields; no text is bound to them here because the only bindable variable is the
     * click listener, so callers set any text themselves.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel1;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel2;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel3;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel4;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel5;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel6;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel7;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel8;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel9;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLabel10;
    /**
     * Typed as plain View, so without a cast callers can change only generic View properties such
     * as visibility or background.
     */
    @androidx.annotation.NonNull
    public final android.view.View viewDivider;
    @androidx.databinding.Bindable
    protected com.melraren.socialinteraction.widget.ClickListener clickListener;
    protected FragmentCallListDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieAnim1
        , com.airbnb.lottie.LottieAnimationView lottieAnim2
        , com.airbnb.lottie.LottieAnimationView lottieAnim3
        , com.airbnb.lottie.LottieAnimationView lottieAnim4
        , android.widget.ImageView ivIcon1
        , android.widget.ImageView ivIcon2
        , android.widget.ImageView ivIcon3
        , android.widget.ImageView ivIcon4
        , android.widget.ImageView ivIcon5
        , android.widget.ImageView ivIcon6
        , android.widget.ImageView ivIcon7
        , android.widget.ImageView ivIcon8
        , android.widget.ImageView ivIcon9
        , android.widget.ImageView ivIcon10
        , android.widget.ImageView ivIcon11
        , android.widget.ImageView ivIcon12
        , android.widget.ImageView ivIcon13
        , android.widget.ImageView ivIcon14
        , android.widget.ImageView ivIcon15
        , android.widget.ImageView ivIcon16
        , android.widget.ImageView ivIcon17
        , android.widget.ImageView ivIcon18
        , android.widget.ImageView ivIcon19
        , android.widget.ImageView ivIcon20
        , android.widget.ImageView ivIcon21
        , android.widget.ImageView ivIcon22
        , android.widget.ImageView ivIcon23
        , android.widget.ImageView ivIcon24
        , android.widget.ImageView ivIcon25
        , android.widget.ImageView ivIcon26
        , android.widget.LinearLayout layoutRow1
        , android.widget.LinearLayout layoutRow2
        , android.widget.LinearLayout layoutRow3
        , android.widget.LinearLayout layoutRow4
        , android.widget.RelativeLayout rlContent
        , android.widget.TextView tvLabel1
        , android.widget.TextView tvLabel2
        , android.widget.TextView tvLabel3
        , android.widget.TextView tvLabel4
        , android.widget.TextView tvLabel5
        , android.widget.TextView tvLabel6
        , android.widget.TextView tvLabel7
        , android.widget.TextView tvLabel8
        , android.widget.TextView tvLabel9
        , android.widget.TextView tvLabel10
        , android.view.View viewDivider
    ) {
        // _localFieldCount goes straight to ViewDataBinding and sets how many observable fields
        // the subclass may track.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment follows parameter order exactly; many parameters share a type, so two views
        // passed in swapped order would still compile and land in each other's fields, which makes
        // the subclass's order matter.
        this.lottieAnim1 = lottieAnim1;
        this.lottieAnim2 = lottieAnim2;
        this.lottieAnim3 = lottieAnim3;
        this.lottieAnim4 = lottieAnim4;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.ivIcon5 = ivIcon5;
        this.ivIcon6 = ivIcon6;
        this.ivIcon7 = ivIcon7;
        this.ivIcon8 = ivIcon8;
        this.ivIcon9 = ivIcon9;
        this.ivIcon10 = ivIcon10;
        this.ivIcon11 = ivIcon11;
        this.ivIcon12 = ivIcon12;
        this.ivIcon13 = ivIcon13;
        this.ivIcon14 = ivIcon14;
        this.ivIcon15 = ivIcon15;
        this.ivIcon16 = ivIcon16;
        this.ivIcon17 = ivIcon17;
        this.ivIcon18 = ivIcon18;
        this.ivIcon19 = ivIcon19;
        this.ivIcon20 = ivIcon20;
        this.ivIcon21 = ivIcon21;
        this.ivIcon22 = ivIcon22;
        this.ivIcon23 = ivIcon23;
        this.ivIcon24 = ivIcon24;
        this.ivIcon25 = ivIcon25;
        this.ivIcon26 = ivIcon26;
        this.layoutRow1 = layoutRow1;
        this.layoutRow2 = layoutRow2;
        this.layoutRow3 = layoutRow3;
        this.layoutRow4 = layoutRow4;
        this.rlContent = rlContent;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.viewDivider = viewDivider;
    }
    /**
     * Left abstract so the subclass decides how storing the listener marks the binding dirty and
     * requests a rebind.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener ClickListener);
    /**
     * Returns null until setClickListener has stored a listener, and whatever was stored last
     * after that.
     */
    @androidx.annotation.Nullable
    public com.melraren.socialinteraction.widget.ClickListener getClickListener() {
        return clickListener;
    }
    @androidx.annotation.NonNull
    public static FragmentCallListDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; same as calling the four-argument form with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // 使用DataBindingUtil ViewGroup
    @androidx.annotation.NonNull
    public static FragmentCallListDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the library mapping R.layout.fragment_call_list_dialog to this type;
        // root supplies layout params, and attachToRoot decides whether the view is added to it.
        return (FragmentCallListDialogBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_call_list_dialog, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static FragmentCallListDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Forwards with the default component to the overload just below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // 使用DataBindingUtil layoutInflater
    @androidx.annotation.NonNull
    public static FragmentCallListDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Works like the ViewGroup form with root null and attachToRoot false, so the view comes
        // back without a parent and without parent layout params.
        return (FragmentCallListDialogBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_call_list_dialog, null, false, bindingComponent);
    }
    public static FragmentCallListDialogBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Default-component form of bind, delegating to the overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCallListDialogBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // For a view inflated elsewhere; it must be the root of fragment_call_list_dialog, because
        // that layout id is what the library looks the binding up by.
        return (FragmentCallListDialogBinding)bind(bindingComponent, view, R.layout.fragment_call_list_dialog);
    }
}
