/*
 * Gives typed access to the client folder selector dialog's list and label, and the ways to create
 * or attach such a binding. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They forward to the deprecated overloads, which inflate
 * or bind R.layout.dialog_client_folder_selector_list. Subclasses supply the two views through the
 * protected constructor.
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
 * Binding for dialog_client_folder_selector_list.
 */
public abstract class DialogClientFolderSelectorListBinding extends ViewDataBinding {
  /**
   * Named clientGridView but typed as a RecyclerView; nothing here sets its adapter or layout
   * manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView clientGridView;

  @NonNull
  public final android.widget.TextView txtLabel;

  /**
   * Views arrive already cast by the subclass, and the order here, list then label, must match the
   * order in which the subclass passes them.
   */
  protected DialogClientFolderSelectorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView clientGridView,
      android.widget.TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientGridView = clientGridView;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static DialogClientFolderSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClientFolderSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null, as in the
    // parentless overloads below.
    return ViewDataBinding.<DialogClientFolderSelectorListBinding>inflateInternal(inflater, R.layout.dialog_client_folder_selector_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClientFolderSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClientFolderSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree, so the root's layout_ attributes are not
    // resolved against any parent.
    return ViewDataBinding.<DialogClientFolderSelectorListBinding>inflateInternal(inflater, R.layout.dialog_client_folder_selector_list, null, false, component);
  }

  public static DialogClientFolderSelectorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClientFolderSelectorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the views already under view instead of inflating; the layout id tells bind which
    // binding to build, and the result is cast to this type.
    return (DialogClientFolderSelectorListBinding)bind(component, view, R.layout.dialog_client_folder_selector_list);
  }
}
