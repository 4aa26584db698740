/*
 * Concrete binding for the call-cost dialog. mapBindings fills eight slots: slot 0 is the root,
 * slot 1 is tvCallAction, found by its tag because it is absent from sViewsWithIds, and slots 2 to
 * 7 come from the map. The first executeBindings pass attaches one PositionClickListener, built
 * with this binding as its ClickCallback, to tvCallAction. onItemClick then looks up the current
 * ClickListener on each click, so setClickListener never has to rewire the view.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class VideoCallCostDialogBindingImpl extends VideoCallCostDialogBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_portrait, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_hint_one, 5);
        sViewsWithIds.put(R.id.iv_hint_one, 6);
        sViewsWithIds.put(R.id.tv_coin_count, 7);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public VideoCallCostDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the tagged tvCallAction, and the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoCallCostDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // initialize components
        this.llRoot.setTag(null);
        // Clears the tags on the two views that are not located by id, then records this binding
        // on the root view.
        this.tvCallAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Runs after mCallback is assigned, so the scheduled pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit that executeBindings checks before wiring the click;
                // the clickListener bit 0x1L is left clear.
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
        // Only variable id 1, the same id passed to notifyPropertyChanged below, is accepted; any
        // other id returns false and changes nothing. A value that is not a ClickListener fails
        // the cast.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickListener clickListener) {
            this.clickListener = clickListener;
        synchronized(this) {
            // Sets the clickListener bit under the lock shared with executeBindings, before
            // notifying observers and scheduling a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.clickListener;
        // Only a full rebind wires tvCallAction. A pass triggered by setClickListener alone has
        // flags 0x1L, and 0x1L & 0x2L is 0, so it skips this, which is enough because the callback
        // reads the listener when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCallAction.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int index, View v) {
        // Reads the field at click time, so the latest listener handles the click; the index is
        // ignored, and with no listener set the click is dropped.
        ClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(v);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
