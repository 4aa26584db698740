/*
 * Routes clicks on three views of the beauty layout to one ClickListener. The constructor fills 17
 * view slots, creates PositionClickListener objects numbered 1 to 3 and calls invalidateAll, which
 * sets dirty bit 0x2 and requests a rebind. executeBindings attaches the callbacks when it sees
 * that bit. onItemClick reads the listener current at click time and hands it the clicked view, so
 * replacing the listener needs no new attach. mDirtyFlags, guarded by synchronized(this), carries
 * pending work between these calls.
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

public class BeautyBindingImpl extends BeautyBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Listed ids fill slots 4 to 16; the root at slot 0 and the clickable views at slots 1 to 3
    // are not listed.
    sViewsWithIds.put(R.id.fu_base_gl_surface, 4);
    sViewsWithIds.put(R.id.iv_user_portrait, 5);
    sViewsWithIds.put(R.id.tv_user_name, 6);
    sViewsWithIds.put(R.id.tv_hint, 7);
    sViewsWithIds.put(R.id.fu_base_is_tracking_text, 8);
    sViewsWithIds.put(R.id.photograph_light_layout, 9);
    sViewsWithIds.put(R.id.photograph_light_sun, 10);
    sViewsWithIds.put(R.id.photograph_light_seek, 11);
    sViewsWithIds.put(R.id.photograph_focus, 12);
    sViewsWithIds.put(R.id.fu_beauty_control, 13);
    sViewsWithIds.put(R.id.rl_bottom, 14);
    sViewsWithIds.put(R.id.iv_call_status, 15);
    sViewsWithIds.put(R.id.tv_to_call, 16);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rlRoot;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickCallback3;
  @Nullable
  private final android.view.View.OnClickListener clickCallback1;
  @Nullable
  private final android.view.View.OnClickListener clickCallback2;

  public BeautyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots cover indexes 0 to 16 used by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private BeautyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.opengl.GLSurfaceView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (com.faceunity.fu.BeautyControlView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (com.faceunity.fu.CameraFocus) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (com.faceunity.fu.VerticalSeekBar) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        );
    // Only slots 0 to 3, the root and the three clickable views, have their tags cleared.
    this.llBeautyOptions.setTag(null);
    this.rlRoot = (android.widget.RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    this.tvHint.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback3 = new PositionClickListener(this, 3);
    // Each number matches the slot of the view it is attached to: 1 llBeautyOptions, 2 tvStatus, 3
    // tvHint.
    clickCallback1 = new PositionClickListener(this, 1);
    clickCallback2 = new PositionClickListener(this, 2);
    // Placed after the callbacks are built, because the rebind it requests attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1 bit, which executeBindings would ignore anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The starting all-ones value also counts as pending until a rebind clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 1 is handled; any other id returns false. A non-ClickListener value makes
    // the cast throw ClassCastException.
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
      // Example: a call before the first rebind leaves 0x3, and the callbacks are attached. A call
      // after that leaves 0x1, and executeBindings attaches nothing; the new listener is still
      // used because onItemClick reads it per click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock means a bit set after this point waits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;
    // True only after invalidateAll. The views get the callbacks, never the listener.
    if ((dirtyFlags & 0x2L) != 0) {

      this.llBeautyOptions.setOnClickListener(clickCallback1);
      this.tvHint.setOnClickListener(clickCallback3);
      this.tvStatus.setOnClickListener(clickCallback2);
    }
  }
  @Override
  public final void onItemClick(int position, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // clickListener
    com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;

    // All three cases behave the same; an unknown position or a null listener makes the click do
    // nothing.
    switch (position) {
      case 1: {
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


          clickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, no field change can request a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): set by invalidateAll, attaches the click callbacks
    flag mapping end*/
}
