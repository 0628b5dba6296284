/*
 * Holds typed references to the views of the activity_product_detail_mobile layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it. A
 * subclass resolves each view and hands it to the protected constructor, which stores it in a
 * public final field, so callers reach views directly rather than searching by id. The
 * non-deprecated factories forward to the overloads that take a component, supplying
 * DataBindingUtil's default component. Both inflating and binding go through ViewDataBinding keyed
 * by R.layout.activity_product_detail_mobile.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pili.pldroid.player.widget.PLVideoView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.elvilix.library.widget.NoScrollWebView;
import com.elvilix.pdmobile_hd.R;

/**
 * The abstract base exposes only view fields and factories; concrete subclasses supply the
 * dirty-flag handling and the view lookup.
 */
public abstract class ActivityProductDetailMobileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RadioGroup bannerTypeGroup;

  @NonNull
  public final Button buttonAddToShopCart;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonFavorite;

  @NonNull
  public final LinearLayout buttonHome;

  @NonNull
  public final TextView buttonHomeTitle;

  @NonNull
  public final ImageView buttonRefresh;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final LinearLayout buttonShopCart;

  @NonNull
  public final TextView buttonShopCartTitle;

  @NonNull
  public final RelativeLayout buttonStartVideo;

  @NonNull
  public final Button buttonToBuyUrl;

  @NonNull
  public final Button buttonToDiy;

  /**
   * The banner widget type comes from the convenientbanner library, so its API is that library's
   * and not an Android one.
   */
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final ImageView imageProductCover;

  @NonNull
  public final QMUIFloatLayout labelsContainer;

  @NonNull
  public final RelativeLayout layoutBannerCoverContainer;

  @NonNull
  public final LinearLayout productDetailContainer;

  @NonNull
  public final LinearLayout productParamContainer;

  @NonNull
  public final RecyclerView productParameterList;

  @NonNull
  public final RecyclerView productSpecSelectorList;

  @NonNull
  public final RadioGroup radioGroupTabs;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioButton tabBannerTypeImage;

  @NonNull
  public final RadioButton tabBannerTypeVideo;

  @NonNull
  public final RadioButton tabProductDetail;

  @NonNull
  public final RadioButton tabProductInfo;

  @NonNull
  public final RadioButton tabProductParams;

  @NonNull
  public final TextView txtCurrentPage;

  @NonNull
  public final TextView txtLabelProductDetail;

  @NonNull
  public final TextView txtLabelProductParam;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  /**
   * The video widget type comes from the pldroid player library.
   */
  @NonNull
  public final PLVideoView videoView;

  @NonNull
  public final RelativeLayout videoViewContainer;

  @NonNull
  public final ImageView videoViewThumb;

  /**
   * NoScrollWebView is a project widget type, not android.webkit.WebView itself.
   */
  @NonNull
  public final NoScrollWebView webView;

  protected ActivityProductDetailMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bannerContainer, RadioGroup bannerTypeGroup,
      Button buttonAddToShopCart, ImageView buttonBack, ImageView buttonFavorite,
      LinearLayout buttonHome, TextView buttonHomeTitle, ImageView buttonRefresh,
      ImageView buttonShare, LinearLayout buttonShopCart, TextView buttonShopCartTitle,
      RelativeLayout buttonStartVideo, Button buttonToBuyUrl, Button buttonToDiy,
      ConvenientBanner convenientBanner, ImageView imageProductCover,
      QMUIFloatLayout labelsContainer, RelativeLayout layoutBannerCoverContainer,
      LinearLayout productDetailContainer, LinearLayout productParamContainer,
      RecyclerView productParameterList, RecyclerView productSpecSelectorList,
      RadioGroup radioGroupTabs, NestedScrollView scrollView, RadioButton tabBannerTypeImage,
      RadioButton tabBannerTypeVideo, RadioButton tabProductDetail, RadioButton tabProductInfo,
      RadioButton tabProductParams, TextView txtCurrentPage, TextView txtLabelProductDetail,
      TextView txtLabelProductParam, TextView txtProductName, TextView txtProductPrice,
      PLVideoView videoView, RelativeLayout videoViewContainer, ImageView videoViewThumb,
      NoScrollWebView webView) {
    // The local field count passed up sets how many observable fields the base class tracks;
    // ActivityProductDetailMobileBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Every argument is stored unchanged in the field of the same name. Callers must keep this
    // exact parameter order: there are six ImageView and seven TextView parameters, and swapping
    // two of the same type compiles but binds the wrong view.
    this.bannerContainer = bannerContainer;
    this.bannerTypeGroup = bannerTypeGroup;
    this.buttonAddToShopCart = buttonAddToShopCart;
    this.buttonBack = buttonBack;
    this.buttonFavorite = buttonFavorite;
    this.buttonHome = buttonHome;
    this.buttonHomeTitle = buttonHomeTitle;
    this.buttonRefresh = buttonRefresh;
    this.buttonShare = buttonShare;
    this.buttonShopCart = buttonShopCart;
    this.buttonShopCartTitle = buttonShopCartTitle;
    this.buttonStartVideo = buttonStartVideo;
    this.buttonToBuyUrl = buttonToBuyUrl;
    this.buttonToDiy = buttonToDiy;
    this.convenientBanner = convenientBanner;
    this.imageProductCover = imageProductCover;
    this.labelsContainer = labelsContainer;
    this.layoutBannerCoverContainer = layoutBannerCoverContainer;
    this.productDetailContainer = productDetailContainer;
    this.productParamContainer = productParamContainer;
    this.productParameterList = productParameterList;
    this.productSpecSelectorList = productSpecSelectorList;
    this.radioGroupTabs = radioGroupTabs;
    this.scrollView = scrollView;
    this.tabBannerTypeImage = tabBannerTypeImage;
    this.tabBannerTypeVideo = tabBannerTypeVideo;
    this.tabProductDetail = tabProductDetail;
    this.tabProductInfo = tabProductInfo;
    this.tabProductParams = tabProductParams;
    this.txtCurrentPage = txtCurrentPage;
    this.txtLabelProductDetail = txtLabelProductDetail;
    this.txtLabelProductParam = txtLabelProductParam;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.videoView = videoView;
    this.videoViewContainer = videoViewContainer;
    this.videoViewThumb = videoViewThumb;
    this.webView = webView;
  }

  @NonNull
  public static ActivityProductDetailMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: inflates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // binding created for it, cast to this type by the type argument.
    return ViewDataBinding.<ActivityProductDetailMobileBinding>inflateInternal(inflater, R.layout.activity_product_detail_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned binding's root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the inflated root gets no layout parameters from
    // a parent; the caller is expected to add it to a hierarchy itself.
    return ViewDataBinding.<ActivityProductDetailMobileBinding>inflateInternal(inflater, R.layout.activity_product_detail_mobile, null, false, component);
  }

  public static ActivityProductDetailMobileBinding bind(@NonNull View view) {
    // Attaches to an existing view hierarchy instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id, then narrows the result to
    // this class with a cast.
    return (ActivityProductDetailMobileBinding)bind(component, view, R.layout.activity_product_detail_mobile);
  }
}
