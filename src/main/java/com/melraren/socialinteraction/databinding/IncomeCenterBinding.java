/*
 * Exposes typed, non-null references to the views of the activity_income_center layout together
 * with one bindable ClickListener variable. An instance comes from the static inflate overloads,
 * which build the view tree through DataBindingUtil, or from bind, which wraps a tree that is
 * already inflated. Every overload without a DataBindingComponent argument passes
 * DataBindingUtil's default component. Storing the listener and wiring the clickable views is left
 * to the concrete subclass through setListener, while getListener reads the shared mListener
 * field.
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

public abstract class IncomeCenterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLfHint;

  @NonNull
  public final LinearLayout layoutLfBg;

  @NonNull
  public final RecyclerView rvAchievement;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAchievementCount;

  @NonNull
  public final TextView tvCashCount;

  @NonNull
  public final TextView tvIncomeLabel;

  @NonNull
  public final TextView tvHistoryCrash;

  @NonNull
  public final TextView tvIncomeCount;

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
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewLine;

  /**
   * Null until setListener is called; the subclass reads it each time a click arrives, so
   * getListener and click handling see the same value.
   */
  @Bindable
  protected ClickListener mListener;

  /**
   * Receives views the subclass has already located in the inflated tree, in this parameter order;
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * from it.
   */
  protected IncomeCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLfHint, LinearLayout layoutLfBg, RecyclerView rvAchievement,
      RelativeLayout titleLayout, TextView tvAchievementCount, TextView tvCashCount,
      TextView tvIncomeLabel, TextView tvHistoryCrash, TextView tvIncomeCount, TextView tvIntroduce,
      TextView tvLfHint, TextView tvLfNextOperation, TextView tvLfTitle, TextView tvOne,
      TextView tvWithdraw, TextView tvTitle, TextView tvTwo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLfHint = ivLfHint;
    this.layoutLfBg = layoutLfBg;
    this.rvAchievement = rvAchievement;
    this.titleLayout = titleLayout;
    this.tvAchievementCount = tvAchievementCount;
    this.tvCashCount = tvCashCount;
    this.tvIncomeLabel = tvIncomeLabel;
    this.tvHistoryCrash = tvHistoryCrash;
    this.tvIncomeCount = tvIncomeCount;
    this.tvIntroduce = tvIntroduce;
    this.tvLfHint = tvLfHint;
    this.tvLfNextOperation = tvLfNextOperation;
    this.tvLfTitle = tvLfTitle;
    this.tvOne = tvOne;
    this.tvWithdraw = tvWithdraw;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the value in mListener, marks it dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable ClickListener listener);

  @Nullable
  public ClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static IncomeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which stays null until one is
    // registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new tree is added to root; when false, a non-null root only
    // supplies layout parameters for the top view.
    return DataBindingUtil.<IncomeCenterBinding>inflate(inflater, R.layout.activity_income_center, root, attachToRoot, component);
  }

  @NonNull
  public static IncomeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent, so the top view's XML layout parameters are not resolved against a
    // container, and the caller must attach the view.
    return DataBindingUtil.<IncomeCenterBinding>inflate(inflater, R.layout.activity_income_center, null, false, component);
  }

  public static IncomeCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncomeCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the top of an inflated activity_income_center tree; the result of the
    // superclass lookup is cast to this type.
    return (IncomeCenterBinding)bind(component, view, R.layout.activity_income_center);
  }
}
