/*
 * Typed handle for the activity_glamour_consume layout, exposing its refresh container, record
 * list and title bar as fields. It declares no variables or listener, so once a binding is made
 * through one of the static factories the caller works directly with these views. Each factory
 * hands the layout id to DataBindingUtil, which builds the concrete subclass, and that subclass
 * passes the views to the protected constructor.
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

public abstract class ActivityGlamourConsumeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TitleView topTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views arrive already cast by the
   * subclass and are stored once.
   */
  protected ActivityGlamourConsumeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout smartRefreshLayout, RecyclerView rvRecordList,
      TitleView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.rvRecordList = rvRecordList;
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivityGlamourConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root may be null when nothing is to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGlamourConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class registered for this layout id, so the result is the
    // concrete subclass.
    return DataBindingUtil.<ActivityGlamourConsumeBinding>inflate(inflater, R.layout.activity_glamour_consume, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlamourConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGlamourConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the inflated view comes back unattached.
    return DataBindingUtil.<ActivityGlamourConsumeBinding>inflate(inflater, R.layout.activity_glamour_consume, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityGlamourConsumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGlamourConsumeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast narrows the library's general lookup result, keyed by layout id, to this type.
    return (ActivityGlamourConsumeBinding)bind(component, view, R.layout.activity_glamour_consume);
  }
}
