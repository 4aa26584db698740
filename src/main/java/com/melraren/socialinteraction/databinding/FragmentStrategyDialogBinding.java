/*
 * Declares the fragment_strategy_dialog binding: two image views found at construction, a bindable
 * click listener, and static factories that inflate the layout or attach to an existing view. A
 * caller inflates or binds and then calls setClickListener. The concrete subclass sends taps on
 * either image to whatever listener is stored at the moment of the tap. Until a listener is set,
 * taps do nothing.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class FragmentStrategyDialogBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected ClickListener clickListener;

  @androidx.annotation.NonNull
  public final ImageView imageFirst;

  @androidx.annotation.NonNull
  public final ImageView imageSecond;

  protected FragmentStrategyDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }

  @androidx.annotation.Nullable
  public ClickListener getClickListener() {
    // This returns null if setClickListener was never called, or was called with null.
    return clickListener;
  }

  /**
   * This is abstract so the concrete binding can store the value and also mark itself dirty and
   * notify observers.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

  @androidx.annotation.NonNull
  public static FragmentStrategyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in, and otherwise this matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentStrategyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class DataBindingUtil creates, which is why the cast
    // holds.
    return (FragmentStrategyDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_strategy_dialog, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static FragmentStrategyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentStrategyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return (FragmentStrategyDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_strategy_dialog, null, false, bindingComponent);
  }

  public static FragmentStrategyDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStrategyDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // This maps an existing view tree instead of inflating, using the layout id to choose the
    // binding.
    return (FragmentStrategyDialogBinding)bind(bindingComponent, view, R.layout.fragment_strategy_dialog);
  }
}
