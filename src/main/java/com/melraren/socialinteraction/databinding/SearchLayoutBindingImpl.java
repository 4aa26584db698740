/*
 * Binds a search layout through the AddTopicBinding base class and turns clicks on its ivClose and
 * tvPublish views into calls on the inherited ClickListener variable. The constructor maps nine
 * slots and passes them to the base class's view fields. It then creates two PositionClickListener
 * objects, with ids 1 and 2 and this object as callback, and marks the binding dirty.
 * executeBindings attaches the listeners only on a full invalidation, and onItemClick reads the
 * current listener at each click.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;

public class SearchLayoutBindingImpl extends AddTopicBinding implements PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 to 8 are listed by id. Slots 1 and 2 hold ivClose and tvPublish, which
     * mapBindings locates without an entry here, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_input_search, 3);
        sViewsWithIds.put(R.id.ll_hot_topic, 4);
        sViewsWithIds.put(R.id.tv_one, 5);
        sViewsWithIds.put(R.id.layout_label, 6);
        sViewsWithIds.put(R.id.ll_search_layout, 7);
        sViewsWithIds.put(R.id.rv_search_layout, 8);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickTwo;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickOne;
    /**
     * Bit 0x1 marks a listener change and bit 0x2 a full invalidation; the constructor replaces
     * the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    public SearchLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: 0 for the root and 1 to 8 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot for one positional parameter of the AddTopicBinding
        // constructor, so the order here must follow that constructor's parameter order.
        super(bindingComponent, root, 0
, (android.widget.EditText) bindings[3]
, (android.widget.ImageView) bindings[1]
, (com.melraren.socialinteraction.widget.AutoFillLayout) bindings[6]
, (android.widget.LinearLayout) bindings[4]
, (android.widget.LinearLayout) bindings[7]
, (androidx.recyclerview.widget.RecyclerView) bindings[8]
, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[5]
);
        this.ivClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPublish.setTag(null);
        setRootTag(root);
        // listeners
        onClickTwo = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        // executeBindings gives ivClose the id-1 listener and tvPublish the id-2 listener; each id
        // matches a case of onItemClick.
        onClickOne = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is treated as the listener; any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable com.melraren.socialinteraction.widget.ClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Only bit 0x1 is set, so the rebind does not re-attach the click listeners. None is
            // needed, because onItemClick reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
        // Example: right after construction the flags are 0x2, so both listeners are attached;
        // after setListener alone they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(onClickOne);
            this.tvPublish.setOnClickListener(onClickTwo);
        }
    }

    /**
     * Both cases forward the clicked view to the current listener and do nothing while it is null,
     * so the ClickListener tells ivClose from tvPublish by the view it receives.
     */
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
