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

/**
 * Binding base for fragment_dynamic_filter_dialog. setListener and the lookup of views are left to
 * a subclass.
 */
public abstract class DynamicFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final BidirectionalSeekBar seekBar;

  @NonNull
  public final ImageView sexAllIcon;

  @NonNull
  public final ImageView sexFemaleIcon;

  @NonNull
  public final ImageView sexMaleIcon;

  @NonNull
  public final LinearLayout sexAllLayout;

  @NonNull
  public final LinearLayout sexFemaleLayout;

  @NonNull
  public final LinearLayout sexMaleLayout;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView sexAllLabel;

  @NonNull
  public final TextView sexFemaleLabel;

  @NonNull
  public final TextView sexMaleLabel;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvNine;

  /**
   * One listener serves every clickable view. It receives the clicked View, not an index, so it
   * has to tell the views apart itself.
   */
  @Bindable
  protected ClickListener listener;

  /**
   * The parameter order fixes which view each field gets. A subclass passes views by position, so
   * any reordering here needs the same change there.
   */
  protected DynamicFilterDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BidirectionalSeekBar seekBar, ImageView sexAllIcon, ImageView sexFemaleIcon,
      ImageView sexMaleIcon, LinearLayout sexAllLayout, LinearLayout sexFemaleLayout,
      LinearLayout sexMaleLayout, TextView ageLabel, TextView tvOne, TextView tvTwo,
      TextView tvThree, TextView tvFour, TextView tvFive, TextView sexAllLabel,
      TextView sexFemaleLabel, TextView sexMaleLabel, TextView tvSix, TextView tvSeven,
      TextView tvEight, TextView tvNine) {
    // _localFieldCount is the number of observable fields watched, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.sexAllIcon = sexAllIcon;
    this.sexFemaleIcon = sexFemaleIcon;
    this.sexMaleIcon = sexMaleIcon;
    this.sexAllLayout = sexAllLayout;
    this.sexFemaleLayout = sexFemaleLayout;
    this.sexMaleLayout = sexMaleLayout;
    this.ageLabel = ageLabel;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.sexAllLabel = sexAllLabel;
    this.sexFemaleLabel = sexFemaleLabel;
    this.sexMaleLabel = sexMaleLabel;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tvEight = tvEight;
    this.tvNine = tvNine;
  }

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
    // With root non-null and attachToRoot false, root only supplies the layout params.
    return (DynamicFilterDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent, so the view comes back unattached.
    return (DynamicFilterDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_filter_dialog, null, false, component);
  }

  public static DynamicFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DynamicFilterDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of fragment_dynamic_filter_dialog, because the result is cast to
    // this type.
    return (DynamicFilterDialogBinding)bind(component, view, R.layout.fragment_dynamic_filter_dialog);
  }
}
