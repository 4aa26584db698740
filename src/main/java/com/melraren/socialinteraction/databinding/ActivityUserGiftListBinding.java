/*
 * Abstract view binding for the activity_user_gift_list layout. It holds final references to eight
 * views: an ImageView, a LinearLayout, a SmartRefreshLayout, a RecyclerView, a TitleView and three
 * TextViews. It declares no bindable variables, so an instance only gives typed access to these
 * views. Every inflate overload resolves to DataBindingUtil.inflate with this layout id; the
 * shorter ones supply the default component and a null, unattached parent. The bind overloads wrap
 * a view that was already inflated from the same layout.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUserGiftListBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivLfHint;
    @NonNull
    public final LinearLayout layoutLfBg;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvGiftList;
    @NonNull
    public final TitleView topTitle;
    @NonNull
    public final TextView tvLfHint;
    @NonNull
    public final TextView tvLfNextOperation;
    @NonNull
    public final TextView tvLfTitle;
    
    /**
     * The views arrive already looked up by the subclass. localFieldCount is forwarded unchanged
     * to ViewDataBinding.
     */
    protected ActivityUserGiftListBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldCount, final ImageView ivLfHint, final LinearLayout layoutLfBg, final SmartRefreshLayout refreshLayout, final RecyclerView rvGiftList, final TitleView topTitle, final TextView tvLfHint, final TextView tvLfNextOperation, final TextView tvLfTitle) {
        super(bindingComponent, view, localFieldCount);
        this.ivLfHint = ivLfHint;
        this.layoutLfBg = layoutLfBg;
        this.refreshLayout = refreshLayout;
        this.rvGiftList = rvGiftList;
        this.topTitle = topTitle;
        this.tvLfHint = tvLfHint;
        this.tvLfNextOperation = tvLfNextOperation;
        this.tvLfTitle = tvLfTitle;
    }
    
    @NonNull
    public static ActivityUserGiftListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityUserGiftListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // Null parent and no attach: the caller must add the returned root to its container or set
        // it as content itself.
        return (ActivityUserGiftListBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_user_gift_list, (ViewGroup)null, false, bindingComponent);
    }
    
    @NonNull
    public static ActivityUserGiftListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityUserGiftListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // When attachToParent is true, the inflated root is added to viewGroup during inflation.
        return (ActivityUserGiftListBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_user_gift_list, viewGroup, attachToParent, bindingComponent);
    }
    
    public static ActivityUserGiftListBinding bind(@NonNull final View view) {
        // Uses the default component; see the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityUserGiftListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The view must come from activity_user_gift_list; the result of the generic bind is cast
        // to this type.
        return (ActivityUserGiftListBinding)bind(bindingComponent, view, R.layout.activity_user_gift_list);
    }
}
