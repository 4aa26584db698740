/*
 * Gives typed access to the gain-record screen's three views: a SmartRefreshLayout, the
 * RecyclerView inside it and a TitleView, together with static inflate and bind factories for
 * activity_gain_record. Overloads without a component fill in DataBindingUtil's default and
 * forward to their siblings, so every path reaches DataBindingUtil.inflate or the base bind with
 * this layout id. No bindable variables are declared, so callers drive the views directly.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GainRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TitleView topTitle;

  /**
   * The three view references are assigned once here and stay fixed.
   */
  protected GainRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvLayout, TitleView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.topTitle = topTitle;
  }

  @NonNull
  public static GainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root the XML
    // layout params are not applied.
    return DataBindingUtil.<GainRecordBinding>inflate(inflater, R.layout.activity_gain_record, root, attachToRoot, component);
  }

  @NonNull
  public static GainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Never attaches to a parent, so the caller adds the returned root itself.
    return DataBindingUtil.<GainRecordBinding>inflate(inflater, R.layout.activity_gain_record, null, false, component);
  }

  public static GainRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GainRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Fetches a binding for view under activity_gain_record through the base class and casts it to
    // this type.
    return (GainRecordBinding)bind(component, view, R.layout.activity_gain_record);
  }
}
