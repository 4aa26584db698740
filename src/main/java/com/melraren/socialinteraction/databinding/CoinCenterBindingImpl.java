/*
 * Concrete binding for activity_coin_center. The constructor maps the views into 17 slots, keeps
 * the root, clears the binding tags and builds three tap callbacks before scheduling the first
 * pass. invalidateAll and setClickListener set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings clears those bits and, on a full rebind, attaches the callbacks to
 * imageViewTop, subtitleLabel and extraLabel. onItemClick then hands each tapped view to whichever
 * ClickListener is current.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class CoinCenterBindingImpl extends CoinCenterBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 16. Slots 0 to 3 (the root, imageViewTop, subtitleLabel and
     * extraLabel) are located by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;
    /**
     * Root view from slot 0, kept here because the base class declares no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_coin_count, 6);
        sViewsWithIds.put(R.id.tv_one, 7);
        sViewsWithIds.put(R.id.tv_achievement_count, 8);
        sViewsWithIds.put(R.id.rv_achievement, 9);
        sViewsWithIds.put(R.id.tv_two, 10);
        sViewsWithIds.put(R.id.tv_introduce, 11);
        sViewsWithIds.put(R.id.layout_lf_bg, 12);
        sViewsWithIds.put(R.id.iv_lf_hint, 13);
        sViewsWithIds.put(R.id.tv_lf_title, 14);
        sViewsWithIds.put(R.id.tv_lf_hint, 15);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 16);
    }

    public CoinCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CoinCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position; for example
        // slot 13 becomes imageViewHint and slot 2 becomes subtitleLabel.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[13], (LinearLayout) bindings[12], (RecyclerView) bindings[9], (RelativeLayout) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[10]);
        // Clears the binding tags now that mapBindings has located these views.
        this.extraLabel.setTag(null);
        this.imageViewTop.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleLabel.setTag(null);
        setRootTag(root);
        // The ids are 2 for subtitleLabel, 3 for extraLabel and 1 for imageViewTop. Creation order
        // does not matter because each id is fixed here.
        this.mCallback13 = new PositionClickListener(this, 2);
        this.mCallback14 = new PositionClickListener(this, 3);
        this.mCallback12 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the full-rebind bit set, dropping any other pending bits.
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
        // Accepts only variable id 1; other ids return false, and a value that is not a
        // ClickListener throws at the cast.
        if (1 != variableId) {
            return false;
        }
        setClickListener((ClickListener) variable);
        return true;
    }

    @Override
    public void setClickListener(@Nullable ClickListener clickListener) {
        // The field is set first, so a rebind or tap after this call already sees the new
        // listener.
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
            // Taking and zeroing the flags in one locked step means changes made during this pass
            // are kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickListener clickListener = this.mClickListener;
        // The callbacks are wired once per full rebind; because they read mClickListener on each
        // tap, swapping listeners needs no rewiring.
        if ((dirtyFlags & 2) != 0) {
            this.extraLabel.setOnClickListener(this.mCallback14);
            this.imageViewTop.setOnClickListener(this.mCallback12);
            this.subtitleLabel.setOnClickListener(this.mCallback13);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // For example, tapping extraLabel runs mCallback14, built with id 3, so case 3 passes
        // extraLabel to onClick. If no listener is set, or the id is unknown, nothing happens.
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
        // There are no observable fields, so this always reports no change.
        return false;
    }
}
