/*
 * Exposes the two views of activity_match_set, a FrameLayout container and a TitleView. It has no
 * bindable variables, so the subclass only captures views. Each static factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id and casts the result to
 * this type.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;

public abstract class MatchSetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleView titleView;

  /**
   * Both fields are set once, from the subclass's bindings slots 2 and 1.
   */
  protected MatchSetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
  }

  @NonNull
  public static MatchSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return (MatchSetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_match_set, root, attachToRoot, component);
  }

  @NonNull
  public static MatchSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return (MatchSetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_match_set, null, false, component);
  }

  public static MatchSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchSetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_match_set.
    return (MatchSetBinding)bind(component, view, R.layout.activity_match_set);
  }
}
