/*
 * Connects six item views of the more-operation screen to the inherited ClickListener. The
 * constructor maps the layout into a 24-slot array and passes 23 views to the superclass in its
 * parameter order. It clears the tags of the root and the six items and creates one
 * PositionClickListener per item, numbered 1 to 6. It then calls invalidateAll, so the first
 * executeBindings attaches those callbacks. mDirtyFlags, guarded by synchronized(this), uses 0x1
 * for a new listener and 0x2 for a full rebind. onItemClick forwards each click to the listener
 * current at click time.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

public class MoreOperationBindingImpl extends MoreOperationBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 7 to 23 are found by view id. Slots 0 to 6 (the root and the six items) are found by
    // tag instead, which is why only those tags are cleared below.
    sViewsWithIds.put(R.id.top_title, 7);
    sViewsWithIds.put(R.id.rl_portrait_layout, 8);
    sViewsWithIds.put(R.id.iv_portrait, 9);
    sViewsWithIds.put(R.id.iv_identity, 10);
    sViewsWithIds.put(R.id.rl_user_info_layout, 11);
    sViewsWithIds.put(R.id.tv_user_name, 12);
    sViewsWithIds.put(R.id.ll_sex_age, 13);
    sViewsWithIds.put(R.id.iv_sex, 14);
    sViewsWithIds.put(R.id.tv_age, 15);
    sViewsWithIds.put(R.id.tv_1, 16);
    sViewsWithIds.put(R.id.sw_block_user, 17);
    sViewsWithIds.put(R.id.tv_2, 18);
    sViewsWithIds.put(R.id.tv_3, 19);
    sViewsWithIds.put(R.id.tv_4, 20);
    sViewsWithIds.put(R.id.sw_go_black, 21);
    sViewsWithIds.put(R.id.tv_5, 22);
    sViewsWithIds.put(R.id.tv_6, 23);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public MoreOperationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 24 is the slot count, covering indexes 0 to 23; each index read in the constructor must
    // stay within it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private MoreOperationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is fixed by the superclass parameters, not by slot number. For example,
    // identityImage comes from bindings[10] and itemOne from bindings[1].
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[1]
        , (ImageView) bindings[14]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[13]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[11]
        , (Switch) bindings[17]
        , (Switch) bindings[21]
        , (TitleView) bindings[7]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        );
    // These are the views that mapBindings located by tag. Clearing the tags frees them for other
    // use once mapping is done.
    this.itemOne.setTag(null);
    this.itemTwo.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.itemFive.setTag(null);
    this.itemSix.setTag(null);
    this.itemThree.setTag(null);
    this.itemFour.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new PositionClickListener(this, 5);
    mCallback6 = new PositionClickListener(this, 6);
    mCallback3 = new PositionClickListener(this, 3);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces a pending 0x1 bit, which is harmless because 0x2 alone makes
        // executeBindings attach all six callbacks.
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
      // Variable id 1 is the only one accepted; any other id returns false, and nothing changes.
      if (1 == variableId) {
        setClickListener((ClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable ClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 is not checked in executeBindings, so a new listener is not re-attached to the
      // views. The callbacks read mClickListener on each click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared together under the lock, so a change made while views are
      // being updated schedules a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickListener clickListener = mClickListener;
    // Only invalidateAll sets 0x2, so the six callbacks are attached at construction and again
    // only on an explicit full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      this.itemOne.setOnClickListener(mCallback1);
      this.itemTwo.setOnClickListener(mCallback2);
      this.itemFive.setOnClickListener(mCallback5);
      this.itemSix.setOnClickListener(mCallback6);
      this.itemThree.setOnClickListener(mCallback3);
      this.itemFour.setOnClickListener(mCallback4);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
    boolean listenerBool_0;
    // localize variables for thread safety
    // clickListener
    ClickListener clickListener = mClickListener;
    listenerBool_0 = false;

    // The six cases behave the same way: each passes the clicked view to the listener when one is
    // set, and otherwise drops the click. An id outside 1 to 6 falls through with no action.
    switch(callbackArg_0) {
      case 5: {
        // clickListener != null
        listenerBool_0 = clickListener != null;
        if (listenerBool_0) {
          // clickListener.onClick(callbackArg_1)
          clickListener.onClick(callbackArg_1);
        }
        }
        break;
      case 6: {
        // clickListener != null
        listenerBool_0 = clickListener != null;
        if (listenerBool_0) {
          // clickListener.onClick(callbackArg_1)
          clickListener.onClick(callbackArg_1);
        }
        }
        break;
      case 3: {
        // clickListener != null
        listenerBool_0 = clickListener != null;
        if (listenerBool_0) {
          // clickListener.onClick(callbackArg_1)
          clickListener.onClick(callbackArg_1);
        }
        }
        break;
      case 4: {
        // clickListener != null
        listenerBool_0 = clickListener != null;
        if (listenerBool_0) {
          // clickListener.onClick(callbackArg_1)
          clickListener.onClick(callbackArg_1);
        }
        }
        break;
      case 1: {
        // clickListener != null
        listenerBool_0 = clickListener != null;
        if (listenerBool_0) {
          // clickListener.onClick(callbackArg_1)
          clickListener.onClick(callbackArg_1);
        }
        }
        break;
      case 2: {
        // clickListener != null
        listenerBool_0 = clickListener != null;
        if (listenerBool_0) {
          // clickListener.onClick(callbackArg_1)
          clickListener.onClick(callbackArg_1);
        }
        }
        break;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
