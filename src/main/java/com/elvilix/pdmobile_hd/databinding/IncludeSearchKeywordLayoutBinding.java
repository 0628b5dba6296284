/*
 * Presents the search keyword row as two typed fields: an EditText for the keyword and an
 * ImageView acting as the search button. The static inflate methods inflate
 * R.layout.include_search_keyword_layout, and bind wraps a view that was already inflated. Both
 * routes end in a concrete subclass that fills the fields in its constructor. The component-free
 * overloads delegate to the deprecated component overloads, using DataBindingUtil's default
 * component.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for include_search_keyword_layout.
 */
public abstract class IncludeSearchKeywordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buttonSearch;

  @NonNull
  public final android.widget.EditText inputSearchKeyword;

  /**
   * The argument order here is buttonSearch then inputSearchKeyword. Subclasses must pass views in
   * this order even when their slot numbers run the other way.
   */
  protected IncludeSearchKeywordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView buttonSearch,
      android.widget.EditText inputSearchKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearch = buttonSearch;
    this.inputSearchKeyword = inputSearchKeyword;
  }

  @NonNull
  public static IncludeSearchKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSearchKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflater apply that parent's layout parameters to the row.
    // attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<IncludeSearchKeywordLayoutBinding>inflateInternal(inflater, R.layout.include_search_keyword_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSearchKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout parameters.
    return ViewDataBinding.<IncludeSearchKeywordLayoutBinding>inflateInternal(inflater, R.layout.include_search_keyword_layout, null, false, component);
  }

  public static IncludeSearchKeywordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchKeywordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is handed along with the view, so the cast expects a view inflated from
    // include_search_keyword_layout.
    return (IncludeSearchKeywordLayoutBinding)bind(component, view, R.layout.include_search_keyword_layout);
  }
}
