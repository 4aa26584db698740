/*
 * Implements InviteIncomeBinding. It locates the layout's views through mapBindings, attaches one
 * position-numbered click callback to each of five tapped views, and forwards clicks to the
 * current ClickListener. Pending work is kept as bits in mDirtyFlags: 0x2 (set by invalidateAll)
 * makes executeBindings attach the callbacks, and 0x1 (set by setListener) only marks the listener
 * as changed. onItemClick reads listener at click time, so a listener swapped after binding is
 * used on the next click without reattaching anything.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class InviteIncomeBindingImpl extends InviteIncomeBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // View id to slot map for mapBindings. Slots 1 to 5 are the tagged views: ivLeftBack,
        // tvAction, layoutBottom, tvInviteCode and tvInviteLink. Slot 0 is the root, so this map
        // starts at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.view_filpper, 9);
        sViewsWithIds.put(R.id.tv_4, 10);
        sViewsWithIds.put(R.id.tv_invite_count, 11);
        sViewsWithIds.put(R.id.tv_5, 12);
        sViewsWithIds.put(R.id.tv_6, 13);
        sViewsWithIds.put(R.id.tv_spread_count, 14);
        sViewsWithIds.put(R.id.tv_7, 15);
        sViewsWithIds.put(R.id.tv_8, 16);
        sViewsWithIds.put(R.id.tv_coin_count, 17);
        sViewsWithIds.put(R.id.tv_9, 18);
        sViewsWithIds.put(R.id.tv_today_count, 19);
        sViewsWithIds.put(R.id.tv_one, 20);
        sViewsWithIds.put(R.id.tv_two, 21);
        sViewsWithIds.put(R.id.tv_three, 22);
        sViewsWithIds.put(R.id.tv_four, 23);
        sViewsWithIds.put(R.id.tv_five, 24);
        sViewsWithIds.put(R.id.tv_2, 25);
        sViewsWithIds.put(R.id.tv_3, 26);
        sViewsWithIds.put(R.id.tv_10, 27);
        sViewsWithIds.put(R.id.tv_achievement_count, 28);
        sViewsWithIds.put(R.id.rv_achievement, 29);
        sViewsWithIds.put(R.id.layout_lf_bg, 30);
        sViewsWithIds.put(R.id.iv_lf_hint, 31);
        sViewsWithIds.put(R.id.tv_lf_title, 32);
        sViewsWithIds.put(R.id.tv_lf_hint, 33);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 34);

    }

    /**
     * Each callback is a PositionClickListener built with this binding and a fixed number from 1
     * to 5. These numbers are the cases onItemClick switches on.
     */
    private final android.view.View.OnClickListener mListenerCallback1;
    private final android.view.View.OnClickListener mListenerCallback4;
    private final android.view.View.OnClickListener mListenerCallback5;
    private final android.view.View.OnClickListener mListenerCallback2;
    private final android.view.View.OnClickListener mListenerCallback3;
    @NonNull
    private final RelativeLayout mRootView;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public InviteIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 35-entry array: slot 0 is the root, slots 1 to 5 are the tagged
        // views, and slots 6 to 34 come from sViewsWithIds. The size must stay above the highest
        // mapped slot, 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private InviteIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots are handed over in the base constructor's parameter order. For example, slot 9
        // (view_filpper) becomes vfInviteNotice and slot 29 (rv_achievement) becomes rvMessage.
        super(bindingComponent, root, 0
                , (ImageView) objects[1]
                , (ImageView) objects[31]
                , (LinearLayout) objects[30]
                , (LinearLayout) objects[3]
                , (RecyclerView) objects[29]
                , (RelativeLayout) objects[6]
                , (TextView) objects[8]
                , (TextView) objects[27]
                , (TextView) objects[25]
                , (TextView) objects[26]
                , (TextView) objects[10]
                , (TextView) objects[12]
                , (TextView) objects[13]
                , (TextView) objects[15]
                , (TextView) objects[16]
                , (TextView) objects[18]
                , (TextView) objects[28]
                , (TextView) objects[17]
                , (TextView) objects[24]
                , (TextView) objects[23]
                , (TextView) objects[11]
                , (TextView) objects[4]
                , (TextView) objects[5]
                , (TextView) objects[33]
                , (TextView) objects[34]
                , (TextView) objects[32]
                , (TextView) objects[20]
                , (TextView) objects[2]
                , (TextView) objects[14]
                , (TextView) objects[22]
                , (TextView) objects[7]
                , (TextView) objects[19]
                , (TextView) objects[21]
                , (ViewFlipper) objects[9]);
        // Clears the tags on the views that mapBindings located by tag, and on the root below.
        this.ivLeftBack.setTag(null);
        this.layoutBottom.setTag(null);
        this.mRootView = (RelativeLayout) objects[0];
        this.mRootView.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvInviteLink.setTag(null);
        this.tvAction.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the view
        // tree.
        setRootTag(root);
        // listeners
        mListenerCallback1 = new PositionClickListener(this, 1);
        mListenerCallback4 = new PositionClickListener(this, 4);
        mListenerCallback5 = new PositionClickListener(this, 5);
        mListenerCallback2 = new PositionClickListener(this, 2);
        mListenerCallback3 = new PositionClickListener(this, 3);
        // Sets bit 0x2 so the first binding pass attaches the five callbacks created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because
            // executeBindings acts only on 0x2 and the listener is read at click time.
            mDirtyFlags = 2;
        }
        // Schedules a binding pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including just after setListener, even though that bit
            // changes no view.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the listener, the same id sent to notifyPropertyChanged. Any other id
        // returns false to say this binding has no such variable, and a value that is not a
        // ClickListener fails the cast with ClassCastException.
        if (1 == variableId) {
            setListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ClickListener listener) {
        // Null is accepted; with no listener, every click handled by onItemClick does nothing.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1; this binding reacts to the change only through the
        // dirty bit.
        notifyPropertyChanged(1);

        // Requests a pass even though bit 0x1 changes no view, so the flags are cleared and
        // hasPendingBindings turns false again.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change made during the pass sets fresh
        // bits and gets its own pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClickListener listenerValue = listener;
        // Only bit 0x2 attaches the callbacks. They are the same five final objects each time, so
        // attaching them again on a later invalidateAll changes nothing.
        if ((dirtyFlags & 2) != 0) {
            this.ivLeftBack.setOnClickListener(mListenerCallback1);
            this.layoutBottom.setOnClickListener(mListenerCallback3);
            this.tvInviteCode.setOnClickListener(mListenerCallback4);
            this.tvInviteLink.setOnClickListener(mListenerCallback5);
            this.tvAction.setOnClickListener(mListenerCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean listenerIsNotNull = false;
        switch (position) {
            case 1: {
                // Reads the field once into a local so the null check and the call use the same
                // listener.
                ClickListener listener = this.listener;
                listenerIsNotNull = null != listener;
                if (listenerIsNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                ClickListener listener = this.listener;
                listenerIsNotNull = null != listener;
                if (listenerIsNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 3: {
                ClickListener listener = this.listener;
                listenerIsNotNull = null != listener;
                if (listenerIsNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 4: {
                ClickListener listener = this.listener;
                listenerIsNotNull = null != listener;
                if (listenerIsNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 5: {
                ClickListener listener = this.listener;
                listenerIsNotNull = null != listener;
                if (listenerIsNotNull) {
                    listener.onClick(view);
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
