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

/**
 * Typed view handles for R.layout.activity_match_record. It holds three SmartRefreshLayout and
 * RecyclerView pairs with matching suffixes, a tab layout, and one bindable ClickListener.
 */
public abstract class MatchRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView lfHintIcon;

  @NonNull
  public final LinearLayout lfBackground;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  @NonNull
  public final SmartRefreshLayout refreshLayout3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView lfHintText;

  @NonNull
  public final TextView lfNextOperationText;

  @NonNull
  public final TextView lfTitleText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Change it through setClickListener so the binding marks the change dirty and announces it.
   */
  @Bindable
  protected ClickListener clickListener;

  /**
   * The argument order must match the slot order the subclass reads. Several parameters share a
   * type, so a swap would compile and bind the wrong view.
   */
  protected MatchRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView lfHintIcon, LinearLayout lfBackground,
      SmartRefreshLayout refreshLayout, SmartRefreshLayout refreshLayout2,
      SmartRefreshLayout refreshLayout3, RecyclerView recyclerView, RecyclerView recyclerView2,
      RecyclerView recyclerView3, RelativeLayout titleLayout, CommonTabLayout tabLayout,
      TextView lfHintText, TextView lfNextOperationText, TextView lfTitleText,
      TextView actionButton, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.lfHintIcon = lfHintIcon;
    this.lfBackground = lfBackground;
    this.refreshLayout = refreshLayout;
    this.refreshLayout2 = refreshLayout2;
    this.refreshLayout3 = refreshLayout3;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.lfHintText = lfHintText;
    this.lfNextOperationText = lfNextOperationText;
    this.lfTitleText = lfTitleText;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * null is accepted; clicks on backButton and actionButton then do nothing.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static MatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MatchRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_match_record, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Use the overload with a parent when the view
    // goes into a container, so that the root element's layout attributes apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MatchRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_match_record, null, false, component);
  }

  public static MatchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to be the root of an activity_match_record inflation.
   */
  public static MatchRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MatchRecordBinding)bind(component, view, R.layout.activity_match_record);
  }
}
