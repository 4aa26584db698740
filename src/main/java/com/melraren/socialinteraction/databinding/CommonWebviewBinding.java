/*
 * Gives typed access to the title bar and the web view of the activity_common_webview layout. The
 * instance comes from inflating that layout or from binding to a view that is already inflated.
 * Every inflate overload ends in DataBindingUtil.inflate with the same layout resource, and the
 * shorter overloads fill in the default binding component. The bind overloads go through the base
 * class bind with that same resource, so both routes give a binding whose two fields point into
 * one view tree.
 */
package com.melraren.socialinteraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.widget.TitleView;

public abstract class CommonWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TitleView topTitle;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses call this with views they have already found in the inflated tree. _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected CommonWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TitleView topTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
    this.webView = webView;
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A null root is allowed. With attachToRoot false, the inflated tree is not added to root.
    return DataBindingUtil.<CommonWebviewBinding>inflate(inflater, R.layout.activity_common_webview, root, attachToRoot, component);
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return DataBindingUtil.<CommonWebviewBinding>inflate(inflater, R.layout.activity_common_webview, null, false, component);
  }

  public static CommonWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_common_webview layout, because the cast
    // relies on the base bind returning a binding for that resource.
    return (CommonWebviewBinding)bind(component, view, R.layout.activity_common_webview);
  }
}
