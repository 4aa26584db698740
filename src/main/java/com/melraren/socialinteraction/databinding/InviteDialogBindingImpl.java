/*
 * Wires six views of the invite dialog layout to one ClickListener. The constructor maps the
 * layout into a 15-slot array, passes typed views to InviteDialogBinding, and builds six
 * PositionClickListener callbacks with this binding and ids 1 to 6. executeBindings attaches them,
 * and onItemClick switches on those ids and forwards the view it gets to the current clickListener
 * if one is set. dirtyFlags, guarded by synchronized(this) in each method that touches it, records
 * pending work. Only its full-rebind bit 0x2 makes executeBindings touch views.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class InviteDialogBindingImpl extends InviteDialogBinding implements PositionClickListener.ClickCallback{

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Untagged views go to slots 7 to 14, after the tagged slots 0 to 6. For example, the view with
   * id ll_bottom_layout lands in slot 7, which becomes topLayout.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_bottom_layout, 7);
    sViewsWithIds.put(R.id.sv_share_layout, 8);
    sViewsWithIds.put(R.id.rl_share_one, 9);
    sViewsWithIds.put(R.id.iv_one, 10);
    sViewsWithIds.put(R.id.iv_code_one, 11);
    sViewsWithIds.put(R.id.rl_share_two, 12);
    sViewsWithIds.put(R.id.iv_two, 13);
    sViewsWithIds.put(R.id.iv_code_two, 14);
  }

  /**
   * Slot 0, the root RelativeLayout; kept here because InviteDialogBinding has no field for it.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  /**
   * Built once in the constructor and reused by every bind pass; the number in each name equals
   * its PositionClickListener id.
   */
  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback6;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback2;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback4;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback1;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback5;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback3;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1L;

  /**
   * mapBindings walks root and fills 15 slots: slots 0 to 6 by binding tag and slots 7 to 14 from
   * sViewsWithIds.
   */
  public InviteDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private InviteDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in InviteDialogBinding's parameter order, so slot 1 becomes shareOneLayout
    // and slot 6 becomes bottomLayout. A slot of another view type throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[11]
        , (ImageView) bindings[14]
        , (ImageView) bindings[10]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[7]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[12]
        , (HorizontalScrollView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the binding tags used to find the tagged views. setRootTag then records this binding
    // on root, so DataBindingUtil.getBinding can return it.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shareOneLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.linkText.setTag(null);
    this.copyText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new PositionClickListener(this, 6);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback5 = new PositionClickListener(this, 5);
    mCallback3 = new PositionClickListener(this, 3);
    // Requested only after all six final callbacks are assigned, because the bind pass attaches
    // them.
    invalidateAll();
  }

  /**
   * Sets the flags to 0x2 rather than OR-ing, so the next pass reattaches all six callbacks. A
   * pending 0x1 is dropped harmlessly, since clicks read the listener field directly.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True after setClickListener or invalidateAll until executeBindings clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only id 1, the id setClickListener notifies, is accepted; any other id changes nothing and
   * returns false. Passing a non-ClickListener throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setClickListener((ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks bit 0x1, notifies property 1 and requests a rebind, but rewires nothing. Because
   * onItemClick reads the field on each click, a listener set after binding takes effect on the
   * next tap.
   */
  @Override
  public void setClickListener(@androidx.annotation.Nullable ClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * No observable fields are tracked, so this never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Snapshots and clears the flags under the lock, so a flag set mid-pass survives for the next
   * one. Only bit 0x2 attaches callbacks; for example, shareOneLayout gets mCallback1 and copyText
   * gets mCallback3, tying them to ids 1 and 3.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ClickListener clickListener = this.clickListener;
    if ((dirtyFlags & 0x2L) != 0) {

      this.shareOneLayout.setOnClickListener(mCallback1);
      this.bottomLayout.setOnClickListener(mCallback6);
      this.titleText.setOnClickListener(mCallback5);
      this.descriptionText.setOnClickListener(mCallback4);
      this.linkText.setOnClickListener(mCallback2);
      this.copyText.setOnClickListener(mCallback3);
    }
  }

  /**
   * Cases 1 to 6 are identical: read clickListener, skip when it is null, otherwise call onClick
   * with the view argument. Any other id does nothing. Because sourceId is not passed on, the
   * listener can tell the six views apart only by that view.
   */
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        ClickListener clickListener = this.clickListener;


        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // clickListener.onClick(callbackArg_0)
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        ClickListener clickListener = this.clickListener;


        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // clickListener.onClick(callbackArg_0)
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        ClickListener clickListener = this.clickListener;


        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // clickListener.onClick(callbackArg_0)
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        ClickListener clickListener = this.clickListener;


        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // clickListener.onClick(callbackArg_0)
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        ClickListener clickListener = this.clickListener;


        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // clickListener.onClick(callbackArg_0)
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 6: {
        ClickListener clickListener = this.clickListener;


        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // clickListener.onClick(callbackArg_0)
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
