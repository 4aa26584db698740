/*
 * Gives typed access to the views of the activity_more_operation layout and holds the
 * ClickListener shared by its six clickable items. The constructor stores twenty-three view
 * references handed in by a subclass in a fixed parameter order. The static inflate and bind
 * factories pass the layout id to DataBindingUtil, using the default component when none is given.
 * Assigning the listener and scheduling a rebind is the job of the abstract setter.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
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

public abstract class MoreOperationBinding extends ViewDataBinding {
  /**
   * Read by the subclass when one of the six item views is clicked. A null value means clicks on
   * those items are ignored.
   */
  @Bindable
  protected ClickListener mClickListener;

  @NonNull
  public final ImageView identityImage;

  @NonNull
  public final ImageView portraitImage;

  /**
   * itemOne and itemTwo are image views, while itemThree to itemSix are relative layouts; all six
   * share one listener, so the listener must tell them apart by the View it receives.
   */
  @NonNull
  public final ImageView itemOne;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final ImageView itemTwo;

  @NonNull
  public final LinearLayout sexAgeLayout;

  @NonNull
  public final RelativeLayout itemFive;

  @NonNull
  public final RelativeLayout itemSix;

  @NonNull
  public final RelativeLayout itemThree;

  @NonNull
  public final RelativeLayout itemFour;

  @NonNull
  public final RelativeLayout portraitLayout;

  @NonNull
  public final RelativeLayout userInfoLayout;

  /**
   * The two switches get no click callback from the concrete subclass, so their state changes do
   * not reach mClickListener.
   */
  @NonNull
  public final Switch blockUserSwitch;

  @NonNull
  public final Switch goBlackSwitch;

  /**
   * TitleView is this app's own widget type, so the layout must declare that exact class for the
   * cast in the subclass to succeed.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView userNameText;

  /**
   * Parameters arrive grouped by view type rather than by screen position. A subclass must pass
   * the views in exactly this order, because several parameters share a type and a swap would
   * still compile.
   */
  protected MoreOperationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView identityImage, ImageView portraitImage, ImageView itemOne, ImageView sexImage,
      ImageView itemTwo, LinearLayout sexAgeLayout, RelativeLayout itemFive,
      RelativeLayout itemSix, RelativeLayout itemThree, RelativeLayout itemFour,
      RelativeLayout portraitLayout, RelativeLayout userInfoLayout, Switch blockUserSwitch,
      Switch goBlackSwitch, TitleView titleView, TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6, TextView ageText, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identityImage = identityImage;
    this.portraitImage = portraitImage;
    this.itemOne = itemOne;
    this.sexImage = sexImage;
    this.itemTwo = itemTwo;
    this.sexAgeLayout = sexAgeLayout;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.portraitLayout = portraitLayout;
    this.userInfoLayout = userInfoLayout;
    this.blockUserSwitch = blockUserSwitch;
    this.goBlackSwitch = goBlackSwitch;
    this.titleView = titleView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.ageText = ageText;
    this.userNameText = userNameText;
  }

  /**
   * Implementations must store the value in mClickListener; getClickListener returns only that
   * field.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root still supplies layout parameters for the inflated
    // view.
    return DataBindingUtil.<MoreOperationBinding>inflate(inflater, R.layout.activity_more_operation, root, attachToRoot, component);
  }

  @NonNull
  public static MoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned binding's root is detached until the caller
    // adds it.
    return DataBindingUtil.<MoreOperationBinding>inflate(inflater, R.layout.activity_more_operation, null, false, component);
  }

  public static MoreOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MoreOperationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view's layout is activity_more_operation.
    return (MoreOperationBinding)bind(component, view, R.layout.activity_more_operation);
  }
}
