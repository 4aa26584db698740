/*
 * Declares the view fields and the listener variable for the activity_dynamic_video layout, and
 * offers the static ways to get a binding for it. The inflate overloads and bind go through
 * DataBindingUtil with that layout id and cast the result. The object returned is therefore the
 * layout's concrete binding, ActivityDynamicVideoBindingImpl in this document, which calls the
 * protected constructor with the views it found. Views are fixed once built, while the listener
 * can be swapped through the abstract setListener that the subclass implements.
 */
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

public abstract class ActivityDynamicVideoBinding extends androidx.databinding.ViewDataBinding {

    /*
    variable
     */
    @androidx.databinding.Bindable
    protected ClickListener listener;

    /**
     * Every argument is positional and many share a type, so this order must match the subclass's
     * super call exactly. Swapping two TextView parameters still compiles but wires each field to
     * the other's view. The subclass passes 0 for _localFieldCount, since it observes no fields.
     */
    protected ActivityDynamicVideoBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                       android.view.View _root, int _localFieldCount, EditText etComment,
                                       FrameLayout videoLayout, ImageView ivChat, ImageView ivPraise,
                                       ImageView ivAuthentication, ImageView ivOption6, ImageView ivLfHint,
                                       ImageView ivPlay, ImageView ivPortrait, ImageView ivLeftBack,
                                       ImageView ivRightMore, TextView tvSend, LinearLayout noNetworkLayout,
                                       LinearLayout llGoChat, LinearLayout llNoComment, NestedScrollView scrollView,
                                       PlayerView playerView, SmartRefreshLayout refreshLayout,
                                       RelativeLayout rlBottomLayout, RelativeLayout llCommentInput,
                                       RelativeLayout rlOption0, RelativeLayout rlOption7, RelativeLayout rlTopTitle,
                                       RecyclerView rvDynamicComment, RecyclerView rvTopic, TextView tvCommentCount,
                                       TextView tvMessage, TextView tvDistance, TextView tvAllComment,
                                       TextView tvGoChat, TextView tvNoNetworkHint, TextView tvRetry,
                                       TextView tvNoNetworkTitle, TextView tvNickName, TextView tvCommentTitle,
                                       TextView tvPraiseCount, TextView tvOption9, TextView tvCreateTime,
                                       TextView tvNoCommentHint, View viewLine, View viewTwo, RelativeLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.videoLayout = videoLayout;
        this.ivChat = ivChat;
        this.ivPraise = ivPraise;
        this.ivAuthentication = ivAuthentication;
        this.ivOption6 = ivOption6;
        this.ivLfHint = ivLfHint;
        this.ivPlay = ivPlay;
        this.ivPortrait = ivPortrait;
        this.ivLeftBack = ivLeftBack;
        this.ivRightMore = ivRightMore;
        this.tvSend = tvSend;
        this.noNetworkLayout = noNetworkLayout;
        this.llGoChat = llGoChat;
        this.llNoComment = llNoComment;
        this.scrollView = scrollView;
        this.playerView = playerView;
        this.refreshLayout = refreshLayout;
        this.rlBottomLayout = rlBottomLayout;
        this.llCommentInput = llCommentInput;
        this.rlOption0 = rlOption0;
        this.rlOption7 = rlOption7;
        this.rlTopTitle = rlTopTitle;
        this.rvDynamicComment = rvDynamicComment;
        this.rvTopic = rvTopic;
        this.tvCommentCount = tvCommentCount;
        this.tvMessage = tvMessage;
        this.tvDistance = tvDistance;
        this.tvAllComment = tvAllComment;
        this.tvGoChat = tvGoChat;
        this.tvNoNetworkHint = tvNoNetworkHint;
        this.tvRetry = tvRetry;
        this.tvNoNetworkTitle = tvNoNetworkTitle;
        this.tvNickName = tvNickName;
        this.tvCommentTitle = tvCommentTitle;
        this.tvPraiseCount = tvPraiseCount;
        this.tvOption9 = tvOption9;
        this.tvCreateTime = tvCreateTime;
        this.tvNoCommentHint = tvNoCommentHint;
        this.viewLine = viewLine;
        this.viewTwo = viewTwo;
        this.titleBar = titleBar;
    }

    @androidx.annotation.Nullable
    public ClickListener getListener() {
        return listener;
    }

    /**
     * In ActivityDynamicVideoBindingImpl this stores the listener, sets dirty bit 0x1, raises
     * property 1 (the id that setVariable matches) and requests a rebind.
     */
    public abstract void setListener(@androidx.annotation.Nullable ClickListener listener);

    // views
    @androidx.annotation.NonNull
    public final EditText etComment;
    @androidx.annotation.NonNull
    public final FrameLayout videoLayout;
    @androidx.annotation.NonNull
    public final ImageView ivChat;
    @androidx.annotation.NonNull
    public final ImageView ivPraise;
    /**
     * Filled from R.id.iv_identity, slot 30.
     */
    @androidx.annotation.NonNull
    public final ImageView ivAuthentication;
    @androidx.annotation.NonNull
    public final ImageView ivOption6;
    @androidx.annotation.NonNull
    public final ImageView ivLfHint;
    /**
     * Filled from R.id.iv_play_status. The play click callback is attached to playerView, not to
     * this view.
     */
    @androidx.annotation.NonNull
    public final ImageView ivPlay;
    @androidx.annotation.NonNull
    public final ImageView ivPortrait;
    @androidx.annotation.NonNull
    public final ImageView ivLeftBack;
    @androidx.annotation.NonNull
    public final ImageView ivRightMore;
    @androidx.annotation.NonNull
    public final TextView tvSend;
    /**
     * Filled from R.id.layout_lf_bg. tvNoNetworkTitle, tvNoNetworkHint and tvRetry come from the
     * tv_lf_ ids in the same way.
     */
    @androidx.annotation.NonNull
    public final LinearLayout noNetworkLayout;
    @androidx.annotation.NonNull
    public final LinearLayout llGoChat;
    @androidx.annotation.NonNull
    public final LinearLayout llNoComment;
    /**
     * Filled from R.id.nv_layout, slot 10.
     */
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final PlayerView playerView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout rlBottomLayout;
    /**
     * Typed RelativeLayout; filled from R.id.rl_comment_layout, slot 33.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout llCommentInput;
    /**
     * Slot 0, the root of the layout, found by tag rather than by id. No click callback is
     * attached to it.
     */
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
    /**
     * Filled from R.id.tv_content, slot 18.
     */
    @androidx.annotation.NonNull
    public final TextView tvMessage;
    /**
     * Filled from R.id.tv_distance_status, slot 32.
     */
    @androidx.annotation.NonNull
    public final TextView tvDistance;
    /**
     * Filled from R.id.tv_dy_comment_count. R.id.tv_comment_count goes to tvCommentCount instead.
     */
    @androidx.annotation.NonNull
    public final TextView tvAllComment;
    @androidx.annotation.NonNull
    public final TextView tvGoChat;
    @androidx.annotation.NonNull
    public final TextView tvNoNetworkHint;
    /**
     * Filled from R.id.tv_lf_next_operation, slot 40.
     */
    @androidx.annotation.NonNull
    public final TextView tvRetry;
    @androidx.annotation.NonNull
    public final TextView tvNoNetworkTitle;
    @androidx.annotation.NonNull
    public final TextView tvNickName;
    /**
     * Filled from R.id.tv_one, slot 26.
     */
    @androidx.annotation.NonNull
    public final TextView tvCommentTitle;
    @androidx.annotation.NonNull
    public final TextView tvPraiseCount;
    @androidx.annotation.NonNull
    public final TextView tvOption9;
    /**
     * Filled from R.id.tv_time_scan_count, slot 20.
     */
    @androidx.annotation.NonNull
    public final TextView tvCreateTime;
    /**
     * Filled from R.id.tv_two, slot 27.
     */
    @androidx.annotation.NonNull
    public final TextView tvNoCommentHint;
    @androidx.annotation.NonNull
    public final View viewLine;
    @androidx.annotation.NonNull
    public final View viewTwo;
    /**
     * Slot 41, the highest of the 42 slots, filled from R.id.title_bar.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout titleBar;

    /**
     * Uses the default component. With attachToRoot true, LayoutInflater adds the inflated view to
     * root.
     */
    @androidx.annotation.NonNull
    public static ActivityDynamicVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityDynamicVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating the binding registered for
        // R.layout.activity_dynamic_video; if that layout were bound to another class, the cast
        // would throw ClassCastException.
        return (ActivityDynamicVideoBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_video, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ActivityDynamicVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityDynamicVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not applied until the
        // caller adds the view to a ViewGroup.
        return (ActivityDynamicVideoBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_video, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated activity_dynamic_video layout.
     */
    public static ActivityDynamicVideoBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDynamicVideoBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind with this layout id, so the result has
        // the type the cast expects.
        return (ActivityDynamicVideoBinding) bind(bindingComponent, view, R.layout.activity_dynamic_video);
    }
}
