/*
 * Holds typed references to the views of activity_coin_record (a back image, a SmartRefreshLayout,
 * a record RecyclerView and two labels) plus a bindable ClickListener. The static inflate and bind
 * methods obtain the concrete binding from DataBindingUtil, which fills these fields through the
 * protected constructor.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CoinRecordBinding extends ViewDataBinding {

    /**
     * The subclass reads this on each tap; while it is null, taps are ignored.
     */
    @Bindable
    protected ClickListener mClickListener;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final TextView secondaryLabel;
    @NonNull
    public final TextView primaryLabel;

    /**
     * secondaryLabel takes the first TextView and primaryLabel the second; the subclass passes
     * slot 3 and then slot 2, so this order matters.
     */
    protected CoinRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewBack = imageView;
        this.refreshLayout = smartRefreshLayout;
        this.recordList = recyclerView;
        this.secondaryLabel = textView;
        this.primaryLabel = textView2;
    }

    /**
     * Null until setClickListener has been called.
     */
    @Nullable
    public ClickListener getClickListener() {
        return this.mClickListener;
    }

    /**
     * Uses the default component; attachToRoot true adds the inflated view to root.
     */
    @NonNull
    public static CoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (CoinRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coin_record, root, attachToRoot, component);
    }

    @NonNull
    public static CoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static CoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (CoinRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coin_record, null, false, component);
    }

    public static CoinRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree already inflated from activity_coin_record.
     */
    public static CoinRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (CoinRecordBinding) bind(component, view, R.layout.activity_coin_record);
    }

    /**
     * The implementation stores the listener and requests a rebind.
     */
    public abstract void setClickListener(@Nullable ClickListener clickListener);
}
