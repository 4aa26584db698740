/*
 * Forwards clicks on tvSubmit to the bound ClickListener through one numbered callback. The
 * constructor fills 11 view slots, creates the callback and calls invalidateAll, which sets dirty
 * bit 0x2 and requests a rebind. executeBindings attaches the callback when it sees that bit.
 * onItemClick reads the listener current at click time, so a later setClickListener takes effect
 * without reattaching. mDirtyFlags, guarded by synchronized(this), carries pending work between
 * these calls.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;

public class BindCashAccountBindingImpl extends BindCashAccountBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Listed ids fill slots 2 to 10; the root at slot 0 and tvSubmit at slot 1 are not listed.
    sViewsWithIds.put(R.id.top_title, 2);
    sViewsWithIds.put(R.id.tv_one, 3);
    sViewsWithIds.put(R.id.et_input_account, 4);
    sViewsWithIds.put(R.id.tv_two, 5);
    sViewsWithIds.put(R.id.et_input_name, 6);
    sViewsWithIds.put(R.id.tv_three, 7);
    sViewsWithIds.put(R.id.et_input_card, 8);
    sViewsWithIds.put(R.id.tv_four, 9);
    sViewsWithIds.put(R.id.tv_five, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout llRoot;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickCallback1;

  public BindCashAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots cover indexes 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private BindCashAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (com.melraren.socialinteraction.widget.TitleView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the root LinearLayout; it and tvSubmit are the only views whose tags are cleared.
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.tvSubmit.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback1 = new PositionClickListener(this, 1);
    // Runs after the callback is built, since the rebind it requests attaches it to tvSubmit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending 0x1 bit, which executeBindings does not act on.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the variable id of clickListener
    if (1 == variableId) {
      setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.melraren.socialinteraction.widget.ClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 alone does not reattach the callback: a call after the first rebind leaves flags
      // at 0x1, and executeBindings skips the attach.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps bits set later for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;
    // Set only by invalidateAll; tvSubmit gets the callback, not the listener.
    if ((dirtyFlags & 0x2L) != 0) {

      this.tvSubmit.setOnClickListener(clickCallback1);
    }
  }
  @Override
  public final void onItemClick(int position, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickListener
    com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    // No position check is made, so any position forwards the click; a null listener makes it do
    // nothing.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {


      clickListener.onClick(callbackArg_0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are tracked, so no field change triggers a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): set by invalidateAll, attaches the click callback
    flag mapping end*/
}
