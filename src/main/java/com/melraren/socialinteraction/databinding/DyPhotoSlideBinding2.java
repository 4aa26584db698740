/*
 * Typed holder for the fragment_dy_photo_slide layout: it keeps the image view and the ScrollView
 * around it as final fields, and carries one bindable click listener. Instances come from the
 * static inflate and bind overloads. These pass the layout id to DataBindingUtil or
 * ViewDataBinding and cast the result to this abstract type. A subclass supplies setListener and
 * the rebinding that follows it.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.CusImageview;

public abstract class DyPhotoSlideBinding2 extends ViewDataBinding {
  @NonNull
  public final CusImageview photoImage;

  @NonNull
  public final ScrollView photoImageScroll;

  /**
   * Returned as is by getListener. The shown subclass assigns it inside setListener and then
   * schedules a rebind. Null means clicks go nowhere.
   */
  @Bindable
  protected ClickListener listener;

  protected DyPhotoSlideBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CusImageview photoImage, ScrollView photoImageScroll) {
    // _localFieldCount sizes the base class's table of observed fields; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.photoImageScroll = photoImageScroll;
  }

  public abstract void setListener(@Nullable ClickListener listener);

  @Nullable
  public ClickListener getListener() {
    return listener;
  }

  @NonNull
  public static DyPhotoSlideBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DyPhotoSlideBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a root but attachToRoot false, the root only supplies layout parameters and the view
    // stays detached.
    return (DyPhotoSlideBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_dy_photo_slide, root, attachToRoot, component);
  }

  @NonNull
  public static DyPhotoSlideBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DyPhotoSlideBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // With a null parent the view is detached, and the root element's layout parameters have no
    // container to apply to.
    return (DyPhotoSlideBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_dy_photo_slide, null, false, component);
  }

  public static DyPhotoSlideBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DyPhotoSlideBinding2 bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast holds only
    // for views from fragment_dy_photo_slide.
    return (DyPhotoSlideBinding2)bind(component, view, R.layout.fragment_dy_photo_slide);
  }
}
