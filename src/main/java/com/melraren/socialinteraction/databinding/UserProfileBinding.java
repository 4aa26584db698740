/*
 * Concrete binding that extends PersonalCenterBinding. mapBindings fills 49 slots, 0 to 14 from
 * layout tags and 15 to 48 from sViewsWithIds, and the private constructor passes them to the
 * superclass in its parameter order. Fourteen PositionClickListener callbacks, numbered 1 to 14,
 * are created once and attached to fourteen views on the first executeBindings after
 * invalidateAll. onItemClick switches on the number and passes the tapped view to the
 * clickListener field, which is set through setClickListener or setVariable with id 1. mDirtyFlags
 * is guarded by synchronized(this): invalidateAll sets 0x2, setClickListener adds 0x1, and
 * executeBindings copies and clears it.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;
import com.youth.banner.Banner;

public class UserProfileBinding extends PersonalCenterBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the static block fills it once.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views looked up by id fill slots 15–48 of the bindings array. Slots 0–14 hold views
        // found by their layout tags. The two ranges must not overlap and must fit the 49 slots
        // given to mapBindings.
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.collapsing_toolbar, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.iv_play_status, 18);
        sViewsWithIds.put(R.id.tv_audio_duration, 19);
        sViewsWithIds.put(R.id.rl_user_info_layout, 20);
        sViewsWithIds.put(R.id.iv_identity, 21);
        sViewsWithIds.put(R.id.tv_nickname, 22);
        sViewsWithIds.put(R.id.ll_sex_age, 23);
        sViewsWithIds.put(R.id.iv_sex, 24);
        sViewsWithIds.put(R.id.tv_age, 25);
        sViewsWithIds.put(R.id.tv_distance_status, 26);
        sViewsWithIds.put(R.id.tv_sign, 27);
        sViewsWithIds.put(R.id.tv_fans_care_count, 28);
        sViewsWithIds.put(R.id.tb_layout, 29);
        sViewsWithIds.put(R.id.top_bar_layout, 30);
        sViewsWithIds.put(R.id.ll_name_layout, 31);
        sViewsWithIds.put(R.id.tv_nickname2, 32);
        sViewsWithIds.put(R.id.tv_distance_status2, 33);
        sViewsWithIds.put(R.id.view_line, 34);
        sViewsWithIds.put(R.id.tl_layout, 35);
        sViewsWithIds.put(R.id.fl_layout, 36);
        sViewsWithIds.put(R.id.fl_publish, 37);
        sViewsWithIds.put(R.id.image_one, 38);
        sViewsWithIds.put(R.id.tv_like_user, 39);
        sViewsWithIds.put(R.id.animation_view, 40);
        sViewsWithIds.put(R.id.layout_lf_bg, 41);
        sViewsWithIds.put(R.id.iv_lf_hint, 42);
        sViewsWithIds.put(R.id.tv_lf_title, 43);
        sViewsWithIds.put(R.id.tv_lf_hint, 44);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 45);
        sViewsWithIds.put(R.id.iv_like, 46);
        sViewsWithIds.put(R.id.bottom_layout, 47);
        sViewsWithIds.put(R.id.head_layout, 48);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    /**
     * The fourteen callbacks are declared out of order. Each name's number is the one given to its
     * PositionClickListener and the case it reaches in onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings walks root once and returns the array that the private constructor unpacks.
     */
    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the slot count, one more than the highest index used (48).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, and a slot in the
        // wrong place fails its cast when the types differ. Example: slot 40 (animation_view) is
        // the LottieAnimationView, slot 0 is the CoordinatorLayout root, and slots 46 to 48
        // (iv_like, bottom_layout, head_layout) close the list.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[40],
                (AppBarLayout) bindings[15], (Banner) bindings[17],
                (CoordinatorLayout) bindings[0], (CollapsingToolbarLayout) bindings[16],
                (FrameLayout) bindings[36], (RelativeLayout) bindings[37],
                (ImageView) bindings[38], (ImageView) bindings[21],
                (ImageView) bindings[42], (ImageView) bindings[18], (ImageView) bindings[2],
                (ImageView) bindings[14], (ImageView) bindings[3], (ImageView) bindings[24],
                (ImageView) bindings[4], (LinearLayout) bindings[41], (ImageButton) bindings[5],
                (LinearLayout) bindings[1], (LinearLayout) bindings[31], (LinearLayout) bindings[23],
                (ImageButton) bindings[6], (RelativeLayout) bindings[11], (RelativeLayout) bindings[20],
                (Toolbar) bindings[29], (CommonTabLayout) bindings[35], (RelativeLayout) bindings[30],
                (TextView) bindings[25], (TextView) bindings[19], (TextView) bindings[12],
                (TextView) bindings[7], (TextView) bindings[26], (TextView) bindings[33],
                (TextView) bindings[28], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[44], (TextView) bindings[45],
                (TextView) bindings[43], (TextView) bindings[39], (TextView) bindings[22],
                (TextView) bindings[32], (TextView) bindings[13], (TextView) bindings[10],
                (TextView) bindings[27], (View) bindings[34],
                (ImageView) bindings[46],
                (LinearLayout) bindings[47],
                (RelativeLayout) bindings[48]);
        // Fifteen views have their binding tags cleared, rootLayout and the fourteen click
        // targets, the same count as tag slots 0 to 14; views found by id keep theirs.
        this.rootLayout.setTag(null);
        this.ivPortrait.setTag(null);
        this.ivPublishDynamic.setTag(null);
        this.ivRealPortrait.setTag(null);
        this.ivVip.setTag(null);
        this.leftBackButton.setTag(null);
        this.llAudioLayout.setTag(null);
        this.rightButton.setTag(null);
        this.rlLikeUser.setTag(null);
        this.tvNoticeUser.setTag(null);
        this.tvSendGift.setTag(null);
        this.tvCareUser2.setTag(null);
        this.tvGoVideoChat.setTag(null);
        this.tvCareUser.setTag(null);
        this.tvGoAudioChat.setTag(null);
        // Stores this binding on root so that bind or getBinding on that view returns it.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback13 = new PositionClickListener(this, 13);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback14 = new PositionClickListener(this, 14);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback11 = new PositionClickListener(this, 11);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback12 = new PositionClickListener(this, 12);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback10 = new PositionClickListener(this, 10);
        // Placed after the callbacks exist, since the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; executeBindings acts only
            // on 0x2.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled. A value that is not a ClickListener throws ClassCastException,
        // null is accepted, and other ids return false.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickListener clickListener) {
        // Written before the flag is raised, so the rebind requested next sees the new value.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 that the listener changed.
        notifyPropertyChanged(1);
        // With 0x1 alone, executeBindings changes nothing. onItemClick reads clickListener at tap
        // time, though, so the new listener handles the next tap.
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a flag set during the pass triggers a later one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.clickListener;

        // Example: when only setClickListener has run, dirtyFlags is 0x1, this test fails and no
        // listener is set; after invalidateAll it is 0x2 and all fourteen are attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: a tap on tvNoticeUser runs mCallback12, which reaches case 12 in onItemClick.
            this.ivPortrait.setOnClickListener(mCallback2);
            this.ivPublishDynamic.setOnClickListener(mCallback14);
            this.ivRealPortrait.setOnClickListener(mCallback3);
            this.ivVip.setOnClickListener(mCallback4);
            this.leftBackButton.setOnClickListener(mCallback5);
            this.llAudioLayout.setOnClickListener(mCallback1);
            this.rightButton.setOnClickListener(mCallback6);
            this.rlLikeUser.setOnClickListener(mCallback11);
            this.tvNoticeUser.setOnClickListener(mCallback12);
            this.tvSendGift.setOnClickListener(mCallback7);
            this.tvCareUser2.setOnClickListener(mCallback9);
            this.tvCareUser.setOnClickListener(mCallback8);
            this.tvGoAudioChat.setOnClickListener(mCallback13);
            // The numbers attached here cover 1 to 14 once each, for instance tvGoVideoChat gets
            // 10 and llAudioLayout gets 1, so every case in onItemClick has exactly one view.
            this.tvGoVideoChat.setOnClickListener(mCallback10);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int viewID, View view) {
        // All fourteen cases act alike, so the ClickListener must tell views apart by the view
        // argument. A number outside 1 to 14 matches no case and is ignored.
        switch (viewID) {
            case 1: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                // Reading the field at tap time means a listener set after binding is used; when
                // it is null the tap is dropped.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // The listener gets the tapped view, not the callback number.
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            case 4: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            case 5: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            case 6: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            case 7: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            case 8: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            case 9: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            case 10: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            // Case 11 comes from rlLikeUser through mCallback11 and forwards the view like the
            // others.
            case 11: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            case 12: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            case 13: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            // Case 14 comes from ivPublishDynamic through mCallback14, the last number attached in
            // executeBindings.
            case 14: {
                ClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change is reported as not handled.
        return false;
    }
}
