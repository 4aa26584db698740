/*
 * Holds typed references to the views of the fragment_main_chat layout (a FrameLayout container,
 * two ImageViews and a CommonTabLayout2), plus one bindable ClickListener. The inflate overloads
 * create the tree through DataBindingUtil and the bind overloads wrap an existing one, each
 * shorter overload only adding the default DataBindingComponent. Storing the listener is left to
 * the subclass through setClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout2;

public abstract class MainChatBinding2 extends ViewDataBinding {
  /**
   * Final, non-null and set once by the constructor from whatever the caller passes, in parameter
   * order.
   */
  @androidx.annotation.NonNull
  public final FrameLayout containerLayout;

  @androidx.annotation.NonNull
  public final ImageView imageOne;

  @androidx.annotation.NonNull
  public final ImageView imageTwo;

  @androidx.annotation.NonNull
  public final CommonTabLayout2 tabLayout;

  /**
   * Null until a subclass setter stores a listener; getClickListener simply returns it.
   */
  @androidx.databinding.Bindable
  protected ClickListener clickListener;

  protected MainChatBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ImageView imageOne, ImageView imageTwo,
      CommonTabLayout2 tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.tabLayout = tabLayout;
  }

  public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);

  @androidx.annotation.Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default DataBindingComponent; a non-null root lends layout parameters even when
   * attachToRoot is false.
   */
  @androidx.annotation.NonNull
  public static MainChatBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This and the two-argument form are the only calls to DataBindingUtil.inflate, both with the
   * fragment_main_chat layout id.
   */
  @androidx.annotation.NonNull
  public static MainChatBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent component) {
    return (MainChatBinding2)DataBindingUtil.inflate(inflater, R.layout.fragment_main_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller places the root view itself.
   */
  @androidx.annotation.NonNull
  public static MainChatBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MainChatBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent component) {
    return (MainChatBinding2)DataBindingUtil.inflate(inflater, R.layout.fragment_main_chat, null, false, component);
  }

  public static MainChatBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_main_chat; the cast assumes it came from that
   * layout.
   */
  public static MainChatBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent component) {
    return (MainChatBinding2)bind(component, view, R.layout.fragment_main_chat);
  }
}
