package com.melraren.socialinteraction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for activity_dynamic_video. It exposes each bound view as a final field and one
 * bindable variable, listener, which subclasses store and forward clicks to.
 */
public abstract class ActivityDynamicVideoBinding extends androidx.databinding.ViewDataBinding {

    /*
    variable
     */
    @androidx.databinding.Bindable
    protected ClickListener listener;

    /**
     * The parameter order is the contract with subclasses, which pass views taken from their
     * bindings array by position. Swapping two parameters of the same type still compiles but
     * binds the wrong views.
     */
    protected ActivityDynamicVideoBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                       android.view.View _root, int _localFieldCount, EditText etInputContent,
                                       FrameLayout flVideoContainer, ImageView ivChat, ImageView ivOption3,
                                       ImageView ivIdentity, ImageView ivOption6, ImageView ivLfHint,
                                       ImageView ivPlayStatus, ImageView ivPortrait, ImageView ivOption2,
                                       ImageView ivOption8, TextView tvOption4, LinearLayout layoutLfBg,
                                       LinearLayout llOption5, LinearLayout llNoComment, NestedScrollView nvLayout,
                                       PlayerView playerView, SmartRefreshLayout refreshLayout,
                                       RelativeLayout rlBottomLayout, RelativeLayout rlCommentLayout,
                                       RelativeLayout rlOption0, RelativeLayout rlOption7, RelativeLayout rlTopTitle,
                                       RecyclerView rvDynamicComment, RecyclerView rvTopic, TextView tvCommentCount,
                                       TextView tvContent, TextView tvDistanceStatus, TextView tvDyCommentCount,
                                       TextView tvGoChat, TextView tvLfHint, TextView tvLfNextOperation,
                                       TextView tvLfTitle, TextView tvNickname, TextView tvOne,
                                       TextView tvPraiseCount, TextView tvOption9, TextView tvTimeScanCount,
                                       TextView tvTwo, View viewLine, View viewTwo) {
        // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputContent = etInputContent;
        this.flVideoContainer = flVideoContainer;
        this.ivChat = ivChat;
        this.ivOption3 = ivOption3;
        this.ivIdentity = ivIdentity;
        this.ivOption6 = ivOption6;
        this.ivLfHint = ivLfHint;
        this.ivPlayStatus = ivPlayStatus;
        this.ivPortrait = ivPortrait;
        this.ivOption2 = ivOption2;
        this.ivOption8 = ivOption8;
        this.tvOption4 = tvOption4;
        this.layoutLfBg = layoutLfBg;
        this.llOption5 = llOption5;
        this.llNoComment = llNoComment;
        this.nvLayout = nvLayout;
        this.playerView = playerView;
        this.refreshLayout = refreshLayout;
        this.rlBottomLayout = rlBottomLayout;
        this.rlCommentLayout = rlCommentLayout;
        this.rlOption0 = rlOption0;
        this.rlOption7 = rlOption7;
        this.rlTopTitle = rlTopTitle;
        this.rvDynamicComment = rvDynamicComment;
        this.rvTopic = rvTopic;
        this.tvCommentCount = tvCommentCount;
        this.tvContent = tvContent;
        this.tvDistanceStatus = tvDistanceStatus;
        this.tvDyCommentCount = tvDyCommentCount;
        this.tvGoChat = tvGoChat;
        this.tvLfHint = tvLfHint;
        this.tvLfNextOperation = tvLfNextOperation;
        this.tvLfTitle = tvLfTitle;
        this.tvNickname = tvNickname;
        this.tvOne = tvOne;
        this.tvPraiseCount = tvPraiseCount;
        this.tvOption9 = tvOption9;
        this.tvTimeScanCount = tvTimeScanCount;
        this.tvTwo = tvTwo;
        this.viewLine = viewLine;
        this.viewTwo = viewTwo;
    }

    /**
     * This returns null until a listener has been set.
     */
    @androidx.annotation.Nullable
    public ClickListener getListener() {
        return listener;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind, or clicks keep
     * reaching the old listener.
     */
    public abstract void setListener(@androidx.annotation.Nullable ClickListener listener);

    // views
    @androidx.annotation.NonNull
    public final EditText etInputContent;
    @androidx.annotation.NonNull
    public final FrameLayout flVideoContainer;
    @androidx.annotation.NonNull
    public final ImageView ivChat;
    @androidx.annotation.NonNull
    public final ImageView ivOption3;
    @androidx.annotation.NonNull
    public final ImageView ivIdentity;
    @androidx.annotation.NonNull
    public final ImageView ivOption6;
    @androidx.annotation.NonNull
    public final ImageView ivLfHint;
    @androidx.annotation.NonNull
    public final ImageView ivPlayStatus;
    @androidx.annotation.NonNull
    public final ImageView ivPortrait;
    @androidx.annotation.NonNull
    public final ImageView ivOption2;
    @androidx.annotation.NonNull
    public final ImageView ivOption8;
    @androidx.annotation.NonNull
    public final TextView tvOption4;
    @androidx.annotation.NonNull
    public final LinearLayout layoutLfBg;
    @androidx.annotation.NonNull
    public final LinearLayout llOption5;
    @androidx.annotation.NonNull
    public final LinearLayout llNoComment;
    @androidx.annotation.NonNull
    public final NestedScrollView nvLayout;
    @androidx.annotation.NonNull
    public final PlayerView playerView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout rlBottomLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout rlCommentLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout rlOption0;
    @androidx.annotation.NonNull
    public final RelativeLayout rlOption7;
    @androidx.annotation.NonNull
    public final RelativeLayout rlTopTitle;
    @androidx.annotation.NonNull
    public final RecyclerView rvDynamicComment;
    @androidx.annotation.NonNull
    public final RecyclerView rvTopic;
    @androidx.annotation.NonNull
    public final TextView tvCommentCount;
    @androidx.annotation.NonNull
    public final TextView tvContent;
    @androidx.annotation.NonNull
    public final TextView tvDistanceStatus;
    @androidx.annotation.NonNull
    public final TextView tvDyCommentCount;
    @androidx.annotation.NonNull
    public final TextView tvGoChat;
    @androidx.annotation.NonNull
    public final TextView tvLfHint;
    @androidx.annotation.NonNull
    public final TextView tvLfNextOperation;
    @androidx.annotation.NonNull
    public final TextView tvLfTitle;
    @androidx.annotation.NonNull
    public final TextView tvNickname;
    @androidx.annotation.NonNull
    public final TextView tvOne;
    @androidx.annotation.NonNull
    public final TextView tvPraiseCount;
    @androidx.annotation.NonNull
    public final TextView tvOption9;
    @androidx.annotation.NonNull
    public final TextView tvTimeScanCount;
    @androidx.annotation.NonNull
    public final TextView tvTwo;
    @androidx.annotation.NonNull
    public final View viewLine;
    @androidx.annotation.NonNull
    public final View viewTwo;

    /**
     * This uses the default binding component. If root is null, attachToRoot has no effect.
     */
    @androidx.annotation.NonNull
    public static ActivityDynamicVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityDynamicVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only because activity_dynamic_video generates a binding of this type.
        return (ActivityDynamicVideoBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_video, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ActivityDynamicVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, the root element's layout params are not applied and the view is not
     * attached anywhere.
     */
    @androidx.annotation.NonNull
    public static ActivityDynamicVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityDynamicVideoBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_video, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_dynamic_video layout, otherwise binding
     * fails.
     */
    public static ActivityDynamicVideoBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDynamicVideoBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // This uses the component given here instead of the default one used by the one-argument
        // bind.
        return (ActivityDynamicVideoBinding) bind(bindingComponent, view, R.layout.activity_dynamic_video);
    }
}
