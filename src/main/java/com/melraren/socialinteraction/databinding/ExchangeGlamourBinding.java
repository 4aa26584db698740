/*
 * Gives typed access to the eleven views of the activity_exchange_glamour layout and to one
 * bindable ClickListener, and offers static factories that either inflate that layout or wrap a
 * view already inflated from it. Each inflate or bind overload that takes no DataBindingComponent
 * fills in DataBindingUtil's default component and forwards to its sibling, so every path ends in
 * DataBindingUtil.inflate or the base bind with the same layout id. The view fields are fixed once
 * in the constructor, while the listener field is written by the subclass's setter and read back
 * through getClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class ExchangeGlamourBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputCount;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvExchangedRule;

  @NonNull
  public final TextView tvGlamourCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected ClickListener clickListener;

  protected ExchangeGlamourBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etInputCount, ImageView imageView, RelativeLayout titleLayout,
      TextView tvExchangedRule, TextView tvGlamourCount, TextView tvTitle, TextView tvHint,
      TextView tvOne, TextView tvTwo, TextView tvSubtitle, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputCount = etInputCount;
    this.imageView = imageView;
    this.titleLayout = titleLayout;
    this.tvExchangedRule = tvExchangedRule;
    this.tvGlamourCount = tvGlamourCount;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvSubtitle = tvSubtitle;
    this.tvLabel = tvLabel;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind; null clears it.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ExchangeGlamourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with a null root, LayoutInflater
    // does not apply the top view's layout params from the XML.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeGlamourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ExchangeGlamourBinding>inflate(inflater, R.layout.activity_exchange_glamour, root, attachToRoot, component);
  }

  @NonNull
  public static ExchangeGlamourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeGlamourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return DataBindingUtil.<ExchangeGlamourBinding>inflate(inflater, R.layout.activity_exchange_glamour, null, false, component);
  }

  public static ExchangeGlamourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ExchangeGlamourBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up a binding for view under this layout id through the base class and casts the result
    // to this type.
    return (ExchangeGlamourBinding)bind(component, view, R.layout.activity_exchange_glamour);
  }
}
