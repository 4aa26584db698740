/*
 * Binds the cut-video layout and routes clicks from three views to one shared ClickListener. The
 * constructor fills fifteen slots from the inflated tree: the root at 0, the texture view and the
 * two buttons at 1 to 3, and the id-mapped views at 4 to 14. It then creates three
 * PositionClickListener objects, numbered 1 to 3, that call back into onItemClick. invalidateAll
 * sets flag 0x2, and the first executeBindings then attaches those listeners to the views.
 * setClickListener only replaces the field that onItemClick reads at click time, so changing the
 * listener never reattaches anything to the views.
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
import com.melraren.socialinteraction.listener.PositionClickListener;

public class CutVideoBindingImpl extends CutVideoBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are not listed here. They belong to the three views whose tags the constructor
    // clears after mapping.
    sViewsWithIds.put(R.id.video_fl, 4);
    sViewsWithIds.put(R.id.top_bar_layout, 5);
    sViewsWithIds.put(R.id.bottom_layout, 6);
    sViewsWithIds.put(R.id.selected_time_tv, 7);
    sViewsWithIds.put(R.id.cover_image_list, 8);
    sViewsWithIds.put(R.id.video_seek_bar, 9);
    sViewsWithIds.put(R.id.play_status_iv, 10);
    sViewsWithIds.put(R.id.compose_progress_rl, 11);
    sViewsWithIds.put(R.id.publish_progress, 12);
    sViewsWithIds.put(R.id.progress_tv, 13);
    sViewsWithIds.put(R.id.compose_status_tv, 14);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  public CutVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the root plus the fourteen views that the parent constructor receives.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private CutVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (com.melraren.socialinteraction.widget.customcutvideo.HorizontalListView) bindings[8]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.view.TextureView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (com.melraren.socialinteraction.widget.customcutvideo.VideoSliceSeekBar) bindings[9]
        );
    // Clears the tags of the three clickable views and the root after mapBindings has used them.
    // setRootTag then stores this binding on the root.
    this.leftButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rightButton.setTag(null);
    this.videoTexture.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new PositionClickListener(this, 1);
    mCallback5 = new PositionClickListener(this, 2);
    mCallback6 = new PositionClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2), which executeBindings checks before attaching click listeners.
        // Flag 0, used for clickListener, stays clear.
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
    // Id 1 is the same property id that setClickListener passes to notifyPropertyChanged. Any
    // other id returns false, which tells the caller the variable is not part of this layout.
    if (1 == variableId) {
      setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.melraren.socialinteraction.widget.ClickListener clickListener) {
    // The field is written before the flag is raised, so any later click sees the new value
    // through onItemClick.
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers registered for property 1 learn that the listener changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
    // Views are touched only when bit 0x2 is set. Example: after construction plus one
    // setClickListener call the flags are 0x3, so that pass attaches all three listeners. A later
    // setClickListener leaves only 0x1, so the next pass reattaches nothing.
    if ((dirtyFlags & 0x2L) != 0) {
      this.leftButton.setOnClickListener(mCallback5);
      this.rightButton.setOnClickListener(mCallback6);
      this.videoTexture.setOnClickListener(mCallback4);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // All three cases forward the clicked view to the same ClickListener. The source id only picks
    // a case, so the listener must tell the views apart by its view argument.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      // Ids other than 1 to 3 are ignored, since the constructor only creates listeners with those
      // three.
      default:
        break;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
