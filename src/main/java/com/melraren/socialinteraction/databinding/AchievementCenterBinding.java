/*
 * Holds typed references to the views of the activity_achievement_center layout, among them a
 * RecyclerView, a CommonTabLayout and several TextViews, plus one bindable ClickListener variable.
 * The inflate overloads build the view tree through DataBindingUtil, and the bind overloads wrap a
 * tree that already exists. Each shorter overload only adds the default DataBindingComponent and
 * forwards. Storing the listener is left to the subclass through the abstract setClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;

public abstract class AchievementCenterBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null: the constructor stores what its caller passes and
   * never reassigns it, so a caller must pass a real view for each.
   */
  @androidx.annotation.NonNull
  public final ImageView imageOne;

  @androidx.annotation.NonNull
  public final ImageView imageTwo;

  @androidx.annotation.NonNull
  public final LinearLayout headerLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final RelativeLayout emptyLayout;

  @androidx.annotation.NonNull
  public final CommonTabLayout tabLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView pointsText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView actionText;

  @androidx.databinding.Bindable
  protected ClickListener clickListener;

  /**
   * ViewDataBinding sizes its table of observed fields from _localFieldCount. The other arguments
   * are stored in declaration order, so two same-typed arguments swapped by a caller would
   * silently swap fields.
   */
  protected AchievementCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, LinearLayout headerLayout, RecyclerView recyclerView,
      RelativeLayout emptyLayout, CommonTabLayout tabLayout, TextView titleText,
      TextView subtitleText, TextView pointsText, TextView descriptionText, TextView valueText,
      TextView statusText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pointsText = pointsText;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

  @androidx.annotation.Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default DataBindingComponent; a non-null root lends layout parameters to the new tree
   * even when attachToRoot is false.
   */
  @androidx.annotation.NonNull
  public static AchievementCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form, and both pass the
   * activity_achievement_center layout id to DataBindingUtil.inflate.
   */
  @androidx.annotation.NonNull
  public static AchievementCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent component) {
    return (AchievementCenterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_achievement_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the root view to a container
   * itself.
   */
  @androidx.annotation.NonNull
  public static AchievementCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AchievementCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent component) {
    return (AchievementCenterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_achievement_center, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_achievement_center instead of inflating a new
   * one, using the default component.
   */
  public static AchievementCenterBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result, which assumes the
   * view came from that layout.
   */
  public static AchievementCenterBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent component) {
    return (AchievementCenterBinding)bind(component, view, R.layout.activity_achievement_center);
  }
}
