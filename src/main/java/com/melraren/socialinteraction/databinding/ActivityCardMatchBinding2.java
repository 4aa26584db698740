/*
 * Maps the card-match layout into slots, passes slots 1 to 7 to the base fields and keeps eight
 * more views whose clicks all go to one listener. Each of those views gets a PositionClickListener
 * that calls back into onItemClick, which forwards the view to clickListener. The listeners are
 * attached only during the first executeBindings after invalidateAll, so later listener changes
 * need no reattachment: onItemClick reads clickListener at click time.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.customcard.SwipeFlingAdapterView;

/**
 * Binds activity_card_match: the counters and the filter, close, like and dislike buttons send
 * their clicks to clickListener.
 */
public class ActivityCardMatchBinding2 extends ActivityCardMatchBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps each view id to its slot in the array mapBindings returns; ids not listed here are not
     * captured.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; every other view is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_card_view, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.layout_card, 3);
        sViewsWithIds.put(R.id.layout_empty, 4);
        sViewsWithIds.put(R.id.tv_like_me, 5);
        sViewsWithIds.put(R.id.tv_residue_count, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_filter, 8);
        sViewsWithIds.put(R.id.iv_filter_other, 9);
        sViewsWithIds.put(R.id.card_left_btn, 10);
        sViewsWithIds.put(R.id.card_right_btn, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.iv_close_other, 13);
    }

    /** The views whose clicks go to clickListener, by PositionClickListener position - 1. */
    private final View[] clickViews;
    // 0x1: clickListener changed, 0x2: click listeners still to be attached
    private long mDirtyFlags = -1L;

    /**
     * 14 slots: slot 0 for the root plus the 13 ids of sViewsWithIds, numbered 1 to 13.
     */
    public ActivityCardMatchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityCardMatchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because this binding observes no fields; onFieldChange reflects
        // that.
        super(bindingComponent, root, 0
                , (SwipeFlingAdapterView) bindings[1]
                , (LottieAnimationView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Position is index plus one: tvResidueCount is 1, tvLikeMe 2 and iv_close_other 8. The
        // array is filled before invalidateAll, so executeBindings always finds it set.
        clickViews = new View[] {tvResidueCount, tvLikeMe, (View) bindings[8], (View) bindings[9],
                (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is dropped; only the attach bit matters to
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the clickListener property; any other id returns false so the caller knows it
        // was not handled.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable ClickListener clickListener) {
        // The new listener takes effect at the next click without a rebind; the 0x1 flag only
        // keeps hasPendingBindings true until the pass runs.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears under the lock, so a flag set during this pass is kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the 0x2 bit is set; a pass triggered by
        // setClickListener alone (0x1) leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 0; i < clickViews.length; i++) {
                clickViews[i].setOnClickListener(new PositionClickListener(this, i + 1));
            }
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A local copy, so a concurrent change between the null check and the call cannot raise a
        // NullPointerException; position is ignored because the clicked view identifies the
        // button.
        ClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }
}
