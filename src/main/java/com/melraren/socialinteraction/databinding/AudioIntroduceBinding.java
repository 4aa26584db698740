/*
 * Gives typed access to the views of R.layout.activity_audio_introduce and holds one bindable
 * ClickListener. It also creates instances from that layout. Each inflate overload passes the
 * layout id to DataBindingUtil.inflate with either the given DataBindingComponent or the default
 * one, then casts the result to this type. bind does the same for a view tree that is already
 * inflated. The constructor only stores the views a subclass hands it, and setClickListener is
 * abstract, so how clicks reach the listener is decided by the subclass.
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

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

public abstract class AudioIntroduceBinding extends ViewDataBinding {
  /**
   * getClickListener reads this field back; the subclass's setClickListener writes it and also
   * marks the binding dirty.
   */
  @Bindable
  protected ClickListener mClickListener;

  @NonNull
  public final ImageView ivAudioRecord;

  @NonNull
  public final ImageView ivPlayAnim;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final LinearLayout llRecordButton;

  @NonNull
  public final DonutProgress recordProgress;

  @NonNull
  public final RelativeLayout rlAudioPlay;

  @NonNull
  public final RelativeLayout rlAudioRecord;

  @NonNull
  public final TitleView topTitle;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvAudioHint;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvWords;

  protected AudioIntroduceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAudioRecord, ImageView ivPlayAnim, ImageView ivPlayStatus,
      ImageView ivPlayIcon, LinearLayout llRecordButton, DonutProgress recordProgress,
      RelativeLayout rlAudioPlay, RelativeLayout rlAudioRecord, TitleView topTitle,
      TextView tvAudioDuration, TextView tvAudioHint, TextView tvRecord, TextView tvPlay,
      TextView tvOne, TextView tvRecordTime, TextView tvTwo, TextView tvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioRecord = ivAudioRecord;
    this.ivPlayAnim = ivPlayAnim;
    this.ivPlayStatus = ivPlayStatus;
    this.ivPlayIcon = ivPlayIcon;
    this.llRecordButton = llRecordButton;
    this.recordProgress = recordProgress;
    this.rlAudioPlay = rlAudioPlay;
    this.rlAudioRecord = rlAudioRecord;
    this.topTitle = topTitle;
    this.tvAudioDuration = tvAudioDuration;
    this.tvAudioHint = tvAudioHint;
    this.tvRecord = tvRecord;
    this.tvPlay = tvPlay;
    this.tvOne = tvOne;
    this.tvRecordTime = tvRecordTime;
    this.tvTwo = tvTwo;
    this.tvWords = tvWords;
  }

  /**
   * Implementations store the listener, set a dirty bit, notify observers of property id 1 and
   * request a rebind.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, as LayoutInflater does; root may
   * be null when attachToRoot is false.
   */
  @NonNull
  public static AudioIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AudioIntroduceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_audio_introduce, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and no attachment, so no parent layout parameters are applied to
   * the root view.
   */
  @NonNull
  public static AudioIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AudioIntroduceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_audio_introduce, null, false, bindingComponent);
  }

  /**
   * Wraps views that are already inflated instead of creating new ones; the layout id is passed on
   * with the view.
   */
  public static AudioIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AudioIntroduceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AudioIntroduceBinding)bind(bindingComponent, view, R.layout.activity_audio_introduce);
  }
}
