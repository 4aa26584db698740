/*
 * Exposes typed, non-null references to the views of the activity_intense_chat layout, among them
 * a LottieAnimationView, an SVGAImageView and a BeautyControlView, plus one bindable
 * ClickListener. The static inflate overloads build the tree through DataBindingUtil, and bind
 * wraps a tree already inflated. Each falls back to DataBindingUtil's default component when none
 * is passed. The concrete subclass implements setListener and attaches the clickable views;
 * getListener reads the shared mListener field.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.faceunity.fu.BeautyControlView;
import com.opensource.svgaplayer.SVGAImageView;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class IntenseChatBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCloseCamera;

  @NonNull
  public final ImageView ivFaceBg;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivUserPortrait;

  @NonNull
  public final FrameLayout largeContainer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGiftGroup;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * The outermost view of the layout; the subclass fills it from slot 0, the tree's root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlFaceHint;

  @NonNull
  public final RelativeLayout rlTopUserInfo;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ScrollView svGiftLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final BeautyControlView beautyControl;

  @NonNull
  public final SVGAImageView svgaAnimation;

  /**
   * Null until setListener runs; the subclass looks it up on every click rather than copying it
   * into the views.
   */
  @Bindable
  protected ClickListener mListener;

  /**
   * Parameters do not follow the field order: the animation and beauty views come first. Several
   * neighbours share the ImageView or TextView type, so a swapped argument in the subclass's super
   * call would still compile and silently bind the wrong view.
   */
  protected IntenseChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimation, SVGAImageView svgaAnimation, BeautyControlView beautyControl, ImageView ivAvatar,
      ImageView ivCloseCamera, ImageView ivFaceBg, ImageView ivFlag, ImageButton btnBack,
      ImageView ivSwitch, ImageView ivMic, ImageView ivUserPortrait, FrameLayout largeContainer,
      LinearLayout llBottom, LinearLayout llGiftGroup, RelativeLayout rlBottom,
      RelativeLayout rootLayout, RelativeLayout rlFaceHint, RelativeLayout rlTopUserInfo,
      FrameLayout flContainer, ScrollView svGiftLayout, TextView tvCount, TextView tvDistance,
      TextView tvLabel, TextView tvShowTime, TextView tvTimeHint, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCloseCamera = ivCloseCamera;
    this.ivFaceBg = ivFaceBg;
    this.ivFlag = ivFlag;
    this.lottieAnimation = lottieAnimation;
    this.beautyControl = beautyControl;
    this.svgaAnimation = svgaAnimation;
    this.btnBack = btnBack;
    this.ivSwitch = ivSwitch;
    this.ivMic = ivMic;
    this.ivUserPortrait = ivUserPortrait;
    this.largeContainer = largeContainer;
    this.llBottom = llBottom;
    this.llGiftGroup = llGiftGroup;
    this.rlBottom = rlBottom;
    this.rootLayout = rootLayout;
    this.rlFaceHint = rlFaceHint;
    this.rlTopUserInfo = rlTopUserInfo;
    this.flContainer = flContainer;
    this.svGiftLayout = svGiftLayout;
    this.tvCount = tvCount;
    this.tvDistance = tvDistance;
    this.tvLabel = tvLabel;
    this.tvShowTime = tvShowTime;
    this.tvTimeHint = tvTimeHint;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass stores the listener, sets the listener-changed flag, notifies observers and
   * requests a rebind.
   */
  public abstract void setListener(@Nullable ClickListener listener);

  @Nullable
  public ClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static IntenseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless set through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntenseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root; false with a non-null root only borrows root for
    // layout parameters.
    return DataBindingUtil.<IntenseChatBinding>inflate(inflater, R.layout.activity_intense_chat, root, attachToRoot, component);
  }

  @NonNull
  public static IntenseChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntenseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the top view's XML layout parameters are dropped and the caller
    // attaches the returned root itself.
    return DataBindingUtil.<IntenseChatBinding>inflate(inflater, R.layout.activity_intense_chat, null, false, component);
  }

  public static IntenseChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IntenseChatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the top view of an inflated activity_intense_chat tree and casts the superclass's
    // result to this type.
    return (IntenseChatBinding)bind(component, view, R.layout.activity_intense_chat);
  }
}
