/*
 * Declares typed references to the views of the fragment_gift_dialog layout, including a
 * ViewPager, a bottom RelativeLayout and seven TextViews, plus one bindable ClickListener.
 * GiftDialogBindingImpl fills the fields from the slot array built by mapBindings and implements
 * setClickListener. The static inflate and bind overloads create or wrap an instance through
 * DataBindingUtil, and each shorter overload only adds the default DataBindingComponent.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class GiftDialogBinding extends ViewDataBinding {
  /**
   * Every view field is final, non-null and set once in the constructor. GiftDialogBindingImpl
   * passes each one from a fixed slot of its bindings array; for example, viewPager comes from
   * slot 8.
   */
  @androidx.annotation.NonNull
  public final ImageView imageOne;

  @androidx.annotation.NonNull
  public final ImageView imageTwo;

  @androidx.annotation.NonNull
  public final LinearLayout headerLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout bottomLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView pointsText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Starts null. GiftDialogBindingImpl's setter writes it and its click handler reads it on every
   * tap, so replacing it needs no view rewiring.
   */
  @androidx.databinding.Bindable
  protected ClickListener clickListener;

  /**
   * GiftDialogBindingImpl passes 0 for _localFieldCount because it observes no fields. The view
   * arguments must stay in this order, since the subclass casts its slots to match it.
   */
  protected GiftDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, LinearLayout headerLayout,
      RelativeLayout bottomLayout, TextView titleText, TextView hintText, TextView countText,
      TextView nameText, TextView pointsText, TextView descriptionText, TextView valueText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.headerLayout = headerLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.countText = countText;
    this.nameText = nameText;
    this.pointsText = pointsText;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
    this.viewPager = viewPager;
  }

  /**
   * GiftDialogBindingImpl implements this by storing the listener, setting its dirty bit and
   * requesting a rebind.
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
  public static GiftDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This and the two-argument form are the only calls to DataBindingUtil.inflate, both with the
   * fragment_gift_dialog layout id.
   */
  @androidx.annotation.NonNull
  public static GiftDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent component) {
    return (GiftDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_gift_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached; the caller adds the root view to a container itself.
   */
  @androidx.annotation.NonNull
  public static GiftDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static GiftDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent component) {
    return (GiftDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_gift_dialog, null, false, component);
  }

  public static GiftDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_gift_dialog; the cast assumes the view came from
   * that layout.
   */
  public static GiftDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent component) {
    return (GiftDialogBinding)bind(component, view, R.layout.fragment_gift_dialog);
  }
}
