/*
 * Holds typed references to the views of the activity_chat_manage layout, plus one bindable
 * ClickListener. Instances come from the static inflate and bind methods, which pass the layout id
 * to DataBindingUtil and cast the binding it creates. That concrete binding fills the final view
 * fields through the protected constructor. Screen code then calls setClickListener, and the
 * subclass routes taps on its clickable views to that listener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.SingleRectionalSeekBar;
import com.melraren.socialinteraction.widget.TitleView;

public abstract class ChatManageBinding extends ViewDataBinding {

    /**
     * The subclass reads this at tap time and does not copy it into the views, so replacing it
     * takes effect on the next tap; while it is null, taps are dropped.
     */
    @Bindable
    protected ClickListener mClickListener;
    @NonNull
    public final SingleRectionalSeekBar audioPriceSeekBar;
    @NonNull
    public final TextView audioPriceLabel;
    @NonNull
    public final TextView chatIntentionLabel;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView hintLabel;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final Switch notFazeSwitch;
    @NonNull
    public final TextView oneLabel;
    @NonNull
    public final Switch strangeAudioSwitch;
    @NonNull
    public final Switch strangerVideoSwitch;
    @NonNull
    public final TextView sideLabel;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView twoLabel;
    @NonNull
    public final SingleRectionalSeekBar videoPriceSeekBar;
    @NonNull
    public final TextView videoPriceLabel;

    /**
     * Parameters are grouped by view type, not by field order, and each is assigned to a fixed
     * field below; for example the sixth TextView becomes sideLabel and the first Switch becomes
     * notFazeSwitch. A caller that passes views out of this order leaves fields pointing at the
     * wrong widgets.
     */
    protected ChatManageBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, RelativeLayout relativeLayout, SingleRectionalSeekBar singleRectionalSeekBar, SingleRectionalSeekBar singleRectionalSeekBar2, Switch switchR, Switch switchR2, Switch switchR3, TitleView titleView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        super(bindingComponent, view, localFieldCount);
        this.containerLayout = linearLayout;
        this.headerLayout = relativeLayout;
        this.audioPriceSeekBar = singleRectionalSeekBar;
        this.videoPriceSeekBar = singleRectionalSeekBar2;
        this.notFazeSwitch = switchR;
        this.strangeAudioSwitch = switchR2;
        this.strangerVideoSwitch = switchR3;
        this.titleView = titleView;
        this.tv1 = textView;
        this.tv2 = textView2;
        this.tv3 = textView3;
        this.tv4 = textView4;
        this.audioPriceLabel = textView5;
        this.sideLabel = textView6;
        this.chatIntentionLabel = textView7;
        this.oneLabel = textView8;
        this.hintLabel = textView9;
        this.twoLabel = textView10;
        this.videoPriceLabel = textView11;
    }

    /**
     * Returns whatever was last passed to setClickListener, or null before any call.
     */
    @Nullable
    public ClickListener getClickListener() {
        return this.mClickListener;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true the inflated view is also
     * added to root.
     */
    @NonNull
    public static ChatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil creates the binding for R.layout.activity_chat_manage, and this method casts
     * it to this type.
     */
    @NonNull
    public static ChatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ChatManageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_chat_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ChatManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root view is detached and gets no layout
     * params from a container.
     */
    @NonNull
    public static ChatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ChatManageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_chat_manage, null, false, component);
    }

    public static ChatManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that was already inflated from activity_chat_manage instead of inflating a
     * new one.
     */
    public static ChatManageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ChatManageBinding) bind(component, view, R.layout.activity_chat_manage);
    }

    /**
     * The implementation must store the listener and request a rebind; this class only declares
     * the field and the getter.
     */
    public abstract void setClickListener(@Nullable ClickListener clickListener);
}
