/*
 * Declares the binding for the activity_withdraw layout. It holds that layout's views as final
 * fields, along with one bindable click listener, and provides static inflate and bind factories.
 * A concrete subclass passes the views in through the protected constructor and implements
 * setClickListener. The inflate overloads pass the layout resource to DataBindingUtil.inflate, and
 * the bind overloads pass it to ViewDataBinding.bind for a view that was already inflated.
 */
package com.melraren.socialinteraction.databinding;

public abstract class WithdrawBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set through the subclass's setClickListener; it is null until then, and getClickListener
   * returns it as stored.
   */
  @androidx.databinding.Bindable
  protected com.melraren.socialinteraction.widget.ClickListener mClickListener;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivBack;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutContent;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlAmount;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecords;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlAccount;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvBalance;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvNote;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWithdrawAll;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSubmit;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvHint;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAmount;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvFee;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvBankName;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAccount;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTip;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvUnit;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCurrency;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvHint2;

  /**
   * The constructor only stores the views. A subclass must pass them in exactly this parameter
   * order, because each one lands in the field of the same position. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields.
   */
  protected WithdrawBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.ImageView ivBack, android.widget.LinearLayout layoutContent,
      android.widget.RelativeLayout rlAmount, androidx.recyclerview.widget.RecyclerView rvRecords,
      android.widget.RelativeLayout rlAccount, android.widget.TextView tvBalance,
      android.widget.TextView tvNote, android.widget.TextView tvWithdrawAll,
      android.widget.TextView tvSubmit, android.widget.TextView tvHint,
      android.widget.TextView tvAmount, android.widget.TextView tvFee,
      android.widget.TextView tvBankName, android.widget.TextView tvAccount,
      android.widget.TextView tvTip, android.widget.TextView tvUnit,
      android.widget.TextView tvTitle, android.widget.TextView tvCurrency,
      android.widget.TextView tvHint2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.rlAmount = rlAmount;
    this.rvRecords = rvRecords;
    this.rlAccount = rlAccount;
    this.tvBalance = tvBalance;
    this.tvNote = tvNote;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvSubmit = tvSubmit;
    this.tvHint = tvHint;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvBankName = tvBankName;
    this.tvAccount = tvAccount;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.tvTitle = tvTitle;
    this.tvCurrency = tvCurrency;
    this.tvHint2 = tvHint2;
  }

  /**
   * Implemented by the concrete binding, which stores the listener and requests a rebind.
   */
  public abstract void setClickListener(
      @androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener clickListener);

  @androidx.annotation.Nullable
  public com.melraren.socialinteraction.widget.ClickListener getClickListener() {
    return mClickListener;
  }

  @androidx.annotation.NonNull
  public static WithdrawBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WithdrawBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root is used only for layout parameters and the tree is not
    // added to it.
    return androidx.databinding.DataBindingUtil.<WithdrawBinding>inflate(inflater, com.melraren.socialinteraction.R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static WithdrawBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The no-parent overload, with the default component filled in.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WithdrawBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view.
    return androidx.databinding.DataBindingUtil.<WithdrawBinding>inflate(inflater, com.melraren.socialinteraction.R.layout.activity_withdraw, null, false, bindingComponent);
  }

  public static WithdrawBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Used when the view was already inflated from activity_withdraw elsewhere.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static WithdrawBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The layout id selects which binding class the binding mapper builds for the view.
    return (WithdrawBinding)bind(bindingComponent, view, com.melraren.socialinteraction.R.layout.activity_withdraw);
  }
}
