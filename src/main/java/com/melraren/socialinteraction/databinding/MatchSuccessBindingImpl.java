/*
 * Connects two text views of the match-success layout to the inherited ClickListener. The
 * constructor collects the layout's views into an 8-slot array, clears their binding tags and
 * creates two PositionClickListener callbacks numbered 1 and 2. It then calls invalidateAll so
 * that the first executeBindings attaches those callbacks. mDirtyFlags records pending work,
 * guarded by synchronized(this): 0x1 marks a new listener and 0x2 marks a full rebind. Each click
 * comes back through onItemClick, which reads the listener current at that moment.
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

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class MatchSuccessBindingImpl extends MatchSuccessBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps view ids to slots in the bindings array. Slots 0 to 2 (the root, selfText and
    // otherText) have no entry; mapBindings finds them by their tags, which the constructor clears
    // afterwards.
    sViewsWithIds.put(R.id.iv_anim, 3);
    sViewsWithIds.put(R.id.rl_one, 4);
    sViewsWithIds.put(R.id.iv_self_portrait, 5);
    sViewsWithIds.put(R.id.iv_other_portrait, 6);
    sViewsWithIds.put(R.id.tv_hint, 7);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public MatchSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 is the slot count, covering indexes 0 to 7 used below; an index beyond it would fail
    // the lookup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MatchSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable local fields are tracked, hence 0. The cast order must match the superclass
    // parameters: for example, bindings[2] becomes otherText and bindings[1] becomes selfText.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        );
    this.otherText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selfText.setTag(null);
    // Tags the root with this binding so the root view can be traced back to it.
    setRootTag(root);
    // listeners
    mCallback2 = new PositionClickListener(this, 2);
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any pending 0x1 bit. That does no harm, because
        // 0x2 alone makes executeBindings attach both callbacks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, whether from construction, invalidateAll or setClickListener, counts as
      // pending until executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 1 is the only one accepted. Any other id leaves the binding unchanged and
      // returns false, so callers can tell that the variable was not applied.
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
      // Only bit 0x1 is set, and executeBindings acts on 0x2 alone, so swapping the listener does
      // not re-attach views. The existing callbacks pick up the new value on the next click.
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
      // The flags are copied and cleared under the lock. A change that arrives while views are
      // being updated sets a fresh bit and is handled on a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickListener clickListener = mClickListener;
    // Bit 0x2 is set only by invalidateAll, which runs at construction, so in normal use the
    // callbacks are attached once.
    if ((dirtyFlags & 0x2L) != 0) {
      this.otherText.setOnClickListener(mCallback2);
      this.selfText.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
    boolean listenerBool_0;
    // localize variables for thread safety
    // clickListener
    ClickListener clickListener = mClickListener;
    // Both cases hand the clicked view to the same listener, so the listener must tell selfText
    // (1) from otherText (2) by the View it receives. A null listener drops the click, and any
    // other id does nothing.
    listenerBool_0 = false;

    switch(callbackArg_0) {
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
