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
 * View handles for activity_personal_center plus one bindable clickListener. The subclass that
 * implements setClickListener decides how clicks use it.
 */
public abstract class PersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvCount5;

  @NonNull
  public final TextView tvCount6;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosts;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  /**
   * Set through setClickListener so that implementations can mark themselves dirty and notify
   * observers. Assigning the field directly skips both.
   */
  @Bindable
  protected ClickListener clickListener;

  /**
   * The 46 views arrive in layout order, not field order. Each is stored into the field of the
   * same name, so a caller must match this parameter list exactly or views end up under the wrong
   * names.
   */
  protected PersonalCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimation, AppBarLayout appBarLayout, Banner banner,
      CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout flContainer, RelativeLayout rlTop, ImageView ivBack, ImageView ivSetting,
      ImageView ivMessage, ImageView ivAvatar, ImageView ivBackground, ImageView ivLevel,
      ImageView ivSex, ImageView ivCover, ImageView ivVip, LinearLayout llInfo,
      ImageButton ibEdit, LinearLayout llOne, LinearLayout llTwo, LinearLayout llThree,
      ImageButton ibShare, RelativeLayout rlOne, RelativeLayout rlTwo, Toolbar toolbar,
      CommonTabLayout tabLayout, RelativeLayout rlThree, TextView tvName, TextView tvId,
      TextView tvLevel, TextView tvFollow, TextView tvFans, TextView tvFocus, TextView tvPosts,
      TextView tvLikes, TextView tvIntro, TextView tvTag1, TextView tvTag2, TextView tvTag3,
      TextView tvCount1, TextView tvCount2, TextView tvCount3, TextView tvCount4,
      TextView tvCount5, TextView tvCount6, View divider) {
    // _localFieldCount is the number of observable fields the binding tracks. It is passed
    // straight through to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimation = lottieAnimation;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.flContainer = flContainer;
    this.rlTop = rlTop;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.ivMessage = ivMessage;
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.ivLevel = ivLevel;
    this.ivSex = ivSex;
    this.ivCover = ivCover;
    this.ivVip = ivVip;
    this.llInfo = llInfo;
    this.ibEdit = ibEdit;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llThree = llThree;
    this.ibShare = ibShare;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.rlThree = rlThree;
    this.tvName = tvName;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvFollow = tvFollow;
    this.tvFans = tvFans;
    this.tvFocus = tvFocus;
    this.tvPosts = tvPosts;
    this.tvLikes = tvLikes;
    this.tvIntro = tvIntro;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvCount5 = tvCount5;
    this.tvCount6 = tvCount6;
    this.divider = divider;
  }

  /**
   * Implementations store the listener and schedule a rebind. Null is accepted.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. Use the four-argument overload to supply
    // another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a null root, attachToRoot has no effect, and the view is returned unattached without
    // parent layout params.
    return DataBindingUtil.<PersonalCenterBinding>inflate(inflater, R.layout.activity_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the caller must add the returned root view to a container itself.
    return DataBindingUtil.<PersonalCenterBinding>inflate(inflater, R.layout.activity_personal_center, null, false, component);
  }

  public static PersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view tree that is already inflated. The layout id selects the binding, so the view
    // must come from activity_personal_center.
    return (PersonalCenterBinding)bind(component, view, R.layout.activity_personal_center);
  }
}
