/*
 * Wires six clickable views of the chat screen to one shared ClickListener and captures all
 * twenty-five views of activity_main_chat into the parent's fields. The public constructor lets
 * mapBindings walk the view tree into a 25-slot array, with slots 7 to 24 found by id and slots 0
 * to 6 by tag; the private constructor then casts each slot into the parent. Each click lands in a
 * PositionClickListener created with a source id, which calls onItemClick here, and onItemClick
 * forwards the view to the current clickListener. Dirty flags, read and cleared under the object's
 * lock, decide when executeBindings attaches the click callbacks.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;

/**
 * Implements the callback interface so that one onItemClick method serves all six
 * PositionClickListener instances.
 */
public class MainChatBindingImpl extends MainChatBinding implements com.melraren.socialinteraction.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array. Slot 0 is the root and slots 1 to 6
        // are the clickable views; those are found by tag instead, so they are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fu_base_gl_surface, 7);
        sViewsWithIds.put(R.id.fu_base_is_tracking_text, 8);
        sViewsWithIds.put(R.id.photograph_light_layout, 9);
        sViewsWithIds.put(R.id.photograph_light_sun, 10);
        sViewsWithIds.put(R.id.photograph_light_seek, 11);
        sViewsWithIds.put(R.id.photograph_focus, 12);
        sViewsWithIds.put(R.id.fu_beauty_control, 13);
        sViewsWithIds.put(R.id.rl_bottom, 14);
        sViewsWithIds.put(R.id.ll_hint, 15);
        sViewsWithIds.put(R.id.match_anim_view1, 16);
        sViewsWithIds.put(R.id.match_anim_view2, 17);
        sViewsWithIds.put(R.id.tv_hint, 18);
        sViewsWithIds.put(R.id.ll_match_success, 19);
        sViewsWithIds.put(R.id.iv_match_portrait, 20);
        sViewsWithIds.put(R.id.tv_match_name, 21);
        sViewsWithIds.put(R.id.tv_match_sex, 22);
        sViewsWithIds.put(R.id.tv_match_distance, 23);
        sViewsWithIds.put(R.id.tv_chat_rule, 24);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener chatButtonCallback;
    /**
     * Each callback is built once in the constructor and reused by every executeBindings pass that
     * wires the views.
     */
    @Nullable
    private final android.view.View.OnClickListener faceButtonCallback;
    @Nullable
    private final android.view.View.OnClickListener bottomControlsCallback;
    @Nullable
    private final android.view.View.OnClickListener closeButtonCallback;
    @Nullable
    private final android.view.View.OnClickListener confirmButtonCallback;
    @Nullable
    private final android.view.View.OnClickListener nextButtonCallback;

    public MainChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than the highest slot, 24, in sViewsWithIds. mapBindings
        // must fill the array before the private constructor runs, because the parent's final
        // fields come from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MainChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count matches onFieldChange, which tracks nothing. Slots
        // must agree with sViewsWithIds and with the tag-found slots: faceButton 1, chatButton 2,
        // bottomControls 3, confirmButton 4, nextButton 5, closeButton 6 and rootLayout 0.
        super(bindingComponent, root, 0
            , (android.opengl.GLSurfaceView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.faceunity.fu.BeautyControlView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.faceunity.fu.CameraFocus) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.faceunity.fu.VerticalSeekBar) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags through which these seven views were located, once the references are
        // held.
        this.closeButton.setTag(null);
        this.chatButton.setTag(null);
        this.faceButton.setTag(null);
        this.bottomControls.setTag(null);
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.confirmButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        chatButtonCallback = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        faceButtonCallback = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        bottomControlsCallback = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        closeButtonCallback = new com.melraren.socialinteraction.listener.PositionClickListener(this, 6);
        confirmButtonCallback = new com.melraren.socialinteraction.listener.PositionClickListener(this, 4);
        nextButtonCallback = new com.melraren.socialinteraction.listener.PositionClickListener(this, 5);
        // Raises the wiring flag 0x2 and schedules a rebind, so the callbacks reach the views on
        // the first executeBindings pass rather than in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the initial all-ones value and any pending bits
                // with just the wiring flag. The clickListener flag needs no work in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass that ends in executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 left by setClickListener, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id handled; any other id returns false, so the caller knows
        // nothing was applied.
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
        this.clickListener = ClickListener;
        synchronized(this) {
            // Flag 0x1 makes hasPendingBindings report true until the next pass, although
            // executeBindings acts only on 0x2. The new listener still takes effect, because
            // onItemClick reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 1, the same id that setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setClickListener call during the
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
        // Listeners are attached only when the wiring flag is set by invalidateAll. A pass caused
        // only by setClickListener, with flags 0x1, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(closeButtonCallback);
            this.chatButton.setOnClickListener(chatButtonCallback);
            this.faceButton.setOnClickListener(faceButtonCallback);
            this.bottomControls.setOnClickListener(bottomControlsCallback);
            this.nextButton.setOnClickListener(nextButtonCallback);
            this.confirmButton.setOnClickListener(confirmButtonCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        boolean flag;
        // Every case forwards the same way, so the receiving ClickListener can tell the six views
        // apart only by the view argument. Source ids outside 1 to 6 are ignored.
        switch(sourceId) {
            case 1: {
                // With no listener set, the click is dropped without an error.
                flag = clickListener!= null;
				if (flag) {
					com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                    clickListener.onClick(view);
				}
                break;
            }
            case 2: {
                flag = clickListener!= null;
				if (flag) {
					com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                    clickListener.onClick(view);
				}
                break;
            }
            case 3: {
                flag = clickListener!= null;
				if (flag) {
					com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                    clickListener.onClick(view);
				}
                break;
            }
            case 4: {
                flag = clickListener!= null;
				if (flag) {
					com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                    clickListener.onClick(view);
				}
                break;
            }
            case 5: {
                flag = clickListener!= null;
				if (flag) {
					com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                    clickListener.onClick(view);
				}
                break;
            }
            case 6: {
                flag = clickListener!= null;
				if (flag) {
					com.melraren.socialinteraction.widget.ClickListener clickListener = this.clickListener;
                    clickListener.onClick(view);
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
