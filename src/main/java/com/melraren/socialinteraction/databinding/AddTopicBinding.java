/*
 * Gives typed access to the views of the activity_add_topic layout and holds one bindable
 * ClickListener. The static inflate and bind overloads all pass that layout id to DataBindingUtil,
 * substituting the default DataBindingComponent when the caller gives none, and cast the result to
 * this type. A concrete subclass supplies the view references through the constructor and
 * implements setListener.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.AutoFillLayout;
import com.melraren.socialinteraction.widget.ClickListener;

public abstract class AddTopicBinding extends ViewDataBinding {
  /**
   * Marked bindable so the subclass's setListener can report changes under this property's id;
   * getListener hands back whatever was last stored, null until a setter runs.
   */
  @androidx.databinding.Bindable
  protected ClickListener listener;

  @androidx.annotation.NonNull
  public final EditText etContent;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final AutoFillLayout autoFillLayout;

  @androidx.annotation.NonNull
  public final LinearLayout layoutTags;

  @androidx.annotation.NonNull
  public final LinearLayout layoutImages;

  @androidx.annotation.NonNull
  public final RecyclerView rvImages;

  @androidx.annotation.NonNull
  public final TextView tvPublish;

  @androidx.annotation.NonNull
  public final TextView tvCount;

  /**
   * Receives each view already located in the inflated layout; the fields are final, so these
   * references stay fixed for the life of the binding, and localFieldCount goes to ViewDataBinding
   * for its observable-field bookkeeping.
   */
  protected AddTopicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText etContent,
      ImageView ivClose, AutoFillLayout autoFillLayout, LinearLayout layoutTags,
      LinearLayout layoutImages, RecyclerView rvImages, TextView tvPublish, TextView tvCount) {
    super(bindingComponent, root, localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.autoFillLayout = autoFillLayout;
    this.layoutTags = layoutTags;
    this.layoutImages = layoutImages;
    this.rvImages = rvImages;
    this.tvPublish = tvPublish;
    this.tvCount = tvCount;
  }

  @Nullable
  public ClickListener getListener() {
    return listener;
  }

  public abstract void setListener(@Nullable ClickListener listener);

  @NonNull
  public static AddTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((AddTopicBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_topic, root, attachToRoot, component));
  }

  @NonNull
  public static AddTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view goes.
    return ((AddTopicBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_topic, null, false, component));
  }

  public static AddTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddTopicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that was inflated elsewhere; it must come from activity_add_topic, or the cast
    // throws ClassCastException.
    return ((AddTopicBinding)bind(component, view, R.layout.activity_add_topic));
  }
}
