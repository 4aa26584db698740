/*
 * Concrete binding for activity_chat_manage. The constructor locates the views in one pass, builds
 * three tap callbacks, and schedules the first binding pass. Changes are tracked in mDirtyFlags
 * under the object lock: invalidateAll and setClickListener set bits and request a rebind, and
 * executeBindings takes and clears them. On a full rebind it attaches the callbacks to
 * headerLayout, hintLabel and sideLabel. A tap reaches onItemClick with its callback id, which
 * forwards the tapped view to the current ClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.SingleRectionalSeekBar;
import com.melraren.socialinteraction.widget.TitleView;

public class ChatManageBindingImpl extends ChatManageBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 4 to 18 of the bindings array; slots 0 to 3 hold the views
     * that mapBindings finds through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These are built in the constructor with this binding as callback and the ids 1 to 3, the
     * same ids onItemClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback9;
    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.top_title, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.tv_chat_intention, 7);
        sViewsWithIds.put(R.id.tv_one, 8);
        sViewsWithIds.put(R.id.tv_video_price, 9);
        sViewsWithIds.put(R.id.sb_video_price, 10);
        sViewsWithIds.put(R.id.tv_two, 11);
        sViewsWithIds.put(R.id.tv_audio_price, 12);
        sViewsWithIds.put(R.id.sb_audio_price, 13);
        sViewsWithIds.put(R.id.sw_stranger_video, 14);
        sViewsWithIds.put(R.id.sw_strange_audio, 15);
        sViewsWithIds.put(R.id.tv_3, 16);
        sViewsWithIds.put(R.id.tv_4, 17);
        sViewsWithIds.put(R.id.sw_not_faze, 18);
    }

    public ChatManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one past the highest index, 18, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ChatManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types the base constructor expects, in its parameter order; slot 3
        // goes to sideLabel and slot 2 to hintLabel. If a layout change moves a view to another
        // slot or type, this line must change with it.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (SingleRectionalSeekBar) bindings[13], (SingleRectionalSeekBar) bindings[10], (Switch) bindings[18], (Switch) bindings[15], (Switch) bindings[14], (TitleView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[9]);
        // Clears the binding tags on the four tagged views once mapBindings has used them.
        this.containerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.sideLabel.setTag(null);
        this.hintLabel.setTag(null);
        setRootTag(root);
        // Callback ids are 1 for headerLayout, 2 for hintLabel and 3 for sideLabel, as paired in
        // executeBindings.
        this.mCallback9 = new PositionClickListener(this, 1);
        this.mCallback10 = new PositionClickListener(this, 2);
        this.mCallback11 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits with only the full-rebind bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1, the click listener, is accepted; any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (1 != variableId) {
            return false;
        }
        setClickListener((ClickListener) variable);
        return true;
    }

    @Override
    public void setClickListener(@Nullable ClickListener clickListener) {
        // The field is written before the dirty bit and the property notice, so observers and the
        // next pass see the new listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickListener clickListener = this.mClickListener;
        // Listeners are attached only on a full rebind. Each callback reads mClickListener when
        // tapped, so a new ClickListener needs no re-attaching.
        if ((dirtyFlags & 2) != 0) {
            this.headerLayout.setOnClickListener(this.mCallback9);
            this.sideLabel.setOnClickListener(this.mCallback11);
            this.hintLabel.setOnClickListener(this.mCallback10);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // For example, tapping hintLabel runs mCallback10, which was built with id 2, so case 2
        // passes hintLabel to onClick. With no listener set the tap is ignored, and an unknown id
        // does nothing.
        switch (id) {
            case 1:
                ClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 2:
                ClickListener clickListener2 = this.mClickListener;
                if (clickListener2 != null) {
                    clickListener2.onClick(view);
                    return;
                }
                return;
            case 3:
                ClickListener clickListener3 = this.mClickListener;
                if (clickListener3 != null) {
                    clickListener3.onClick(view);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so field changes never trigger
        // a rebind.
        return false;
    }
}
