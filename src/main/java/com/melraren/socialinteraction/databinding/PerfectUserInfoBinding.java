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

/**
 * View handles for activity_perfect_user_info plus one bindable clickListener. The subclass
 * decides how clicks on the views reach that listener.
 */
public abstract class PerfectUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputName;

  @NonNull
  public final ImageView ivAvatarEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSexHint;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @Bindable
  protected ClickListener clickListener;

  /**
   * Parameters are in a different order from the fields. Each one is stored into the field of the
   * same name, so a subclass must pass views in this parameter order, not in field order.
   */
  protected PerfectUserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etInputName, ImageView ivFemale, ImageView ivBack, ImageView ivMale,
      ImageView ivOne, ImageView ivPortrait, ImageView ivAvatarEdit, ImageView ivNext,
      LinearLayout llNickname, LinearLayout llBirthday, RelativeLayout rlTitle, TextView tvSave,
      TextView tvFemale, TextView tvMale, TextView tvNameCount, TextView tvSkip, TextView tvOne,
      TextView tvSexHint, TextView tvThree, TextView tvTwo, View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputName = etInputName;
    this.ivFemale = ivFemale;
    this.ivBack = ivBack;
    this.ivMale = ivMale;
    this.ivOne = ivOne;
    this.ivPortrait = ivPortrait;
    this.ivAvatarEdit = ivAvatarEdit;
    this.ivNext = ivNext;
    this.llNickname = llNickname;
    this.llBirthday = llBirthday;
    this.rlTitle = rlTitle;
    this.tvSave = tvSave;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNameCount = tvNameCount;
    this.tvSkip = tvSkip;
    this.tvOne = tvOne;
    this.tvSexHint = tvSexHint;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Implementations store the listener and schedule a rebind. Null is accepted and means clicks
   * are dropped.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. Use the four-argument overload to supply
    // another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PerfectUserInfoBinding>inflate(inflater, R.layout.activity_perfect_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static PerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return DataBindingUtil.<PerfectUserInfoBinding>inflate(inflater, R.layout.activity_perfect_user_info, null, false, component);
  }

  public static PerfectUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PerfectUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view tree that is already inflated. The layout id selects the binding, so the view
    // must come from activity_perfect_user_info.
    return (PerfectUserInfoBinding)bind(component, view, R.layout.activity_perfect_user_info);
  }
}
