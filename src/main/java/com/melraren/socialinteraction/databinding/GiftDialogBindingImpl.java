/*
 * Wires seven views of the gift dialog layout to one ClickListener. The constructor maps the
 * layout into a 13-slot array, passes typed views to GiftDialogBinding, and builds seven
 * PositionClickListener callbacks with this binding and ids 1 to 7. executeBindings attaches them,
 * and onItemClick switches on those ids and hands the view it gets to the current clickListener
 * when one is set. dirtyFlags, guarded by synchronized(this) in each method that touches it,
 * records pending work. Only its full-rebind bit makes executeBindings touch the views.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class GiftDialogBindingImpl extends GiftDialogBinding implements PositionClickListener.ClickCallback{

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids of untagged views and the slots mapBindings puts them in, after the tagged slots 0 to 7.
   * For example, the view with id viewPager lands in slot 8 and the one with id points lands in
   * slot 9.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 8);
    sViewsWithIds.put(R.id.points, 9);
    sViewsWithIds.put(R.id.rl_send_bottom, 10);
    sViewsWithIds.put(R.id.tv_gift_count, 11);
    sViewsWithIds.put(R.id.tv_gift_hint, 12);
  }

  /**
   * Slot 0, the root; kept here because GiftDialogBinding has no field for it.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  /**
   * Created once in the constructor and reused by every bind pass; the number in each name equals
   * the id its PositionClickListener carries.
   */
  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback5;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback6;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback3;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback7;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback4;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback1;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
   * any bind pass.
   */
  private long dirtyFlags = -1L;

  /**
   * mapBindings walks root and fills 13 slots: slots 0 to 7 by binding tag and slots 8 to 12 from
   * sViewsWithIds.
   */
  public GiftDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private GiftDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in GiftDialogBinding's parameter order, so slot 6 becomes imageOne and slot 1
    // becomes valueText. A slot holding another view type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[9]
        , (RelativeLayout) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (ViewPager) bindings[8]
        );
    // Clears the binding tags that mapBindings matched these views by. setRootTag then records
    // this binding on root, so DataBindingUtil.getBinding can return it.
    this.imageOne.setTag(null);
    this.imageTwo.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countText.setTag(null);
    this.nameText.setTag(null);
    this.pointsText.setTag(null);
    this.descriptionText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new PositionClickListener(this, 5);
    mCallback6 = new PositionClickListener(this, 6);
    mCallback3 = new PositionClickListener(this, 3);
    mCallback7 = new PositionClickListener(this, 7);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    // Requested only after all seven final callbacks are assigned, since the bind pass attaches
    // them.
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x2 rather than OR-ing, so the next pass reattaches every callback. A
   * pending 0x1 is dropped without loss because the listener is read at click time.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True from setClickListener or invalidateAll until executeBindings clears the flags.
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
   * Id 1 is clickListener, the id setClickListener passes to notifyPropertyChanged; other ids set
   * nothing and return false. A non-ClickListener value throws ClassCastException, and null clears
   * the listener.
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
   * Stores the listener first, then marks bit 0x1, notifies property 1 and requests a rebind.
   * Views are not rewired, because onItemClick reads the field on each click; after
   * setClickListener(null), a tap on any wired view does nothing.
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
   * No observable fields are tracked, so no field change triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes and clears the flags in one locked step, so a flag set by another thread mid-pass is
   * kept for the next one. Only bit 0x2 causes work, and bit 0x1 alone leaves the views as they
   * are. For example, imageOne gets mCallback6 and is thereby tied to id 6.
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

      this.imageOne.setOnClickListener(mCallback6);
      this.imageTwo.setOnClickListener(mCallback5);
      this.countText.setOnClickListener(mCallback3);
      this.nameText.setOnClickListener(mCallback2);
      this.pointsText.setOnClickListener(mCallback7);
      this.descriptionText.setOnClickListener(mCallback4);
      this.valueText.setOnClickListener(mCallback1);
    }
  }

  /**
   * Every case from 1 to 7 does the same: read clickListener once, skip when it is null, otherwise
   * call onClick with the view argument. An unlisted id does nothing. Because sourceId is not
   * passed on, the listener must tell the seven views apart by that view.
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
      case 7: {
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
