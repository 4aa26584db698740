/*
 * Gives typed access to five views of the activity_feedback layout (a title, a text input, a photo
 * button, a photo list and a submit text) and to one bindable ClickListener. Static inflate and
 * bind overloads without a component fill in DataBindingUtil's default and forward to their
 * siblings, so every path reaches DataBindingUtil.inflate or the base bind with this layout id.
 * The view fields are fixed in the constructor; the listener is written by the subclass setter and
 * read through getClickListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final ImageButton ibSelectPhoto;

  @NonNull
  public final RecyclerView rvSelectPhoto;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Bindable so changes can be announced to observers; null means taps are ignored by the shown
   * subclass.
   */
  @Bindable
  protected ClickListener clickListener;

  protected FeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvContentTitle, EditText etInputContent, ImageButton ibSelectPhoto,
      RecyclerView rvSelectPhoto, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContentTitle = tvContentTitle;
    this.etInputContent = etInputContent;
    this.ibSelectPhoto = ibSelectPhoto;
    this.rvSelectPhoto = rvSelectPhoto;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations record the listener, flag it dirty and request a rebind.
   */
  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; a null root leaves the XML
    // layout params unapplied.
    return DataBindingUtil.<FeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Never attaches to a parent, so the caller places the returned root itself.
    return DataBindingUtil.<FeedbackBinding>inflate(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Fetches a binding for view under the activity_feedback id through the base class and casts
    // it to this type.
    return (FeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
