/*
 * Gives typed access to the five views of the layout_load_failure layout: an icon, the enclosing
 * LinearLayout and three text views. It declares no bindable variables. The static inflate
 * overloads pass the layout id to DataBindingUtil, substituting the default DataBindingComponent
 * when none is passed, and bind attaches to a view that already exists.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

public abstract class LoadFailureBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivIcon;

  @androidx.annotation.NonNull
  public final LinearLayout layoutFailure;

  @androidx.annotation.NonNull
  public final TextView tvHint;

  @androidx.annotation.NonNull
  public final TextView tvAction;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Stores the views a subclass has already looked up; being final, they cannot be swapped after
   * construction.
   */
  protected LoadFailureBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView ivIcon, LinearLayout layoutFailure, TextView tvHint, TextView tvAction,
      TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutFailure = layoutFailure;
    this.tvHint = tvHint;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LoadFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Per LayoutInflater rules, a non-null root with attachToRoot false still supplies layout
    // params while leaving the view unattached.
    return ((LoadFailureBinding)DataBindingUtil.inflate(inflater, R.layout.layout_load_failure, root, attachToRoot, component));
  }

  @NonNull
  public static LoadFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given here, so the root's layout params are not resolved against any container.
    return ((LoadFailureBinding)DataBindingUtil.inflate(inflater, R.layout.layout_load_failure, null, false, component));
  }

  public static LoadFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoadFailureBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding.bind with the layout id; a view from another layout would not yield a
    // LoadFailureBinding.
    return ((LoadFailureBinding)bind(component, view, R.layout.layout_load_failure));
  }
}
