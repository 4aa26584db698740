/*
 * Holds direct references to the views of the activity_dynamic_detail layout, plus the static
 * entry points that produce a binding for it. Callers get an instance only through inflate or
 * bind. These hand the layout resource and a DataBindingComponent (the given one or
 * DataBindingUtil's default) to DataBindingUtil or ViewDataBinding.
 * ActivityDynamicDetailBindingImpl then passes every view into the protected constructor and
 * implements setClickListener. The one bindable variable, clickListener, lives in a protected
 * field that getClickListener returns, and the public final fields let the activity reach each
 * view without lookups.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputContent;

  /**
   * Filled from the view with id fl_container, so the field name and the layout id differ.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Filled from the view with id iv_audio_authority.
   */
  @NonNull
  public final ImageView audioAuthority;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final ImageView ivLfHint;

  @NonNull
  public final ImageView ivOnePicture;

  @NonNull
  public final ImageView ivPictureAuthority;

  @NonNull
  public final ImageView ivPlayAnim;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSex;

  /**
   * A TextView placed among the ImageView fields; it keeps this position in the constructor's
   * parameter list as well.
   */
  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final ImageView ivVideoAuthority;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivComment;

  /**
   * Filled from the bindings slot that VIEWS_WITH_IDS assigns to R.id.layout_lf_bg, not from an id
   * carrying the field's own name.
   */
  @NonNull
  public final LinearLayout llLoadFail;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llAudioPlay;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNoComment;

  @NonNull
  public final LinearLayout llSexAge;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlCommentLayout;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RecyclerView rvDynamicComment;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Holds the TitleView with id top_title.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAge;

  /**
   * Holds the view with id tv_audio_duration.
   */
  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistanceStatus;

  @NonNull
  public final TextView tvDyCommentCount;

  @NonNull
  public final TextView tvDySource;

  @NonNull
  public final TextView tvGoChat;

  @NonNull
  public final TextView tvLfHint;

  @NonNull
  public final TextView tvLfNextOperation;

  @NonNull
  public final TextView tvLfTitle;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTimeScanCount;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTwo;

  @Bindable
  protected ClickListener clickListener;

  /**
   * Views arrive already cast and purely by position from the subclass, and each is stored once
   * into a final field. The parameter list, its order and the subclass's argument list must
   * therefore change together, or views land in the wrong fields.
   */
  protected ActivityDynamicDetailBinding(DataBindingComponent component, View view, int localFieldCount,
      EditText inputContent, FrameLayout container, ImageView audioAuthority, ImageView ivMore,
      ImageView ivChat, ImageView ivPraise, ImageView ivShare, ImageView ivIdentity,
      ImageView ivLfHint, ImageView ivOnePicture, ImageView ivPictureAuthority,
      ImageView ivPlayAnim, ImageView ivPlayStatus, ImageView ivPortrait, ImageView ivCollect,
      ImageView ivDelete, ImageView ivReport, ImageView ivSex, TextView tvFollow,
      ImageView ivVideoAuthority, ImageView ivVideoCover, ImageView ivComment,
      LinearLayout llLoadFail, LinearLayout llShare, LinearLayout llAudioPlay, LinearLayout llLike,
      LinearLayout llNoComment, LinearLayout llSexAge, SmartRefreshLayout refreshLayout,
      RelativeLayout rlBottomLayout, RelativeLayout rlCommentLayout, RelativeLayout rlFollow,
      RelativeLayout rlDelete, RelativeLayout rlReport, RelativeLayout rlShare,
      RecyclerView rvDynamicComment, RecyclerView rvPicture, RecyclerView rvTopic,
      TitleView titleView, TextView tvAge, TextView tvVoiceDuration, TextView tvCommentCount,
      TextView tvContent, TextView tvDistanceStatus, TextView tvDyCommentCount, TextView tvDySource,
      TextView tvGoChat, TextView tvLfHint, TextView tvLfNextOperation, TextView tvLfTitle,
      TextView tvOne, TextView tvPraiseCount, TextView tvPublish, TextView tvTimeScanCount,
      TextView tvTwo, TextView tvUserName, TextView tvVideoDuration, View viewLine, View viewTwo) {
    // localFieldCount is the number of observable fields the binding watches;
    // ActivityDynamicDetailBindingImpl passes 0.
    super(component, view, localFieldCount);
    this.inputContent = inputContent;
    this.container = container;
    this.audioAuthority = audioAuthority;
    this.ivMore = ivMore;
    this.ivChat = ivChat;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.ivIdentity = ivIdentity;
    this.ivLfHint = ivLfHint;
    this.ivOnePicture = ivOnePicture;
    this.ivPictureAuthority = ivPictureAuthority;
    this.ivPlayAnim = ivPlayAnim;
    this.ivPlayStatus = ivPlayStatus;
    this.ivPortrait = ivPortrait;
    this.ivCollect = ivCollect;
    this.ivDelete = ivDelete;
    this.ivReport = ivReport;
    this.ivSex = ivSex;
    this.tvFollow = tvFollow;
    this.ivVideoAuthority = ivVideoAuthority;
    this.ivVideoCover = ivVideoCover;
    this.ivComment = ivComment;
    this.llLoadFail = llLoadFail;
    this.llShare = llShare;
    this.llAudioPlay = llAudioPlay;
    this.llLike = llLike;
    this.llNoComment = llNoComment;
    this.llSexAge = llSexAge;
    this.refreshLayout = refreshLayout;
    this.rlBottomLayout = rlBottomLayout;
    this.rlCommentLayout = rlCommentLayout;
    this.rlFollow = rlFollow;
    this.rlDelete = rlDelete;
    this.rlReport = rlReport;
    this.rlShare = rlShare;
    this.rvDynamicComment = rvDynamicComment;
    this.rvPicture = rvPicture;
    this.rvTopic = rvTopic;
    this.titleView = titleView;
    this.tvAge = tvAge;
    this.tvVoiceDuration = tvVoiceDuration;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDistanceStatus = tvDistanceStatus;
    this.tvDyCommentCount = tvDyCommentCount;
    this.tvDySource = tvDySource;
    this.tvGoChat = tvGoChat;
    this.tvLfHint = tvLfHint;
    this.tvLfNextOperation = tvLfNextOperation;
    this.tvLfTitle = tvLfTitle;
    this.tvOne = tvOne;
    this.tvPraiseCount = tvPraiseCount;
    this.tvPublish = tvPublish;
    this.tvTimeScanCount = tvTimeScanCount;
    this.tvTwo = tvTwo;
    this.tvUserName = tvUserName;
    this.tvVideoDuration = tvVideoDuration;
    this.viewLine = viewLine;
    this.viewTwo = viewTwo;
  }

  /**
   * The subclass stores the value, marks the binding dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  /**
   * Returns the last value stored by setClickListener, or null before any call.
   */
  @Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the new hierarchy is added to
   * root at once.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_dynamic_detail and returns its binding. A non-null root supplies
   * layout parameters for the top view even when attachToRoot is false.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent and the default component.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with false returns the top view detached, and its XML layout parameters are not
    // resolved against any parent, so the caller must place it in a parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDynamicDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding for R.layout.activity_dynamic_detail through ViewDataBinding.bind and
    // casts the result to this type.
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
