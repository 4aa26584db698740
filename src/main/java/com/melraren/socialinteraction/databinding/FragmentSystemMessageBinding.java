/*
 * Declares the fragment_system_message binding: a refresh layout around a message list, plus a
 * block made of a container, an image and three texts. It also has static factories that inflate
 * the layout or map a view tree that already exists. No variables are declared here, so callers
 * fill the views directly through these final fields after inflating or binding.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSystemMessageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView actionText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Arguments are matched by position, not by name. The subclass call must list the seven views in
   * exactly this order, and swapping two of the TextViews would still compile but store each one
   * under the wrong field.
   */
  protected FragmentSystemMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView titleText, TextView contentText, TextView actionText) {
    // The views are assigned only after the super constructor has recorded the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.contentText = contentText;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static FragmentSystemMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument overload, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentSystemMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil chooses the binding class from the layout id. When
    // attachToRoot is false, the parent only supplies layout parameters.
    return (FragmentSystemMessageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_system_message, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static FragmentSystemMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentSystemMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must add the detached root to its own container.
    return (FragmentSystemMessageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_system_message, null, false, bindingComponent);
  }

  public static FragmentSystemMessageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSystemMessageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // This reuses an inflated tree instead of inflating a new one, and the layout id selects the
    // binding.
    return (FragmentSystemMessageBinding)bind(bindingComponent, view, R.layout.fragment_system_message);
  }
}
