/*
 * Binds the activity_income_center views and routes clicks on ivBack, tvWithdraw and tvIncomeLabel
 * to the ClickListener in mListener. The constructor finds every view once, builds three
 * PositionClickListener callbacks whose source ids match the cases in onItemClick, and calls
 * invalidateAll; executeBindings then attaches the callbacks when the rebind-all flag is set.
 * Because onItemClick reads mListener at click time, swapping the listener needs no re-attachment.
 * mDirtyFlags, read and written under synchronized(this), carries pending changes from
 * requestRebind to executeBindings.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class IncomeCenterBindingImpl extends IncomeCenterBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots in the array from mapBindings; slots 0 to 3 have no entry because
   * those views are found by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_layout, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_income_count, 6);
    sViewsWithIds.put(R.id.view_line, 7);
    sViewsWithIds.put(R.id.tv_cash_count, 8);
    sViewsWithIds.put(R.id.tv_history_crash, 9);
    sViewsWithIds.put(R.id.tv_one, 10);
    sViewsWithIds.put(R.id.tv_achievement_count, 11);
    sViewsWithIds.put(R.id.rv_achievement, 12);
    sViewsWithIds.put(R.id.tv_two, 13);
    sViewsWithIds.put(R.id.tv_introduce, 14);
    sViewsWithIds.put(R.id.layout_lf_bg, 15);
    sViewsWithIds.put(R.id.iv_lf_hint, 16);
    sViewsWithIds.put(R.id.tv_lf_title, 17);
    sViewsWithIds.put(R.id.tv_lf_hint, 18);
    sViewsWithIds.put(R.id.tv_lf_next_operation, 19);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback1;

  public IncomeCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the slot count, covering indices 0 to 19 used in the static map and in the casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private IncomeCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[16]
        , (LinearLayout) bindings[15]
        , (RecyclerView) bindings[12]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[17]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (View) bindings[7]
        );
    // Clears the tags by which mapBindings found these views, leaving each view's tag free for
    // other use.
    this.ivBack.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvIncomeLabel.setTag(null);
    this.tvWithdraw.setTag(null);
    setRootTag(root);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback3 = new PositionClickListener(this, 3);
    mCallback1 = new PositionClickListener(this, 1);
    // Runs after the callbacks are built, since the rebind it schedules attaches them to the
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so earlier pending flags collapse into the rebind-all flag.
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
    if (1 == variableId) {
      setListener((ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable ClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // executeBindings only acts on 0x2, so this flag by itself triggers no view changes; the
      // callbacks pick up the new listener on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and nothing here triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock, so a change made while bindings run is kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickListener listener = mListener;
    // For example, after only setListener with no pending invalidation the flags are 0x1, and 0x1
    // & 0x2 is 0, so this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
      this.tvIncomeLabel.setOnClickListener(mCallback3);
      this.tvWithdraw.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        ClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        ClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        ClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  // dirty flags: 0x1L listener changed, 0x2L rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
