/*
 * Wires five clickable views of the audio layout to a single ClickListener through numbered click
 * callbacks. The constructor fills 18 view slots, creates one PositionClickListener per clickable
 * view and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. When
 * executeBindings sees that bit, it attaches the callbacks. onItemClick reads the listener at
 * click time and passes it the clicked view, so replacing the listener takes effect without
 * attaching anything again. mDirtyFlags, read and written under synchronized(this), carries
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

public class AudioIntroduceBindingImpl extends AudioIntroduceBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each listed view id to its slot in the array from mapBindings; slots 0 to 5, the root
    // and the five clickable views, are not listed.
    sViewsWithIds.put(R.id.top_title, 6);
    sViewsWithIds.put(R.id.tv_one, 7);
    sViewsWithIds.put(R.id.tv_two, 8);
    sViewsWithIds.put(R.id.tv_words, 9);
    sViewsWithIds.put(R.id.rl_audio_record, 10);
    sViewsWithIds.put(R.id.tv_record_time, 11);
    sViewsWithIds.put(R.id.record_progress, 12);
    sViewsWithIds.put(R.id.tv_audio_hint, 13);
    sViewsWithIds.put(R.id.rl_audio_play, 14);
    sViewsWithIds.put(R.id.iv_play_status, 15);
    sViewsWithIds.put(R.id.iv_play_anim, 16);
    sViewsWithIds.put(R.id.tv_audio_duration, 17);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rlRoot;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickCallback1;
  @Nullable
  private final android.view.View.OnClickListener clickCallback2;
  @Nullable
  private final android.view.View.OnClickListener clickCallback5;
  @Nullable
  private final android.view.View.OnClickListener clickCallback3;
  @Nullable
  private final android.view.View.OnClickListener clickCallback4;

  public AudioIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the slot count, covering indexes 0 to 17 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private AudioIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed as local field count means no observable fields are tracked, which is why
    // onFieldChange can always return false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[12]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[10]
        , (com.melraren.socialinteraction.widget.TitleView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Only the root and the five clickable views, slots 0 to 5, have their tags cleared after
    // lookup; views found through sViewsWithIds are left as they are.
    this.ivAudioRecord.setTag(null);
    this.ivPlayIcon.setTag(null);
    this.llRecordButton.setTag(null);
    this.rlRoot = (android.widget.RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    this.tvRecord.setTag(null);
    this.tvPlay.setTag(null);
    // Stores this binding on the root view so the library can find the existing binding for that
    // view.
    setRootTag(root);
    // listeners
    clickCallback1 = new PositionClickListener(this, 1);
    // Each number equals the slot of the view it is later set on: 1 tvRecord, 2 tvPlay, 3
    // ivPlayIcon, 4 llRecordButton, 5 ivAudioRecord. onItemClick switches on these numbers.
    clickCallback2 = new PositionClickListener(this, 2);
    clickCallback5 = new PositionClickListener(this, 5);
    clickCallback3 = new PositionClickListener(this, 3);
    clickCallback4 = new PositionClickListener(this, 4);
    // Must run after the callbacks exist, because the rebind it requests is what attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending 0x1 bit is dropped; that changes nothing, since
        // executeBindings acts only on 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value before the
        // constructor's invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 1 is accepted; any other id returns false and changes nothing. A value that is not a
    // ClickListener makes the cast throw ClassCastException.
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
      // Bit 0x1 alone never reattaches callbacks. Right after construction the flags are 0x2, so a
      // call here before the first rebind gives 0x3 and the attach step still runs. After a rebind
      // the flags are 0, this gives 0x1, and executeBindings skips the attach.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the bindable property with id 1 are told the value changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock keeps any bit set afterwards by another
      // thread for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;
    // The views receive the callbacks, not the listener itself, so this step never needs to run
    // again when the listener changes.
    if ((dirtyFlags & 0x2L) != 0) {

      this.ivAudioRecord.setOnClickListener(clickCallback5);
      this.ivPlayIcon.setOnClickListener(clickCallback3);
      this.llRecordButton.setOnClickListener(clickCallback4);
      this.tvRecord.setOnClickListener(clickCallback1);
      this.tvPlay.setOnClickListener(clickCallback2);
    }
  }
  @Override
  public final void onItemClick(int position, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // clickListener
    com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;

    // Every case makes the same call, so the listener can tell sources apart only by the view it
    // receives. A position with no case, or a null listener, makes the click do nothing.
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
      case 5: {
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
      case 4: {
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
    // No observable fields are tracked, so no field change ever asks for a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): set by invalidateAll, attaches the click callbacks
    flag mapping end*/
}
