/*
 * Holds typed references to the twenty-five views of the activity_main_chat layout, plus one
 * bindable ClickListener. Its static factories either inflate that layout or attach to a view that
 * is already inflated. Every factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_main_chat and casts the result to this type. The subclass constructor fills
 * the final fields once and decides when the listener reaches the views. Callers change the
 * listener through setClickListener rather than the protected field, so that a rebind is
 * requested.
 */
package com.melraren.socialinteraction.databinding;

import android.opengl.GLSurfaceView;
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

import com.airbnb.lottie.LottieAnimationView;
import com.faceunity.fu.BeautyControlView;
import com.faceunity.fu.CameraFocus;
import com.faceunity.fu.VerticalSeekBar;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class MainChatBinding extends ViewDataBinding {
  @NonNull
  public final GLSurfaceView glSurface;

  @NonNull
  public final TextView isTrackingText;

  @NonNull
  public final BeautyControlView beautyControl;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView matchPortrait;

  @NonNull
  public final ImageView chatButton;

  @NonNull
  public final ImageView faceButton;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final LinearLayout matchSuccessLayout;

  @NonNull
  public final LinearLayout bottomControls;

  @NonNull
  public final LottieAnimationView matchAnimView1;

  @NonNull
  public final LottieAnimationView matchAnimView2;

  @NonNull
  public final CameraFocus cameraFocus;

  @NonNull
  public final LinearLayout lightLayout;

  @NonNull
  public final VerticalSeekBar lightSeekBar;

  @NonNull
  public final ImageView lightSunIcon;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView chatRuleText;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView matchDistanceText;

  @NonNull
  public final TextView matchNameText;

  @NonNull
  public final TextView matchSexText;

  @NonNull
  public final TextView confirmButton;

  /**
   * Read by the click dispatch each time a wired view is clicked, so it may be null; a null
   * listener makes the six wired views drop their clicks.
   */
  @Bindable
  protected ClickListener clickListener;

  /**
   * Takes the views in field order, and the subclass passes each one cast from its slot in the
   * bindings array. Swapping two same-typed parameters, such as two of the TextViews, would still
   * compile but would put the wrong view in a field.
   */
  protected MainChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GLSurfaceView glSurface, TextView isTrackingText, BeautyControlView beautyControl,
      ImageView closeButton, ImageView matchPortrait, ImageView chatButton, ImageView faceButton,
      LinearLayout hintLayout, LinearLayout matchSuccessLayout, LinearLayout bottomControls,
      LottieAnimationView matchAnimView1, LottieAnimationView matchAnimView2,
      CameraFocus cameraFocus, LinearLayout lightLayout, VerticalSeekBar lightSeekBar,
      ImageView lightSunIcon, RelativeLayout bottomLayout, RelativeLayout rootLayout,
      TextView chatRuleText, TextView nextButton, TextView hintText, TextView matchDistanceText,
      TextView matchNameText, TextView matchSexText, TextView confirmButton) {
    // _localFieldCount is the number of observable objects the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.glSurface = glSurface;
    this.isTrackingText = isTrackingText;
    this.beautyControl = beautyControl;
    this.closeButton = closeButton;
    this.matchPortrait = matchPortrait;
    this.chatButton = chatButton;
    this.faceButton = faceButton;
    this.hintLayout = hintLayout;
    this.matchSuccessLayout = matchSuccessLayout;
    this.bottomControls = bottomControls;
    this.matchAnimView1 = matchAnimView1;
    this.matchAnimView2 = matchAnimView2;
    this.cameraFocus = cameraFocus;
    this.lightLayout = lightLayout;
    this.lightSeekBar = lightSeekBar;
    this.lightSunIcon = lightSunIcon;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.chatRuleText = chatRuleText;
    this.nextButton = nextButton;
    this.hintText = hintText;
    this.matchDistanceText = matchDistanceText;
    this.matchNameText = matchNameText;
    this.matchSexText = matchSexText;
    this.confirmButton = confirmButton;
  }

  /**
   * The implementation stores the listener and schedules a rebind. Views do not need rewiring,
   * because dispatch reads the field on every click.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static MainChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may be null when no default component was set; the component parameter
    // below accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters. The cast assumes
    // the binding returned for activity_main_chat is a MainChatBinding.
    return (MainChatBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_chat, root, attachToRoot, component);
  }

  @NonNull
  public static MainChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it to one.
    return (MainChatBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_chat, null, false, component);
  }

  public static MainChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainChatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_main_chat; the layout id tells the binding lookup
    // which class to build.
    return (MainChatBinding)bind(component, view, R.layout.activity_main_chat);
  }
}
