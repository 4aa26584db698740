/*
 * Concrete binding for the exchange layout: the constructor finds the views, the first binding
 * pass attaches three position-numbered click listeners, and each tap is forwarded to whatever
 * ClickListener is current. A 12-slot array from mapBindings holds the root in slot 0, three
 * tagged views in slots 1 to 3 and the id-mapped views in slots 4 to 11, and the constructor hands
 * them to the abstract parent. State is a two-bit dirty mask guarded by this object's lock, where
 * 0x1 marks a new listener and 0x2 a full refresh, and executeBindings reads and clears it.
 * Because the click path reads this.clickListener at tap time, swapping the listener needs no view
 * update.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

public class ExchangeGlamourBindingImpl extends ExchangeGlamourBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id is tied to a fixed slot in the bindings array; the constructor's casts rely on these
    // exact indices, so changing a number here means changing the matching cast.
    sViewsWithIds.put(R.id.title_layout, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_one, 6);
    sViewsWithIds.put(R.id.tv_glamour_count, 7);
    sViewsWithIds.put(R.id.et_input_count, 8);
    sViewsWithIds.put(R.id.tv_hint, 9);
    sViewsWithIds.put(R.id.tv_two, 10);
    sViewsWithIds.put(R.id.tv_exchanged_rule, 11);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener onClickListener3;
  @Nullable
  private final android.view.View.OnClickListener onClickListener1;
  @Nullable
  private final android.view.View.OnClickListener onClickListener2;

  public ExchangeGlamourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover the root plus the eleven views the parent exposes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ExchangeGlamourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (EditText) bindings[8]
      , (ImageView) bindings[1]
      , (RelativeLayout) bindings[4]
      , (TextView) bindings[11]
      , (TextView) bindings[7]
      , (TextView) bindings[3]
      , (TextView) bindings[9]
      , (TextView) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      , (TextView) bindings[10]
      );
    // Clearing the tags on the tagged views and the root removes their lookup markers; setRootTag
    // then marks the root with this binding so a later bind on it can find this instance.
    this.imageView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTwo.setTag(null);
    setRootTag(root);
    // listeners
    onClickListener3 = new PositionClickListener(this, 3);
    onClickListener1 = new PositionClickListener(this, 1);
    onClickListener2 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any pending 0x1 bit, which loses nothing because
        // executeBindings does no work for 0x1 alone.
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
        // Id 1 is the clickListener variable, and any other id reports false; a value of the wrong
        // type throws ClassCastException from the cast.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable ClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 1 and schedules a rebind, although that rebind changes no
    // views unless the 0x2 bit is also set.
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
        // Copying and zeroing inside the lock means a setter running during binding sets a fresh
        // bit that is picked up by the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ClickListener clickListener = this.clickListener;
    // Only the full-refresh bit wires the listeners, so they are attached after construction or
    // invalidateAll, not on every listener change.
    if ((dirtyFlags & 0x2L) != 0) {

      this.imageView.setOnClickListener(onClickListener1);
      this.tvTitle.setOnClickListener(onClickListener3);
      this.tvTwo.setOnClickListener(onClickListener2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, android.view.View view) {
        // clickListener
        ClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The listener is read once into a local, so a null check and the call use the same value
        // even if the field is reassigned meanwhile.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // Every case calls the same onClick with the tapped view, so the receiver tells the
            // taps apart by view; for example, a tap routed through position 1 arrives as
            // onClick(imageView). Any other position does nothing.
            switch(position) {
                case 1: {
                    clickListener.onClick(view);
                    break;
                }
                case 2: {
                    clickListener.onClick(view);
                    break;
                }
                case 3: {
                    clickListener.onClick(view);
                    break;
                }
            }
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
