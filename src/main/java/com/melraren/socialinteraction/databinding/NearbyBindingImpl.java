/*
 * Concrete binding for the layout behind LocationBinding, which it extends. It maps seven view
 * slots, including a map view, a list and a progress bar, and makes ivBack and tvHint forward taps
 * to a single ClickListener variable. The constructor creates two PositionClickListener forwarders
 * with ids 1 and 2 and calls invalidateAll, so the first executeBindings attaches them.
 * setListener only swaps the field, and onItemClick reads it on each tap, so no rewiring is
 * needed. mDirtyFlags is guarded by synchronized(this).
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;

public class NearbyBindingImpl extends LocationBinding implements  PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 come from these ids. Slots 1 and 2 are found by binding tag, and slot 0 is
        // the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.location_amap, 4);
        sViewsWithIds.put(R.id.lv_list_nearby, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
    }

    @NonNull
    private final LinearLayout mRoot;
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags: 0x1 listener changed, 0x2 everything invalidated
    private long mDirtyFlags = -1L;

    public NearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in LocationBinding's parameter order, not slot order, so slot 2 comes
        // first and slot 1 last. Any change to the id table must be matched here.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (MapView) bindings[4], (ListView) bindings[5], (ProgressBar) bindings[6], (TitleView) bindings[3], (TextView) bindings[1]);
        // Clears the binding tags that were used to find the two tagged views and the root.
        this.ivBack.setTag(null);
        this.mRoot = (LinearLayout)bindings[0];
        this.mRoot.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this,1);
        mCallback2 = new PositionClickListener(this,2);
        // Must come after the forwarders are created, so the first pass attaches listeners that
        // are non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1, leaving only the full-rebind bit.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 maps to setListener; any other id returns false and nothing changes.
        if (1 == variableId) {
            setListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new listener changes no view; it takes
            // effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together, so a setListener during this pass marks the
            // binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
        // Only a full invalidation attaches the forwarders: ivBack gets id 2 and tvHint gets id 1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback2);
            this.tvHint.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        boolean hasListener = false;
        // localize variables for thread safety
        com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
        // Both ids call the same listener with the tapped view; for example, tapping ivBack gives
        // sourceId 2 and passes ivBack. Other ids, and any tap while the listener is null, do
        // nothing.
        switch(sourceId) {
            case 1: {
                hasListener= listener != null;
                if (hasListener) {
                    // listener callback
                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                hasListener= listener != null;
                if (hasListener) {
                    // listener callback
                    listener.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never request a rebind.
        return false;
    }
}
