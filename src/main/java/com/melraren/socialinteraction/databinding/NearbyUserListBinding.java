/*
 * Gives typed access to the three named views of the activity_nearby_user_list layout: a
 * SmartRefreshLayout, a RecyclerView and a TitleView. It holds no bindable variable. The static
 * inflate and bind factories send the layout id to DataBindingUtil, with the default component
 * filling in when none is given. Callers configure the list, the refresh behaviour and the title
 * directly through these fields.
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

public abstract class NearbyUserListBinding extends ViewDataBinding {
  /**
   * The pull-to-refresh container from the SmartRefresh library. It is a separate view from
   * recyclerView, so refresh callbacks and list data are set up independently.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * A subclass passes the views in this order: refresh layout, list, then title.
   */
  protected NearbyUserListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static NearbyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only callers that need custom binding adapters use
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, root must not be null, because the view is added to it.
    return DataBindingUtil.<NearbyUserListBinding>inflate(inflater, R.layout.activity_nearby_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return DataBindingUtil.<NearbyUserListBinding>inflate(inflater, R.layout.activity_nearby_user_list, null, false, component);
  }

  public static NearbyUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NearbyUserListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_nearby_user_list, so that the returned binding matches
    // this type.
    return (NearbyUserListBinding)bind(component, view, R.layout.activity_nearby_user_list);
  }
}
