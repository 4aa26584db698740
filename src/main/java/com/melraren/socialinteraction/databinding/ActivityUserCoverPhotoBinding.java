/*
 * Abstract view binding for the activity_user_cover_photo layout. It holds final references to
 * five views (a RecyclerView, a TitleView and three TextViews) plus one bindable ClickListener
 * variable. Every static inflate overload ends in DataBindingUtil.inflate with this layout's id.
 * The shorter overloads fill in the default component and, where no parent is given, a null parent
 * with no attach. The bind overloads wrap a view that is already inflated. A concrete subclass
 * supplies setClickListener and decides how the listener reaches the views.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melraren.socialinteraction.widget.TitleView;

public abstract class ActivityUserCoverPhotoBinding extends ViewDataBinding
{
    /**
     * The current listener. It is read by getClickListener and written only through the abstract
     * setter, so the subclass can mark its bindings dirty when it changes. It stays null until
     * set.
     */
    @Bindable
    protected ClickListener clickListener;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final TitleView topTitle;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvThree;
    
    /**
     * The subclass passes these view references in after it has mapped the inflated tree.
     * localFieldCount is the number of observable fields the subclass tracks, and it is forwarded
     * unchanged.
     */
    protected ActivityUserCoverPhotoBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldCount, final RecyclerView rvPhoto, final TitleView topTitle, final TextView tvAction, final TextView tvOne, final TextView tvThree) {
        super(bindingComponent, view, localFieldCount);
        this.rvPhoto = rvPhoto;
        this.topTitle = topTitle;
        this.tvAction = tvAction;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
    }
    
    @Nullable
    public ClickListener getClickListener() {
        return this.clickListener;
    }
    
    @NonNull
    public static ActivityUserCoverPhotoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityUserCoverPhotoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent and attachToParent false, the returned root is left unattached, so
        // the caller must add it to a window or container.
        return (ActivityUserCoverPhotoBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_user_cover_photo, (ViewGroup)null, false, bindingComponent);
    }
    
    @NonNull
    public static ActivityUserCoverPhotoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityUserCoverPhotoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityUserCoverPhotoBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_user_cover_photo, viewGroup, attachToParent, bindingComponent);
    }
    
    public static ActivityUserCoverPhotoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityUserCoverPhotoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Expects a view inflated from activity_user_cover_photo; the generic result is cast to
        // this type.
        return (ActivityUserCoverPhotoBinding)bind(bindingComponent, view, R.layout.activity_user_cover_photo);
    }
    
    /**
     * Implementations must store the listener and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable final ClickListener clickListener);
}
