/*
 * Gives typed access to the single ViewPager of the activity_dy_photo_slide2 layout, which has no
 * bindable variables. The inflate overloads all end in DataBindingUtil.inflate with that layout
 * and fill in the default component when none is given. The bind overloads attach to the root of a
 * layout of the same resource that is already inflated.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melraren.socialinteraction.R;

public abstract class DyPhotoSlide2Binding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes in the pager it found in the inflated tree, and the pager stays fixed in a
   * final field.
   */
  protected DyPhotoSlide2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static DyPhotoSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DyPhotoSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Overloads that take a parent end here. A null root is allowed.
    return DataBindingUtil.<DyPhotoSlide2Binding>inflate(inflater, R.layout.activity_dy_photo_slide2, root, attachToRoot, component);
  }

  @NonNull
  public static DyPhotoSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DyPhotoSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return DataBindingUtil.<DyPhotoSlide2Binding>inflate(inflater, R.layout.activity_dy_photo_slide2, null, false, component);
  }

  public static DyPhotoSlide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DyPhotoSlide2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view being the root of an inflated activity_dy_photo_slide2 layout.
    return (DyPhotoSlide2Binding)bind(component, view, R.layout.activity_dy_photo_slide2);
  }
}
