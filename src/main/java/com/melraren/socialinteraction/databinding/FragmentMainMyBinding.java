/*
 * Holds typed, final references to the views of the fragment_main_my layout and one ClickListener
 * variable, so calling code can reach those views without looking them up by id. The static
 * inflate and bind methods create an instance through DataBindingUtil, and each of them is keyed
 * to R.layout.fragment_main_my. The class is abstract: a subclass passes the views to the
 * protected constructor and implements setClickListener, while this class only holds the listener
 * field and returns it from getClickListener. The view references cannot change after
 * construction; only the listener is meant to change later.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * Callers obtain instances from inflate or bind below rather than by direct construction, because
 * the class is abstract and its constructor is protected.
 */
public abstract class FragmentMainMyBinding extends ViewDataBinding {
  /**
   * Each numbered field below holds one view from the layout and is assigned once in the
   * constructor; the number in each name matches its position among the constructor's view
   * arguments, and the assignments follow that same order.
   */
  @androidx.annotation.NonNull
  public final TextView textView1;

  @androidx.annotation.NonNull
  public final ImageView imageView2;

  @androidx.annotation.NonNull
  public final TextView textView3;

  @androidx.annotation.NonNull
  public final TextView textView4;

  @androidx.annotation.NonNull
  public final TextView textView5;

  @androidx.annotation.NonNull
  public final ImageView imageView6;

  @androidx.annotation.NonNull
  public final TextView textView7;

  @androidx.annotation.NonNull
  public final ImageView imageView8;

  @androidx.annotation.NonNull
  public final ImageView imageView9;

  @androidx.annotation.NonNull
  public final ImageView imageView10;

  @androidx.annotation.NonNull
  public final ImageView imageView11;

  @androidx.annotation.NonNull
  public final ImageView imageView12;

  @androidx.annotation.NonNull
  public final ImageView imageView13;

  @androidx.annotation.NonNull
  public final ImageView imageView14;

  @androidx.annotation.NonNull
  public final ImageView imageView15;

  @androidx.annotation.NonNull
  public final ImageView imageView16;

  @androidx.annotation.NonNull
  public final ImageView imageView17;

  @androidx.annotation.NonNull
  public final ImageView imageView18;

  @androidx.annotation.NonNull
  public final ImageView imageView19;

  @androidx.annotation.NonNull
  public final ImageView imageView20;

  @androidx.annotation.NonNull
  public final ImageView imageView21;

  @androidx.annotation.NonNull
  public final ImageView imageView22;

  @androidx.annotation.NonNull
  public final ImageView imageView23;

  @androidx.annotation.NonNull
  public final ImageView imageView24;

  @androidx.annotation.NonNull
  public final ImageView imageView25;

  @androidx.annotation.NonNull
  public final ImageView imageView26;

  @androidx.annotation.NonNull
  public final ImageView imageView27;

  @androidx.annotation.NonNull
  public final ImageView imageView28;

  @androidx.annotation.NonNull
  public final ImageView imageView29;

  @androidx.annotation.NonNull
  public final TextView textView30;

  @androidx.annotation.NonNull
  public final TextView textView31;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout32;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout33;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout34;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout35;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout36;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout37;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout38;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout39;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout40;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout41;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout42;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout43;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout44;

  @androidx.annotation.NonNull
  public final TextView textView45;

  @androidx.annotation.NonNull
  public final ImageView imageView46;

  @androidx.annotation.NonNull
  public final TextView textView47;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout48;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout49;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout50;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout51;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout52;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout53;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout54;

  @androidx.annotation.NonNull
  public final TextView textView55;

  @androidx.annotation.NonNull
  public final ImageView imageView56;

  @androidx.annotation.NonNull
  public final TextView textView57;

  @androidx.annotation.NonNull
  public final TextView textView58;

  @androidx.annotation.NonNull
  public final TextView textView59;

  @androidx.annotation.NonNull
  public final TextView textView60;

  @androidx.annotation.NonNull
  public final TextView textView61;

  @androidx.annotation.NonNull
  public final TextView textView62;

  @androidx.annotation.NonNull
  public final TextView textView63;

  @androidx.annotation.NonNull
  public final TextView textView64;

  @androidx.annotation.NonNull
  public final TextView textView65;

  @androidx.annotation.NonNull
  public final TextView textView66;

  @androidx.annotation.NonNull
  public final TextView textView67;

  @androidx.annotation.NonNull
  public final TextView textView68;

  @androidx.annotation.NonNull
  public final TextView textView69;

  @androidx.annotation.NonNull
  public final TextView textView70;

  @androidx.annotation.NonNull
  public final TextView textView71;

  @androidx.annotation.NonNull
  public final TextView textView72;

  @androidx.annotation.NonNull
  public final TextView textView73;

  @androidx.annotation.NonNull
  public final TextView textView74;

  @androidx.annotation.NonNull
  public final TextView textView75;

  @androidx.annotation.NonNull
  public final TextView textView76;

  @androidx.annotation.NonNull
  public final TextView textView77;

  @androidx.annotation.NonNull
  public final TextView textView78;

  @androidx.annotation.NonNull
  public final TextView textView79;

  @androidx.annotation.NonNull
  public final TextView textView80;

  @androidx.annotation.NonNull
  public final TextView textView81;

  @androidx.annotation.NonNull
  public final TextView textView82;

  @androidx.annotation.NonNull
  public final TextView textView83;

  @androidx.annotation.NonNull
  public final TextView textView84;

  @androidx.annotation.NonNull
  public final TextView textView85;

  @androidx.annotation.NonNull
  public final TextView textView86;

  @androidx.annotation.NonNull
  public final TextView textView87;

  @androidx.annotation.NonNull
  public final TextView textView88;

  @androidx.annotation.NonNull
  public final TextView textView89;

  @androidx.annotation.NonNull
  public final TextView textView90;

  @androidx.annotation.NonNull
  public final TextView textView91;

  /**
   * A ViewFlipper shows one child at a time, so calls such as showNext or setDisplayedChild on
   * this field change which child is visible.
   */
  @androidx.annotation.NonNull
  public final ViewFlipper viewFlipper92;

  /**
   * Typed as a plain View, so callers get only the base View API through this field, whatever
   * concrete class the layout uses.
   */
  @androidx.annotation.NonNull
  public final View view93;

  @androidx.databinding.Bindable
  protected ClickListener clickListener;

  /**
   * Only a subclass can call this. It receives the root view plus every child view in a fixed
   * order that must match the field list exactly; arguments are matched by position and many share
   * a type, so swapping two TextView arguments would still compile but bind the wrong views.
   */
  protected FragmentMainMyBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textView1, ImageView imageView2, TextView textView3,
      TextView textView4, TextView textView5, ImageView imageView6, TextView textView7,
      ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11,
      ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15,
      ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView19,
      ImageView imageView20, ImageView imageView21, ImageView imageView22, ImageView imageView23,
      ImageView imageView24, ImageView imageView25, ImageView imageView26, ImageView imageView27,
      ImageView imageView28, ImageView imageView29,
      TextView textView30, TextView textView31, LinearLayout linearLayout32,
      LinearLayout linearLayout33, RelativeLayout relativeLayout34, RelativeLayout relativeLayout35,
      LinearLayout linearLayout36, LinearLayout linearLayout37, RelativeLayout relativeLayout38,
      RelativeLayout relativeLayout39, RelativeLayout relativeLayout40,
      RelativeLayout relativeLayout41, RelativeLayout relativeLayout42,
      LinearLayout linearLayout43, RelativeLayout relativeLayout44, TextView textView45,
      ImageView imageView46, TextView textView47, RelativeLayout relativeLayout48,
      RelativeLayout relativeLayout49, RelativeLayout relativeLayout50,
      RelativeLayout relativeLayout51, RelativeLayout relativeLayout52,
      RelativeLayout relativeLayout53, RelativeLayout relativeLayout54, TextView textView55,
      ImageView imageView56, TextView textView57, TextView textView58, TextView textView59,
      TextView textView60, TextView textView61, TextView textView62, TextView textView63,
      TextView textView64, TextView textView65, TextView textView66, TextView textView67,
      TextView textView68, TextView textView69, TextView textView70, TextView textView71,
      TextView textView72, TextView textView73, TextView textView74, TextView textView75,
      TextView textView76, TextView textView77, TextView textView78, TextView textView79,
      TextView textView80, TextView textView81, TextView textView82, TextView textView83,
      TextView textView84, TextView textView85, TextView textView86, TextView textView87,
      TextView textView88, TextView textView89, TextView textView90, TextView textView91,
      ViewFlipper viewFlipper92, View view93) {
    // Java requires this call first. The base class records the binding component and root view,
    // and uses _localFieldCount to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // One-to-one assignments; because the fields are final, these are their only writes, so a
    // reference read later always points to the same view object for the life of the binding.
    this.textView1 = textView1;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.imageView6 = imageView6;
    this.textView7 = textView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.linearLayout32 = linearLayout32;
    this.linearLayout33 = linearLayout33;
    this.relativeLayout34 = relativeLayout34;
    this.relativeLayout35 = relativeLayout35;
    this.linearLayout36 = linearLayout36;
    this.linearLayout37 = linearLayout37;
    this.relativeLayout38 = relativeLayout38;
    this.relativeLayout39 = relativeLayout39;
    this.relativeLayout40 = relativeLayout40;
    this.relativeLayout41 = relativeLayout41;
    this.relativeLayout42 = relativeLayout42;
    this.linearLayout43 = linearLayout43;
    this.relativeLayout44 = relativeLayout44;
    this.textView45 = textView45;
    this.imageView46 = imageView46;
    this.textView47 = textView47;
    this.relativeLayout48 = relativeLayout48;
    this.relativeLayout49 = relativeLayout49;
    this.relativeLayout50 = relativeLayout50;
    this.relativeLayout51 = relativeLayout51;
    this.relativeLayout52 = relativeLayout52;
    this.relativeLayout53 = relativeLayout53;
    this.relativeLayout54 = relativeLayout54;
    this.textView55 = textView55;
    this.imageView56 = imageView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.viewFlipper92 = viewFlipper92;
    this.view93 = view93;
  }

  /**
   * Returns the stored listener with no side effects; the result may be null, for instance before
   * any listener has been set.
   */
  @androidx.annotation.Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Left to the subclass, which decides how a new listener is stored and applied to the views; the
   * parameter is nullable, so implementations have to accept null.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

  /**
   * Inflates the layout into a new binding using the default component; when attachToRoot is true
   * the inflated views are added to root, otherwise root only supplies layout parameters for the
   * top view.
   */
  @androidx.annotation.NonNull
  public static FragmentMainMyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set app-wide through
    // DataBindingUtil.setDefaultComponent, or null if none was set, so this overload behaves like
    // the four-argument one given that value.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentMainMyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // The layout id is fixed here, so the returned object always binds fragment_main_my; the
    // generic DataBindingUtil.inflate infers FragmentMainMyBinding as its result type from this
    // method's return type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_main_my, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates without a parent: no container supplies layout parameters and nothing is attached, so
   * the caller must add getRoot() to a view hierarchy itself.
   */
  @androidx.annotation.NonNull
  public static FragmentMainMyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component, like the three-argument overload does.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentMainMyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // Passing null and false is what leaves the inflated views detached and without parent-derived
    // layout parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_main_my, null, false, _bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from fragment_main_my instead of inflating a new one,
   * using the default component.
   */
  public static FragmentMainMyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument bind but with an explicit component; the view passed must be the
   * root of this layout.
   */
  public static FragmentMainMyBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // Calls the base class's static bind with the fixed layout id. That call is typed to return a
    // ViewDataBinding, so the cast is what gives callers the typed fields, and it throws
    // ClassCastException if the returned binding is of another class.
    return (FragmentMainMyBinding)bind(_bindingComponent, view, R.layout.fragment_main_my);
  }
}
