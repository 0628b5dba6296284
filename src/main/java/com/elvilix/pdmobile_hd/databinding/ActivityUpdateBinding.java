/*
 * Declares the views and bindable values of the activity_update layout, and leaves each setter to
 * a subclass that decides how a change reaches the views. The static inflate and bind methods
 * create or attach a binding for that layout. Each short form forwards to a form that also takes a
 * binding component, passing DataBindingUtil's default component. The constructor receives views
 * already found in the inflated hierarchy and keeps them in final fields. The protected m-prefixed
 * fields hold whatever the setters last stored, and the getters simply return them.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.update.view.activity.UpdateActivity;
import com.elvilix.pdmobile_hd.entity.UpdateInfo;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView buttonDownload;

  @NonNull
  public final ImageView buttonDownloadOtherData;

  @NonNull
  public final ImageView buttonTitleDownload;

  @NonNull
  public final TextView txtCurrentDataVersion;

  @NonNull
  public final TextView txtDownloadNeed;

  @NonNull
  public final TextView txtDownloadStatus;

  @NonNull
  public final TextView txtDownloadTimeSpent;

  @NonNull
  public final TextView txtLabelDownloadError;

  @NonNull
  public final TextView txtLabelDownloadFinished;

  @NonNull
  public final TextView txtLabelDownloadNeed;

  @NonNull
  public final TextView txtLabelDownloadTimeSpent;

  @NonNull
  public final TextView txtLabelDownloadTraffic;

  @NonNull
  public final TextView txtLabelOtherData;

  @NonNull
  public final TextView txtLabelProductData;

  @NonNull
  public final TextView txtLabelSceneData;

  @NonNull
  public final TextView txtLabelTitle;

  @NonNull
  public final TextView txtLastDataVersion;

  @NonNull
  public final TextView txtLastDataVersionNotice;

  /**
   * Written only by the subclass's setModel; getModel returns it and stays null until a model is
   * set.
   */
  @Bindable
  protected UpdateActivity mModel;

  /**
   * The three UpdateInfo fields each back one row of the screen (other, product and scene data)
   * and remain null until their setter runs.
   */
  @Bindable
  protected UpdateInfo mOtherDataUpdateInfo;

  @Bindable
  protected UpdateInfo mProductDataUpdateInfo;

  @Bindable
  protected UpdateInfo mSceneDataUpdateInfo;

  /**
   * Defaults to false until setIsDownloading stores a value.
   */
  @Bindable
  protected boolean mIsDownloading;

  /**
   * The views must come from an inflated activity_update hierarchy, in exactly this parameter
   * order, because each is stored into the field of the same name. _localFieldCount is handed to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose, ImageView buttonDownload, ImageView buttonDownloadOtherData,
      ImageView buttonTitleDownload, TextView txtCurrentDataVersion, TextView txtDownloadNeed,
      TextView txtDownloadStatus, TextView txtDownloadTimeSpent, TextView txtLabelDownloadError,
      TextView txtLabelDownloadFinished, TextView txtLabelDownloadNeed,
      TextView txtLabelDownloadTimeSpent, TextView txtLabelDownloadTraffic,
      TextView txtLabelOtherData, TextView txtLabelProductData, TextView txtLabelSceneData,
      TextView txtLabelTitle, TextView txtLastDataVersion, TextView txtLastDataVersionNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonDownload = buttonDownload;
    this.buttonDownloadOtherData = buttonDownloadOtherData;
    this.buttonTitleDownload = buttonTitleDownload;
    this.txtCurrentDataVersion = txtCurrentDataVersion;
    this.txtDownloadNeed = txtDownloadNeed;
    this.txtDownloadStatus = txtDownloadStatus;
    this.txtDownloadTimeSpent = txtDownloadTimeSpent;
    this.txtLabelDownloadError = txtLabelDownloadError;
    this.txtLabelDownloadFinished = txtLabelDownloadFinished;
    this.txtLabelDownloadNeed = txtLabelDownloadNeed;
    this.txtLabelDownloadTimeSpent = txtLabelDownloadTimeSpent;
    this.txtLabelDownloadTraffic = txtLabelDownloadTraffic;
    this.txtLabelOtherData = txtLabelOtherData;
    this.txtLabelProductData = txtLabelProductData;
    this.txtLabelSceneData = txtLabelSceneData;
    this.txtLabelTitle = txtLabelTitle;
    this.txtLastDataVersion = txtLastDataVersion;
    this.txtLastDataVersionNotice = txtLastDataVersionNotice;
  }

  /**
   * Abstract so the subclass can choose whether storing the model also schedules a rebind.
   */
  public abstract void setModel(@Nullable UpdateActivity model);

  @Nullable
  public UpdateActivity getModel() {
    return mModel;
  }

  public abstract void setOtherDataUpdateInfo(@Nullable UpdateInfo otherDataUpdateInfo);

  @Nullable
  public UpdateInfo getOtherDataUpdateInfo() {
    return mOtherDataUpdateInfo;
  }

  public abstract void setProductDataUpdateInfo(@Nullable UpdateInfo productDataUpdateInfo);

  @Nullable
  public UpdateInfo getProductDataUpdateInfo() {
    return mProductDataUpdateInfo;
  }

  public abstract void setSceneDataUpdateInfo(@Nullable UpdateInfo sceneDataUpdateInfo);

  @Nullable
  public UpdateInfo getSceneDataUpdateInfo() {
    return mSceneDataUpdateInfo;
  }

  public abstract void setIsDownloading(boolean isDownloading);

  public boolean getIsDownloading() {
    return mIsDownloading;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. Otherwise root, if given,
   * supplies only layout parameters.
   */
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_update through DataBindingUtil and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new hierarchy detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from activity_update, rather than
   * inflating a new one.
   */
  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_update, since ViewDataBinding.bind
    // looks the binding up by that layout id.
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
