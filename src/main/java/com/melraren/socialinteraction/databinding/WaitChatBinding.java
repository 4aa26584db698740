/*
 * Gives typed access to twelve views of the fragment_wait_chat layout, among them two
 * RecyclerViews and a SmartRefreshLayout, and holds one bindable ClickListener. Callers get an
 * instance through the inflate or bind overloads, which pass the layout id to DataBindingUtil and
 * substitute the default DataBindingComponent when none is given. A subclass supplies the views
 * through the constructor and implements setListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class WaitChatBinding extends ViewDataBinding {
  /**
   * Marked bindable so setListener can report changes under this property's id; getListener
   * returns whatever was last stored, null before any set.
   */
  @androidx.databinding.Bindable
  protected ClickListener listener;

  @androidx.annotation.NonNull
  public final ImageView imageViewOne;

  @androidx.annotation.NonNull
  public final ImageView imageViewTwo;

  @androidx.annotation.NonNull
  public final ImageView imageViewThree;

  @androidx.annotation.NonNull
  public final ImageView imageViewFour;

  @androidx.annotation.NonNull
  public final ImageView imageViewFive;

  @androidx.annotation.NonNull
  public final LinearLayout layoutBg;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView rvLabel;

  @androidx.annotation.NonNull
  public final RecyclerView rvWaitList;

  @androidx.annotation.NonNull
  public final TextView tvLfHint;

  @androidx.annotation.NonNull
  public final TextView tvLfNextOperation;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in a fixed order that subclasses must match; swapping two same-typed
   * arguments, such as two ImageViews, would compile but bind the wrong views.
   */
  protected WaitChatBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree,
      ImageView imageViewFour, ImageView imageViewFive, LinearLayout layoutBg,
      SmartRefreshLayout refreshLayout, RecyclerView rvLabel, RecyclerView rvWaitList,
      TextView tvLfHint, TextView tvLfNextOperation, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.imageViewFive = imageViewFive;
    this.layoutBg = layoutBg;
    this.refreshLayout = refreshLayout;
    this.rvLabel = rvLabel;
    this.rvWaitList = rvWaitList;
    this.tvLfHint = tvLfHint;
    this.tvLfNextOperation = tvLfNextOperation;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public ClickListener getListener() {
    return listener;
  }

  /**
   * The subclass in this package stores the value in listener, flags it dirty, notifies observers
   * and schedules a rebind.
   */
  public abstract void setListener(@Nullable ClickListener listener);

  @NonNull
  public static WaitChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WaitChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes fragment_wait_chat is registered to a WaitChatBinding subclass.
    return ((WaitChatBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_wait_chat, root, attachToRoot, component));
  }

  @NonNull
  public static WaitChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WaitChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return ((WaitChatBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_wait_chat, null, false, component));
  }

  public static WaitChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WaitChatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view that already exists, such as one inflated by a fragment; it must be the root of
    // fragment_wait_chat.
    return ((WaitChatBinding)bind(component, view, R.layout.fragment_wait_chat));
  }
}
