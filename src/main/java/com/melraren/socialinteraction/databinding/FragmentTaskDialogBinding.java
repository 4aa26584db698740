/*
 * Declares the fragment_task_dialog binding: a list, three text views and a bindable click
 * listener, with static factories that inflate the layout or attach to an existing view. A caller
 * inflates or binds and then sets the listener, and the concrete subclass forwards taps on the
 * message and confirm texts to it. Until a listener is set, taps do nothing.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class FragmentTaskDialogBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected ClickListener clickListener;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final TextView messageView;

  @androidx.annotation.NonNull
  public final TextView confirmView;

  /**
   * Views are matched by position, so the subclass must pass the list first and then the title,
   * message and confirm texts in that order.
   */
  protected FragmentTaskDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView, TextView messageView, TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.confirmView = confirmView;
  }

  @androidx.annotation.Nullable
  public ClickListener getClickListener() {
    // This returns null until a non-null listener is set.
    return clickListener;
  }

  /**
   * This is abstract so the concrete binding can also mark itself dirty and notify observers when
   * it stores the value.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

  @androidx.annotation.NonNull
  public static FragmentTaskDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is used, and otherwise this matches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentTaskDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class is built, which is why the cast holds.
    return (FragmentTaskDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_task_dialog, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static FragmentTaskDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentTaskDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // The returned root has no parent, and the caller must attach it.
    return (FragmentTaskDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_task_dialog, null, false, bindingComponent);
  }

  public static FragmentTaskDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // This maps an existing tree instead of inflating, choosing the binding by layout id.
    return (FragmentTaskDialogBinding)bind(bindingComponent, view, R.layout.fragment_task_dialog);
  }
}
