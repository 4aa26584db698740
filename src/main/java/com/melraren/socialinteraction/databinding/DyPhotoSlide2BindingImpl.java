/*
 * Binds the photo-slide layout that holds only a ViewPager. The constructor asks mapBindings for
 * two slots, the root at 0 and the pager at 1, and passes the pager to the parent constructor.
 * With no variables or expressions, the one dirty flag only marks the first rebind as pending.
 * executeBindings just clears that flag.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

public class DyPhotoSlide2BindingImpl extends DyPhotoSlide2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager id maps to slot 1 because slot 0 is kept for the root, which is why the
    // constructor requests two slots.
    sViewsWithIds.put(R.id.photo_detail_vp, 1);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public DyPhotoSlide2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DyPhotoSlide2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root tag once mapping has read it. setRootTag then stores this binding on the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with bit 0, the only flag this binding defines, so
        // hasPendingBindings is true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
    // Returns true for any id and stores nothing, because the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and resets the flags under the lock, so flags raised during the pass stay for the next
    // one. No view is updated.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
