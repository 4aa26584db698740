/*
 * Holds typed references to the activity_private_manage layout: a title bar, four text views and
 * three Switch controls. Static factories inflate the layout or wrap an inflated view. Overloads
 * without a component use DataBindingUtil's default component and pass the call to the overload
 * that takes one. The concrete subclass that DataBindingUtil selects for this layout fills every
 * final field once, in its constructor.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;

/**
 * Abstract, so callers see only the view fields while a subclass resolves which inflated view goes
 * to which field.
 */
public abstract class ActivityPrivateManageBinding extends ViewDataBinding {
  @NonNull
  public final Switch swHideLocation;

  @NonNull
  public final Switch swHideStatus;

  @NonNull
  public final Switch swShieldContact;

  @NonNull
  public final TitleView topTitle;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Arguments are matched by position, not name. The three Switch and four TextView parameters can
   * each be swapped with one of their own type and still compile.
   */
  protected ActivityPrivateManageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Switch swHideLocation, Switch swHideStatus, Switch swShieldContact,
      TitleView topTitle, TextView tvFour, TextView tvOne, TextView tvThree, TextView tvTwo) {
    // The shown subclass passes 0 here because the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.swHideLocation = swHideLocation;
    this.swHideStatus = swHideStatus;
    this.swShieldContact = swShieldContact;
    this.topTitle = topTitle;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static ActivityPrivateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root, while false uses root only for layout parameters.
    return DataBindingUtil.<ActivityPrivateManageBinding>inflate(inflater, R.layout.activity_private_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The tree is returned unattached, and the caller must add getRoot() to a container.
    return DataBindingUtil.<ActivityPrivateManageBinding>inflate(inflater, R.layout.activity_private_manage, null, false, component);
  }

  public static ActivityPrivateManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivateManageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of an activity_private_manage layout.
    return (ActivityPrivateManageBinding)bind(component, view, R.layout.activity_private_manage);
  }
}
