/*
 * Gives typed access to the views of R.layout.activity_beauty and holds one bindable
 * ClickListener. The views include a GLSurfaceView, a focus view, a vertical seek bar and a
 * control view. Each inflate overload passes the layout id to DataBindingUtil.inflate with either
 * the given DataBindingComponent or the default one, casting the result to this type. bind wraps a
 * view tree that is already inflated. The constructor only stores the views a subclass hands it,
 * and setClickListener is abstract, so the subclass decides how clicks reach the listener.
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

import com.faceunity.fu.BeautyControlView;
import com.faceunity.fu.CameraFocus;
import com.faceunity.fu.VerticalSeekBar;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class BeautyBinding extends ViewDataBinding {
  /**
   * getClickListener reads this field back; the subclass's setClickListener writes it and requests
   * a rebind.
   */
  @Bindable
  protected ClickListener mClickListener;

  @NonNull
  public final GLSurfaceView glSurface;

  @NonNull
  public final TextView tvFuTracking;

  @NonNull
  public final BeautyControlView beautyControlView;

  @NonNull
  public final ImageView ivCallStatus;

  @NonNull
  public final ImageView ivUserPortrait;

  @NonNull
  public final LinearLayout llBeautyOptions;

  @NonNull
  public final CameraFocus cameraFocus;

  @NonNull
  public final LinearLayout llPhotographLight;

  @NonNull
  public final VerticalSeekBar lightSeekBar;

  @NonNull
  public final ImageView ivPhotographSun;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToCall;

  @NonNull
  public final TextView tvUserName;

  protected BeautyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GLSurfaceView glSurface, TextView tvFuTracking,
      BeautyControlView beautyControlView, ImageView ivCallStatus, ImageView ivUserPortrait,
      LinearLayout llBeautyOptions, CameraFocus cameraFocus, LinearLayout llPhotographLight,
      VerticalSeekBar lightSeekBar, ImageView ivPhotographSun, RelativeLayout rlBottom,
      TextView tvHint, TextView tvTip, TextView tvStatus, TextView tvToCall, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glSurface = glSurface;
    this.tvFuTracking = tvFuTracking;
    this.beautyControlView = beautyControlView;
    this.ivCallStatus = ivCallStatus;
    this.ivUserPortrait = ivUserPortrait;
    this.llBeautyOptions = llBeautyOptions;
    this.cameraFocus = cameraFocus;
    this.llPhotographLight = llPhotographLight;
    this.lightSeekBar = lightSeekBar;
    this.ivPhotographSun = ivPhotographSun;
    this.rlBottom = rlBottom;
    this.tvHint = tvHint;
    this.tvTip = tvTip;
    this.tvStatus = tvStatus;
    this.tvToCall = tvToCall;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the listener, set dirty bit 0x1, notify property id 1 and request a
   * rebind.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the new layout is added to root, following LayoutInflater; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static BeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BeautyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_beauty, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static BeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (BeautyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_beauty, null, false, bindingComponent);
  }

  /**
   * Binds views that already exist instead of inflating; the layout id is passed on with the view.
   */
  public static BeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BeautyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BeautyBinding)bind(bindingComponent, view, R.layout.activity_beauty);
  }
}
