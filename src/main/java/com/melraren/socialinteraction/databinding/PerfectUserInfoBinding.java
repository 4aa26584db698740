/*
 * Declares the typed holder for the views of layout activity_perfect_user_info, plus one bindable
 * ClickListener variable. The static inflate and bind methods all route to DataBindingUtil with
 * that layout id. DataBindingUtil builds the concrete subclass, which receives the inflated views
 * through the protected constructor. That subclass supplies setClickListener and decides which
 * views forward their clicks to the listener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class PerfectUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivRandomName;

  @NonNull
  public final ImageView ivLocalPortrait;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivRandomPortrait;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvSexHint;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @Bindable
  protected ClickListener clickListener;

  /**
   * Callers must pass views in this parameter order, which differs from the field declaration
   * order; swapping two arguments of the same type, such as two ImageViews, still compiles but
   * binds the wrong view to the field.
   */
  protected PerfectUserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etNickName, ImageView ivFemale, ImageView ivLocalPortrait, ImageView ivMale,
      ImageView ivComplete, ImageView ivPortrait, ImageView ivRandomName, ImageView ivRandomPortrait,
      LinearLayout llNickname, LinearLayout llBirthday, RelativeLayout rootLayout, TextView tvAge,
      TextView tvFemale, TextView tvMale, TextView tvNameCount, TextView tvOk, TextView tvTitle,
      TextView tvSexHint, TextView tvHint, TextView tvSubTitle, View viewOne, View viewTwo) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.ivFemale = ivFemale;
    this.ivLocalPortrait = ivLocalPortrait;
    this.ivMale = ivMale;
    this.ivComplete = ivComplete;
    this.ivPortrait = ivPortrait;
    this.ivRandomName = ivRandomName;
    this.ivRandomPortrait = ivRandomPortrait;
    this.llNickname = llNickname;
    this.llBirthday = llBirthday;
    this.rootLayout = rootLayout;
    this.tvAge = tvAge;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNameCount = tvNameCount;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvSexHint = tvSexHint;
    this.tvHint = tvHint;
    this.tvSubTitle = tvSubTitle;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Left to the subclass so it can mark the binding dirty and request a rebind as well as store
   * the field.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default component registered with DataBindingUtil; with attachToRoot true, the
   * inflated hierarchy is added to root.
   */
  @NonNull
  public static PerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params for the inflated root view even when attachToRoot is false.
    return DataBindingUtil.<PerfectUserInfoBinding>inflate(inflater, R.layout.activity_perfect_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static PerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the views get no parent layout params and stay detached until
    // the caller adds binding.getRoot() to a container.
    return DataBindingUtil.<PerfectUserInfoBinding>inflate(inflater, R.layout.activity_perfect_user_info, null, false, component);
  }

  public static PerfectUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PerfectUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_perfect_user_info instead of inflating a new
    // one; the base bind returns a ViewDataBinding, so the result is cast to this type.
    return (PerfectUserInfoBinding)bind(component, view, R.layout.activity_perfect_user_info);
  }
}
