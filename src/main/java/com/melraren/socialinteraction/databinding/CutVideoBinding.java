/*
 * Gives typed access to fourteen views of the activity_cut_video layout, namely the video surface,
 * trim seek bar, cover strip, buttons and compose progress views. It also holds one bindable
 * variable, a ClickListener. Instances come from the inflate overloads, which all reach
 * DataBindingUtil.inflate with that layout, or from bind on an existing root view. The concrete
 * subclass for the layout implements setClickListener and routes clicks on its views to the stored
 * listener. getClickListener reads back whatever was last set.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.melraren.socialinteraction.widget.customcutvideo.HorizontalListView;
import com.melraren.socialinteraction.widget.customcutvideo.VideoSliceSeekBar;

public abstract class CutVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout composeProgressLayout;

  @NonNull
  public final TextView composeStatusText;

  @NonNull
  public final HorizontalListView coverImageList;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ImageView playStatusIcon;

  @NonNull
  public final TextureView videoTexture;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final DonutProgress publishProgress;

  @NonNull
  public final TextView selectedTimeText;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final VideoSliceSeekBar videoSeekBar;

  @Bindable
  protected ClickListener clickListener;

  /**
   * Each view argument lands in a final field, so the views cannot change after construction. The
   * subclass decides which mapped slot goes to which parameter.
   */
  protected CutVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, RelativeLayout composeProgressLayout, TextView composeStatusText,
      HorizontalListView coverImageList, ImageButton leftButton, ImageButton rightButton,
      ImageView playStatusIcon, TextureView videoTexture, TextView progressText,
      DonutProgress publishProgress, TextView selectedTimeText, RelativeLayout topBarLayout,
      FrameLayout videoFrame, VideoSliceSeekBar videoSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.composeProgressLayout = composeProgressLayout;
    this.composeStatusText = composeStatusText;
    this.coverImageList = coverImageList;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.playStatusIcon = playStatusIcon;
    this.videoTexture = videoTexture;
    this.progressText = progressText;
    this.publishProgress = publishProgress;
    this.selectedTimeText = selectedTimeText;
    this.topBarLayout = topBarLayout;
    this.videoFrame = videoFrame;
    this.videoSeekBar = videoSeekBar;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. Null is accepted, and
   * with null the clicks do nothing.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static CutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every overload that takes a parent ends here with the activity_cut_video resource. A null
    // root is allowed.
    return DataBindingUtil.<CutVideoBinding>inflate(inflater, R.layout.activity_cut_video, root, attachToRoot, component);
  }

  @NonNull
  public static CutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return DataBindingUtil.<CutVideoBinding>inflate(inflater, R.layout.activity_cut_video, null, false, component);
  }

  public static CutVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CutVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view being the root of an inflated activity_cut_video layout.
    return (CutVideoBinding)bind(component, view, R.layout.activity_cut_video);
  }
}
