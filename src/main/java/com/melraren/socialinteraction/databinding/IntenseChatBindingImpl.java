/*
 * Binds the activity_intense_chat views and sends clicks from seven of them, flContainer, ivMic,
 * btnBack, ivSwitch, llBottom, ivFlag and tvLabel, to the ClickListener in mListener. The
 * constructor locates all views in one pass, creates seven PositionClickListener callbacks with
 * source ids 1 to 7, and calls invalidateAll so the first executeBindings attaches them.
 * onItemClick maps each source id back to the listener, reading mListener at click time, so a
 * listener change needs no re-attachment. Pending changes live in mDirtyFlags, guarded by
 * synchronized(this) in every method that touches it.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.faceunity.fu.BeautyControlView;
import com.opensource.svgaplayer.SVGAImageView;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class IntenseChatBindingImpl extends IntenseChatBinding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Layout id to array slot; slots 0 to 7 are missing here because those views, the root and the
   * seven clickable views, are found through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.large_container, 8);
    sViewsWithIds.put(R.id.rl_face_hint, 9);
    sViewsWithIds.put(R.id.iv_face_bg, 10);
    sViewsWithIds.put(R.id.tv, 11);
    sViewsWithIds.put(R.id.iv, 12);
    sViewsWithIds.put(R.id.tv_show_time, 13);
    sViewsWithIds.put(R.id.rl_bottom, 14);
    sViewsWithIds.put(R.id.rl_top_user_info, 15);
    sViewsWithIds.put(R.id.iv_user_portrait, 16);
    sViewsWithIds.put(R.id.tv_user_name, 17);
    sViewsWithIds.put(R.id.tv_distance, 18);
    sViewsWithIds.put(R.id.fu_beauty_control, 19);
    sViewsWithIds.put(R.id.sv_gift_layout, 20);
    sViewsWithIds.put(R.id.ll_gift_group, 21);
    sViewsWithIds.put(R.id.animation_view, 22);
    sViewsWithIds.put(R.id.animation_view2, 23);
    sViewsWithIds.put(R.id.tv_time_hint, 24);
    sViewsWithIds.put(R.id.iv_close_camera, 25);
  }
  @Nullable
  private final View.OnClickListener mCallback7;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback5;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;

  public IntenseChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots cover indices 0 to 25, the highest being iv_close_camera's 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private IntenseChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot, or construction fails with
    // ClassCastException; slot 0 is the root, passed as rootLayout, so no separate root field is
    // kept.
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[22]
        , (SVGAImageView) bindings[23]
        , (BeautyControlView) bindings[19]
        , (ImageView) bindings[12]
        , (ImageView) bindings[25]
        , (ImageView) bindings[10]
        , (ImageView) bindings[6]
        , (ImageButton) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (ImageView) bindings[16]
        , (FrameLayout) bindings[8]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[21]
        , (RelativeLayout) bindings[14]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[15]
        , (FrameLayout) bindings[1]
        , (ScrollView) bindings[20]
        , (TextView) bindings[11]
        , (TextView) bindings[18]
        , (TextView) bindings[7]
        , (TextView) bindings[13]
        , (TextView) bindings[24]
        , (TextView) bindings[17]
        );
    // Clears the tags mapBindings used to find the eight tagged views, freeing each tag for other
    // use.
    this.ivFlag.setTag(null);
    this.btnBack.setTag(null);
    this.ivSwitch.setTag(null);
    this.ivMic.setTag(null);
    this.llBottom.setTag(null);
    this.rootLayout.setTag(null);
    this.flContainer.setTag(null);
    this.tvLabel.setTag(null);
    // Records this binding on the root view so a later bind or DataBindingUtil.getBinding on it
    // finds this instance.
    setRootTag(root);
    mCallback7 = new PositionClickListener(this, 7);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback5 = new PositionClickListener(this, 5);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback6 = new PositionClickListener(this, 6);
    mCallback3 = new PositionClickListener(this, 3);
    mCallback4 = new PositionClickListener(this, 4);
    // Last step, because the rebind it schedules attaches the callbacks built just above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending flags with the rebind-all flag, the only one executeBindings
        // checks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until the first executeBindings clears the flags.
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
      // This flag alone leaves executeBindings with nothing to do, since callbacks fetch mListener
      // when clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no tracked observable fields, nothing reported here can cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so flags set during this pass survive for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickListener listener = this.mListener;
    // For instance, right after construction the flags are 0x2, so all seven callbacks are
    // attached; callback n goes on the view whose case n appears in onItemClick.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivSwitch.setOnClickListener(mCallback4);
      this.ivMic.setOnClickListener(mCallback2);
      this.llBottom.setOnClickListener(mCallback5);
      this.btnBack.setOnClickListener(mCallback3);
      this.flContainer.setOnClickListener(mCallback1);
      this.tvLabel.setOnClickListener(mCallback7);
      this.ivFlag.setOnClickListener(mCallback6);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        ClickListener listener = this.mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        ClickListener listener = this.mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        ClickListener listener = this.mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        ClickListener listener = this.mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        ClickListener listener = this.mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 6: {
        ClickListener listener = this.mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
      case 7: {
        ClickListener listener = this.mListener;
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
