/*
 * Connects the glamour center layout's views to one shared click listener. The constructor
 * collects the views into a 23-slot array, passes them up, clears the marker tags on the four
 * tagged views, creates three numbered click callbacks and flags a full rebind. executeBindings
 * later attaches those callbacks to ivBack, tvCountHint and tvOther, and onItemClick forwards each
 * click to whichever listener is stored at that moment. Dirty flags guarded by this object's lock
 * carry the need to rebind from the setters and invalidateAll to executeBindings.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melraren.socialinteraction.R;

/**
 * Implementing ClickCallback lets the three PositionClickListener objects built in the constructor
 * report clicks back to onItemClick.
 */
public class ActivityGlamourCenterBindingImpl extends ActivityGlamourCenterBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 through 22 of the bindings array; slots 0 to 3 are absent because
     * those views are located through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_one, 6);
        sViewsWithIds.put(R.id.tv_glamour_count, 7);
        sViewsWithIds.put(R.id.tv_today_count, 8);
        sViewsWithIds.put(R.id.iv_one, 9);
        sViewsWithIds.put(R.id.tv_two, 10);
        sViewsWithIds.put(R.id.tv_exchanged_count, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.tv_three, 13);
        sViewsWithIds.put(R.id.tv_achievement_count, 14);
        sViewsWithIds.put(R.id.rv_achievement, 15);
        sViewsWithIds.put(R.id.tv_four, 16);
        sViewsWithIds.put(R.id.tv_introduce, 17);
        sViewsWithIds.put(R.id.layout_lf_bg, 18);
        sViewsWithIds.put(R.id.iv_lf_hint, 19);
        sViewsWithIds.put(R.id.tv_lf_title, 20);
        sViewsWithIds.put(R.id.tv_lf_hint, 21);
        sViewsWithIds.put(R.id.tv_lf_next_operation, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityGlamourCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover every index from 0 to 22 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGlamourCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has nothing to
        // handle; each argument is cast from its slot, for example slot 1 becomes ivBack and slot
        // 4 becomes titleLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clearing the tags used to locate the bound views leaves those tags free for app code to
        // use through setTag.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOther.setTag(null);
        this.tvCountHint.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        mCallback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        // Replaces the all-ones field default with just the 0x2 flag and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped; 0x2 already rebinds
                // everything this class binds.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, including right after construction before the first pass has
        // run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, telling a caller that this layout declares no
        // such variable.
        boolean variableSet = true;
        // 1 is the id of the clickListener variable
        if (1 == variableId) {
            setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.melraren.socialinteraction.widget.ClickListener ClickListener) {
        // The field is written before the flag is raised, so the pass that flag triggers, and any
        // click after it, sees the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered through addOnPropertyChangedCallback that property 1 changed.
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
        // Flags are copied and cleared under the lock, so a setter running during this pass marks
        // the binding for another pass instead of having its flag lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;
        // Only 0x2 attaches the listeners. After construction the flags are 0x2, so all three
        // views get their callbacks; a later setClickListener leaves 0x1, and 0x1 & 0x2 is 0, so
        // nothing is reattached. That is enough because onItemClick reads mClickListener on each
        // click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.tvOther.setOnClickListener(mCallback3);
            this.tvCountHint.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg_0) {
        // mClickListener is read once per click, so the listener stored at click time receives it;
        // with no listener set, the click does nothing.
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull1 = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull2 = false;
        // clickListener
        com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;



        // Case 1 comes from ivBack, 2 from tvCountHint and 3 from tvOther; all three forward the
        // clicked view, so the listener tells them apart by that view. Any other number matches no
        // case and is ignored.
        switch(sourceViewId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull1 = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull1) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull2 = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull2) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
