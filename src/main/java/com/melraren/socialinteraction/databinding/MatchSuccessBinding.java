/*
 * Gives typed access to the views of the activity_match_success layout and holds the ClickListener
 * that the layout's clickable views report to. The static inflate and bind factories all pass that
 * layout id to DataBindingUtil. Overloads without a DataBindingComponent use DataBindingUtil's
 * default component, and the inflate overloads without a parent pass null and false, so the new
 * view is attached nowhere. Storing the listener and scheduling a rebind is left to the abstract
 * setter, which a concrete subclass supplies.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class MatchSuccessBinding extends ViewDataBinding {
  @Bindable
  protected ClickListener mClickListener;

  @NonNull
  public final ImageView animImage;

  @NonNull
  public final ImageView otherPortraitImage;

  @NonNull
  public final ImageView selfPortraitImage;

  @NonNull
  public final RelativeLayout oneLayout;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView selfText;

  protected MatchSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView animImage, ImageView otherPortraitImage, ImageView selfPortraitImage,
      RelativeLayout oneLayout, TextView otherText, TextView hintText, TextView selfText) {
    // The base class uses _localFieldCount to size the table of observable local fields it
    // watches; the concrete subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animImage = animImage;
    this.otherPortraitImage = otherPortraitImage;
    this.selfPortraitImage = selfPortraitImage;
    this.oneLayout = oneLayout;
    this.otherText = otherText;
    this.hintText = hintText;
    this.selfText = selfText;
  }

  /**
   * Implementations must store the listener in mClickListener and request a rebind;
   * getClickListener only returns that field.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component-scoped binding adapters come from
    // DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, and null is allowed.
    return DataBindingUtil.<MatchSuccessBinding>inflate(inflater, R.layout.activity_match_success, root, attachToRoot, component);
  }

  @NonNull
  public static MatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MatchSuccessBinding>inflate(inflater, R.layout.activity_match_success, null, false, component);
  }

  public static MatchSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_match_success, so that the base lookup
    // yields a binding of this type.
    return (MatchSuccessBinding)bind(component, view, R.layout.activity_match_success);
  }
}
