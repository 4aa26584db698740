/*
 * Holds typed references to the thirty-eight views of the activity_publish_dynamic layout, plus
 * one bindable click-listener slot. Static factories inflate that layout or wrap a view already
 * inflated from it. Overloads without a component fill in DataBindingUtil's default component and
 * pass the call to the overload that takes one. DataBindingUtil creates the concrete subclass,
 * whose constructor fills every final view field once. The listener can be replaced later through
 * setClickListener, whose body a subclass supplies, and read back through getClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melraren.socialinteraction.R;

/**
 * Abstract so that callers use the view fields and listener accessors while a subclass supplies
 * the id-to-field mapping and setClickListener.
 */
public abstract class ActivityPublishDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivImageOne;

  @NonNull
  public final ImageView ivImageTwo;

  @NonNull
  public final ImageView ivImageThree;

  @NonNull
  public final ImageView ivImageFour;

  @NonNull
  public final ImageView ivImageFive;

  @NonNull
  public final ImageView ivImageSix;

  @NonNull
  public final ImageView ivImageSeven;

  @NonNull
  public final ImageView ivImageEight;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final TextView tvTitle;

  /**
   * DonutProgress comes from the circleprogress library, not from the Android widget set.
   */
  @NonNull
  public final DonutProgress dpProgressOne;

  @NonNull
  public final DonutProgress dpProgressTwo;

  @NonNull
  public final RelativeLayout rlItemOne;

  @NonNull
  public final RelativeLayout rlItemTwo;

  @NonNull
  public final RelativeLayout rlItemThree;

  @NonNull
  public final RelativeLayout rlItemFour;

  /**
   * Both RecyclerView fields are returned without an adapter or layout manager, so the caller must
   * attach those before anything is shown.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final Switch swSync;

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
  public final TextView tvSix;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvEleven;

  /**
   * Typed as plain View, so the field offers only the base View methods without a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Only the subclass's setClickListener writes this field, and getClickListener returns null
   * until a listener has been set.
   */
  @Bindable
  protected com.melraren.socialinteraction.widget.ClickListener mClickListener;

  /**
   * Views arrive by position. Eight ImageView, five RelativeLayout and fourteen TextView
   * parameters sit side by side, so swapping two of the same type still compiles but binds the
   * wrong view.
   */
  protected ActivityPublishDynamicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRoot, TextView tvCancel, TextView tvPublish,
      EditText etContent, FrameLayout flImage, ImageView ivImageOne, ImageView ivImageTwo,
      ImageView ivImageThree, ImageView ivImageFour, ImageView ivImageFive, ImageView ivImageSix,
      ImageView ivImageSeven, ImageView ivImageEight, ImageButton ibAdd, LinearLayout llVideo,
      LinearLayout llTopic, TextView tvTitle, DonutProgress dpProgressOne,
      DonutProgress dpProgressTwo, RelativeLayout rlItemOne, RelativeLayout rlItemTwo,
      RelativeLayout rlItemThree, RelativeLayout rlItemFour, RecyclerView rvImages,
      RecyclerView rvTopics, Switch swSync, TextView tvOne, TextView tvTwo, TextView tvThree,
      TextView tvFour, TextView tvFive, TextView tvSix, TextView tvSeven, TextView tvEight,
      TextView tvNine, TextView tvTen, TextView tvEleven, View vDivider) {
    // The local field count tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvCancel = tvCancel;
    this.tvPublish = tvPublish;
    this.etContent = etContent;
    this.flImage = flImage;
    this.ivImageOne = ivImageOne;
    this.ivImageTwo = ivImageTwo;
    this.ivImageThree = ivImageThree;
    this.ivImageFour = ivImageFour;
    this.ivImageFive = ivImageFive;
    this.ivImageSix = ivImageSix;
    this.ivImageSeven = ivImageSeven;
    this.ivImageEight = ivImageEight;
    this.ibAdd = ibAdd;
    this.llVideo = llVideo;
    this.llTopic = llTopic;
    this.tvTitle = tvTitle;
    this.dpProgressOne = dpProgressOne;
    this.dpProgressTwo = dpProgressTwo;
    this.rlItemOne = rlItemOne;
    this.rlItemTwo = rlItemTwo;
    this.rlItemThree = rlItemThree;
    this.rlItemFour = rlItemFour;
    this.rvImages = rvImages;
    this.rvTopics = rvTopics;
    this.swSync = swSync;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tvEight = tvEight;
    this.tvNine = tvNine;
    this.tvTen = tvTen;
    this.tvEleven = tvEleven;
    this.vDivider = vDivider;
  }

  /**
   * Abstract because the setter's body comes from the subclass, and null is accepted to clear the
   * listener.
   */
  public abstract void setClickListener(
      @Nullable com.melraren.socialinteraction.widget.ClickListener clickListener);

  @Nullable
  public com.melraren.socialinteraction.widget.ClickListener getClickListener() {
    // Returns the field as it stands, so the result reflects only the last value a subclass setter
    // stored.
    return mClickListener;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root, and false takes only layout parameters from it.
    return DataBindingUtil.<ActivityPublishDynamicBinding>inflate(inflater, R.layout.activity_publish_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The tree comes back unattached with no parent layout parameters, and the caller must add
    // getRoot() to a container.
    return DataBindingUtil.<ActivityPublishDynamicBinding>inflate(inflater, R.layout.activity_publish_dynamic, null, false, component);
  }

  public static ActivityPublishDynamicBinding bind(@NonNull View view) {
    // Uses the default component and passes the call to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublishDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of an activity_publish_dynamic layout, because the
    // base bind resolves the binding class from that layout id.
    return (ActivityPublishDynamicBinding)bind(component, view, R.layout.activity_publish_dynamic);
  }
}
