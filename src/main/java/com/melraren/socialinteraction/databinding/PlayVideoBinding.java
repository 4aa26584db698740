/*
 * Abstract binding for the activity_play_video layout that keeps final references to a back-button
 * ImageView and a PlayerView and declares no variables. Its static inflate and bind overloads fill
 * in DataBindingUtil's default component when none is given, and all of them end in
 * DataBindingUtil with R.layout.activity_play_video.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melraren.socialinteraction.R;

public abstract class PlayVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final PlayerView playerView;

    /**
     * The views are stored without checks, so a subclass must pass the ImageView first and the
     * PlayerView second.
     */
    protected PlayVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                               ImageView id, PlayerView index) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are filled by position: id becomes backButton and index becomes playerView.
        this.backButton = id;
        this.playerView = index;
    }

    @NonNull
    public static PlayVideoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayVideoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_play_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayVideoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root is neither attached nor given layout params from a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_play_video, null, false, bindingComponent);
    }

    public static PlayVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast only holds when view is the root of an inflated activity_play_video.
     */
    public static PlayVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PlayVideoBinding) bind(bindingComponent, view, R.layout.activity_play_video);
    }
}
