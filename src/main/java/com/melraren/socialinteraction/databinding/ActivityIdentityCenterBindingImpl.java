/*
 * Routes clicks on five views of the identity center layout to one shared listener. The
 * constructor fills a 25-slot array with the layout's views, passes them up, clears the marker
 * tags on the six tagged views, builds five numbered click callbacks and flags a full rebind.
 * executeBindings later attaches those callbacks to rootLayout, tvOther, llTwo, tvOther2 and
 * tvOther3, and onItemClick hands each click to whichever listener is stored at that moment. Dirty
 * flags guarded by this object's lock carry the need to rebind from the setters and invalidateAll
 * to executeBindings.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melraren.socialinteraction.R;

/**
 * Implementing ClickCallback lets the five PositionClickListener objects built in the constructor
 * report clicks back to onItemClick.
 */
public class ActivityIdentityCenterBindingImpl extends ActivityIdentityCenterBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 6 through 24; slots 0 to 5 are absent because those views are
     * located through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_title, 6);
        sViewsWithIds.put(R.id.tv_one, 7);
        sViewsWithIds.put(R.id.iv_portrait, 8);
        sViewsWithIds.put(R.id.ll_one, 9);
        sViewsWithIds.put(R.id.iv_identity, 10);
        sViewsWithIds.put(R.id.tv_identity_status, 11);
        sViewsWithIds.put(R.id.tv_identity_hint, 12);
        sViewsWithIds.put(R.id.tv_hint_content, 13);
        sViewsWithIds.put(R.id.ll_hint_layout, 14);
        sViewsWithIds.put(R.id.tv_four, 15);
        sViewsWithIds.put(R.id.tv_five, 16);
        sViewsWithIds.put(R.id.tv_three, 17);
        sViewsWithIds.put(R.id.view_one, 18);
        sViewsWithIds.put(R.id.tv_six, 19);
        sViewsWithIds.put(R.id.tv_seven, 20);
        sViewsWithIds.put(R.id.ll_failure_hint, 21);
        sViewsWithIds.put(R.id.tv_eight, 22);
        sViewsWithIds.put(R.id.tv_nine, 23);
        sViewsWithIds.put(R.id.ll_bottom_button, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityIdentityCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover every index from 0 to 24 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange has nothing to handle; each
        // argument is cast from its slot, for example slot 10 becomes ivIdentity and slot 1
        // becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.melraren.socialinteraction.widget.TitleView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags that located these six views leaves them free for app code to use
        // through setTag.
        this.llTwo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.tvOther.setTag(null);
        this.tvOther2.setTag(null);
        this.tvOther3.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        mCallback4 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 4);
        mCallback1 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        mCallback2 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        mCallback5 = new com.melraren.socialinteraction.listener.PositionClickListener(this, 5);
        // Replaces the all-ones field default with only 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1; 0x2 already covers everything
                // this class binds.
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings, so several changes before the next frame are handled in one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag remains set, including right after construction before the first
        // pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, telling the caller this layout declares no such
        // variable.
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
        // Notifies observers registered through addOnPropertyChangedCallback that property 1
        // changed.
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
        // Copying and clearing the flags under the lock means a setter running during this pass
        // marks the binding for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;
        // Only 0x2 attaches the callbacks. After construction the flags are 0x2, so all five views
        // get theirs; a later setClickListener leaves 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reattached. That is enough because onItemClick reads mClickListener at each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llTwo.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback1);
            this.tvOther.setOnClickListener(mCallback2);
            this.tvOther2.setOnClickListener(mCallback4);
            this.tvOther3.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg_0) {
        // mClickListener is read once per click, so the listener stored at click time receives it;
        // with no listener set, the click is dropped.
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull1 = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull2 = false;
        // clickListener
        com.melraren.socialinteraction.widget.ClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull3 = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull4 = false;



        // Case 1 comes from rootLayout, 2 from tvOther, 3 from llTwo, 4 from tvOther2 and 5 from
        // tvOther3. Every case forwards the clicked view, so the listener tells them apart by that
        // view, and a number outside 1 to 5 is ignored.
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
            case 4: {
                // clickListener != null
                clickListenerJavaLangObjectNull3 = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull3) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // clickListener != null
                clickListenerJavaLangObjectNull4 = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull4) {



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
