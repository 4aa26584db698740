/*
 * Declares typed handles for the views of the activity_dynamic_comment_detail layout, a
 * click-listener variable, and static factories that either inflate that layout or bind an already
 * inflated view through DataBindingUtil. A concrete subclass resolves the views and passes them to
 * the protected constructor, which only stores them. After that, callers read the public fields
 * directly and supply a ClickListener through setClickListener. The listener sits in a protected
 * @Bindable field, so the subclass can write it and also read it when a click arrives.
 * getClickListener returns whatever was last set, or null until then.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come from the inflate or bind factories, which return the concrete
 * binding the data binding library registers for this layout.
 */
public abstract class ActivityDynamicCommentDetailBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so a binding keeps pointing
     * at the same view objects for its whole life.
     */
    @androidx.annotation.NonNull
    public final EditText etInputContent;

    @androidx.annotation.NonNull
    public final ImageView ivIdentity;

    @androidx.annotation.NonNull
    public final ImageView ivLfHint;

    @androidx.annotation.NonNull
    public final ImageView ivPortrait;

    @androidx.annotation.NonNull
    public final ImageView ivPraise;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final ImageView ivSex;

    @androidx.annotation.NonNull
    public final ImageView ivSend;

    @androidx.annotation.NonNull
    public final LinearLayout llBottomBar;

    @androidx.annotation.NonNull
    public final LinearLayout llSexAge;

    @androidx.annotation.NonNull
    public final LinearLayout llSexAgeLayout;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout rlCommentLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout rlInputBar;

    @androidx.annotation.NonNull
    public final RecyclerView rvDynamicComment;

    @androidx.annotation.NonNull
    public final RelativeLayout rlTitleBar;

    @androidx.annotation.NonNull
    public final TitleView topTitle;

    @androidx.annotation.NonNull
    public final TextView tvAge;

    @androidx.annotation.NonNull
    public final TextView tvComment;

    @androidx.annotation.NonNull
    public final TextView tvLfHint;

    @androidx.annotation.NonNull
    public final TextView tvLfNextOperation;

    @androidx.annotation.NonNull
    public final TextView tvLfTitle;

    @androidx.annotation.NonNull
    public final TextView tvPraiseCount;

    @androidx.annotation.NonNull
    public final TextView tvUserHint;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    @androidx.annotation.NonNull
    public final TextView tvUserName;

    @androidx.annotation.NonNull
    public final View viewTwo;

    /**
     * Stays null until a listener is set; the subclass reads this field at click time, so it may
     * change after binding without reattaching any view listener.
     */
    @androidx.databinding.Bindable
    protected ClickListener listener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
     * binding passes 0. The subclass must pass the view arguments in exactly this order: many
     * share a type, so a swapped pair would still compile.
     */
    protected ActivityDynamicCommentDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etInputContent
        , ImageView ivIdentity
        , ImageView ivLfHint
        , ImageView ivPortrait
        , ImageView ivPraise
        , ImageView ivBack
        , ImageView ivSex
        , ImageView ivSend
        , LinearLayout llBottomBar
        , LinearLayout llSexAge
        , LinearLayout llSexAgeLayout
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlCommentLayout
        , RelativeLayout rlInputBar
        , RecyclerView rvDynamicComment
        , RelativeLayout rlTitleBar
        , TitleView topTitle
        , TextView tvAge
        , TextView tvComment
        , TextView tvLfHint
        , TextView tvLfNextOperation
        , TextView tvLfTitle
        , TextView tvPraiseCount
        , TextView tvUserHint
        , TextView tvTime
        , TextView tvUserName
        , View viewTwo
    ) {
        // The super call must come first; it records the binding component, the root view and the
        // observable-field count before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputContent = etInputContent;
        this.ivIdentity = ivIdentity;
        this.ivLfHint = ivLfHint;
        this.ivPortrait = ivPortrait;
        this.ivPraise = ivPraise;
        this.ivBack = ivBack;
        this.ivSex = ivSex;
        this.ivSend = ivSend;
        this.llBottomBar = llBottomBar;
        this.llSexAge = llSexAge;
        this.llSexAgeLayout = llSexAgeLayout;
        this.refreshLayout = refreshLayout;
        this.rlCommentLayout = rlCommentLayout;
        this.rlInputBar = rlInputBar;
        this.rvDynamicComment = rvDynamicComment;
        this.rlTitleBar = rlTitleBar;
        this.topTitle = topTitle;
        this.tvAge = tvAge;
        this.tvComment = tvComment;
        this.tvLfHint = tvLfHint;
        this.tvLfNextOperation = tvLfNextOperation;
        this.tvLfTitle = tvLfTitle;
        this.tvPraiseCount = tvPraiseCount;
        this.tvUserHint = tvUserHint;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.viewTwo = viewTwo;
    }
    /**
     * Abstract so the concrete binding can flag the variable as changed and schedule a rebind in
     * addition to storing it; null is accepted.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener clickListener);
    /**
     * Returns the stored field without triggering any rebinding; the result is null until
     * setClickListener has been given a value.
     */
    @androidx.annotation.Nullable
    public ClickListener getClickListener() { return listener;}

    /**
     * Inflates with no parent and without attaching, so the returned root gets no layout params
     * from a parent. Uses DataBindingUtil's default component, which may be null.
     */
    @androidx.annotation.NonNull
    public static ActivityDynamicCommentDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityDynamicCommentDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ActivityDynamicCommentDetailBinding>inflate(inflater, R.layout.activity_dynamic_comment_detail, null, false, component);
    }

    /**
     * With attachToRoot true the new views are added to root; with false, root only supplies
     * layout params. Every inflate overload ends in DataBindingUtil.inflate with the same layout
     * id and differs only in parent and component.
     */
    @androidx.annotation.NonNull
    public static ActivityDynamicCommentDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityDynamicCommentDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ActivityDynamicCommentDetailBinding>inflate(inflater, R.layout.activity_dynamic_comment_detail, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from activity_dynamic_comment_detail; uses the default component
     * like the inflate overloads.
     */
    public static ActivityDynamicCommentDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDynamicCommentDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The cast is needed because ViewDataBinding.bind returns the base type; it relies on the
        // view having come from this layout id.
        return (ActivityDynamicCommentDetailBinding) bind(component, view, R.layout.activity_dynamic_comment_detail);
    }
}
