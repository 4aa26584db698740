/*
 * Holds typed references to thirty-two views of the activity_set_chat_info layout plus one
 * bindable ClickListener. It offers static factories that inflate that layout or wrap a view
 * already inflated from it. The protected constructor receives every view in a fixed order and
 * stores each one in a final field. Overloads that take no DataBindingComponent fetch
 * DataBindingUtil's default component and forward to the overload that takes one. Subclasses must
 * implement setClickListener, and getClickListener returns the stored value.
 */
package com.melraren.socialinteraction.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melraren.socialinteraction.widget.ClickListener;

/**
 * Abstract because setClickListener has no body here. An instance comes only from inflate or bind,
 * which hand back the subclass registered for the layout.
 */
public abstract class SetChatInfoBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout titleBar;
    /**
     * Each view field is final and non-null by annotation, so it refers to the same view for the
     * binding's whole lifetime.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView titleLabel;
    @androidx.annotation.NonNull
    public final android.widget.EditText nameInput;
    @androidx.annotation.NonNull
    public final android.widget.ImageView avatarImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView qrImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView arrowImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView videoCoverImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView addVideoImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView clearImage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout memberLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView memberCount;
    /**
     * Progress display from the circleprogress library. Like the other views, it is assigned once
     * in the constructor.
     */
    @androidx.annotation.NonNull
    public final com.github.lzyzsd.circleprogress.DonutProgress progressView;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mediaLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView memberList;
    /**
     * The project's own SingleRectionalSeekBar widget, passed in with the other views in
     * constructor order.
     */
    @androidx.annotation.NonNull
    public final com.melraren.socialinteraction.widget.SingleRectionalSeekBar volumeSeekBar;
    /**
     * The project's own TitleView widget. It is stored here separately from the titleBar
     * RelativeLayout and the titleLabel text.
     */
    @androidx.annotation.NonNull
    public final com.melraren.socialinteraction.widget.TitleView headerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView nicknameLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView notifyLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView topLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView pinLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView clearLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView searchLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView backgroundLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView reportLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView exitLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView mediaLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView fileLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView linkLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView voiceLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView sizeLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView mutedLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView versionLabel;
    // variables
    @androidx.databinding.Bindable
    protected ClickListener clickListener;
    // methods
    protected SetChatInfoBinding(DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.RelativeLayout titleBar
        , android.widget.TextView titleLabel
        , android.widget.EditText nameInput
        , android.widget.ImageView avatarImage
        , android.widget.ImageView qrImage
        , android.widget.ImageView arrowImage
        , android.widget.ImageView videoCoverImage
        , android.widget.ImageView addVideoImage
        , android.widget.ImageView clearImage
        , android.widget.LinearLayout memberLayout
        , android.widget.TextView memberCount
        , com.github.lzyzsd.circleprogress.DonutProgress progressView
        , android.widget.RelativeLayout mediaLayout
        , androidx.recyclerview.widget.RecyclerView memberList
        , com.melraren.socialinteraction.widget.SingleRectionalSeekBar volumeSeekBar
        , com.melraren.socialinteraction.widget.TitleView headerView
        , android.widget.TextView nicknameLabel
        , android.widget.TextView notifyLabel
        , android.widget.TextView topLabel
        , android.widget.TextView pinLabel
        , android.widget.TextView clearLabel
        , android.widget.TextView searchLabel
        , android.widget.TextView backgroundLabel
        , android.widget.TextView reportLabel
        , android.widget.TextView exitLabel
        , android.widget.TextView mediaLabel
        , android.widget.TextView fileLabel
        , android.widget.TextView linkLabel
        , android.widget.TextView voiceLabel
        , android.widget.TextView sizeLabel
        , android.widget.TextView mutedLabel
        , android.widget.TextView versionLabel
    ) {
        // The thirty-two views must arrive in this exact parameter order. Passing them in a
        // different order would store a view under the wrong field, or fail if the types differ.
        // localFieldCount is handed to the base class unchanged.
        super(bindingComponent, root_, localFieldCount);
        this.titleBar = titleBar;
        this.titleLabel = titleLabel;
        this.nameInput = nameInput;
        this.avatarImage = avatarImage;
        this.qrImage = qrImage;
        this.arrowImage = arrowImage;
        this.videoCoverImage = videoCoverImage;
        this.addVideoImage = addVideoImage;
        this.clearImage = clearImage;
        this.memberLayout = memberLayout;
        this.memberCount = memberCount;
        this.progressView = progressView;
        this.mediaLayout = mediaLayout;
        this.memberList = memberList;
        this.volumeSeekBar = volumeSeekBar;
        this.headerView = headerView;
        this.nicknameLabel = nicknameLabel;
        this.notifyLabel = notifyLabel;
        this.topLabel = topLabel;
        this.pinLabel = pinLabel;
        this.clearLabel = clearLabel;
        this.searchLabel = searchLabel;
        this.backgroundLabel = backgroundLabel;
        this.reportLabel = reportLabel;
        this.exitLabel = exitLabel;
        this.mediaLabel = mediaLabel;
        this.fileLabel = fileLabel;
        this.linkLabel = linkLabel;
        this.voiceLabel = voiceLabel;
        this.sizeLabel = sizeLabel;
        this.mutedLabel = mutedLabel;
        this.versionLabel = versionLabel;
    }
    //getters and abstract setters or variables
    public abstract void setClickListener(@androidx.annotation.Nullable ClickListener  ClickListener);
    /**
     * Returns null until the subclass setter has stored a listener, and after that returns the
     * latest one.
     */
    public @androidx.annotation.Nullable ClickListener  getClickListener() {
        return clickListener;
    }
    //end getters and abstract setters or variables
    @androidx.annotation.NonNull
    public static SetChatInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none was registered, and
        // forwards to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SetChatInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated view is added to root. With
        // attachToRoot false, root only supplies layout parameters.
        return (SetChatInfoBinding)DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_set_chat_info, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static SetChatInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Forwards with the default component to the overload below, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SetChatInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // A null root and false return the view detached, so the caller must add it to a parent.
        return (SetChatInfoBinding)DataBindingUtil.inflate(inflater, com.melraren.socialinteraction.R.layout.activity_set_chat_info, null, false, bindingComponent);
    }
    public static SetChatInfoBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Forwards with DataBindingUtil's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SetChatInfoBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view. The cast expects the binding for activity_set_chat_info, so the
        // view must come from that layout.
        return (SetChatInfoBinding)bind(bindingComponent, view, com.melraren.socialinteraction.R.layout.activity_set_chat_info);
    }
}
