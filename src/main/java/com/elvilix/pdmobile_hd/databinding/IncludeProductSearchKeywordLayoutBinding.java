/*
 * Declares the typed holder for the product search-keyword layout, which exposes its EditText. Its
 * static factories inflate that layout or attach to an existing view. Convenience overloads supply
 * the default DataBindingComponent and forward to deprecated overloads. Those overloads call the
 * ViewDataBinding helpers with R.layout.include_product_search_keyword_layout.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public abstract class IncludeProductSearchKeywordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputSearchKeyword;

  /**
   * The EditText comes from the subclass's view scan. The local field count is how many observable
   * fields the base class will track.
   */
  protected IncludeProductSearchKeywordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputSearchKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearchKeyword = inputSearchKeyword;
  }

  @NonNull
  public static IncludeProductSearchKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. If it is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductSearchKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProductSearchKeywordLayoutBinding>inflateInternal(inflater, R.layout.include_product_search_keyword_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductSearchKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductSearchKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the tree unattached, so the caller must attach the
    // returned root.
    return ViewDataBinding.<IncludeProductSearchKeywordLayoutBinding>inflateInternal(inflater, R.layout.include_product_search_keyword_layout, null, false, component);
  }

  public static IncludeProductSearchKeywordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProductSearchKeywordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout, which is how an including layout can
    // reach this binding.
    return (IncludeProductSearchKeywordLayoutBinding)bind(component, view, R.layout.include_product_search_keyword_layout);
  }
}
