/*
 * Holds typed references to the views of the activity_praise_dynamic layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each overload
 * without a component argument fills in DataBindingUtil's default component and passes the call on
 * to the overload that takes one. That keeps the layout id in only three places: the two inflate
 * bodies and the bind body. DataBindingUtil picks the concrete subclass for the layout and runs
 * its constructor, which fills every final view field once, and the fields never change after
 * that.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;

/**
 * Abstract, so callers work with the view fields and factories while a subclass turns the layout's
 * view ids into the arguments of the protected constructor.
 */
public abstract class ActivityPraiseDynamicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivLfHint;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TextView noNetworkSecondaryText;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final TextView noNetworkPrimaryText;

  /**
   * Views come in by position. Two views of the same type that swap places, such as noNetworkSecondaryText and
   * noNetworkPrimaryText, still compile but land in the wrong fields.
   */
  protected ActivityPraiseDynamicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLayout, ImageView ivLfHint, LinearLayout noNetworkLayout,
      TitleView titleBar, TextView noNetworkSecondaryText, TextView retryButton, TextView noNetworkPrimaryText) {
    // The local field count tells the base class how many observable fields this binding watches,
    // and the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivLfHint = ivLfHint;
    this.noNetworkLayout = noNetworkLayout;
    this.titleBar = titleBar;
    this.noNetworkSecondaryText = noNetworkSecondaryText;
    this.retryButton = retryButton;
    this.noNetworkPrimaryText = noNetworkPrimaryText;
  }

  @NonNull
  public static ActivityPraiseDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with whatever default component DataBindingUtil
    // currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPraiseDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree is added to root, and with false root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityPraiseDynamicBinding>inflate(inflater, R.layout.activity_praise_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPraiseDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPraiseDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the tree is neither attached nor given parent layout parameters, so the
    // caller must add getRoot() to a container itself.
    return DataBindingUtil.<ActivityPraiseDynamicBinding>inflate(inflater, R.layout.activity_praise_dynamic, null, false, component);
  }

  public static ActivityPraiseDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPraiseDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The base bind looks up the binding by layout id, and the cast relies on view being the root
    // of an activity_praise_dynamic layout.
    return (ActivityPraiseDynamicBinding)bind(component, view, R.layout.activity_praise_dynamic);
  }
}
