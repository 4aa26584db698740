/*
 * Binds a refreshable list screen into the view fields inherited from DynamicListBinding: a
 * SmartRefreshLayout, a RecyclerView, audio-play and no-location panels, and a hint overlay.
 * Clicks on closeIcon, backIcon and tvAction are routed to one ClickListener. The constructor
 * finds 15 views with mapBindings, passes them to the parent constructor, creates three
 * PositionClickListener callbacks and calls invalidateAll. Bit 0x2 makes executeBindings attach
 * the callbacks, bit 0x1 from setListener only schedules a pass, and onItemClick reads the
 * listener field anew on each click.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The fields written and read here (closeIcon, backIcon, tvAction and listener) are inherited from
 * DynamicListBinding, and the argument order below must match its constructor.
 */
public class NearbyRefreshBinding extends DynamicListBinding implements PositionClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 4 to 14; slots 0 to 3 are not listed, matching the root and the
     * three views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mRootView;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    static {
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv_layout, 5);
        sViewsWithIds.put(R.id.ll_audio_play, 6);
        sViewsWithIds.put(R.id.ll_no_location, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
        sViewsWithIds.put(R.id.layout_lf_bg, 10);
        sViewsWithIds.put(R.id.iv_lf_hint, 11);
        sViewsWithIds.put(R.id.tv_lf_title, 12);
        sViewsWithIds.put(R.id.tv_lf_hint, 13);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 14);
    }

    public NearbyRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NearbyRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 are the first two ImageView arguments and the last TextView argument;
        // where each one lands is fixed by the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
        );
        // Lookup tags are cleared on the three clickable views and the root.
        this.closeIcon.setTag(null);
        this.backIcon.setTag(null);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Variable id 1 goes to setListener; any other id is refused with false.
            setListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ClickListener Listener) {
        // Assigns the inherited field and raises 0x1, which executeBindings ignores; the next
        // click still sees the new value.
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so bits set concurrently wait for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener listener = this.listener;
        // Only a full invalidation (bit 0x2) reattaches the three callbacks.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIcon.setOnClickListener(this.mCallback1);
            this.backIcon.setOnClickListener(this.mCallback2);
            this.tvAction.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case forwards the view to the current listener or does nothing when it is null; an
        // id outside 1 to 3 is ignored.
        switch (sourceId) {
            case 1: {
                ClickListener listener = this.listener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                ClickListener listener = this.listener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 3: {
                ClickListener listener = this.listener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
        }
    }
}
