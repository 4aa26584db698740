/*
 * Declares the typed view holder for layout activity_personal_center: final references to its
 * views, including library widgets such as an AppBarLayout, a Lottie animation view, a Banner and
 * a CommonTabLayout, plus one bindable ClickListener variable. The static inflate and bind
 * overloads all route to DataBindingUtil with that layout id. The subclass built for the layout
 * receives the inflated views through the protected constructor, which fills each field once.
 * setClickListener is abstract, so how clicks reach the listener depends on that subclass.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;
import com.youth.banner.Banner;

/**
 * The view fields are final and assigned only in the constructor, so a binding always points at
 * the views from the single inflation that built it.
 */
public abstract class PersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageButton leftBackButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivPublishDynamic;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivRealPortrait;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LottieAnimationView lottieLike;

  @NonNull
  public final LinearLayout networkErrorLayout;

  @NonNull
  public final LinearLayout llAudioLayout;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout rlLikeUser;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitleNickName;

  @NonNull
  public final TextView tvNoticeUser;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitleDistance;

  @NonNull
  public final TextView tvCareUser2;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvGoVideoChat;

  @NonNull
  public final TextView tvCareUser;

  @NonNull
  public final TextView tvGoAudioChat;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvNetworkHint;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvNetworkTitle;
  @NonNull
  public final ImageView ivLike;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final RelativeLayout headLayout;

  /**
   * Stored by the subclass's setClickListener and returned by getClickListener; null until a
   * listener is set.
   */
  @Bindable
  protected ClickListener clickListener;

  /**
   * Parameters run in a different order from the field declarations, with lottieLike first and
   * headLayout last, so callers must follow this list. Many neighbouring parameters share a type,
   * as in the runs of ImageViews and TextViews, and a swap there still compiles but binds the
   * wrong view.
   */
  protected PersonalCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieLike, AppBarLayout appBarLayout, Banner banner,
      CoordinatorLayout rootLayout, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout flContainer, RelativeLayout rlTop, ImageView ivBack, ImageView ivAuthentication,
      ImageView ivMessage, ImageView ivAudioPlay, ImageView ivPortrait, ImageView ivPublishDynamic,
      ImageView ivRealPortrait, ImageView ivSex, ImageView ivVip, LinearLayout networkErrorLayout,
      ImageButton leftBackButton, LinearLayout llAudioLayout, LinearLayout llTwo, LinearLayout llThree,
      ImageButton rightButton, RelativeLayout rlLikeUser, RelativeLayout infoLayout, Toolbar toolbar,
      CommonTabLayout tabLayout, RelativeLayout titleLayout, TextView tvAge, TextView tvAudioDuration,
      TextView tvCareUser, TextView tvCareUser2, TextView tvDistance, TextView tvTitleDistance, TextView tvFansNum,
      TextView tvGoAudioChat, TextView tvGoVideoChat, TextView tvNetworkHint, TextView tvRetry, TextView tvNetworkTitle,
      TextView tvLike, TextView tvNickName, TextView tvTitleNickName, TextView tvNoticeUser,
      TextView tvSendGift, TextView tvSignature, View titleDivider, ImageView ivLike,
      LinearLayout bottomLayout, RelativeLayout headLayout) {
    // Hands the root and the observable-field count to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLike = lottieLike;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.rootLayout = rootLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.flContainer = flContainer;
    this.rlTop = rlTop;
    this.ivBack = ivBack;
    this.ivAuthentication = ivAuthentication;
    this.ivMessage = ivMessage;
    this.ivAudioPlay = ivAudioPlay;
    this.ivPortrait = ivPortrait;
    this.ivPublishDynamic = ivPublishDynamic;
    this.ivRealPortrait = ivRealPortrait;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.networkErrorLayout = networkErrorLayout;
    this.leftBackButton = leftBackButton;
    this.llAudioLayout = llAudioLayout;
    this.llTwo = llTwo;
    this.llThree = llThree;
    this.rightButton = rightButton;
    this.rlLikeUser = rlLikeUser;
    this.infoLayout = infoLayout;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvAge = tvAge;
    this.tvAudioDuration = tvAudioDuration;
    this.tvCareUser = tvCareUser;
    this.tvCareUser2 = tvCareUser2;
    this.tvDistance = tvDistance;
    this.tvTitleDistance = tvTitleDistance;
    this.tvFansNum = tvFansNum;
    this.tvGoAudioChat = tvGoAudioChat;
    this.tvGoVideoChat = tvGoVideoChat;
    this.tvNetworkHint = tvNetworkHint;
    this.tvRetry = tvRetry;
    this.tvNetworkTitle = tvNetworkTitle;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvTitleNickName = tvTitleNickName;
    this.tvNoticeUser = tvNoticeUser;
    this.tvSendGift = tvSendGift;
    this.tvSignature = tvSignature;
    this.titleDivider = titleDivider;
    this.ivLike = ivLike;
    this.bottomLayout = bottomLayout;
    this.headLayout = headLayout;
  }

  /**
   * The subclass stores the listener into clickListener and schedules whatever rebinding it needs.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    // Returns the stored field directly; when it is null, no fallback listener is created.
    return clickListener;
  }

  @NonNull
  public static PersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params for the inflated root view; when attachToRoot is true the new
    // views are also added to root, and the returned binding still refers to the inflated layout.
    return DataBindingUtil.<PersonalCenterBinding>inflate(inflater, R.layout.activity_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view has no parent layout params until the caller adds
    // binding.getRoot() to a container.
    return DataBindingUtil.<PersonalCenterBinding>inflate(inflater, R.layout.activity_personal_center, null, false, component);
  }

  public static PersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is needed because the base bind returns ViewDataBinding; it holds when the view
    // came from activity_personal_center, the layout this class is bound to.
    return (PersonalCenterBinding)bind(component, view, R.layout.activity_personal_center);
  }
}
