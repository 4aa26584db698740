/*
 * Typed handle for the activity_identity_center layout: one final field per view with an id, a
 * bindable click listener, and static factories that inflate the layout or wrap a view already
 * inflated from it. Each factory ends in DataBindingUtil, which builds the concrete subclass for
 * this layout id, and that subclass passes the views up through the protected constructor. Callers
 * set the listener afterward through setClickListener, and the subclass decides which views
 * forward clicks to it.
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

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

public abstract class ActivityIdentityCenterBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so a reference taken from
   * a binding stays tied to that one inflated layout.
   */
  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llFailureHint;

  @NonNull
  public final LinearLayout llHintLayout;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TitleView topTitle;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvIdentityHint;

  @NonNull
  public final TextView tvIdentityStatus;

  @NonNull
  public final TextView tvOther2;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOther3;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final View viewOne;

  @Bindable
  protected ClickListener mClickListener;

  /**
   * Only stores the views passed in by the subclass; _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observed local fields from it.
   */
  protected ActivityIdentityCenterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIdentity, ImageView ivPortrait,
      LinearLayout llBottomButton, LinearLayout llFailureHint, LinearLayout llHintLayout,
      LinearLayout llOne, LinearLayout llTwo, RelativeLayout rootLayout, TitleView topTitle,
      TextView tvEight, TextView tvFive, TextView tvFour, TextView tvOther, TextView tvHintContent,
      TextView tvIdentityHint, TextView tvIdentityStatus, TextView tvOther2, TextView tvNine,
      TextView tvOne, TextView tvOther3, TextView tvSeven, TextView tvSix, TextView tvThree,
      View viewOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIdentity = ivIdentity;
    this.ivPortrait = ivPortrait;
    this.llBottomButton = llBottomButton;
    this.llFailureHint = llFailureHint;
    this.llHintLayout = llHintLayout;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.rootLayout = rootLayout;
    this.topTitle = topTitle;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOther = tvOther;
    this.tvHintContent = tvHintContent;
    this.tvIdentityHint = tvIdentityHint;
    this.tvIdentityStatus = tvIdentityStatus;
    this.tvOther2 = tvOther2;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvOther3 = tvOther3;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.viewOne = viewOne;
  }

  /**
   * Implemented by the subclass, which also flags a rebind and notifies observers; assigning the
   * field directly would skip both.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    // Returns the stored listener unchanged, so a caller sees null before any listener has been
    // set.
    return mClickListener;
  }

  /**
   * Uses the default component; root and attachToRoot keep their LayoutInflater meaning, and root
   * may be null when nothing is to be attached.
   */
  @NonNull
  public static ActivityIdentityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the binding class registered for this layout id, so the object
    // returned is the concrete subclass.
    return DataBindingUtil.<ActivityIdentityCenterBinding>inflate(inflater, R.layout.activity_identity_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityIdentityCenterBinding>inflate(inflater, R.layout.activity_identity_center, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating another.
   */
  public static ActivityIdentityCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIdentityCenterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast narrows the library's lookup result, keyed by layout id, to this type.
    return (ActivityIdentityCenterBinding)bind(component, view, R.layout.activity_identity_center);
  }
}
