/*
 * Holds typed references to the views of the fragment_user_info layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Every factory ends
 * in DataBindingUtil with R.layout.fragment_user_info, which builds the concrete subclass; that
 * subclass looks up each view and passes it to the protected constructor. Callers read the public
 * final fields after creation, and none of those fields change afterwards.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;

/**
 * Abstract, so instances come from the subclass that locates the views; callers get one through
 * inflate or bind.
 */
public abstract class UserInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSendGift;
    @NonNull
    public final RelativeLayout rlCopyId;
    @NonNull
    public final RecyclerView rvAchievement;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvAchievementCount;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvConstellation;
    @NonNull
    public final TextView tvDouyin;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvIdHint;
    @NonNull
    public final TextView tvInterest;
    @NonNull
    public final TextView tvProfession;
    @NonNull
    public final TextView tvSchool;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvUserId;
    /**
     * Each view argument goes into the field of the same name, and the subclass must pass them in
     * exactly this order. Sixteen of them are TextView, so swapping two still compiles but wires
     * the wrong view.
     */
    protected UserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSendGift, RelativeLayout rlCopyId, RecyclerView rvAchievement, TextView tv1,
            TextView tv2, TextView tv3, TextView tv4, TextView tvAchievementCount, TextView tvAddress,
            TextView tvAge, TextView tvConstellation, TextView tvDouyin, TextView tvGiftName,
            TextView tvIdHint, TextView tvInterest, TextView tvProfession, TextView tvSchool,
            TextView tvSex, TextView tvUserId) {
        // Hands the root view and the count of observable fields to ViewDataBinding before any
        // field is assigned; the subclass passes zero here.
        super(_bindingComponent, _root, _localFieldCount);
        this.llSendGift = llSendGift;
        this.rlCopyId = rlCopyId;
        this.rvAchievement = rvAchievement;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvAchievementCount = tvAchievementCount;
        this.tvAddress = tvAddress;
        this.tvAge = tvAge;
        this.tvConstellation = tvConstellation;
        this.tvDouyin = tvDouyin;
        this.tvGiftName = tvGiftName;
        this.tvIdHint = tvIdHint;
        this.tvInterest = tvInterest;
        this.tvProfession = tvProfession;
        this.tvSchool = tvSchool;
        this.tvSex = tvSex;
        this.tvUserId = tvUserId;
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and a null root leaves them unresolved.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the root's XML layout parameters are not
        // applied until the caller adds the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, null, false, component);
    }

    public  static UserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public  static UserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view inflated elsewhere; the cast is needed because ViewDataBinding.bind returns
        // the base type, and the layout id ties the result to fragment_user_info.
        return (UserInfoBinding)bind(component, view, R.layout.fragment_user_info);
    }
}
