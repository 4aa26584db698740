/*
 * Holds typed references to the four id-bearing views of the activity_withdraw_record layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The factories without a DataBindingComponent argument fill in DataBindingUtil's default
 * component and forward to a sibling overload. Only the four-argument inflate, the two-argument
 * inflate and the two-argument bind call the library. A concrete subclass supplies the views,
 * already cast, through the protected constructor, and the fields are final, so they stay fixed
 * for the life of the binding.
 */
package com.melraren.socialinteraction.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecordList;
    @androidx.annotation.NonNull
    public final com.melraren.socialinteraction.widget.TitleView topTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvHistoryWithdraw;
    protected ActivityWithdrawRecordBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvRecordList
        , com.melraren.socialinteraction.widget.TitleView topTitle
        , android.widget.TextView tvHistoryWithdraw
    ) {
        // _localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0 because
        // it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvRecordList = rvRecordList;
        this.topTitle = topTitle;
        this.tvHistoryWithdraw = tvHistoryWithdraw;
    }
    @androidx.annotation.NonNull
    public static ActivityWithdrawRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), so it gives the same result as the
        // four-argument overload called with that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // 使用DataBindingUtil ViewGroup
    @androidx.annotation.NonNull
    public static ActivityWithdrawRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the library mapping R.layout.activity_withdraw_record to this binding
        // type; root and attachToRoot are handed to the inflation unchanged.
        return (ActivityWithdrawRecordBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_withdraw_record, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ActivityWithdrawRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // 使用DataBindingUtil layoutInflater
    @androidx.annotation.NonNull
    public static ActivityWithdrawRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Works like the ViewGroup form with root null and attachToRoot false, so the view comes
        // back without a parent and without parent layout params.
        return (ActivityWithdrawRecordBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_withdraw_record, null, false, bindingComponent);
    }
    public static ActivityWithdrawRecordBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawRecordBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Use this for a view inflated elsewhere; it must be the root of activity_withdraw_record,
        // because that layout id is what the library looks the binding up by.
        return (ActivityWithdrawRecordBinding)bind(bindingComponent, view, com.melraren.socialinteraction.R.layout.activity_withdraw_record);
    }
}
