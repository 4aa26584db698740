/*
 * Gives typed access to the refresh container and the list of the fragment_search_user layout,
 * through static factories that either inflate that layout or attach to a view tree that is
 * already inflated. Every factory ends in DataBindingUtil, which builds the concrete binding for
 * the layout id, so callers get both views without calling findViewById. The overloads without a
 * DataBindingComponent pass in the default one.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchUserBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView rvLayout;

  protected FragmentSearchUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvLayout) {
    // The super constructor records the root view and how many observable local fields are
    // tracked. The views are then stored as final fields, already found by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
  }

  @androidx.annotation.NonNull
  public static FragmentSearchUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // This gives the same result as the four-argument overload, with the default component filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentSearchUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil picks the binding class from the layout id. When
    // attachToRoot is false, the root is used only for layout parameters.
    return (FragmentSearchUserBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_search_user, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static FragmentSearchUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentSearchUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add
    // binding.getRoot() to a parent.
    return (FragmentSearchUserBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_search_user, null, false, bindingComponent);
  }

  public static FragmentSearchUserBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchUserBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // This maps a view tree that already exists instead of inflating a new one. The layout id
    // tells the base class which binding to build for it.
    return (FragmentSearchUserBinding)bind(bindingComponent, view, R.layout.fragment_search_user);
  }
}
