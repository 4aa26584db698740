/*
 * Abstract binding for the activity_play_video2 layout that holds final references to fourteen of
 * its views and one bindable ClickListener variable. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component and delegate to the overload that takes one.
 * Every path ends in DataBindingUtil with R.layout.activity_play_video2. A subclass supplies the
 * constructor arguments from its own view lookup. It must also implement setListener so that it
 * writes the protected listener field that getListener reads.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class PlayVideo2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView chatTypeIcon;
    @NonNull
    public final ImageView authenticationIcon;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final ImageView freeStateDot;
    @NonNull
    public final ImageButton button;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RelativeLayout chatLayout;
    @NonNull
    public final RelativeLayout portraitLayout;
    @NonNull
    public final TextView chatTypeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView freeStateText;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView feesText;
    /**
     * Stays null until a subclass stores a listener here through setListener; getListener returns
     * whatever is stored.
     */
    @Bindable
    protected ClickListener listener;

    /**
     * The views are stored as given, with no null or type checks, so a subclass must pass them in
     * this parameter order. _localFieldCount goes straight to ViewDataBinding.
     */
    protected PlayVideo2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                ImageView chatTypeIcon, ImageView authenticationIcon, ImageView headImage,
                                ImageView freeStateDot, ImageButton button, LinearLayout layout,
                                PlayerView playerView, RelativeLayout root, RelativeLayout url,
                                TextView id, TextView index, TextView intro, TextView isRec, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatTypeIcon = chatTypeIcon;
        this.authenticationIcon = authenticationIcon;
        this.headImage = headImage;
        this.freeStateDot = freeStateDot;
        this.button = button;
        this.layout = layout;
        this.playerView = playerView;
        // Fields are filled by position, not by parameter name. root becomes chatLayout and url
        // becomes portraitLayout. id, index, intro, isRec and price become the five TextViews in
        // declaration order.
        this.chatLayout = root;
        this.portraitLayout = url;
        this.chatTypeText = id;
        this.titleText = index;
        this.freeStateText = intro;
        this.nickNameText = isRec;
        this.feesText = price;
    }

    @Nullable
    public ClickListener getListener() {
        return listener;
    }

    /**
     * Implementations must assign the listener field, because getListener reads that field
     * directly.
     */
    public abstract void setListener(@Nullable ClickListener listener);

    @NonNull
    public static PlayVideo2Binding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true also adds the inflated view to root; with
        // attachToRoot false it is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayVideo2Binding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which the generic return
        // types as this class.
        return DataBindingUtil.inflate(inflater, R.layout.activity_play_video2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PlayVideo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayVideo2Binding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the inflated root gets no layout params from a container and is
        // attached nowhere, so the caller must add it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_play_video2, null, false, bindingComponent);
    }

    public static PlayVideo2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast only holds when view is the root of an inflated activity_play_video2.
     */
    public static PlayVideo2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PlayVideo2Binding) bind(bindingComponent, view, R.layout.activity_play_video2);
    }
}
