/*
 * Declares the binding for the activity_vitality_center layout. It holds each view of the layout
 * as a final field, along with one bindable click listener, and offers static inflate and bind
 * factories. A concrete subclass supplies the views through the protected constructor and
 * implements setClickListener. Every inflate variant ends in DataBindingUtil.inflate with the
 * layout resource, and both bind variants end in ViewDataBinding.bind for a view already inflated
 * from that layout.
 */
package com.melraren.socialinteraction.databinding;

public abstract class VitalityCenterBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by the subclass setter; it stays null until a listener is set, and getClickListener
   * returns it unchanged.
   */
  @androidx.databinding.Bindable
  protected com.melraren.socialinteraction.widget.ClickListener mClickListener;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivBack;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivLfHint;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivOne;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutLfBg;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAchievement;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout titleLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAchievementCount;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvFour;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvIntroduce;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvLfHint;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvLfNextOperation;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvLfTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvNeedCount;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvOne;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvHeader;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvThree;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTodayCount;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTwo;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvVitalityCount;

  @androidx.annotation.NonNull
  public final android.view.View viewLine;

  /**
   * The constructor only stores the views, so the parameter order is a contract with the subclass,
   * which must pass each view in exactly this order. _localFieldCount is the number of observable
   * fields, handed to ViewDataBinding.
   */
  protected VitalityCenterBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivLfHint,
      android.widget.ImageView ivOne, android.widget.LinearLayout layoutLfBg,
      androidx.recyclerview.widget.RecyclerView rvAchievement,
      android.widget.RelativeLayout titleLayout, android.widget.TextView tvAchievementCount,
      android.widget.TextView tvFour, android.widget.TextView tvIntroduce,
      android.widget.TextView tvLfHint, android.widget.TextView tvLfNextOperation,
      android.widget.TextView tvLfTitle, android.widget.TextView tvNeedCount,
      android.widget.TextView tvOne, android.widget.TextView tvHeader,
      android.widget.TextView tvThree, android.widget.TextView tvTitle,
      android.widget.TextView tvTodayCount, android.widget.TextView tvTwo,
      android.widget.TextView tvVitalityCount, android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLfHint = ivLfHint;
    this.ivOne = ivOne;
    this.layoutLfBg = layoutLfBg;
    this.rvAchievement = rvAchievement;
    this.titleLayout = titleLayout;
    this.tvAchievementCount = tvAchievementCount;
    this.tvFour = tvFour;
    this.tvIntroduce = tvIntroduce;
    this.tvLfHint = tvLfHint;
    this.tvLfNextOperation = tvLfNextOperation;
    this.tvLfTitle = tvLfTitle;
    this.tvNeedCount = tvNeedCount;
    this.tvOne = tvOne;
    this.tvHeader = tvHeader;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTodayCount = tvTodayCount;
    this.tvTwo = tvTwo;
    this.tvVitalityCount = tvVitalityCount;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the listener, marks it as changed and schedules a rebind.
   */
  public abstract void setClickListener(
      @androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener clickListener);

  @androidx.annotation.Nullable
  public com.melraren.socialinteraction.widget.ClickListener getClickListener() {
    return mClickListener;
  }

  @androidx.annotation.NonNull
  public static VitalityCenterBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app registers one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static VitalityCenterBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return androidx.databinding.DataBindingUtil.<VitalityCenterBinding>inflate(inflater, com.melraren.socialinteraction.R.layout.activity_vitality_center, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static VitalityCenterBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Same path as the overload with a parent, but with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static VitalityCenterBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Passing null and false means no parent is involved, so the returned root is not attached
    // anywhere and gets no layout parameters from a parent.
    return androidx.databinding.DataBindingUtil.<VitalityCenterBinding>inflate(inflater, com.melraren.socialinteraction.R.layout.activity_vitality_center, null, false, bindingComponent);
  }

  public static VitalityCenterBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // For a view already inflated from activity_vitality_center, such as one set through
    // setContentView.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static VitalityCenterBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The layout id tells the binding mapper which binding class to build for the view.
    return (VitalityCenterBinding)bind(bindingComponent, view, com.melraren.socialinteraction.R.layout.activity_vitality_center);
  }
}
