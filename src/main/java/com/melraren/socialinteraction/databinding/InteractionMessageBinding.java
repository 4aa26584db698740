/*
 * Exposes typed, non-null references to the views of the activity_interaction_message layout,
 * including a SmartRefreshLayout and a RecyclerView, plus one bindable ClickListener. Instances
 * come from the static inflate overloads, which inflate the layout through DataBindingUtil, or
 * from bind on an existing tree. Overloads without a DataBindingComponent use the default one. A
 * concrete subclass must implement setListener; getListener reads mListener.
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

public abstract class InteractionMessageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLfHint;

  @NonNull
  public final LinearLayout layoutLfBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvLfHint;

  @NonNull
  public final TextView tvLfNextOperation;

  @NonNull
  public final TextView tvLfTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setListener is called on the concrete subclass.
   */
  @Bindable
  protected ClickListener mListener;

  /**
   * Views arrive already located by the subclass; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected InteractionMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLfHint, LinearLayout layoutLfBg,
      SmartRefreshLayout refreshLayout, RecyclerView rvMessages, RelativeLayout rlTitle,
      TextView tvLfHint, TextView tvLfNextOperation, TextView tvLfTitle, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLfHint = ivLfHint;
    this.layoutLfBg = layoutLfBg;
    this.refreshLayout = refreshLayout;
    this.rvMessages = rvMessages;
    this.rlTitle = rlTitle;
    this.tvLfHint = tvLfHint;
    this.tvLfNextOperation = tvLfNextOperation;
    this.tvLfTitle = tvLfTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here, so any instance depends on its subclass to store the listener and schedule the
   * rebind.
   */
  public abstract void setListener(@Nullable ClickListener listener);

  @Nullable
  public ClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static InteractionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root still shapes the top view's layout parameters
    // without adding the view to it.
    return DataBindingUtil.<InteractionMessageBinding>inflate(inflater, R.layout.activity_interaction_message, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller is responsible for adding the returned root to a
    // container.
    return DataBindingUtil.<InteractionMessageBinding>inflate(inflater, R.layout.activity_interaction_message, null, false, component);
  }

  public static InteractionMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InteractionMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the top view of an inflated activity_interaction_message tree; the looked-up binding
    // is cast to this type.
    return (InteractionMessageBinding)bind(component, view, R.layout.activity_interaction_message);
  }
}
