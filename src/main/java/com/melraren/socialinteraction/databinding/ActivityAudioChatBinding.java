/*
 * Declares the typed view fields and the click-listener variable of the activity_audio_chat
 * layout, plus static factories that inflate the layout or bind an existing view. Overloads
 * without a DataBindingComponent use DataBindingUtil's default component and forward to the
 * overload that takes one. The view fields are set once in the constructor from the view array a
 * subclass has mapped. The listener is the only state that changes after creation: subclasses
 * store it through setListener, and ActivityAudioChatBindingImpl routes clicks on six views to it.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class ActivityAudioChatBinding extends ViewDataBinding {

    /**
     * The two animation fields come from different libraries: this one is a Lottie view and
     * animationView2 is an SVGA player view, filled from slots 26 and 27 in
     * ActivityAudioChatBindingImpl.
     */
    @androidx.annotation.NonNull
    public final LottieAnimationView animationView;
    @androidx.annotation.NonNull
    public final SVGAImageView animationView2;
    @androidx.annotation.NonNull
    public final ImageView ivAvatarLeft;
    @androidx.annotation.NonNull
    public final ImageView ivMatchPortrait;
    @androidx.annotation.NonNull
    public final ImageView ivHangUp;
    /**
     * ivMute, ivHangUp, llLeft, tvNotice, ivAvatarLeft and llMiddle are the six views that
     * ActivityAudioChatBindingImpl gives click listeners; it locates the other views by id only
     * and attaches nothing to them.
     */
    @androidx.annotation.NonNull
    public final ImageView ivMute;
    @androidx.annotation.NonNull
    public final ImageView ivToCare;
    @androidx.annotation.NonNull
    public final ImageView ivUserPortrait;
    @androidx.annotation.NonNull
    public final LinearLayout llBottomTwo;
    @androidx.annotation.NonNull
    public final LinearLayout llCareUser;
    @androidx.annotation.NonNull
    public final LinearLayout llMiddle;
    @androidx.annotation.NonNull
    public final LinearLayout llGiftGroup;
    @androidx.annotation.NonNull
    public final LinearLayout llHint;
    @androidx.annotation.NonNull
    public final LinearLayout llMatchSuccess;
    @androidx.annotation.NonNull
    public final LinearLayout llLeft;
    @androidx.annotation.NonNull
    public final LottieAnimationView matchAnimView1;
    @androidx.annotation.NonNull
    public final LottieAnimationView matchAnimView2;
    @androidx.annotation.NonNull
    public final RelativeLayout rlAudioChat;
    @androidx.annotation.NonNull
    public final RelativeLayout rlBottom;
    @androidx.annotation.NonNull
    public final ScrollView svGiftLayout;
    @androidx.annotation.NonNull
    public final TextView tvChatRule;
    @androidx.annotation.NonNull
    public final TextView tvNotice;
    @androidx.annotation.NonNull
    public final TextView tvFriendHint;
    @androidx.annotation.NonNull
    public final TextView tvHintOne;
    @androidx.annotation.NonNull
    public final TextView tvHintTwo;
    @androidx.annotation.NonNull
    public final TextView tvMatchDistance;
    @androidx.annotation.NonNull
    public final TextView tvMatchName;
    @androidx.annotation.NonNull
    public final TextView tvMatchSex;
    @androidx.annotation.NonNull
    public final TextView tvSexDistance;
    @androidx.annotation.NonNull
    public final TextView tvShowTime;
    @androidx.annotation.NonNull
    public final TextView tvTimeHint;
    @androidx.annotation.NonNull
    public final TextView tvUserName;
    /**
     * Holds the layout's listener variable and is written only by a subclass's setListener. It is
     * null until one is set, and while it is null the clicks wired in ActivityAudioChatBindingImpl
     * do nothing.
     */
    @androidx.databinding.Bindable
    protected ClickListener listener;

    @NonNull
    public static ActivityAudioChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds when the mapper returns a subclass of this class for this layout id, such
        // as ActivityAudioChatBindingImpl.
        return (ActivityAudioChatBinding) DataBindingUtil.inflate(inflater, R.layout.activity_audio_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAudioChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the returned root has no layout parent and the
        // caller must add it to a hierarchy.
        return (ActivityAudioChatBinding) DataBindingUtil.inflate(inflater, R.layout.activity_audio_chat, null, false, bindingComponent);
    }

    public static ActivityAudioChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAudioChatBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Meant for a view already inflated from activity_audio_chat; the layout id picks which
        // binding class the library builds.
        return (ActivityAudioChatBinding)bind(bindingComponent, view, R.layout.activity_audio_chat);
    }

    /**
     * Implementations store the listener and schedule a rebind. In ActivityAudioChatBindingImpl a
     * change here sets only dirty bit 0x1, which does not re-attach the click listeners, because
     * each click reads the current listener at the moment it happens.
     */
    public abstract void setListener(@androidx.annotation.Nullable ClickListener Listener);

    /**
     * Returns whatever was last stored, which may be null.
     */
    @androidx.annotation.Nullable
    public ClickListener getListener() {
        return listener;
    }

    /**
     * The subclass passes each view by position from its mapped slot, so this parameter order must
     * match the casts in its constructor call; swapping two parameters of the same type, such as
     * two of the many TextViews, would still compile but put views in the wrong fields.
     */
    protected ActivityAudioChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LottieAnimationView animationView
        , SVGAImageView animationView2
        , ImageView ivAvatarLeft
        , ImageView ivMatchPortrait
        , ImageView ivHangUp
        , ImageView ivMute
        , ImageView ivToCare
        , ImageView ivUserPortrait
        , LinearLayout llBottomTwo
        , LinearLayout llCareUser
        , LinearLayout llMiddle
        , LinearLayout llGiftGroup
        , LinearLayout llHint
        , LinearLayout llMatchSuccess
        , LinearLayout llLeft
        , LottieAnimationView matchAnimView1
        , LottieAnimationView matchAnimView2
        , RelativeLayout rlAudioChat
        , RelativeLayout rlBottom
        , ScrollView svGiftLayout
        , TextView tvChatRule
        , TextView tvNotice
        , TextView tvFriendHint
        , TextView tvHintOne
        , TextView tvHintTwo
        , TextView tvMatchDistance
        , TextView tvMatchName
        , TextView tvMatchSex
        , TextView tvSexDistance
        , TextView tvShowTime
        , TextView tvTimeHint
        , TextView tvUserName
    ) {
        // localFieldCount is the number of observable fields ViewDataBinding tracks;
        // ActivityAudioChatBindingImpl passes 0, so it tracks none.
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.animationView2 = animationView2;
        this.ivAvatarLeft = ivAvatarLeft;
        this.ivMatchPortrait = ivMatchPortrait;
        this.ivHangUp = ivHangUp;
        this.ivMute = ivMute;
        this.ivToCare = ivToCare;
        this.ivUserPortrait = ivUserPortrait;
        this.llBottomTwo = llBottomTwo;
        this.llCareUser = llCareUser;
        this.llMiddle = llMiddle;
        this.llGiftGroup = llGiftGroup;
        this.llHint = llHint;
        this.llMatchSuccess = llMatchSuccess;
        this.llLeft = llLeft;
        this.matchAnimView1 = matchAnimView1;
        this.matchAnimView2 = matchAnimView2;
        this.rlAudioChat = rlAudioChat;
        this.rlBottom = rlBottom;
        this.svGiftLayout = svGiftLayout;
        this.tvChatRule = tvChatRule;
        this.tvNotice = tvNotice;
        this.tvFriendHint = tvFriendHint;
        this.tvHintOne = tvHintOne;
        this.tvHintTwo = tvHintTwo;
        this.tvMatchDistance = tvMatchDistance;
        this.tvMatchName = tvMatchName;
        this.tvMatchSex = tvMatchSex;
        this.tvSexDistance = tvSexDistance;
        this.tvShowTime = tvShowTime;
        this.tvTimeHint = tvTimeHint;
        this.tvUserName = tvUserName;
    }

}
