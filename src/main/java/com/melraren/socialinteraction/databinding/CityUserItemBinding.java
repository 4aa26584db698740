/*
 * Binds a list item with four row layouts to one ClickListener. The constructor maps 47 views from
 * the inflated root into a slot array and passes them to the superclass fields. It then creates
 * thirteen PositionClickListener objects, numbered 1 to 13, each of which calls back into
 * onItemClick. The mDirtyFlags bits are state shared by the setters and executeBindings:
 * invalidateAll sets bit 0x2, and only while that bit is set does executeBindings, run by the data
 * binding framework after requestRebind, attach the thirteen callbacks to nine icon views and four
 * row layouts. A click reads clickListener at that moment and forwards the clicked view to it, so
 * a listener set later still receives clicks without any rewiring.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * Implements ClickCallback so that every PositionClickListener built in the constructor reports
 * its clicks back through onItemClick, passing its own number.
 */
public class CityUserItemBinding extends FragmentCallListDialogBinding implements PositionClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create for this
     * tree.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the array that mapBindings fills. The slots here run from 14
     * to 46, which is why the constructor asks for 47 slots.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 13 have no entry in this table, so mapBindings must locate those views from
        // their layout tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_one, 14);
        sViewsWithIds.put(R.id.iv_one, 15);
        sViewsWithIds.put(R.id.tv_one, 16);
        sViewsWithIds.put(R.id.tv_count, 17);
        sViewsWithIds.put(R.id.iv_portrait_one, 18);
        sViewsWithIds.put(R.id.iv_identity_one, 19);
        sViewsWithIds.put(R.id.tv_nickname_one, 20);
        sViewsWithIds.put(R.id.iv_real_portrait_one, 21);
        sViewsWithIds.put(R.id.iv_sex_one, 22);
        sViewsWithIds.put(R.id.tv_age_one, 23);
        sViewsWithIds.put(R.id.animation_view_one, 24);
        sViewsWithIds.put(R.id.rl_one, 25);
        sViewsWithIds.put(R.id.iv_portrait_two, 26);
        sViewsWithIds.put(R.id.iv_identity_two, 27);
        sViewsWithIds.put(R.id.tv_nickname_two, 28);
        sViewsWithIds.put(R.id.iv_real_portrait_two, 29);
        sViewsWithIds.put(R.id.iv_sex_two, 30);
        sViewsWithIds.put(R.id.tv_age_two, 31);
        sViewsWithIds.put(R.id.animation_view_two, 32);
        sViewsWithIds.put(R.id.iv_portrait_three, 33);
        sViewsWithIds.put(R.id.iv_identity_three, 34);
        sViewsWithIds.put(R.id.tv_nickname_three, 35);
        sViewsWithIds.put(R.id.iv_real_portrait_three, 36);
        sViewsWithIds.put(R.id.iv_sex_three, 37);
        sViewsWithIds.put(R.id.tv_age_three, 38);
        sViewsWithIds.put(R.id.animation_view_three, 39);
        sViewsWithIds.put(R.id.iv_portrait_four, 40);
        sViewsWithIds.put(R.id.iv_identity_four, 41);
        sViewsWithIds.put(R.id.tv_nickname_four, 42);
        sViewsWithIds.put(R.id.iv_real_portrait_four, 43);
        sViewsWithIds.put(R.id.iv_sex_four, 44);
        sViewsWithIds.put(R.id.tv_age_four, 45);
        sViewsWithIds.put(R.id.animation_view_four, 46);
    }
    /**
     * Slot 0 of the bindings array, the outer RelativeLayout of the item.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout mRootView;


    /**
     * Each mCallbackN is a PositionClickListener carrying the number N, so onItemClick is told
     * which wired view fired. All thirteen are final and are built once in the constructor.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback6;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback3;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback7;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback12;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback13;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback10;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback11;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback4;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback8;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback5;


    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback9;

    /**
     * Entry point for an already inflated root. mapBindings walks the tree once and returns the
     * 47-slot array that the private constructor consumes.
     */
    public CityUserItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private CityUserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order, because a slot
        // holding a view of another type would fail its cast at runtime. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[46]
                , (com.airbnb.lottie.LottieAnimationView) bindings[24]
                , (com.airbnb.lottie.LottieAnimationView) bindings[39]
                , (com.airbnb.lottie.LottieAnimationView) bindings[32]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[14]
                );
        // Clears the tags of the views that were mapped through their tags. The nine icons and
        // four row layouts cleared here are exactly the views that executeBindings later wires for
        // clicks.
        this.ivIcon1.setTag(null);
        this.ivIcon6.setTag(null);
        this.ivIcon7.setTag(null);
        this.ivIcon8.setTag(null);
        this.ivIcon9.setTag(null);
        this.ivIcon23.setTag(null);
        this.ivIcon24.setTag(null);
        this.ivIcon25.setTag(null);
        this.ivIcon26.setTag(null);
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.layoutRow1.setTag(null);
        this.layoutRow2.setTag(null);
        this.layoutRow3.setTag(null);
        this.layoutRow4.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback12 = new PositionClickListener(this, 12);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback13 = new PositionClickListener(this, 13);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback11 = new PositionClickListener(this, 11);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback9 = new PositionClickListener(this, 9);
        // Marks all bindings dirty and schedules executeBindings. The thirteen callbacks created
        // above reach their views only when that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means all bindings. Assigning instead of OR-ing drops a pending 0x1 bit,
            // which does no harm because executeBindings acts only on 0x2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the listener-only bit 0x1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is handled, and it is routed to setClickListener. Any other id returns
     * false so the caller knows the value was ignored. A non-null value that is not a
     * ClickListener throws ClassCastException at the cast, while null is accepted and clears the
     * listener.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable ClickListener clickListener) {
        // Writes the inherited clickListener field that onItemClick reads when a click arrives.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        // The rebind scheduled here does no view work unless bit 0x2 is also set. A new listener
        // needs no rewiring because the callbacks look up the field at click time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use, so a bit set during this
        // pass survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickListener = this.clickListener;
        // Listeners are attached only for the all-bindings bit. Callback numbers do not follow the
        // field names: ivIcon7 gets 2, layoutRow2 gets 3 and layoutRow1 gets 12. Every number
        // currently forwards the same way, so this pairing matters only if onItemClick starts
        // telling sources apart.
        if ((dirtyFlags & 0x2) != 0) {
            this.ivIcon6.setOnClickListener(mCallback11);
            this.ivIcon25.setOnClickListener(mCallback10);
            this.ivIcon24.setOnClickListener(mCallback4);
            this.ivIcon26.setOnClickListener(mCallback7);
            this.ivIcon1.setOnClickListener(mCallback1);
            this.ivIcon9.setOnClickListener(mCallback5);
            this.layoutRow4.setOnClickListener(mCallback6);
            this.layoutRow3.setOnClickListener(mCallback9);
            this.layoutRow2.setOnClickListener(mCallback3);
            this.layoutRow1.setOnClickListener(mCallback12);
            this.ivIcon8.setOnClickListener(mCallback8);
            this.ivIcon23.setOnClickListener(mCallback13);
            this.ivIcon7.setOnClickListener(mCallback2);
        }
    }

    /**
     * Called by each PositionClickListener with its number. The listener is copied to a local
     * once, so a concurrent setClickListener cannot change it between the null check and the call.
     */
    @Override
    public final void onItemClick(int sourceId, View callerView) {
        // localize variables for thread safety
        // clickListener
        ClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        // A null listener turns every click into a no-op.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // All thirteen cases forward the clicked view unchanged, so the ClickListener has to
        // distinguish sources by the view it receives. A sourceId outside 1 to 13 matches no case
        // and does nothing.
        switch (sourceId) {
            case 1: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
            case 2: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
            case 3: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
            case 4: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
            case 5: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
            case 6: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
            case 7: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
            case 8: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
            case 9: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
            case 10: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
            case 11: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
            case 12: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
            case 13: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callerView);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
