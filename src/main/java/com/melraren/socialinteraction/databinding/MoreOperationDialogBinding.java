/*
 * Gives typed access to the views of the fragment_more_operation_dialog layout and holds one
 * bindable ClickListener. The static inflate and bind methods go through DataBindingUtil or
 * ViewDataBinding, which return the binding for that layout id. The constructor receives views
 * that have already been found and stores them in final fields. Subclasses must implement
 * setClickListener so that a new listener reaches the views. getClickListener returns whatever
 * those setters last stored in the protected field.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class MoreOperationDialogBinding extends ViewDataBinding {
  /**
   * Shared with the subclass: its setter writes this field and its click handling reads it when a
   * view is tapped, so a listener set after inflation still applies.
   */
  @Bindable
  protected ClickListener clickListener;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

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

  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final TextView textViewEight;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount tells the parent
   * how many observable fields the subclass watches.
   */
  protected MoreOperationDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOne, LinearLayout layoutTwo, TextView textViewOne, TextView textViewTwo,
      TextView textViewThree, TextView textViewFour, TextView textViewFive, TextView textViewSix,
      TextView textViewSeven, TextView textViewEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
    this.textViewEight = textViewEight;
  }

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  /**
   * Returns null until a non-null listener has been set.
   */
  @Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters, and the inflated root is not added to it.
   */
  @NonNull
  public static MoreOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MoreOperationDialogBinding>inflate(inflater, R.layout.fragment_more_operation_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent layout parameters until it is
   * placed in a container.
   */
  @NonNull
  public static MoreOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreOperationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MoreOperationDialogBinding>inflate(inflater, R.layout.fragment_more_operation_dialog, null, false, component);
  }

  /**
   * Expects a view whose hierarchy was inflated from fragment_more_operation_dialog. The cast
   * assumes the binding found for that layout id has this type.
   */
  public static MoreOperationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MoreOperationDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MoreOperationDialogBinding)bind(component, view, R.layout.fragment_more_operation_dialog);
  }
}
