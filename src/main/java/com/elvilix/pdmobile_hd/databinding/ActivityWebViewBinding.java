/*
 * Holds the close button and the PdWebView of the activity_web_view layout, and offers static
 * inflate and bind methods that create or attach a binding for that layout. Each short form
 * forwards to a component-taking form, supplying DataBindingUtil's default component.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.library.widget.PdWebView;
import com.elvilix.pdmobile_hd.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final PdWebView webView;

  /**
   * Both views must come from an inflated activity_web_view hierarchy, in this parameter order.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose, PdWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy without parent layout
    // parameters.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_web_view, since
    // ViewDataBinding.bind looks the binding up by that layout id.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
