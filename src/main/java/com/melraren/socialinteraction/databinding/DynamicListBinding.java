/*
 * Typed holder for the fragment_dynamic_list layout. It holds three ImageViews, two LinearLayouts,
 * a RelativeLayout, a SmartRefreshLayout, a RecyclerView and six TextViews, plus one bindable
 * click listener. The protected constructor stores each view, already cast by the caller, in a
 * final field, so code using the binding reaches views directly without lookups. The static
 * inflate and bind overloads resolve the layout through DataBindingUtil or ViewDataBinding and
 * cast the result to this type, and a subclass supplies setListener.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DynamicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * refreshLayout and recyclerView are both held directly, so the refresh container and the list
   * it wraps can each be set up without a view search.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView locationTitleText;

  @NonNull
  public final TextView locationHintText;

  @NonNull
  public final TextView netErrorHintText;

  @NonNull
  public final TextView netErrorRetryView;

  @NonNull
  public final TextView netErrorTitleText;

  @NonNull
  public final TextView tvAction;

  @Bindable
  protected ClickListener listener;

  protected DynamicListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ImageView backIcon, ImageView searchIcon, LinearLayout headerLayout,
      LinearLayout footerLayout, RelativeLayout contentLayout, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView locationTitleText, TextView locationHintText, TextView netErrorHintText, TextView netErrorRetryView,
      TextView netErrorTitleText, TextView tvAction) {
    // _localFieldCount is handed straight to the base class, which sizes its table of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.locationTitleText = locationTitleText;
    this.locationHintText = locationHintText;
    this.netErrorHintText = netErrorHintText;
    this.netErrorRetryView = netErrorRetryView;
    this.netErrorTitleText = netErrorTitleText;
    this.tvAction = tvAction;
  }

  /**
   * Abstract, so a subclass decides how assigning the listener marks bindings dirty and schedules
   * a rebind.
   */
  public abstract void setListener(@Nullable ClickListener listener);

  @Nullable
  public ClickListener getListener() {
    return listener;
  }

  @NonNull
  public static DynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return (DynamicListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the view is detached and the root element's layout parameters
    // have no container to apply to.
    return (DynamicListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_list, null, false, component);
  }

  public static DynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DynamicListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses an already inflated view, so the cast only holds for a view inflated from
    // fragment_dynamic_list.
    return (DynamicListBinding)bind(component, view, R.layout.fragment_dynamic_list);
  }
}
