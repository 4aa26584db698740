/*
 * Gives typed access to the three input fields, labels, title and submit text of
 * R.layout.activity_bind_cash_account, and holds one bindable ClickListener. The inflate overloads
 * fill in the default DataBindingComponent when none is given, pass the layout id to
 * DataBindingUtil.inflate and cast the result to this type. bind wraps a view tree that is already
 * inflated. The subclass supplies setClickListener and decides which views forward clicks.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

public abstract class BindCashAccountBinding extends ViewDataBinding {
  /**
   * getClickListener returns this field; the subclass's setClickListener writes it.
   */
  @Bindable
  protected ClickListener mClickListener;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TitleView topTitle;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  protected BindCashAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, EditText etCard, EditText etName,
      TitleView topTitle, TextView tvFive, TextView tvFour, TextView tvSubmit, TextView tvOne,
      TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCard = etCard;
    this.etName = etName;
    this.topTitle = topTitle;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvSubmit = tvSubmit;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * attachToRoot true adds the new layout to root, following LayoutInflater.
   */
  @NonNull
  public static BindCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (BindCashAccountBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bind_cash_account, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent, so no parent layout parameters apply.
   */
  @NonNull
  public static BindCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (BindCashAccountBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bind_cash_account, null, false, bindingComponent);
  }

  /**
   * Binds views that already exist; the layout id is passed on with the view.
   */
  public static BindCashAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BindCashAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BindCashAccountBinding)bind(bindingComponent, view, R.layout.activity_bind_cash_account);
  }
}
