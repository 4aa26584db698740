/*
 * Concrete binding for the system-message list layout that turns taps on the icon and the subtitle
 * text into calls on the bindable ClickListener. The constructor resolves the views into an array,
 * builds one numbered PositionClickListener per clickable view and invalidates. The first
 * executeBindings pass then attaches those callbacks. At click time onItemClick reads the current
 * listener field, so replacing the listener takes effect without re-attaching anything;
 * mDirtyFlags, guarded by synchronized(this), records what must be rebound.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.tablayout.CommonTabLayout;

public class SystemMessageListBindingImpl extends SystemMessageListBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots for views found by id; slots 1 and 2 are absent because ivIcon and tvOneSubtitle
        // are not looked up by id, and the constructor clears their tags below, as it does for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tl_layout, 5);
        sViewsWithIds.put(R.id.tv_one, 6);
        sViewsWithIds.put(R.id.view_unread_one, 7);
        sViewsWithIds.put(R.id.tv_two, 8);
        sViewsWithIds.put(R.id.view_unread_two, 9);
        sViewsWithIds.put(R.id.view_one, 10);
        sViewsWithIds.put(R.id.fl_layout, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlRoot;
    /**
     * Callback numbered 1, attached to ivIcon.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callback numbered 2, attached to tvOneSubtitle.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * -1 leaves every bit set, so hasPendingBindings is true before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SystemMessageListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots: 0 for the root, 1 and 2 for the tagged clickable views, and 3 through 11
        // for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SystemMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (CommonTabLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (View) bindings[10]
            , (View) bindings[7]
            , (View) bindings[9]
            );
        // Clears the tags the layout left on bound views so they are free for other use;
        // setRootTag then links this binding to the root.
        this.ivIcon.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvOneSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit executeBindings tests before
                // attaching the click callbacks.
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
        // Id 1 is the same property id that setClickListener reports through
        // notifyPropertyChanged; any other id returns false and is ignored, and a value that is
        // not a ClickListener makes the cast throw.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable ClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Sets the 0x1 bit, which executeBindings does not test, so this rebind leaves the
            // callbacks as they are; taps still reach the new listener because onItemClick reads
            // the field each time.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 1 to observers before the rebind is scheduled.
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
            // Snapshot and clear under the lock so a bit set while this pass runs survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // Example: setClickListener before the first pass leaves 0x3, and 0x3 & 0x2 is nonzero, so
        // the callbacks attach; a later setClickListener alone leaves 0x1, and 0x1 & 0x2 is 0, so
        // nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivIcon.setOnClickListener(mCallback1);
            this.tvOneSubtitle.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int type, android.view.View view) {
        // localize variables for thread safety
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = false;



        // Type 1 comes from ivIcon and type 2 from tvOneSubtitle; both pass the tapped view on
        // unchanged, so the listener can tell them apart only by that view. An unknown type, or a
        // tap while the listener is null, does nothing.
        switch(type) {
            case 1: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
