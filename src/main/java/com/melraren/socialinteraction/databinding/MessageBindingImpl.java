/*
 * Implements InteractionMessageBinding. mapBindings finds the root, ivBack and tvSubtitle by tag
 * and the other views by id, and the first binding pass attaches one click callback each to ivBack
 * and tvSubtitle. onItemClick handles the two positions those callbacks carry and passes the
 * tapped view to mListener when it is non-null. mDirtyFlags holds bit 0x2 from invalidateAll
 * (attach the callbacks) and bit 0x1 from setListener, and is read or written only inside
 * synchronized(this).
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

public class MessageBindingImpl extends InteractionMessageBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIdsToIndex;

    static {
        // Maps view ids to slots in the array built by mapBindings. Slots 0 to 2 hold the root,
        // ivBack and tvSubtitle, so these start at 3. The size passed to mapBindings (12) must stay
        // above the highest slot (11).
        sViewIdsToIndex = new SparseIntArray();
        sViewIdsToIndex.put(R.id.title_layout, 3);
        sViewIdsToIndex.put(R.id.tv_title, 4);
        sViewIdsToIndex.put(R.id.refreshLayout, 5);
        sViewIdsToIndex.put(R.id.rv_message, 6);
        sViewIdsToIndex.put(R.id.layout_lf_bg, 7);
        sViewIdsToIndex.put(R.id.iv_lf_hint, 8);
        sViewIdsToIndex.put(R.id.tv_lf_title, 9);
        sViewIdsToIndex.put(R.id.tv_lf_hint, 10);
        sViewIdsToIndex.put(R.id.tv_lf_next_operation, 11);

    }

    /**
     * Carries position 2 and is attached to tvSubtitle.
     */
    @Nullable
    private final android.view.View.OnClickListener mListenerCallback1;
    /**
     * Carries position 1 and is attached to ivBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mListenerCallback2;
    @NonNull
    private final RelativeLayout mRootView;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewIdsToIndex));
    }

    private MessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots follow the base constructor's parameter order. For example, slot 5 (refreshLayout)
        // becomes the SmartRefreshLayout and slot 6 (rv_message) the RecyclerView.
        super(bindingComponent, root, 0
                , (ImageView) objects[1]
                , (ImageView) objects[8]
                , (LinearLayout) objects[7]
                , (SmartRefreshLayout) objects[5]
                , (RecyclerView) objects[6]
                , (RelativeLayout) objects[3]
                , (TextView) objects[10]
                , (TextView) objects[11]
                , (TextView) objects[9]
                , (TextView) objects[2]
                , (TextView) objects[4]);
        // Clears the tags that mapBindings used to find ivBack, the root and tvSubtitle.
        this.ivBack.setTag(null);
        this.mRootView = (RelativeLayout) objects[0];
        this.mRootView.setTag(null);
        this.tvSubtitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view tree.
        setRootTag(root);
        // listeners
        mListenerCallback1 = new PositionClickListener(this, 2);
        mListenerCallback2 = new PositionClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches both callbacks created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; only 0x2 leads to work in executeBindings.
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Id 1 is the listener; any other id returns false. A value that is not a ClickListener
        // fails the cast.
        if (1 == variableId) {
            setListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 0x1 does not reattach the views. The callbacks read this.mListener at click time,
            // so a new listener takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        // Requests a pass so the 0x1 bit is cleared and hasPendingBindings turns false.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so bits set during the pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClickListener listenerValue = mListener;
        // Attaches the two callbacks only on a full rebind; both are final and never replaced.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mListenerCallback2);
            this.tvSubtitle.setOnClickListener(mListenerCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean listenerIsNotNull = false;
        switch (position) {
            case 1: {
                ClickListener listener = this.mListener;
                listenerIsNotNull = null != listener;
                if (listenerIsNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                ClickListener listener = this.mListener;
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
