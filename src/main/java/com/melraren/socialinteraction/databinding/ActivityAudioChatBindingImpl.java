/*
 * Binds the audio chat layout and turns clicks on six of its views into calls on the single
 * ClickListener variable. The constructor maps the view tree into 33 slots and passes them to the
 * parent's fields. It then creates one PositionClickListener per clickable view, each with an id
 * from 1 to 6 and this object as callback, and marks the binding dirty. executeBindings attaches
 * those listeners only on a full invalidation, and onItemClick reads the current listener at click
 * time, so replacing the listener later needs no re-attachment. Dirty flags are read and written
 * under the object's lock.
 */
package com.melraren.socialinteraction.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.melraren.socialinteraction.listener.PositionClickListener;

public class ActivityAudioChatBindingImpl extends ActivityAudioChatBinding implements PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 7 to 32 are listed by id. Slots 1 to 6 belong to the six clickable views, which
     * mapBindings locates without an entry here, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.ll_match_success, 7);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_match_portrait, 8);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_match_name, 9);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_match_sex, 10);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_match_distance, 11);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.rl_bottom, 12);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_chat_rule, 13);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.ll_hint, 14);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.match_anim_view1, 15);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.match_anim_view2, 16);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_hint_two, 17);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_hint_one, 18);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.rl_audio_chat, 19);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.ll_bottom_two, 20);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_show_time, 21);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.ll_care_user, 22);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_to_care, 23);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.sv_gift_layout, 24);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.ll_gift_group, 25);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.animation_view, 26);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.animation_view2, 27);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_friend_hint, 28);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.iv_user_portrait, 29);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_user_name, 30);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_sex_distance, 31);
        sViewsWithIds.put(com.melraren.socialinteraction.R.id.tv_time_hint, 32);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    /**
     * The six click listeners are final and built once per binding, so every executeBindings pass
     * attaches the same objects rather than new ones.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickFive;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickThree;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickFour;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickOne;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickTwo;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickSix;
    /**
     * Bit 0x1 marks a listener change and bit 0x2 a full invalidation. The initial -1 sets every
     * bit until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityAudioChatBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 33 is the slot count: slots 0 to 32, with 0 for the root and 32 the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityAudioChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (com.airbnb.lottie.LottieAnimationView) bindings[26]
, (com.opensource.svgaplayer.SVGAImageView) bindings[27]
, (android.widget.ImageView) bindings[5]
, (android.widget.ImageView) bindings[8]
, (android.widget.ImageView) bindings[2]
, (android.widget.ImageView) bindings[1]
, (android.widget.ImageView) bindings[23]
, (android.widget.ImageView) bindings[29]
, (android.widget.LinearLayout) bindings[20]
, (android.widget.LinearLayout) bindings[22]
, (android.widget.LinearLayout) bindings[6]
, (android.widget.LinearLayout) bindings[25]
, (android.widget.LinearLayout) bindings[14]
, (android.widget.LinearLayout) bindings[7]
, (android.widget.LinearLayout) bindings[3]
, (com.airbnb.lottie.LottieAnimationView) bindings[15]
, (com.airbnb.lottie.LottieAnimationView) bindings[16]
, (android.widget.RelativeLayout) bindings[19]
, (android.widget.RelativeLayout) bindings[12]
, (android.widget.ScrollView) bindings[24]
, (android.widget.TextView) bindings[13]
, (android.widget.TextView) bindings[4]
, (android.widget.TextView) bindings[28]
, (android.widget.TextView) bindings[18]
, (android.widget.TextView) bindings[17]
, (android.widget.TextView) bindings[11]
, (android.widget.TextView) bindings[9]
, (android.widget.TextView) bindings[10]
, (android.widget.TextView) bindings[31]
, (android.widget.TextView) bindings[21]
, (android.widget.TextView) bindings[32]
, (android.widget.TextView) bindings[30]
);
        // Tags are cleared on the six views with click bindings and on the root, once mapBindings
        // has located them.
        this.ivAvatarLeft.setTag(null);
        this.ivHangUp.setTag(null);
        this.ivMute.setTag(null);
        this.llMiddle.setTag(null);
        this.llLeft.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNotice.setTag(null);
        setRootTag(root);
        // listeners
        onClickFive = new com.melraren.socialinteraction.listener.PositionClickListener(this, 5);
        // Each id in this group matches a case of onItemClick, and executeBindings assigns the
        // listeners as ivMute 1, ivHangUp 2, llLeft 3, tvNotice 4, ivAvatarLeft 5 and llMiddle 6.
        onClickThree = new com.melraren.socialinteraction.listener.PositionClickListener(this, 3);
        onClickFour = new com.melraren.socialinteraction.listener.PositionClickListener(this, 4);
        onClickOne = new com.melraren.socialinteraction.listener.PositionClickListener(this, 1);
        onClickTwo = new com.melraren.socialinteraction.listener.PositionClickListener(this, 2);
        onClickSix = new com.melraren.socialinteraction.listener.PositionClickListener(this, 6);
        // This call comes after the listeners are created, because it schedules the
        // executeBindings pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which is the bit executeBindings tests
                // before attaching the click listeners.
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
        // Variable id 1 is the one this binding treats as the listener; any other id is ignored
        // and the method returns false.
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
            // Sets only bit 0x1, so the rebind requested below runs executeBindings without
            // re-attaching listeners. Clicks still reach the new listener because onItemClick
            // reads the field each time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id that setVariable maps to this listener.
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
            // The flags are snapshotted and cleared under the lock, so a setListener or
            // invalidateAll that arrives during binding sets fresh bits and triggers another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
        // Example: after construction the flags are 0x2, so the first pass attaches all six
        // listeners; a later setListener alone leaves 0x1, this test fails, and nothing is
        // re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivAvatarLeft.setOnClickListener(onClickFive);
            this.ivHangUp.setOnClickListener(onClickTwo);
            this.ivMute.setOnClickListener(onClickOne);
            this.llMiddle.setOnClickListener(onClickSix);
            this.llLeft.setOnClickListener(onClickThree);
            this.tvNotice.setOnClickListener(onClickFour);
        }
    }

    /**
     * Every case does the same thing: it reads the listener at click time and passes the clicked
     * view to it, and does nothing while the listener is null. The id therefore does not change
     * what happens, and the ClickListener must tell the six views apart by the view it receives.
     */
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                // Reading the field into a local once means the null check and the call use the
                // same reference, even if setListener runs in between.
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
            case 3: {
                com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.melraren.socialinteraction.widget.ClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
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
