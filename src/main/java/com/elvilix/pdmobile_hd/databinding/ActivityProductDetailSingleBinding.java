/*
 * Holds typed references to the views of the activity_product_detail_single layout and gives
 * static factories to inflate that layout or bind to a view already inflated from it. Views arrive
 * through the protected constructor and are kept in public final fields. Callers therefore use,
 * for example, binding.webViewContainer instead of looking views up by id. The non-deprecated
 * overloads fill in DataBindingUtil's default component and delegate to ViewDataBinding, which is
 * keyed by R.layout.activity_product_detail_single.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pili.pldroid.player.widget.PLVideoView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.elvilix.pdmobile_hd.R;

public abstract class ActivityProductDetailSingleBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddToShopCart;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonFavorite;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView buttonRefresh;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final ImageView buttonShopCart;

  @NonNull
  public final Button buttonToBuyUrl;

  @NonNull
  public final Button buttonToDiy;

  @NonNull
  public final ImageView buttonZoomIn;

  @NonNull
  public final RelativeLayout coverContainer;

  @NonNull
  public final ImageView imgProductQrcode;

  @NonNull
  public final QMUIFloatLayout labelsContainer;

  @NonNull
  public final LinearLayout layoutProductInfo;

  @NonNull
  public final RelativeLayout layoutTopBar;

  /**
   * Despite its name, this field is a NestedScrollView, a second scroll container alongside
   * scrollView.
   */
  @NonNull
  public final NestedScrollView layoutWebViewContainer;

  @NonNull
  public final ImageView productCover;

  @NonNull
  public final RecyclerView productParameterList;

  @NonNull
  public final RecyclerView productSpecSelectorList;

  @NonNull
  public final RadioGroup radioGroupTabs;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioButton tabProductDetail;

  @NonNull
  public final RadioButton tabProductParams;

  /**
   * One of three RecyclerView fields, together with productParameterList and
   * productSpecSelectorList; each needs its own adapter and layout manager before it shows
   * anything.
   */
  @NonNull
  public final RecyclerView thumbsRecyclerView;

  @NonNull
  public final TextView txtLabelProductParam;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final PLVideoView videoView;

  /**
   * A QMUI web view container wrapper, not a WebView; the web view has to be reached through the
   * container.
   */
  @NonNull
  public final QMUIWebViewContainer webViewContainer;

  protected ActivityProductDetailSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAddToShopCart, ImageView buttonBack,
      ImageView buttonFavorite, ImageView buttonPlay, ImageView buttonRefresh, ImageView buttonShare,
      ImageView buttonShopCart, Button buttonToBuyUrl, Button buttonToDiy, ImageView buttonZoomIn,
      RelativeLayout coverContainer, ImageView imgProductQrcode, QMUIFloatLayout labelsContainer,
      LinearLayout layoutProductInfo, RelativeLayout layoutTopBar,
      NestedScrollView layoutWebViewContainer, ImageView productCover,
      RecyclerView productParameterList, RecyclerView productSpecSelectorList,
      RadioGroup radioGroupTabs, NestedScrollView scrollView, RadioButton tabProductDetail,
      RadioButton tabProductParams, RecyclerView thumbsRecyclerView, TextView txtLabelProductParam,
      TextView txtProductName, TextView txtProductPrice, PLVideoView videoView,
      QMUIWebViewContainer webViewContainer) {
    // Passes the component, root and local field count to ViewDataBinding before the views are
    // stored, so the base class is set up first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given. The order of the 29 parameters must match what callers
    // pass, because nine are ImageViews and three are RecyclerViews; a swap between two of the
    // same type compiles but binds the wrong view.
    this.buttonAddToShopCart = buttonAddToShopCart;
    this.buttonBack = buttonBack;
    this.buttonFavorite = buttonFavorite;
    this.buttonPlay = buttonPlay;
    this.buttonRefresh = buttonRefresh;
    this.buttonShare = buttonShare;
    this.buttonShopCart = buttonShopCart;
    this.buttonToBuyUrl = buttonToBuyUrl;
    this.buttonToDiy = buttonToDiy;
    this.buttonZoomIn = buttonZoomIn;
    this.coverContainer = coverContainer;
    this.imgProductQrcode = imgProductQrcode;
    this.labelsContainer = labelsContainer;
    this.layoutProductInfo = layoutProductInfo;
    this.layoutTopBar = layoutTopBar;
    this.layoutWebViewContainer = layoutWebViewContainer;
    this.productCover = productCover;
    this.productParameterList = productParameterList;
    this.productSpecSelectorList = productSpecSelectorList;
    this.radioGroupTabs = radioGroupTabs;
    this.scrollView = scrollView;
    this.tabProductDetail = tabProductDetail;
    this.tabProductParams = tabProductParams;
    this.thumbsRecyclerView = thumbsRecyclerView;
    this.txtLabelProductParam = txtLabelProductParam;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.videoView = videoView;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static ActivityProductDetailSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and inflates into root according to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_product_detail_single and returns the binding
    // created for it; the type argument makes the result this class.
    return ViewDataBinding.<ActivityProductDetailSingleBinding>inflateInternal(inflater, R.layout.activity_product_detail_single, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityProductDetailSingleBinding>inflateInternal(inflater, R.layout.activity_product_detail_single, null, false, component);
  }

  public static ActivityProductDetailSingleBinding bind(@NonNull View view) {
    // For a hierarchy that is already inflated: binds to view with the default component instead
    // of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view under this layout id, then casts the result to this class.
    return (ActivityProductDetailSingleBinding)bind(component, view, R.layout.activity_product_detail_single);
  }
}
