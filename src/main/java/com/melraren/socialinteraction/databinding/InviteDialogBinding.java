/*
 * Declares typed references to the views of the fragment_invite_dialog layout: four ImageViews,
 * LinearLayout and RelativeLayout containers, a HorizontalScrollView and four TextViews, plus one
 * bindable ClickListener. InviteDialogBindingImpl fills these from the 15-slot array built by
 * mapBindings and implements setClickListener. The static inflate and bind overloads create or
 * wrap an instance through DataBindingUtil, and each shorter overload only adds the default
 * DataBindingComponent.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class InviteDialogBinding extends ViewDataBinding {
  /**
   * Every view field is final, non-null and set once in the constructor. InviteDialogBindingImpl
   * passes each one from a fixed slot; for example, imageOne comes from slot 11.
   */
  @androidx.annotation.NonNull
  public final ImageView imageOne;

  @androidx.annotation.NonNull
  public final ImageView imageTwo;

  @androidx.annotation.NonNull
  public final ImageView imageThree;

  @androidx.annotation.NonNull
  public final ImageView imageFour;

  @androidx.annotation.NonNull
  public final LinearLayout topLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout shareOneLayout;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout shareTwoLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout shareLayout;

  @androidx.annotation.NonNull
  public final HorizontalScrollView scrollView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  @androidx.annotation.NonNull
  public final TextView linkText;

  @androidx.annotation.NonNull
  public final TextView copyText;

  /**
   * Starts null. InviteDialogBindingImpl's setter writes it and its click handler reads it on each
   * tap, so replacing it needs no view rewiring.
   */
  @androidx.databinding.Bindable
  protected ClickListener clickListener;

  /**
   * The subclass passes 0 for _localFieldCount since it observes no fields. It casts its slots in
   * exactly this parameter order, so reordering parameters here would hand views to the wrong
   * fields.
   */
  protected InviteDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      LinearLayout topLayout, RelativeLayout shareOneLayout, LinearLayout bottomLayout,
      RelativeLayout shareTwoLayout, RelativeLayout shareLayout, HorizontalScrollView scrollView,
      TextView titleText, TextView descriptionText, TextView linkText, TextView copyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.topLayout = topLayout;
    this.shareOneLayout = shareOneLayout;
    this.bottomLayout = bottomLayout;
    this.shareTwoLayout = shareTwoLayout;
    this.shareLayout = shareLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.linkText = linkText;
    this.copyText = copyText;
  }

  /**
   * Implemented in InviteDialogBindingImpl, which stores the listener, sets its dirty bit and
   * requests a rebind.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

  @androidx.annotation.Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default DataBindingComponent; a non-null root lends layout parameters even when
   * attachToRoot is false.
   */
  @androidx.annotation.NonNull
  public static InviteDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This and the two-argument form are the only calls to DataBindingUtil.inflate, both with the
   * fragment_invite_dialog layout id.
   */
  @androidx.annotation.NonNull
  public static InviteDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent component) {
    return (InviteDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_invite_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached; the caller places the root view itself.
   */
  @androidx.annotation.NonNull
  public static InviteDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InviteDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent component) {
    return (InviteDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_invite_dialog, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_invite_dialog rather than inflating a new
   * one.
   */
  public static InviteDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the layout id; the cast assumes the view came from that
   * layout.
   */
  public static InviteDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent component) {
    return (InviteDialogBinding)bind(component, view, R.layout.fragment_invite_dialog);
  }
}
