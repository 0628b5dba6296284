/*
 * Declares the typed view handles for the local-product upload screen and the static entry points
 * that produce them. Every inflate and bind overload funnels into ViewDataBinding with the
 * activity_product_upload_local_product layout id. The library then returns a concrete subclass,
 * and two exist, a default and a large-screen one. That subclass fills these final fields through
 * the protected constructor. No variables are exposed, so callers only read the views.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public abstract class ActivityProductUploadLocalProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonAddProductImage;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final QMUIFloatLayout categoryContainer;

  @NonNull
  public final EditText inputProductName;

  @NonNull
  public final RecyclerView productImageRecyclerView;

  @NonNull
  public final TextView txtLabelProductCategory;

  @NonNull
  public final TextView txtLabelProductImage;

  @NonNull
  public final TextView txtLabelProductName;

  @NonNull
  public final TextView txtLabelTitle;

  /**
   * Subclasses pass the views in exactly this order after casting them from their slot arrays.
   * _localFieldCount is the number of observable fields a subclass tracks, and both subclasses
   * pass 0.
   */
  protected ActivityProductUploadLocalProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonAddProductImage, Button buttonCancel, Button buttonConfirm, QMUIFloatLayout categoryContainer, EditText inputProductName, RecyclerView productImageRecyclerView, TextView txtLabelProductCategory, TextView txtLabelProductImage, TextView txtLabelProductName, TextView txtLabelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddProductImage = buttonAddProductImage;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.categoryContainer = categoryContainer;
    this.inputProductName = inputProductName;
    this.productImageRecyclerView = productImageRecyclerView;
    this.txtLabelProductCategory = txtLabelProductCategory;
    this.txtLabelProductImage = txtLabelProductImage;
    this.txtLabelProductName = txtLabelProductName;
    this.txtLabelTitle = txtLabelTitle;
  }

  /**
   * Uses the default component registered with DataBindingUtil. When attachToRoot is true, the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivityProductUploadLocalProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductUploadLocalProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that matches the resulting
    // root view, typed as this class.
    return ViewDataBinding.<ActivityProductUploadLocalProductBinding>inflateInternal(inflater, R.layout.activity_product_upload_local_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductUploadLocalProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductUploadLocalProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here is what keeps the inflated tree detached from any parent.
    return ViewDataBinding.<ActivityProductUploadLocalProductBinding>inflateInternal(inflater, R.layout.activity_product_upload_local_product, null, false, component);
  }

  /**
   * Expects a view that was inflated from this layout and returns the binding for it through the
   * default component.
   */
  public static ActivityProductUploadLocalProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductUploadLocalProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id on the view, and the result is cast to
    // this abstract type.
    return (ActivityProductUploadLocalProductBinding)bind(component, view, R.layout.activity_product_upload_local_product);
  }
}
