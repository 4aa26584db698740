/*
 * Concrete binding for activity_dynamic_detail that wires fifteen clickable views to one shared
 * ClickListener. The public constructor runs mapBindings over the inflated root to fill a 60-slot
 * array: slot 0 is the root RelativeLayout, slots 1 to 15 are the clickable views, and slots 16 to
 * 59 come from the VIEWS_WITH_IDS id table. The private constructor casts those slots into the
 * parent's fields and creates one PositionClickListener per clickable view. dirtyFlags records
 * pending work, and executeBindings attaches the listeners when the full-rebind bit is set. Every
 * click then comes back through onItemClick, which forwards the clicked view to whatever
 * clickListener is current at that moment.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding implements PositionClickListener.ClickCallback {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.top_title, 16);
    VIEWS_WITH_IDS.put(R.id.iv_portrait, 17);
    VIEWS_WITH_IDS.put(R.id.iv_identity, 18);
    VIEWS_WITH_IDS.put(R.id.tv_user_name, 19);
    VIEWS_WITH_IDS.put(R.id.ll_sex_age, 20);
    VIEWS_WITH_IDS.put(R.id.iv_sex, 21);
    VIEWS_WITH_IDS.put(R.id.tv_age, 22);
    VIEWS_WITH_IDS.put(R.id.tv_distance_status, 23);
    VIEWS_WITH_IDS.put(R.id.tv_dy_source, 24);
    VIEWS_WITH_IDS.put(R.id.tv_content, 25);
    VIEWS_WITH_IDS.put(R.id.fl_container, 26);
    VIEWS_WITH_IDS.put(R.id.rv_picture, 27);
    VIEWS_WITH_IDS.put(R.id.iv_play_status, 28);
    VIEWS_WITH_IDS.put(R.id.iv_play_anim, 29);
    VIEWS_WITH_IDS.put(R.id.tv_audio_duration, 30);
    VIEWS_WITH_IDS.put(R.id.iv_audio_authority, 31);
    VIEWS_WITH_IDS.put(R.id.iv_one_picture, 32);
    VIEWS_WITH_IDS.put(R.id.iv_picture_authority, 33);
    VIEWS_WITH_IDS.put(R.id.iv_video_cover, 34);
    VIEWS_WITH_IDS.put(R.id.tv_video_duration, 35);
    VIEWS_WITH_IDS.put(R.id.iv_video_authority, 36);
    VIEWS_WITH_IDS.put(R.id.rv_topic, 37);
    VIEWS_WITH_IDS.put(R.id.tv_time_scan_count, 38);
    VIEWS_WITH_IDS.put(R.id.rl_bottom_layout, 39);
    VIEWS_WITH_IDS.put(R.id.tv_praise_count, 40);
    VIEWS_WITH_IDS.put(R.id.tv_comment_count, 41);
    VIEWS_WITH_IDS.put(R.id.iv_chat, 42);
    VIEWS_WITH_IDS.put(R.id.tv_go_chat, 43);
    VIEWS_WITH_IDS.put(R.id.ll_audio_play, 44);
    VIEWS_WITH_IDS.put(R.id.view_line, 45);
    VIEWS_WITH_IDS.put(R.id.tv_dy_comment_count, 46);
    VIEWS_WITH_IDS.put(R.id.refreshLayout, 47);
    VIEWS_WITH_IDS.put(R.id.rv_dynamic_comment, 48);
    VIEWS_WITH_IDS.put(R.id.ll_no_comment, 49);
    VIEWS_WITH_IDS.put(R.id.tv_one, 50);
    VIEWS_WITH_IDS.put(R.id.tv_two, 51);
    VIEWS_WITH_IDS.put(R.id.rl_comment_layout, 52);
    VIEWS_WITH_IDS.put(R.id.view_two, 53);
    VIEWS_WITH_IDS.put(R.id.et_input_content, 54);
    VIEWS_WITH_IDS.put(R.id.layout_lf_bg, 55);
    VIEWS_WITH_IDS.put(R.id.iv_lf_hint, 56);
    VIEWS_WITH_IDS.put(R.id.tv_lf_title, 57);
    VIEWS_WITH_IDS.put(R.id.tv_lf_hint, 58);
    VIEWS_WITH_IDS.put(R.id.tv_lf_next_operation, 59);
  }

  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  /**
   * Each listener carries a fixed id that it passes back to onItemClick. The number in the field
   * name equals that id and also the bindings slot of the view it is attached to: clickCallback13
   * carries id 13 and goes on ivMore, which came from bindings[13].
   */
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback5;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback6;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback15;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback2;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback14;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback4;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback3;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback9;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback12;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback13;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback1;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback7;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback10;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback8;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickCallback11;

  /**
   * Bit 0x1 marks a new clickListener and bit 0x2 a full rebind. The initial -1 sets all bits, but
   * the constructor's invalidateAll replaces it with 2.
   */
  private long dirtyFlags = -1L;

  public ActivityDynamicDetailBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 60 is the slot count: indices 0 through 59, matching the highest entry in VIEWS_WITH_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 60, INCLUDES, VIEWS_WITH_IDS));
  }

  private ActivityDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument casts one slot in the order of the parent constructor's parameters. Changing a
    // slot number here moves a view into another field, and a slot holding a different view class
    // throws ClassCastException during construction.
    super(bindingComponent, root, 0, (EditText) bindings[54], (FrameLayout) bindings[26], (ImageView) bindings[31], (ImageView) bindings[13], (ImageView) bindings[42], (ImageView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[18], (ImageView) bindings[56], (ImageView) bindings[32], (ImageView) bindings[33], (ImageView) bindings[29], (ImageView) bindings[28], (ImageView) bindings[17], (ImageView) bindings[9], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[21], (TextView) bindings[11], (ImageView) bindings[36], (ImageView) bindings[34], (ImageView) bindings[4], (LinearLayout) bindings[55], (LinearLayout) bindings[6], (LinearLayout) bindings[44], (LinearLayout) bindings[12], (LinearLayout) bindings[49], (LinearLayout) bindings[20], (SmartRefreshLayout) bindings[47], (RelativeLayout) bindings[39], (RelativeLayout) bindings[52], (RelativeLayout) bindings[7], (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[8], (RecyclerView) bindings[48], (RecyclerView) bindings[27], (RecyclerView) bindings[37], (TitleView) bindings[16], (TextView) bindings[22], (TextView) bindings[30], (TextView) bindings[41], (TextView) bindings[25], (TextView) bindings[23], (TextView) bindings[46], (TextView) bindings[24], (TextView) bindings[43], (TextView) bindings[58], (TextView) bindings[59], (TextView) bindings[57], (TextView) bindings[50], (TextView) bindings[40], (TextView) bindings[15], (TextView) bindings[38], (TextView) bindings[51], (TextView) bindings[19], (TextView) bindings[35], (View) bindings[45], (View) bindings[53]);
    // Once mapBindings has located the fifteen clickable views and the root, their tags are set to
    // null.
    this.ivMore.setTag(null);
    this.ivPraise.setTag(null);
    this.ivShare.setTag(null);
    this.ivCollect.setTag(null);
    this.ivDelete.setTag(null);
    this.ivReport.setTag(null);
    this.tvFollow.setTag(null);
    this.ivComment.setTag(null);
    this.llShare.setTag(null);
    this.llLike.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rlFollow.setTag(null);
    this.rlDelete.setTag(null);
    this.rlReport.setTag(null);
    this.rlShare.setTag(null);
    this.tvPublish.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding on that root can return
    // this instance.
    setRootTag(root);
    // listeners
    this.clickCallback5 = new PositionClickListener(this, 5);
    // All listeners reference this object as their callback, so a click on any wired view ends in
    // onItemClick with that listener's id.
    this.clickCallback6 = new PositionClickListener(this, 6);
    this.clickCallback15 = new PositionClickListener(this, 15);
    this.clickCallback2 = new PositionClickListener(this, 2);
    this.clickCallback14 = new PositionClickListener(this, 14);
    this.clickCallback4 = new PositionClickListener(this, 4);
    this.clickCallback3 = new PositionClickListener(this, 3);
    this.clickCallback9 = new PositionClickListener(this, 9);
    this.clickCallback12 = new PositionClickListener(this, 12);
    this.clickCallback13 = new PositionClickListener(this, 13);
    this.clickCallback1 = new PositionClickListener(this, 1);
    this.clickCallback7 = new PositionClickListener(this, 7);
    this.clickCallback10 = new PositionClickListener(this, 10);
    this.clickCallback8 = new PositionClickListener(this, 8);
    this.clickCallback11 = new PositionClickListener(this, 11);
    // Runs last, so the first executeBindings triggered by requestRebind finds every final
    // listener field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the sole bit executeBindings tests, and drops any 0x1 that was pending.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero bit counts, so a pending clickListener change alone (0x1) still reports
        // true.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 1 is the only one accepted, and the value is cast to ClickListener, so another
      // type throws ClassCastException. An unknown id returns false and changes nothing.
      if (1 == variableId) {
        setClickListener((ClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClickListener(@androidx.annotation.Nullable ClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the flags.
      dirtyFlags |= 0x1L;
    }
    // Announces property id 1, the same id setVariable accepts, before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the parent got a local field count of 0), so nothing ever
    // triggers a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step. A setter call during the bindings
      // below therefore sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ClickListener clickListener = this.clickListener;

    // Only the full-rebind bit wires listeners, and a pass with just 0x1 leaves the views
    // untouched. That is enough, because each listener reads this.clickListener at click time
    // rather than capturing it here.
    if ((dirtyFlags & 0x2L) != 0) {
        // Each view gets the listener whose id equals its own bindings slot; for example, rlDelete
        // from slot 1 gets clickCallback1 and tvPublish from slot 15 gets clickCallback15.
        this.ivMore.setOnClickListener(this.clickCallback13);
        this.ivPraise.setOnClickListener(this.clickCallback14);
        this.ivShare.setOnClickListener(this.clickCallback10);
        this.ivCollect.setOnClickListener(this.clickCallback9);
        this.ivDelete.setOnClickListener(this.clickCallback3);
        this.ivReport.setOnClickListener(this.clickCallback5);
        this.tvFollow.setOnClickListener(this.clickCallback11);
        this.ivComment.setOnClickListener(this.clickCallback4);
        this.llShare.setOnClickListener(this.clickCallback6);
        this.llLike.setOnClickListener(this.clickCallback12);
        this.rlFollow.setOnClickListener(this.clickCallback7);
        this.rlDelete.setOnClickListener(this.clickCallback1);
        this.rlReport.setOnClickListener(this.clickCallback2);
        this.rlShare.setOnClickListener(this.clickCallback8);
        this.tvPublish.setOnClickListener(this.clickCallback15);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // every listener id from 1 to 15 forwards the click; other ids are ignored
    switch (sourceId) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15: {
        // localize variables for thread safety
        // clickListener
        ClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // With no listener set, the click is dropped silently. Otherwise the listener receives the
        // clicked view itself, which is how it can tell the fifteen sources apart, since sourceId
        // is not passed on.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      // None of the listeners created in the constructor sends an id outside 1 to 15, and any such
      // id does nothing here.
      default:
        break;
    }
  }

  /**
   * flag mapping
   *   flag 0 (0x1L): clickListener
   *   flag 1 (0x2L): null
   * flag mapping end*/
}
