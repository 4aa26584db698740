/*
 * Gives typed access to the views of the activity_other_question layout: five images, four texts,
 * three relative layouts and a RecyclerView. It also holds a bindable ClickListener. The static
 * inflate and bind factories pass that layout id to DataBindingUtil, with the default component
 * used when none is given. A concrete subclass must implement setClickListener to store the
 * listener and handle rebinding.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public abstract class OtherQuestionBinding extends ViewDataBinding {
  /**
   * Bindable, so notifyPropertyChanged with this property's id reaches observers. getClickListener
   * returns whatever a subclass last stored here.
   */
  @Bindable
  protected ClickListener mClickListener;

  /**
   * The field order is not grouped by type: image, image, text, then three images. The constructor
   * parameters follow this same interleaved order.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final TextView textTwo;

  /**
   * The three relative layouts are the container views of the layout; the names give no further
   * detail about their contents.
   */
  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  /**
   * A RecyclerView holds no items until a caller sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * Several parameters share a type, so passing two views in swapped order would still compile but
   * bind the wrong widgets. Subclasses must follow this exact order.
   */
  protected OtherQuestionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, TextView textOne, ImageView imageThree,
      ImageView imageFour, ImageView imageFive, TextView textTwo, RelativeLayout layoutOne,
      RelativeLayout layoutTwo, RecyclerView recyclerView, RelativeLayout layoutThree,
      TextView textThree, TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.textTwo = textTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.recyclerView = recyclerView;
    this.layoutThree = layoutThree;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  /**
   * Declared abstract, so each subclass decides how the listener is stored and when views rebind.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static OtherQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, root must be non-null, because the inflated view is added to it.
    return DataBindingUtil.<OtherQuestionBinding>inflate(inflater, R.layout.activity_other_question, root, attachToRoot, component);
  }

  @NonNull
  public static OtherQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached hierarchy that the caller must add to a parent itself.
    return DataBindingUtil.<OtherQuestionBinding>inflate(inflater, R.layout.activity_other_question, null, false, component);
  }

  public static OtherQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OtherQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from activity_other_question.
    return (OtherQuestionBinding)bind(component, view, R.layout.activity_other_question);
  }
}
