/*
 * Exposes the views of the activity_login layout as typed fields and carries one bindable
 * variable, a ClickListener that the layout's clickable views forward to. Callers get an instance
 * through the inflate or bind factories, which resolve the concrete subclass for
 * R.layout.activity_login, and then call setClickListener. The subclass decides which views report
 * clicks and how the listener is stored. Until a listener is set, getClickListener returns null.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class LoginBinding extends ViewDataBinding {
    /**
     * Assigned in the subclass's setClickListener, which also schedules a rebind. The getter below
     * only returns it, so it stays null until that call.
     */
    @Bindable
    protected ClickListener clickListener;
    @NonNull
    public final EditText inputPhone;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout layoutFirst;
    @NonNull
    public final RelativeLayout layoutSecond;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvFieldA;
    @NonNull
    public final TextView tvFieldB;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvFieldC;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvFieldD;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    /**
     * Receives every view already located and cast by the subclass. LoginBindingImpl passes 0 for
     * localFieldCount because it tracks no observable fields.
     */
    protected LoginBinding (DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText inputPhone
        , ImageView imageView
        , RelativeLayout layoutFirst
        , RelativeLayout layoutSecond
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tvFieldA
        , TextView tvFieldB
        , TextView tvOne
        , TextView tvFieldC
        , TextView tvThree
        , TextView tvTwo
        , TextView tvFieldD
        , View view1
        , View view2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputPhone = inputPhone;
        this.imageView = imageView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvFieldA = tvFieldA;
        this.tvFieldB = tvFieldB;
        this.tvOne = tvOne;
        this.tvFieldC = tvFieldC;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvFieldD = tvFieldD;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Nullable
    public ClickListener getClickListener() {
        return clickListener;
    }

    /**
     * In LoginBindingImpl this stores the listener, marks the binding dirty and requests a rebind;
     * with null, clicks on the wired views are dropped.
     */
    public abstract void setClickListener(@Nullable ClickListener clickListener);

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's global default component, which is null unless the app has
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy itself, for example with setContentView(binding.getRoot()).
        return (LoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an activity_login root that is already inflated instead of inflating a new one.
        return (LoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
