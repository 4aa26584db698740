/*
 * Gives typed access to sixteen views of the fragment_nearby_filter_dialog layout and holds one
 * bindable ClickListener. The views are a BidirectionalSeekBar, three images, three layouts, three
 * switches and six text views. The inflate and bind methods obtain the binding for that layout id
 * through DataBindingUtil or ViewDataBinding, and the constructor stores the located views in
 * final fields. How the listener is applied to the views is left to the subclass that implements
 * setClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.BidirectionalSeekBar;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class NearbyFilterDialogBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setter and read back by getClickListener. It stays null until a
   * listener is set.
   */
  @Bindable
  protected ClickListener clickListener;

  @NonNull
  public final BidirectionalSeekBar seekBar;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final Switch switchOne;

  @NonNull
  public final Switch switchTwo;

  @NonNull
  public final Switch switchThree;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  /**
   * The parameter order decides which located view lands in which field, so callers must pass the
   * views in exactly this order. _localFieldCount is handed to the parent for tracking observable
   * fields.
   */
  protected NearbyFilterDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BidirectionalSeekBar seekBar, ImageView imageViewOne, ImageView imageViewTwo,
      ImageView imageViewThree, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, Switch switchOne, Switch switchTwo, Switch switchThree,
      TextView textViewOne, TextView textViewTwo, TextView textViewThree, TextView textViewFour,
      TextView textViewFive, TextView textViewSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
  }

  /**
   * Abstract: the subclass decides how the listener reaches the views. getClickListener only
   * reflects what that setter stored.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * does not receive the inflated view.
   */
  @NonNull
  public static NearbyFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<NearbyFilterDialogBinding>inflate(inflater, R.layout.fragment_nearby_filter_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root gets no parent layout parameters until it is added to
   * a container.
   */
  @NonNull
  public static NearbyFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<NearbyFilterDialogBinding>inflate(inflater, R.layout.fragment_nearby_filter_dialog, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_nearby_filter_dialog. The cast
   * assumes the binding found for that layout id is of this type.
   */
  public static NearbyFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NearbyFilterDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (NearbyFilterDialogBinding)bind(component, view, R.layout.fragment_nearby_filter_dialog);
  }
}
