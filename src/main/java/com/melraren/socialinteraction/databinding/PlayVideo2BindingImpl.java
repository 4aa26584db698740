/*
 * Builds the concrete binding from a 15-slot view array that mapBindings fills from the layout's
 * tags and sViewsWithIds, and passes those slots to the base constructor in the order the base
 * expects. Three PositionClickListener objects, numbered 1 to 3, are made once and attached to
 * button, layout and chatLayout on the first executeBindings after invalidateAll. onItemClick
 * switches on that number and hands the view to whichever listener is current at that moment.
 * mDirtyFlags is shared under synchronized(this): invalidateAll sets 0x2, setListener adds 0x1,
 * and executeBindings reads and clears it.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.listener.PositionClickListener;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * Concrete binding for activity_play_video2. Taps on button, layout and chatLayout are forwarded
 * to the listener.
 */
public class PlayVideo2BindingImpl extends PlayVideo2Binding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; the static block fills it once, before any
     * instance exists.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views looked up by id fill slots 4–14. Slots 0–3 (rootLayout, button, layout,
        // chatLayout) come from layout tags, all within the 15 slots given to mapBindings.
        sViewsWithIds.put(R.id.play_view, 4);
        sViewsWithIds.put(R.id.tv_introduce, 5);
        sViewsWithIds.put(R.id.iv_status, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.rl_portrait_layout, 8);
        sViewsWithIds.put(R.id.iv_portrait, 9);
        sViewsWithIds.put(R.id.iv_identity, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
        sViewsWithIds.put(R.id.iv_chat_icon, 12);
        sViewsWithIds.put(R.id.tv_chat_name, 13);
        sViewsWithIds.put(R.id.tv_video_price, 14);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks root once and returns the 15-slot array that the private constructor
     * unpacks.
     */
    public PlayVideo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * The slot-to-field mapping follows sViewsWithIds. For example, slot 12 (iv_chat_icon) becomes
     * chatTypeIcon and slot 5 (tv_introduce) becomes titleText, while slots 1 to 3 are the tagged
     * button, layout and chatLayout.
     */
    private PlayVideo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[12],
                (ImageView) bindings[10], (ImageView) bindings[9],
                (ImageView) bindings[6], (ImageButton) bindings[1],
                (LinearLayout) bindings[2], (PlayerView) bindings[4],
                (RelativeLayout) bindings[3], (RelativeLayout) bindings[8],
                (TextView) bindings[13], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[11],
                (TextView) bindings[14]);
        // Views found by their layout tags have those tags cleared once looked up; views found by
        // id keep theirs.
        this.button.setTag(null);
        this.layout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chatLayout.setTag(null);
        // Stores this binding on root so that a later bind or getBinding on the same view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Callback numbers match the cases in onItemClick: button gets 1, layout gets 2,
        // chatLayout gets 3.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Must follow the callback creation, since the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; executeBindings acts only
            // on 0x2.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 alone included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled. A value that is not a ClickListener throws ClassCastException,
        // null is accepted, and any other id returns false.
        if (1 == variableId) {
            setListener((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ClickListener clickListener) {
        this.listener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that the listener changed.
        notifyPropertyChanged(1);
        // Sets 0x1, which executeBindings does not act on. The new listener still takes effect at
        // once, because onItemClick reads the field at tap time.
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a flag set while bindings run starts a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener listener = this.listener;

        // Example: after setListener alone dirtyFlags is 0x1, this test fails and no view changes;
        // after invalidateAll it is 0x2 and all three listeners are attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback1);
            this.layout.setOnClickListener(mCallback2);
            this.chatLayout.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int viewID, View view) {
        // Numbers other than 1 to 3 match no case and are ignored.
        switch (viewID) {
            case 1: {
                ClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                // The listener is read when the tap happens, and a null listener drops the tap.
                // Cases 2 and 3 repeat this step exactly.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                ClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(view);
                }
                break;
            }
            case 3: {
                ClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClick(view);
                }
                break;
            }
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, as no observable field is registered.
        return false;
    }
}
