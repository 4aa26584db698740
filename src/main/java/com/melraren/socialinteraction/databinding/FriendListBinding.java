/*
 * Gives typed access to the friend-list screen's two views, a frame container and a TitleView, and
 * provides static inflate and bind factories for the activity_friend_list layout. Overloads
 * without a component fill in DataBindingUtil's default and forward, so each path ends in
 * DataBindingUtil.inflate or the base bind with this layout id. No bindable variables exist, so
 * the views are all it holds.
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

public abstract class FriendListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final TitleView topTitle;

  /**
   * Both view references are fixed here and never change afterwards.
   */
  protected FriendListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout, TitleView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.topTitle = topTitle;
  }

  @NonNull
  public static FriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root; a null root ignores the XML
    // layout params.
    return DataBindingUtil.<FriendListBinding>inflate(inflater, R.layout.activity_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static FriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return DataBindingUtil.<FriendListBinding>inflate(inflater, R.layout.activity_friend_list, null, false, component);
  }

  public static FriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FriendListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Obtains a binding for view under activity_friend_list through the base class and casts it to
    // this type.
    return (FriendListBinding)bind(component, view, R.layout.activity_friend_list);
  }
}
