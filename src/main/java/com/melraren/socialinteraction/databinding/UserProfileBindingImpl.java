/*
 * Concrete binding for a layout of many form views (EditTexts, ImageViews, TextViews and layouts),
 * sixteen of which forward clicks to a single ClickListener variable. The constructor maps 56
 * slots and hands them positionally to UpdateUserInfoBinding. It then clears the tags on views
 * found by tag and creates sixteen PositionClickListener instances, each with its own id. The
 * first executeBindings after invalidateAll attaches each instance to one view. A click then
 * reaches onItemClick with that id and goes to the listener that is current at that moment.
 * Replacing the listener only raises bit 1, which needs no re-attachment.
 */
package com.melraren.socialinteraction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.melraren.socialinteraction.widget.TitleView;

public class UserProfileBindingImpl extends UpdateUserInfoBinding implements PositionClickListener.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    // 0x1: click listener changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * Each callback carries a fixed id from 1 to 16, which comes back through onItemClick. The
     * instances are created once and reused on every full rebind.
     */
    private final View.OnClickListener clickCallback4;
    private final View.OnClickListener clickCallback16;
    private final View.OnClickListener clickCallback5;
    private final View.OnClickListener clickCallback9;
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback14;
    private final View.OnClickListener clickCallback15;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback8;
    private final View.OnClickListener clickCallback12;
    private final View.OnClickListener clickCallback13;
    private final View.OnClickListener clickCallback1;
    private final View.OnClickListener clickCallback6;
    private final View.OnClickListener clickCallback10;
    private final View.OnClickListener clickCallback7;
    private final View.OnClickListener clickCallback11;
    
    public UserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the slot array length; the highest slot in viewsWithIds is 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, UserProfileBindingImpl.includes, UserProfileBindingImpl.viewsWithIds));
    }

    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.top_title, 17);
        // Ids map to slots 17 through 55, one per slot. Slots 0 to 16 have no entry and are found
        // by tag instead.
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_1, 18);
        UserProfileBindingImpl.viewsWithIds.put(R.id.iv_portrait, 19);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_2, 20);
        UserProfileBindingImpl.viewsWithIds.put(R.id.iv_identity, 21);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_identity_status, 22);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_one, 23);
        UserProfileBindingImpl.viewsWithIds.put(R.id.view_1, 24);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_3, 25);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_photo_count, 26);
        UserProfileBindingImpl.viewsWithIds.put(R.id.iv_1, 27);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_4, 28);
        UserProfileBindingImpl.viewsWithIds.put(R.id.et_input_name, 29);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_5, 30);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_6, 31);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_male, 32);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_female, 33);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_7, 34);
        UserProfileBindingImpl.viewsWithIds.put(R.id.ll_audio, 35);
        UserProfileBindingImpl.viewsWithIds.put(R.id.iv_play_status, 36);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_audio_duration, 37);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_8, 38);
        UserProfileBindingImpl.viewsWithIds.put(R.id.et_input_sign, 39);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_9, 40);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_constellation, 41);
        UserProfileBindingImpl.viewsWithIds.put(R.id.iv_2, 42);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_address, 43);
        UserProfileBindingImpl.viewsWithIds.put(R.id.iv_3, 44);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_profession, 45);
        UserProfileBindingImpl.viewsWithIds.put(R.id.iv_4, 46);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_10, 47);
        UserProfileBindingImpl.viewsWithIds.put(R.id.et_input_school, 48);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_11, 49);
        UserProfileBindingImpl.viewsWithIds.put(R.id.et_input_interest, 50);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_12, 51);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_gift_name, 52);
        UserProfileBindingImpl.viewsWithIds.put(R.id.tv_13, 53);
        UserProfileBindingImpl.viewsWithIds.put(R.id.et_input_douyin, 54);
        UserProfileBindingImpl.viewsWithIds.put(R.id.fl_publish, 55);
    }
    
    private UserProfileBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Arguments are positional and must follow the parameter order of UpdateUserInfoBinding.
        // Moving an index puts a view in the wrong field, or fails the cast if the types differ.
        super(bindingComponent, root, 0, (EditText)array[54], (EditText)array[50], (EditText)array[29], (EditText)array[48], (EditText)array[39], (FrameLayout)array[55], (ImageView)array[27], (ImageView)array[42], (ImageView)array[44], (ImageView)array[46], (ImageView)array[11], (ImageView)array[8], (ImageView)array[21], (ImageView)array[7], (ImageView)array[36], (ImageView)array[19], (LinearLayout)array[35], (LinearLayout)array[10], (LinearLayout)array[15], (RelativeLayout)array[13], (RelativeLayout)array[12], (RelativeLayout)array[3], (RelativeLayout)array[0], (RelativeLayout)array[14], (RelativeLayout)array[4], (TitleView)array[17], (TextView)array[18], (TextView)array[47], (TextView)array[49], (TextView)array[51], (TextView)array[53], (TextView)array[20], (TextView)array[25], (TextView)array[28], (TextView)array[30], (TextView)array[31], (TextView)array[34], (TextView)array[38], (TextView)array[40], (TextView)array[43], (TextView)array[6], (TextView)array[37], (TextView)array[41], (TextView)array[33], (TextView)array[52], (TextView)array[9], (TextView)array[22], (TextView)array[1], (TextView)array[32], (TextView)array[23], (TextView)array[26], (TextView)array[45], (TextView)array[5], (TextView)array[2], (TextView)array[16], (View)array[24]);
        // Seventeen tags are cleared here, as many as the slots 0 to 16 that have no id entry and
        // were found by tag.
        this.imageView4.setTag((Object)null);
        this.imageView5.setTag((Object)null);
        this.imageView7.setTag((Object)null);
        this.linearLayout2.setTag((Object)null);
        this.linearLayout3.setTag((Object)null);
        this.relativeLayout1.setTag((Object)null);
        this.relativeLayout2.setTag((Object)null);
        this.relativeLayout3.setTag((Object)null);
        this.relativeLayout4.setTag((Object)null);
        this.relativeLayout5.setTag((Object)null);
        this.relativeLayout6.setTag((Object)null);
        this.textView22.setTag((Object)null);
        this.textView27.setTag((Object)null);
        this.textView29.setTag((Object)null);
        this.textView7.setTag((Object)null);
        this.textView8.setTag((Object)null);
        this.textView9.setTag((Object)null);
        // Associates this binding with the root view so ViewDataBinding can look it up from that
        // view later.
        this.setRootTag(root);
        // Creation order does not matter. Only the id given to each instance decides which case of
        // onItemClick handles its clicks.
        this.clickCallback4 = new PositionClickListener(this, 4);
        this.clickCallback16 = new PositionClickListener(this, 16);
        this.clickCallback5 = new PositionClickListener(this, 5);
        this.clickCallback9 = new PositionClickListener(this, 9);
        this.clickCallback2 = new PositionClickListener(this, 2);
        this.clickCallback14 = new PositionClickListener(this, 14);
        this.clickCallback15 = new PositionClickListener(this, 15);
        this.clickCallback3 = new PositionClickListener(this, 3);
        this.clickCallback8 = new PositionClickListener(this, 8);
        this.clickCallback12 = new PositionClickListener(this, 12);
        this.clickCallback13 = new PositionClickListener(this, 13);
        this.clickCallback1 = new PositionClickListener(this, 1);
        this.clickCallback6 = new PositionClickListener(this, 6);
        this.clickCallback10 = new PositionClickListener(this, 10);
        this.clickCallback7 = new PositionClickListener(this, 7);
        this.clickCallback11 = new PositionClickListener(this, 11);
        // Schedules the first pass with bit 2 set, and that bit is what attaches all sixteen
        // callbacks.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending bit 1. That is harmless because
            // executeBindings takes no action on bit 1 alone.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // invalidateAll or setClickListener.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Id 1 matches the id passed to notifyPropertyChanged for the listener. Other ids return
        // false, so the caller knows they were not handled here.
        if (1 == variableId) {
            this.setClickListener((ClickListener)variable);
        }
        else {
            boolean variableSet = false;
            return variableSet;
        }
        return true;
    }
    
    @Override
    public void setClickListener(@Nullable final ClickListener clickListener) {
        // Stores first, then marks dirty, then notifies, so an observer reacting to property 1
        // already sees the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a flag raised while binding runs survives for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ClickListener clickListener = this.clickListener;
        // Only a full invalidation (bit 2) attaches callbacks. After setClickListener alone the
        // flags are 1, and 1 & 2 is 0, so nothing is re-attached. The new listener is still used
        // because onItemClick reads the field on each click.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Example: tapping textView29 runs clickCallback1, which calls onItemClick(1,
            // textView29), reaches case 1, then calls clickListener.onClick(textView29).
            // relativeLayout4 had its tag cleared but gets no callback here.
            this.imageView4.setOnClickListener(this.clickCallback11);
            this.imageView5.setOnClickListener(this.clickCallback8);
            this.imageView7.setOnClickListener(this.clickCallback7);
            this.linearLayout2.setOnClickListener(this.clickCallback10);
            this.linearLayout3.setOnClickListener(this.clickCallback15);
            this.relativeLayout1.setOnClickListener(this.clickCallback13);
            this.relativeLayout2.setOnClickListener(this.clickCallback12);
            this.relativeLayout3.setOnClickListener(this.clickCallback3);
            this.relativeLayout5.setOnClickListener(this.clickCallback14);
            this.relativeLayout6.setOnClickListener(this.clickCallback4);
            this.textView22.setOnClickListener(this.clickCallback6);
            this.textView27.setOnClickListener(this.clickCallback9);
            this.textView29.setOnClickListener(this.clickCallback1);
            this.textView7.setOnClickListener(this.clickCallback5);
            this.textView8.setOnClickListener(this.clickCallback2);
            this.textView9.setOnClickListener(this.clickCallback16);
        }
    }
    
    // Every callback id forwards the click to the bound listener, if any
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        switch (sourceId) {
            // Ids outside 1 to 16 do nothing; no callback is created with such an id.
            default: {
                break;
            }
            // Id 16 comes from textView9. The id itself is not passed on, so the listener must
            // tell the views apart by the view argument.
            case 16: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                // This return prevents falling through into case 15, which would call the listener
                // a second time for one click.
                return;
            }
            // Id 15 comes from linearLayout3.
            case 15: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 14 comes from relativeLayout5.
            case 14: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 13 comes from relativeLayout1.
            case 13: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 12 comes from relativeLayout2.
            case 12: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 11 comes from imageView4.
            case 11: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 10 comes from linearLayout2.
            case 10: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 9 comes from textView27.
            case 9: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 8 comes from imageView5.
            case 8: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 7 comes from imageView7.
            case 7: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 6 comes from textView22.
            case 6: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 5 comes from textView7.
            case 5: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 4 comes from relativeLayout6.
            case 4: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 3 comes from relativeLayout3.
            case 3: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 2 comes from textView8.
            case 2: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                return;
            }
            // Id 1 comes from textView29. As the last case, it reaches the end of the switch
            // without a return.
            case 1: {
                final ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so a field change never
        // triggers a rebind.
        return false;
    }
}
