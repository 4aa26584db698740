/*
 * Holds the views of the activity_dynamic_message layout and the static inflate and bind entry
 * points that create its binding. These go through DataBindingUtil with a given
 * DataBindingComponent or the default one. A subclass passes the six views into the protected
 * constructor and implements setClickListener. The chosen listener is kept in the bindable
 * clickListener field and returned by getClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDynamicMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The layout's single variable; it stays null until setClickListener stores a value.
   */
  @Bindable
  protected ClickListener clickListener;

  /**
   * Views are matched to fields purely by parameter position, so this list and any subclass call
   * must keep the same order.
   */
  protected ActivityDynamicMessageBinding(DataBindingComponent component, View view,
      int localFieldCount, ImageView ivAction, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, RelativeLayout rlContainer, TextView tvTitle, TextView tvEmpty) {
    super(component, view, localFieldCount);
    this.ivAction = ivAction;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies the top view's layout parameters, and attachToRoot true also adds
    // the view to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_message, null, false, component);
  }

  public static ActivityDynamicMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDynamicMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding for R.layout.activity_dynamic_message through ViewDataBinding.bind and
    // casts it to this type.
    return (ActivityDynamicMessageBinding)bind(component, view, R.layout.activity_dynamic_message);
  }
}
