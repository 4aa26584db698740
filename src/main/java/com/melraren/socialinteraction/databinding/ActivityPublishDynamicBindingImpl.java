/*
 * Binds the publish-dynamic screen's views to typed fields and forwards taps on nine of them to
 * one shared ClickListener. The constructor maps the view tree into a 39-slot array and passes the
 * slots to the superclass constructor. It then clears the lookup tags, creates nine
 * PositionClickListener objects numbered 1 to 9 that call back into onItemClick, and marks the
 * binding dirty. executeBindings takes and clears mDirtyFlags under the object lock and, when the
 * invalidate-all bit is set, attaches the nine callbacks to their views. onItemClick reads
 * mClickListener at tap time, so a listener set later still receives clicks on views bound
 * earlier.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * Implements ClickCallback so that each PositionClickListener created in the constructor reports
 * back here with the number it was built with.
 */
public class ActivityPublishDynamicBindingImpl extends ActivityPublishDynamicBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings resolves only views that sit directly in this layout's
     * tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id resources to slot indexes in the bindings array. Slots 0 to 9 are not listed
     * here: they hold the root and the nine clickable views, whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 38 are filled from these id entries, which is 29 views, and each index must
        // match the cast that reads it in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_title, 10);
        sViewsWithIds.put(R.id.et_input_content, 11);
        sViewsWithIds.put(R.id.rl_container, 12);
        sViewsWithIds.put(R.id.rv_select_photo, 13);
        sViewsWithIds.put(R.id.tv_video_hint, 14);
        sViewsWithIds.put(R.id.iv_video_cover, 15);
        sViewsWithIds.put(R.id.tv_video_duration, 16);
        sViewsWithIds.put(R.id.rl_audio_layout, 17);
        sViewsWithIds.put(R.id.tv_record_time, 18);
        sViewsWithIds.put(R.id.record_progress, 19);
        sViewsWithIds.put(R.id.tv_audio_hint, 20);
        sViewsWithIds.put(R.id.iv_play_status, 21);
        sViewsWithIds.put(R.id.iv_play_anim, 22);
        sViewsWithIds.put(R.id.tv_audio_duration, 23);
        sViewsWithIds.put(R.id.ll_label, 24);
        sViewsWithIds.put(R.id.rv_topic_label, 25);
        sViewsWithIds.put(R.id.view_one, 26);
        sViewsWithIds.put(R.id.rl_auth, 27);
        sViewsWithIds.put(R.id.tv_one, 28);
        sViewsWithIds.put(R.id.tv_auth_count, 29);
        sViewsWithIds.put(R.id.sw_dy_authority, 30);
        sViewsWithIds.put(R.id.iv_one, 31);
        sViewsWithIds.put(R.id.tv_two, 32);
        sViewsWithIds.put(R.id.tv_three, 33);
        sViewsWithIds.put(R.id.fl_publish, 34);
        sViewsWithIds.put(R.id.compose_progress_rl, 35);
        sViewsWithIds.put(R.id.publish_progress, 36);
        sViewsWithIds.put(R.id.progress_tv, 37);
        sViewsWithIds.put(R.id.compose_status_tv, 38);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One click listener per clickable view. The number each is built with is the sourceId that
     * onItemClick receives, and the pairing with views is set in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * The 39 passed to mapBindings is the slot count: root at 0, nine tagged views at 1 to 9, and
     * 29 id-mapped views at 10 to 38.
     */
    public ActivityPublishDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must follow the superclass constructor's parameter order, each picking the slot
     * for that field; for example, the first argument is bindings[35], the compose_progress_rl
     * entry. The 0 is the number of observable local fields, which is why onFieldChange has no
     * cases.
     */
    private ActivityPublishDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[11]
                , (android.widget.FrameLayout) bindings[34]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[37]
                , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[36]
                , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[19]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.Switch) bindings[30]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[26]
        );
        // Clears the tags that marked these views for lookup by mapBindings, which leaves each
        // view's tag free for other use.
        this.ivImageOne.setTag(null);
        this.ivImageTwo.setTag(null);
        this.ivImageThree.setTag(null);
        this.ivImageSeven.setTag(null);
        this.ibAdd.setTag(null);
        this.llVideo.setTag(null);
        // Slot 0 is the root RelativeLayout. It has no public field, so it is kept privately here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlItemFour.setTag(null);
        this.tvOne.setTag(null);
        this.tvSix.setTag(null);
        // Attaches this binding to the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback9 = new PositionClickListener(this, 9);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone triggers the only branch in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.mClickListener;

        // Listeners are attached only when bit 0x2 is set, that is, after invalidateAll. A call to
        // setClickListener, which sets only 0x1, leaves the views as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            // The numbers do not follow view order. For example, ivImageTwo gets callback 7 and
            // ivImageThree gets 4, so a tap on ivImageTwo arrives as onItemClick(7, view).
            this.ivImageOne.setOnClickListener(mCallback2);
            this.ivImageTwo.setOnClickListener(mCallback7);
            this.ivImageThree.setOnClickListener(mCallback4);
            this.ivImageSeven.setOnClickListener(mCallback5);
            this.ibAdd.setOnClickListener(mCallback1);
            this.llVideo.setOnClickListener(mCallback6);
            this.rlItemFour.setOnClickListener(mCallback3);
            this.tvOne.setOnClickListener(mCallback8);
            this.tvSix.setOnClickListener(mCallback9);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Every case from 1 to 9 does the same thing: it forwards the tapped view to the current
        // listener. The listener therefore tells the views apart by the View argument, not by
        // sourceId, and any unknown id is ignored.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                com.melraren.socialinteraction.widget.ClickListener mClickListener = this.mClickListener;
                boolean mClickListenerJavaLangObjectNull = false;


                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                // With no listener set, a tap does nothing.
                if (mClickListenerJavaLangObjectNull) {
                    mClickListener.onClick((callbackArg_0));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.melraren.socialinteraction.widget.ClickListener mClickListener = this.mClickListener;
                boolean mClickListenerJavaLangObjectNull = false;


                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (mClickListenerJavaLangObjectNull) {
                    mClickListener.onClick((callbackArg_0));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melraren.socialinteraction.widget.ClickListener mClickListener = this.mClickListener;
                boolean mClickListenerJavaLangObjectNull = false;


                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (mClickListenerJavaLangObjectNull) {
                    mClickListener.onClick((callbackArg_0));
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.melraren.socialinteraction.widget.ClickListener mClickListener = this.mClickListener;
                boolean mClickListenerJavaLangObjectNull = false;


                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (mClickListenerJavaLangObjectNull) {
                    mClickListener.onClick((callbackArg_0));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.melraren.socialinteraction.widget.ClickListener mClickListener = this.mClickListener;
                boolean mClickListenerJavaLangObjectNull = false;


                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (mClickListenerJavaLangObjectNull) {
                    mClickListener.onClick((callbackArg_0));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.melraren.socialinteraction.widget.ClickListener mClickListener = this.mClickListener;
                boolean mClickListenerJavaLangObjectNull = false;


                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (mClickListenerJavaLangObjectNull) {
                    mClickListener.onClick((callbackArg_0));
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.melraren.socialinteraction.widget.ClickListener mClickListener = this.mClickListener;
                boolean mClickListenerJavaLangObjectNull = false;


                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (mClickListenerJavaLangObjectNull) {
                    mClickListener.onClick((callbackArg_0));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.melraren.socialinteraction.widget.ClickListener mClickListener = this.mClickListener;
                boolean mClickListenerJavaLangObjectNull = false;


                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (mClickListenerJavaLangObjectNull) {
                    mClickListener.onClick((callbackArg_0));
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.melraren.socialinteraction.widget.ClickListener mClickListener = this.mClickListener;
                boolean mClickListenerJavaLangObjectNull = false;


                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (mClickListenerJavaLangObjectNull) {
                    mClickListener.onClick((callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
