/*
 * Holds typed references to seventeen views of activity_match_record, plus one bindable
 * ClickListener. The views include a title layout, a tab layout, three refresh layouts, three
 * RecyclerViews and views named for a no-network state. Static factories inflate the layout or
 * attach to an inflated view; each path ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with the same layout id and casts the result to this type. The implementing subclass fills the
 * final fields from its bindings array and forwards clicks on ivLeftBack and tvRightTitle to the
 * listener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MatchRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView lfHintIcon;

  @NonNull
  public final LinearLayout layoutNoNetwork;

  @NonNull
  public final SmartRefreshLayout refreshVideo;

  @NonNull
  public final SmartRefreshLayout refreshCard;

  @NonNull
  public final SmartRefreshLayout refreshVoice;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvNoNetworkHint;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvNoNetworkTitle;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider;

  /**
   * Read by the subclass at click time, so replacing the listener needs no rewiring of the views.
   */
  @Bindable
  protected ClickListener clickListener;

  /**
   * Parameters follow field order, and the subclass supplies them from its bindings slots.
   * Swapping two same-typed parameters, such as two of the TextViews, would still compile but
   * would put the wrong view in a field.
   */
  protected MatchRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftBack, ImageView lfHintIcon, LinearLayout layoutNoNetwork,
      SmartRefreshLayout refreshVideo, SmartRefreshLayout refreshCard,
      SmartRefreshLayout refreshVoice, RecyclerView rvVideo, RecyclerView rvCard,
      RecyclerView rvVoice, RelativeLayout titleLayout, CommonTabLayout tabLayout,
      TextView tvNoNetworkHint, TextView tvReload, TextView tvNoNetworkTitle,
      TextView tvRightTitle, TextView tvTitle, View divider) {
    // The subclass passes 0 here because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
    this.lfHintIcon = lfHintIcon;
    this.layoutNoNetwork = layoutNoNetwork;
    this.refreshVideo = refreshVideo;
    this.refreshCard = refreshCard;
    this.refreshVoice = refreshVoice;
    this.rvVideo = rvVideo;
    this.rvCard = rvCard;
    this.rvVoice = rvVoice;
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.tvNoNetworkHint = tvNoNetworkHint;
    this.tvReload = tvReload;
    this.tvNoNetworkTitle = tvNoNetworkTitle;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.divider = divider;
  }

  /**
   * null is accepted; clicks on ivLeftBack and tvRightTitle then do nothing.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static MatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed, because the component parameter is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters. The cast assumes
    // the binding for this layout is a MatchRecordBinding.
    return (MatchRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_match_record, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return (MatchRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_match_record, null, false, component);
  }

  public static MatchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_match_record; the layout id selects which binding
    // class is built.
    return (MatchRecordBinding)bind(component, view, R.layout.activity_match_record);
  }
}
