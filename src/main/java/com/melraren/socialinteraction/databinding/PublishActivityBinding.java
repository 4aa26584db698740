/*
 * Binds the publish screen layout to its views and routes clicks on seven of them to one
 * ClickListener. The public constructor maps the root's view tree into 33 slots and hands the
 * typed views to the superclass. It then builds seven PositionClickListener objects, each with a
 * fixed source id from 1 to 7, and each calls back into onItemClick. In mDirtyFlags, bit 0x2 is
 * set only by invalidateAll and makes executeBindings attach those listeners to their views. Bit
 * 0x1 is set by setClickListener and changes no view, because onItemClick reads the current
 * listener when a click happens.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.SingleRectionalSeekBar;
import com.melraren.socialinteraction.widget.TitleView;

public class PublishActivityBinding extends SetChatInfoBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, covering slots 8 to 32. Slots 0 to 7 are not
     * listed here and hold the root and the seven views the constructor later resets. For example,
     * top_title lands in slot 8, which the constructor passes on as the TitleView.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.top_title, 8);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_1, 9);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_portrait, 10);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_2, 11);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.et_input_title, 12);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_3, 13);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_video, 14);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_audio, 15);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_one, 16);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_video_price, 17);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.sb_video_price, 18);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_4, 19);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_two, 20);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_three, 21);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.ll_add_video, 22);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_four, 23);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_video_cover, 24);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_video_duration, 25);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_5, 26);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_five, 27);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.rv_label, 28);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.compose_progress_rl, 29);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.publish_progress, 30);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.progress_tv, 31);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.compose_status_tv, 32);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x2, so
     * the first executeBindings wires the click listeners.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the root into 33 slots and passes them to the private constructor. The count must
     * exceed the highest slot index, 32, used in sViewsWithIds.
     */
    public PublishActivityBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type in the order the superclass constructor declares its
     * parameters. Many parameters share a type, so reordering either side swaps views without a
     * compile error. The 0 local field count means no observable fields are tracked, which matches
     * onFieldChange returning false.
     */
    private PublishActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[29]
                , (TextView) bindings[32]
                , (EditText) bindings[12]
                , (ImageView) bindings[10]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[24]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[31]
                , (DonutProgress) bindings[30]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[28]
                , (SingleRectionalSeekBar) bindings[18]
                , (TitleView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[26]
                , (TextView) bindings[15]
                , (TextView) bindings[27]
                , (TextView) bindings[23]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[14]
                , (TextView) bindings[25]
                , (TextView) bindings[17]
        );
        // Resets these views' tags to null once their slots are filled.
        this.avatarImage.setTag(null);
        this.qrImage.setTag(null);
        this.arrowImage.setTag(null);
        this.addVideoImage.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mediaLayout.setTag(null);
        this.exitLabel.setTag(null);
        this.fileLabel.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        mCallback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        mCallback6 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 6);
        mCallback7 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 7);
        mCallback4 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 4);
        mCallback5 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 5);
        // Must run after the seven forwarders exist, since the rebind it requests attaches them to
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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

    @Override
    public void setClickListener(@androidx.annotation.Nullable ClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 2) != 0) {

            this.clearImage.setOnClickListener(mCallback4);
            this.arrowImage.setOnClickListener(mCallback2);
            this.qrImage.setOnClickListener(mCallback6);
            this.addVideoImage.setOnClickListener(mCallback1);
            this.mediaLayout.setOnClickListener(mCallback5);
            this.exitLabel.setOnClickListener(mCallback7);
            this.fileLabel.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        ClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean listenerNotNull = false;



        switch(sourceId) {
            case 1: {
                // clickListener != null
                listenerNotNull = (clickListener) != (null);
                if (listenerNotNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                // clickListener != null
                listenerNotNull = (clickListener) != (null);
                if (listenerNotNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                // clickListener != null
                listenerNotNull = (clickListener) != (null);
                if (listenerNotNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 4: {
                // clickListener != null
                listenerNotNull = (clickListener) != (null);
                if (listenerNotNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 5: {
                // clickListener != null
                listenerNotNull = (clickListener) != (null);
                if (listenerNotNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 6: {
                // clickListener != null
                listenerNotNull = (clickListener) != (null);
                if (listenerNotNull) {




                    clickListener.onClick(view);
                }
                break;
            }
            case 7: {
                // clickListener != null
                listenerNotNull = (clickListener) != (null);
                if (listenerNotNull) {




                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
