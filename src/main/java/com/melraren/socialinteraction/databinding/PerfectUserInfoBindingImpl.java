/*
 * Concrete binding for activity_perfect_user_info that wires seven clickable views to one shared
 * ClickListener. The constructor maps the layout's views into a 22-slot array and hands them to
 * the base class. It then creates seven PositionClickListener callbacks, numbered 1 to 7 and
 * targeting this object, and marks everything dirty. On the first executeBindings the invalidate
 * bit attaches those callbacks, and each click comes back through onItemClick, which reads the
 * current clickListener field at that moment. mDirtyFlags, guarded by synchronizing on this, is
 * the state shared by the setters, hasPendingBindings and executeBindings.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

public class PerfectUserInfoBindingImpl extends PerfectUserInfoBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 8 to 21 are filled by matching these view ids; slots 0 to 7 come from the binding
        // tags on the root and the clickable views, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_one, 8);
        sViewsWithIds.put(R.id.tv_one, 9);
        sViewsWithIds.put(R.id.tv_two, 10);
        sViewsWithIds.put(R.id.tv_three, 11);
        sViewsWithIds.put(R.id.iv_portrait, 12);
        sViewsWithIds.put(R.id.et_input_name, 13);
        sViewsWithIds.put(R.id.tv_name_count, 14);
        sViewsWithIds.put(R.id.view_one, 15);
        sViewsWithIds.put(R.id.view_two, 16);
        sViewsWithIds.put(R.id.iv_male, 17);
        sViewsWithIds.put(R.id.tv_male, 18);
        sViewsWithIds.put(R.id.iv_female, 19);
        sViewsWithIds.put(R.id.tv_female, 20);
        sViewsWithIds.put(R.id.tv_sex_hint, 21);
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    private long mDirtyFlags;

    public PerfectUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index from 0 through 21 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PerfectUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the base constructor's parameter list: slot 9 (id
        // tv_one) becomes tvTitle and slot 11 (tv_three) becomes tvHint, so ids and field names do
        // not match one to one. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (EditText) bindings[13]
            , (ImageView) bindings[19]
            , (ImageView) bindings[2]
            , (ImageView) bindings[17]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (View) bindings[15]
            , (View) bindings[16]
            );
        // All bits are set so the binding counts as pending during construction; invalidateAll
        // then replaces this with the single 0x2 bit.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views, leaving the tags free
        // for other use.
        this.ivLocalPortrait.setTag(null);
        this.ivRandomName.setTag(null);
        this.ivRandomPortrait.setTag(null);
        this.llNickname.setTag(null);
        this.llBirthday.setTag(null);
        this.rootLayout.setTag(null);
        this.tvAge.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        // These numbers must match the cases in onItemClick and the view pairing in
        // executeBindings; mCallbackN is always built with position N.
        mCallback5 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // invalidate target for rebinding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a concurrent
        // write to the 64-bit field is never seen half done.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the clickListener variable; for any other id nothing is stored, and false tells the
     * caller that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // variable id of clickListener
            case 1 :
                setClickListener((com.melraren.socialinteraction.widget.ClickListener) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ClickListener ClickListener) {
        // Bit 0x1 marks the listener as changed, but executeBindings acts only on 0x2, so no views
        // are rewired; a new listener, or null, still takes effect on the next click because each
        // callback reads this field at click time.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that property id 1 changed before the rebind
        // is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; nothing is lost
                // because 0x1 triggers no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs after this point
        // sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.clickListener;

        // Only invalidateAll sets 0x2, so listeners are attached after construction or after an
        // explicit invalidateAll; a pass triggered only by setClickListener (flags 0x1) attaches
        // nothing.
        if ((dirtyFlags & 0x2L) != 0)
            { 

                // Pairs each view with a callback by position number; for example, ivLocalPortrait
                // gets mCallback2, which reports position 2 to onItemClick.
                this.ivLocalPortrait.setOnClickListener(mCallback2);
                this.ivRandomName.setOnClickListener(mCallback3);
                this.ivRandomPortrait.setOnClickListener(mCallback1);
                this.llNickname.setOnClickListener(mCallback6);
                this.llBirthday.setOnClickListener(mCallback5);
                this.tvAge.setOnClickListener(mCallback4);
                this.tvOk.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View v) {
        // Positions map to views as 1 ivRandomPortrait, 2 ivLocalPortrait, 3 ivRandomName, 4 tvAge, 5 llBirthday, 6
        // llNickname, 7 tvOk. Every case forwards the clicked view to clickListener if one is
        // set and otherwise drops the click. Unknown positions are ignored.
        switch(position) {
        case 1: {
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // clickListener
            ClickListener clickListener = this.clickListener;

            // The field was copied to a local first, so the null test and the call use the same
            // reference even if setClickListener runs in between.
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.onClick(v);
            }
            break;
        }
        case 2: {
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // clickListener
            ClickListener clickListener = this.clickListener;

            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.onClick(v);
            }
            break;
        }
        case 3: {
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // clickListener
            ClickListener clickListener = this.clickListener;

            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.onClick(v);
            }
            break;
        }
        case 4: {
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // clickListener
            ClickListener clickListener = this.clickListener;

            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.onClick(v);
            }
            break;
        }
        case 5: {
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // clickListener
            ClickListener clickListener = this.clickListener;

            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.onClick(v);
            }
            break;
        }
        case 6: {
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // clickListener
            ClickListener clickListener = this.clickListener;

            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.onClick(v);
            }
            break;
        }
        case 7: {
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // clickListener
            ClickListener clickListener = this.clickListener;

            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                // The clicked view is passed through unchanged as v, so a single listener can tell
                // the seven click sources apart by the view it receives.
                clickListener.onClick(v);
            }
            break;
        }
    }
    }
}
