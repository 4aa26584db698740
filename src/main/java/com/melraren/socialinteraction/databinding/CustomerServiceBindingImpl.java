/*
 * Binds a fourteen-view customer-service layout to one ClickListener, so that taps on four of its
 * views all reach that listener. The constructor maps the view tree into a slot array and hands
 * the slots to the OtherQuestionBinding base. It also builds four PositionClickListener objects,
 * each with a source id that comes back through onItemClick. mDirtyFlags, guarded by the instance
 * lock, records pending work: invalidateAll and setClickListener mark it and request a rebind, and
 * executeBindings later consumes it. The click listeners are attached only in that binding pass,
 * so the views do not respond until it has run.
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

public class CustomerServiceBindingImpl extends OtherQuestionBinding implements PositionClickListener.ClickCallback {
    /**
     * mapBindings walks root and fills a 14-slot array, finding slots 5 to 13 by the ids in
     * sViewsWithIds and slots 0 to 4 by their binding tags; the private constructor then unpacks
     * that array.
     */
    public CustomerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type in the layout, or a ClassCastException is thrown here.
     * The 0 tells the base that no observable fields are tracked.
     */
    private CustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (TextView) bindings[11]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[13]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        // Clears the tag mapBindings used to find each view; these are the same four views that
        // get click listeners in executeBindings, plus the root.
        this.imageThree.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.textThree.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 3);
        mCallback3 = new PositionClickListener(this, 1);
        mCallback6 = new PositionClickListener(this, 4);
        // Sets the flags to 0x2, replacing the -1 start value, so the first executeBindings
        // attaches the listeners.
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.kefu_one, 7);
        sViewsWithIds.put(R.id.kefu_two, 8);
        sViewsWithIds.put(R.id.kefu_three, 9);
        sViewsWithIds.put(R.id.dianhua_one, 10);
        sViewsWithIds.put(R.id.dianhua_two, 11);
        sViewsWithIds.put(R.id.dianhua_three, 12);
        sViewsWithIds.put(R.id.rv_content, 13);
    }

    // 0x1: clickListener changed, 0x2: click listeners still to be attached
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback6;

    @Override
    public void invalidateAll() {
        // Assigns 2 outright rather than OR-ing it in, so earlier bits are replaced;
        // executeBindings only acts on 0x2.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x1 from setClickListener, counts as pending until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the clickListener property, the same id notifyPropertyChanged uses below. Any
        // other id returns false so the caller knows the variable was not taken.
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickListener ClickListener) {
        // onItemClick reads this field on every tap, so a new listener applies to later taps even
        // though bit 0x1 makes executeBindings reattach nothing.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Tells property-change callbacks registered on this binding that the clickListener
        // property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a flag set while this pass runs stays set for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.mClickListener;
        // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after each
        // later invalidateAll; a pass caused only by setClickListener skips this block.
        if ((dirtyFlags & 2) != 0) {
            this.imageThree.setOnClickListener(mCallback3);
            this.layoutOne.setOnClickListener(mCallback6);
            this.layoutTwo.setOnClickListener(mCallback5);
            this.textThree.setOnClickListener(mCallback4);
        }
    }

    /**
     * A PositionClickListener calls this with the id it was built with. Ids 1 to 4 all pass the
     * tapped view to the current listener; with no listener, or an unknown id, nothing happens.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        ClickListener clickListener = this.mClickListener;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        switch (sourceId) {
            case 1: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 4: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }

    /**
     * The base was given a field count of 0, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
