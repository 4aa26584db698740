/*
 * Typed handle for the activity_glamour_center layout: one final field per view with an id, a
 * bindable click listener, and static factories that either inflate the layout or wrap a view
 * already inflated from it. Every factory ends in DataBindingUtil, which builds the concrete
 * subclass for this layout id, and that subclass passes the views up through the protected
 * constructor. Callers hand in the listener after creation through setClickListener, and the
 * subclass decides which views it reaches.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class ActivityGlamourCenterBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned, so a reference
   * taken from a binding stays tied to that one inflated layout.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLfHint;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout layoutLfBg;

  @NonNull
  public final RecyclerView rvAchievement;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAchievementCount;

  @NonNull
  public final TextView tvExchangedCount;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvGlamourCount;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLfHint;

  @NonNull
  public final TextView tvLfNextOperation;

  @NonNull
  public final TextView tvLfTitle;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvCountHint;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayCount;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ClickListener mClickListener;

  /**
   * Only stores the views handed in by the subclass; _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observed local fields.
   */
  protected ActivityGlamourCenterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivLfHint, ImageView ivOne,
      LinearLayout layoutLfBg, RecyclerView rvAchievement, RelativeLayout titleLayout,
      TextView tvAchievementCount, TextView tvExchangedCount, TextView tvFour,
      TextView tvGlamourCount, TextView tvOther, TextView tvIntroduce, TextView tvLfHint,
      TextView tvLfNextOperation, TextView tvLfTitle, TextView tvOne, TextView tvCountHint,
      TextView tvThree, TextView tvTitle, TextView tvTodayCount, TextView tvTwo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLfHint = ivLfHint;
    this.ivOne = ivOne;
    this.layoutLfBg = layoutLfBg;
    this.rvAchievement = rvAchievement;
    this.titleLayout = titleLayout;
    this.tvAchievementCount = tvAchievementCount;
    this.tvExchangedCount = tvExchangedCount;
    this.tvFour = tvFour;
    this.tvGlamourCount = tvGlamourCount;
    this.tvOther = tvOther;
    this.tvIntroduce = tvIntroduce;
    this.tvLfHint = tvLfHint;
    this.tvLfNextOperation = tvLfNextOperation;
    this.tvLfTitle = tvLfTitle;
    this.tvOne = tvOne;
    this.tvCountHint = tvCountHint;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTodayCount = tvTodayCount;
    this.tvTwo = tvTwo;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass, which also flags the binding for a rebind and notifies observers;
   * assigning the field alone would do neither.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    // Returns the stored listener as is, so a caller sees null before any setClickListener call.
    return mClickListener;
  }

  /**
   * Uses the app-wide default component; root and attachToRoot keep their usual LayoutInflater
   * meaning, and root may be null when nothing is to be attached.
   */
  @NonNull
  public static ActivityGlamourCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGlamourCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class registered for this layout id, so the object
    // returned is the concrete subclass.
    return DataBindingUtil.<ActivityGlamourCenterBinding>inflate(inflater, R.layout.activity_glamour_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlamourCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root is returned on its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGlamourCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityGlamourCenterBinding>inflate(inflater, R.layout.activity_glamour_center, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityGlamourCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGlamourCenterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The library looks the binding up by layout id; the cast narrows its general ViewDataBinding
    // result to this type.
    return (ActivityGlamourCenterBinding)bind(component, view, R.layout.activity_glamour_center);
  }
}
