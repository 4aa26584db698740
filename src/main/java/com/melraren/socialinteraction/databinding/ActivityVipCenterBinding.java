/*
 * Concrete binding for activity_vip_center. It maps the view tree into 22 slots, passes 21 of them
 * to VipCenterBinding in that class's constructor order, and keeps slot 0 as the root
 * RelativeLayout. mDirtyFlags drives rebinding: invalidateAll sets 0x2, setClickListener sets 0x1,
 * and executeBindings copies and clears the flags under the lock, attaching the two click handlers
 * only when 0x2 was set. Clicks go through PositionClickListener to onItemClick, which forwards
 * the view to whatever clickListener holds at that moment.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;

/**
 * Routes clicks on tvGoOpen (source id 1) and tvVipAction (source id 2) to one ClickListener.
 */
public class ActivityVipCenterBinding extends VipCenterBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings only resolves the ids below and the tagged views.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 3 to 21 of the bindings array. Slot 0 is the root, and slots 1
        // and 2 are tvGoOpen and tvVipAction, as the private constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.iv_one, 4);
        sViewsWithIds.put(R.id.tv_hint_one, 5);
        sViewsWithIds.put(R.id.tv_hint_two, 6);
        sViewsWithIds.put(R.id.tv_hint_three, 7);
        sViewsWithIds.put(R.id.tv_one, 8);
        sViewsWithIds.put(R.id.iv_vip_status, 9);
        sViewsWithIds.put(R.id.tv_vip_status, 10);
        sViewsWithIds.put(R.id.tv_two, 11);
        // Example: R.id.tl_layout goes to slot 12, and the private constructor casts bindings[12]
        // to CommonTabLayout and passes it as tabLayout. If that id pointed to a view of another
        // type, construction would throw ClassCastException.
        sViewsWithIds.put(R.id.tl_layout, 12);
        sViewsWithIds.put(R.id.rv_layout, 13);
        sViewsWithIds.put(R.id.tv_three, 14);
        sViewsWithIds.put(R.id.tv_achievement_count, 15);
        sViewsWithIds.put(R.id.rv_achievement, 16);
        sViewsWithIds.put(R.id.layout_lf_bg, 17);
        sViewsWithIds.put(R.id.iv_lf_hint, 18);
        sViewsWithIds.put(R.id.tv_lf_title, 19);
        sViewsWithIds.put(R.id.tv_lf_hint, 20);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 21);
    }

    // bit 0x1: clickListener changed, bit 0x2: rebind everything
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array. The base class receives no field for the root, so it is kept
     * here.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    /**
     * Both callbacks are created once in the constructor and attached during the first
     * executeBindings; the same instances are reused on every later pass with 0x2 set.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;

    public ActivityVipCenterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 is the highest slot, 21, plus one; it must grow if a slot is added to sViewsWithIds.
        this(bindingComponent, root
            , mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds)
        );
    }

    private ActivityVipCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the VipCenterBinding constructor exactly. For example, bindings[1]
        // lands in tvGoOpen and bindings[2] in tvVipAction, the two views executeBindings() wires.
        super(bindingComponent, root, 0, (ImageView) bindings[18],
            (ImageView) bindings[4], (ImageView) bindings[9], (LinearLayout) bindings[17],
            (RecyclerView) bindings[16], (RecyclerView) bindings[13], (CommonTabLayout) bindings[12],
            (TitleView) bindings[3], (TextView) bindings[15], (TextView) bindings[1], (TextView) bindings[5],
            (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[20], (TextView) bindings[21],
            (TextView) bindings[19], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[11],
            (TextView) bindings[2], (TextView) bindings[10]);
        // The cast holds only while the root element of the layout is a RelativeLayout.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Only the root and the two clickable views get their tags cleared; the views mapped by id
        // are left as they are.
        tvGoOpen.setTag(null);
        tvVipAction.setTag(null);
        // Lets DataBindingUtil look the binding up from the root view later.
        setRootTag(root);
        // Source ids 1 and 2 must match the cases in onItemClick. executeBindings puts 1 on
        // tvGoOpen and 2 on tvVipAction.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Replaces the all-bits-set starting flags with 0x2, so the first executeBindings() attaches both click
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, since 0x2 alone already leads executeBindings to attach
            // both handlers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A value left at 0x1 after setClickListener still counts as pending until the next
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding variable id of clickListener
        if (1 == variableId) {
            // Throws ClassCastException for a value of another type; null clears the listener.
            setClickListener((ClickListener) variable);
        }
        else {
            // Any other id is reported as not set, so the caller can tell this layout does not
            // declare it.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable ClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Only 0x1 is set, so no handler is reattached; onItemClick reads the new field
            // directly on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same variable id that setVariable accepts for clickListener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists that could change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock means a flag set while this
            // pass runs survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.clickListener;

        // Example: flags 0x3 (listener set, then everything invalidated) contain 0x2, so both
        // handlers are attached; flags 0x1 alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvGoOpen.setOnClickListener(mCallback1);
            this.tvVipAction.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Only the two ids given in the constructor arrive here; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // Copied once into a local so the null check and the call see the same listener,
                // even if another thread changes the field meanwhile.
                ClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Both cases forward the clicked view, so the listener tells tvGoOpen from
                    // tvVipAction by the view it receives.
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                ClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
}
