/*
 * Typed holder for the fragment_dynamic_filter_dialog layout. It holds 21 views: one
 * BidirectionalSeekBar, three ImageViews, three LinearLayouts and fourteen TextViews, plus one
 * bindable click listener. The protected constructor receives every view already cast and stores
 * it in a final field, so callers can reach each one without a lookup. Which slot feeds which
 * argument is decided by the subclass constructor. The static inflate and bind overloads resolve
 * the layout through DataBindingUtil or ViewDataBinding and cast the result to this type, and
 * setListener is left abstract.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.BidirectionalSeekBar;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class DynamicFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final BidirectionalSeekBar seekBarAge;

  /**
   * In the shown subclass, the ImageViews and the matching sex TextViews get no click handler;
   * clicks for these options land on the LinearLayouts instead.
   */
  @NonNull
  public final ImageView ivSexAll;

  @NonNull
  public final ImageView ivSexFemale;

  @NonNull
  public final ImageView ivSexMale;

  /**
   * Each of these three layouts gets its own numbered click handler in the shown subclass:
   * sexAllLayout gets 2, sexMaleLayout 3 and sexFemaleLayout 4.
   */
  @NonNull
  public final LinearLayout sexAllLayout;

  @NonNull
  public final LinearLayout sexFemaleLayout;

  @NonNull
  public final LinearLayout sexMaleLayout;

  /**
   * tvAge and seekBarAge are located by view id alone and get no click handler.
   */
  @NonNull
  public final TextView tvAge;

  /**
   * Apart from the three sex labels, the ten TextViews declared from here on each receive a click
   * handler in the shown subclass.
   */
  @NonNull
  public final TextView tvTypeVideo;

  @NonNull
  public final TextView tvAuthorityPublic;

  @NonNull
  public final TextView tvAuthorityAll;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvSexAll;

  @NonNull
  public final TextView tvSexFemale;

  @NonNull
  public final TextView tvSexMale;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvTypePicture;

  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvTypeAudio;
  @NonNull
  public final TextView tvAuthorityPrivate;

  @Bindable
  protected ClickListener listener;

  protected DynamicFilterDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BidirectionalSeekBar seekBarAge, ImageView ivSexAll, ImageView ivSexFemale,
      ImageView ivSexMale, LinearLayout sexAllLayout, LinearLayout sexFemaleLayout,
      LinearLayout sexMaleLayout, TextView tvAge, TextView tvTypeVideo, TextView tvAuthorityPublic,
      TextView tvAuthorityAll, TextView tvFour, TextView tvFive, TextView tvSexAll,
      TextView tvSexFemale, TextView tvSexMale, TextView tvSix, TextView tvTypePicture,
      TextView tvTypeAll, TextView tvTypeAudio, TextView tvAuthorityPrivate) {
    // The shown subclass passes 0 here because it observes no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarAge = seekBarAge;
    this.ivSexAll = ivSexAll;
    this.ivSexFemale = ivSexFemale;
    this.ivSexMale = ivSexMale;
    this.sexAllLayout = sexAllLayout;
    this.sexFemaleLayout = sexFemaleLayout;
    this.sexMaleLayout = sexMaleLayout;
    this.tvAge = tvAge;
    this.tvTypeVideo = tvTypeVideo;
    this.tvAuthorityPublic = tvAuthorityPublic;
    this.tvAuthorityAll = tvAuthorityAll;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSexAll = tvSexAll;
    this.tvSexFemale = tvSexFemale;
    this.tvSexMale = tvSexMale;
    this.tvSix = tvSix;
    this.tvTypePicture = tvTypePicture;
    this.tvTypeAll = tvTypeAll;
    this.tvTypeAudio = tvTypeAudio;
    this.tvAuthorityPrivate = tvAuthorityPrivate;
  }

  /**
   * Abstract, so the subclass can set its dirty bit, notify property 1 and request a rebind along
   * with the assignment.
   */
  public abstract void setListener(@Nullable ClickListener listener);

  @Nullable
  public ClickListener getListener() {
    return listener;
  }

  @NonNull
  public static DynamicFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated view is added to root before the binding is returned.
    return (DynamicFilterDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent to supply layout parameters.
    return (DynamicFilterDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_filter_dialog, null, false, component);
  }

  public static DynamicFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DynamicFilterDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts whatever binding ViewDataBinding returns for this view, so the view must come from
    // fragment_dynamic_filter_dialog.
    return (DynamicFilterDialogBinding)bind(component, view, R.layout.fragment_dynamic_filter_dialog);
  }
}
