/*
 * Concrete binding for the feedback layout that locates its views, wires two position-numbered
 * click listeners on the first binding pass and forwards taps to the current ClickListener.
 * mapBindings fills six slots: the root in 0, the tagged photo button and submit text in 1 and 2,
 * and the id-mapped views in 3 to 5. A two-bit dirty mask under this object's lock tracks a new
 * listener (0x1) and a full refresh (0x2). Only the refresh bit changes views, since the click
 * path reads the listener at tap time.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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

public class FeedbackBindingImpl extends FeedbackBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slot numbers must match the indices cast in the private constructor below.
    sViewsWithIds.put(R.id.content_title, 3);
    sViewsWithIds.put(R.id.et_input_content, 4);
    sViewsWithIds.put(R.id.rv_select_photo, 5);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener onClickListener1;
  @Nullable
  private final android.view.View.OnClickListener onClickListener2;
  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2; Java runs
   * this initializer after the parent constructor and before the body below.
   */
  private long dirtyFlags = -1L;

  public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five views exposed by the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (EditText) bindings[4]
      , (ImageButton) bindings[1]
      , (RecyclerView) bindings[5]
      , (TextView) bindings[2]
      );
    // Clears the lookup tags on the tagged views and the root, then tags the root with this
    // binding so a later bind finds it.
    this.ibSelectPhoto.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSubmit.setTag(null);
    setRootTag(root);
    // listeners
    onClickListener1 = new PositionClickListener(this, 1);
    onClickListener2 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting with 0x2 drops any pending 0x1, which loses no work because a 0x1-only pass
        // changes nothing.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Id 1 is clickListener and any other id returns false; a value of another type throws
        // ClassCastException.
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
        dirtyFlags |= 0x1L;
    }
    // Announces property 1 and schedules a rebind, though that pass attaches nothing unless 0x2 is
    // pending.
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
        // The local shadows the field, hence this.dirtyFlags; reading and clearing under the lock
        // keeps a concurrent setter's bit for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ClickListener clickListener = this.clickListener;
    // Listeners are attached only on a full refresh, so they are set once after construction or
    // invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      this.ibSelectPhoto.setOnClickListener(onClickListener1);
      this.tvSubmit.setOnClickListener(onClickListener2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, android.view.View view) {
        // clickListener
        ClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // Both cases call onClick with the tapped view, so the receiver tells the photo button
            // and submit text apart by view; a null listener or any other position does nothing.
            switch(position) {
                case 1: {
                    clickListener.onClick(view);
                    break;
                }
                case 2: {
                    clickListener.onClick(view);
                    break;
                }
            }
        }
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
