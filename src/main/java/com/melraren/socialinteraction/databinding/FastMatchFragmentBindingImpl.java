/*
 * Concrete binding for the fast-match layout. It locates 22 views in one mapBindings pass, keeps
 * them in the inherited fields, and wires the four tab containers to PositionClickListener objects
 * that call back into onItemClick. A long of dirty bits coordinates updates: invalidateAll sets
 * 0x2, setClickListener sets 0x1, and executeBindings clears the bits and installs the click
 * listeners only when 0x2 was set. Because onItemClick reads mClickListener at click time, a
 * swapped listener takes effect on the next click without anything being re-registered on the
 * views.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.planetView.SoulPlanetsView;

public class FastMatchFragmentBindingImpl extends FastMatchFragmentBinding implements PositionClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 21 of the bindings array; the root at slot 0 and the tab
     * containers at slots 1 to 4 are not listed, and their tags are cleared in the constructor
     * after lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mRootView;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1;
    /**
     * The four callbacks are created once in the constructor, so each full rebind reattaches the
     * same objects.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    static {
        sViewsWithIds.put(R.id.tv_online_count, 5);
        sViewsWithIds.put(R.id.sv_bottom_layout, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.tv_5, 8);
        sViewsWithIds.put(R.id.tv_4, 9);
        sViewsWithIds.put(R.id.tv_like_count, 10);
        sViewsWithIds.put(R.id.tv_2, 11);
        sViewsWithIds.put(R.id.tv_residue_count, 12);
        sViewsWithIds.put(R.id.tv_3, 13);
        sViewsWithIds.put(R.id.tv_residue_audio_count, 14);
        sViewsWithIds.put(R.id.tv_find_count, 15);
        sViewsWithIds.put(R.id.soulPlanetView, 16);
        sViewsWithIds.put(R.id.layout_lf_bg, 17);
        sViewsWithIds.put(R.id.iv_lf_hint, 18);
        sViewsWithIds.put(R.id.tv_lf_title, 19);
        sViewsWithIds.put(R.id.tv_lf_hint, 20);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 21);
    }

    public FastMatchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root at 0, the four tabs at 1 to 4 and the id-mapped views at
        // 5 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FastMatchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: llTabOne is slot 2, llTabTwo slot 1, llTabThree
        // slot 4 and llTabFour slot 3.
        super(bindingComponent, root, 0
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (SoulPlanetsView) bindings[16]
                , (HorizontalScrollView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
        );
        // Clears the lookup tags once the views have been found.
        this.llTabOne.setTag(null);
        this.llTabTwo.setTag(null);
        this.llTabThree.setTag(null);
        this.llTabFour.setTag(null);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 4);
        mCallback4 = new PositionClickListener(this, 3);
        // Schedules the first executeBindings so that the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x2 already covers everything executeBindings
            // does and a pending 0x1 adds nothing.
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
            // Sets only 0x1, which executeBindings does not act on; the new listener is still used
            // because onItemClick reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a bit set by another thread during the
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.mClickListener;
        // Right after construction the flags are 0x2, so the listeners are attached; after only
        // setClickListener they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llTabOne.setOnClickListener(this.mCallback2);
            this.llTabTwo.setOnClickListener(this.mCallback1);
            this.llTabThree.setOnClickListener(this.mCallback3);
            this.llTabFour.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case forwards the clicked view to the current listener and does nothing when it is
        // null; an id outside 1 to 4 is ignored.
        switch (sourceId) {
            case 1: {
                ClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                ClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                ClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 4: {
                ClickListener clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
