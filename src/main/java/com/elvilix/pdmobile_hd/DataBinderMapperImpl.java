/*
 * Maps the layout resources of this app module to their binding classes for the Android data
 * binding library, in both directions. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local
 * number from 1 to 127. getDataBinder switches on that number, then reads the root view's tag to
 * choose between the default and the layout-large binding class before constructing it.
 * getLayoutId goes the other way, from such a tag string to the R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR field number into its name through
 * InnerBrLookup. The three tables are filled once in static initializers, and this class only
 * reads them afterwards. For layouts it does not know, this mapper returns null or 0, and
 * collectDependencies lists the two further mappers a combining caller can consult instead.
 */
package com.elvilix.pdmobile_hd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.databinding.ActivityAccountBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityAccountInfoMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityAccountModifyInfoBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityAccountPayCodeMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityAuthorizationManagementBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityBannerBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityClientCenterMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityClientRecordMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityCustomerCenterBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityCustomerRecordBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityFavoriteCenterBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityFavoriteCenterBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityHomeBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityHomeMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityImagePreviewBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityImageSliderBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityLightDiyBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityLightDiyBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityLoginBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityLoginBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderCenterBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderCenterMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderDetailBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderDetailMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderFormBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderFormMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderPayQrcodeBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityPldroidVideoPlayerBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProcurementCenterBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProductCenterBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProductCoverPreviewBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProductDetailBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProductDetailMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProductDetailSingleBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProductManagementBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProductManagementMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProductUploadLocalProductBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProductUploadLocalProductBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProjectCenterBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProjectCenterMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProjectClientCenterBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProjectClientCenterMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProjectDetailBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProjectDetailBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityProjectDetailMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityShopCartCenterBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityShopCartCenterBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.ActivitySlashBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityUpdateBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityVideoPlayerBindingImpl;
import com.elvilix.pdmobile_hd.databinding.ActivityWebViewBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterBannerPosterContentItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterClientFolderSelectorListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterClientSelectorListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterCustomerCenterGridItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterCustomerCenterGridItemBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterCustomerProductHistoryGridItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyElementListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyElementListItemBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyProductListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyProductListItemBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyProductRecommendListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyProductRecommendListItemBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyRightToolBarMenuButtonBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyRightToolBarMenuButtonBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterDiySceneListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterDiySceneListItemBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyToolBarMenuButtonBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyToolBarMenuButtonBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterElementParentCategoryListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterFavoriteCenterListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterFavoriteCenterListItemBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterHomeProductCategoryListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterHomeProductGridItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterImageSliderThumbListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterInviteCodeSpinnerBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterOrderCenterListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterOrderCenterMobileListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterOrderDetailListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterOrderDetailMobileProductListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterOrderFormListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterOrderFormMobileListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProcurementInventoryListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProcurementPurchaseListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProcurementPurchaseListProductItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProductCenterGridItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProductCenterGridItemBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProductDetailBannerContentItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProductDetailParamsListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProductDetailParamsListItemBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProductDetailThumbListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProductManagementGridItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProductModifyPriceSpecsListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProductSpecSelectorListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProjectCenterGridItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProjectCenterGridItemBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProjectClientCenterGridItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProjectMobileProductListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProjectProductListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterProjectProductListItemBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterSceneCategoryListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterSceneParentCategoryListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterSelectorListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterSelectorListItemBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterShopCartListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterShopCartListItemBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterShopGoodsSelectorListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.AdapterUploadProductImageListItemBindingImpl;
import com.elvilix.pdmobile_hd.databinding.DialogClientFolderSelectorListBindingImpl;
import com.elvilix.pdmobile_hd.databinding.DialogClientInfoBindingImpl;
import com.elvilix.pdmobile_hd.databinding.DialogClientInfoBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.DialogOrderPayQrcodeBindingImpl;
import com.elvilix.pdmobile_hd.databinding.DialogProductCategoryListSelectorBindingImpl;
import com.elvilix.pdmobile_hd.databinding.DialogProjectSaveSuccessfullyBindingImpl;
import com.elvilix.pdmobile_hd.databinding.DialogScanQrcodeBindingImpl;
import com.elvilix.pdmobile_hd.databinding.DialogShopCartAddSuccessfullyBindingImpl;
import com.elvilix.pdmobile_hd.databinding.DialogUploadSceneQrcodeBindingImpl;
import com.elvilix.pdmobile_hd.databinding.DialogUploadShopProductBindingImpl;
import com.elvilix.pdmobile_hd.databinding.DialogUploadShopProductBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentAccountInfoBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentAccountInviteCodeListBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentAccountMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentAccountPayCodeBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentClientDiyProjectMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentClientOrderListMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentClientProductHistoryMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentCustomerDiyProjectBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentCustomerOrderListBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentCustomerProductHistoryBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentCustomerShopCartBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentHomeMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentProcurementInventoryListBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentProcurementPurchaseListBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentProductCenterMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentProductDetailBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentProductInfoBindingImpl;
import com.elvilix.pdmobile_hd.databinding.FragmentProductParamsBindingImpl;
import com.elvilix.pdmobile_hd.databinding.IncludeElementListBindingImpl;
import com.elvilix.pdmobile_hd.databinding.IncludeElementListBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.IncludeMainBottomMenuBarBindingImpl;
import com.elvilix.pdmobile_hd.databinding.IncludeMainTopMenuBarBindingImpl;
import com.elvilix.pdmobile_hd.databinding.IncludePagerNavigationBindingImpl;
import com.elvilix.pdmobile_hd.databinding.IncludeProductSearchKeywordLayoutBindingImpl;
import com.elvilix.pdmobile_hd.databinding.IncludeProductTopMenuBarBindingImpl;
import com.elvilix.pdmobile_hd.databinding.IncludeProjectCenterBottomBarBindingImpl;
import com.elvilix.pdmobile_hd.databinding.IncludeProjectCenterBottomBarMobileBindingImpl;
import com.elvilix.pdmobile_hd.databinding.IncludeSceneListBindingImpl;
import com.elvilix.pdmobile_hd.databinding.IncludeSceneListBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.IncludeSearchKeywordLayoutBindingImpl;
import com.elvilix.pdmobile_hd.databinding.IncludeShopCartListBindingImpl;
import com.elvilix.pdmobile_hd.databinding.IncludeShopCartListBindingLargeImpl;
import com.elvilix.pdmobile_hd.databinding.RadioButtonProductSpecSelectorButtonBindingImpl;
import com.elvilix.pdmobile_hd.databinding.RadioButtonProductSpecSelectorButtonBindingLargeImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides androidx DataBinderMapper, and the class keeps no instance fields,
 * so all instances behave the same and share the static tables declared here and in the nested
 * classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, and that matters: SparseIntArray.get returns 0 for a key that was
   * never put, so getDataBinder can read 0 as "not a layout of this module" without a separate
   * containsKey call.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  /**
   * Names ending in _mobile are separate layout resources, so each gets its own number and its own
   * switch case; they are not folder variants of the similarly named layout without the suffix.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFOMOBILE = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTMODIFYINFO = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTPAYCODEMOBILE = 4;

  private static final int LAYOUT_ACTIVITYAUTHORIZATIONMANAGEMENT = 5;

  /**
   * These numbers matter only inside this class. Each must stay unique and positive, and the same
   * constant must appear in its lookup put and in its switch case, or that case can never be
   * reached.
   */
  private static final int LAYOUT_ACTIVITYBANNER = 6;

  private static final int LAYOUT_ACTIVITYCLIENTCENTERMOBILE = 7;

  private static final int LAYOUT_ACTIVITYCLIENTRECORDMOBILE = 8;

  private static final int LAYOUT_ACTIVITYCUSTOMERCENTER = 9;

  private static final int LAYOUT_ACTIVITYCUSTOMERRECORD = 10;

  /**
   * One number covers both folders of activity_favorite_center, layout and layout-large;
   * getDataBinder tells the two apart only afterwards, from the root view's tag.
   */
  private static final int LAYOUT_ACTIVITYFAVORITECENTER = 11;

  private static final int LAYOUT_ACTIVITYHOME = 12;

  /**
   * activity_home is 12 and activity_home_mobile is 13. A view tagged for one of them is rejected
   * by the other's case, even though the names start alike.
   */
  private static final int LAYOUT_ACTIVITYHOMEMOBILE = 13;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 14;

  private static final int LAYOUT_ACTIVITYIMAGESLIDER = 15;

  /**
   * activity_light_diy also exists in a layout-large folder; like every such layout it keeps a
   * single number here and gets two accepted tags in its case.
   */
  private static final int LAYOUT_ACTIVITYLIGHTDIY = 16;

  /**
   * activity_login has a layout-large variant too, and its switch case tests the large tag before
   * the default one.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYORDERCENTER = 18;

  private static final int LAYOUT_ACTIVITYORDERCENTERMOBILE = 19;

  /**
   * activity_order_detail is 20 and activity_order_detail_mobile is 21. The first case in the
   * switch handles 21, so case order in the switch follows neither these numbers nor the names.
   */
  private static final int LAYOUT_ACTIVITYORDERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYORDERDETAILMOBILE = 21;

  private static final int LAYOUT_ACTIVITYORDERFORM = 22;

  private static final int LAYOUT_ACTIVITYORDERFORMMOBILE = 23;

  private static final int LAYOUT_ACTIVITYORDERPAYQRCODE = 24;

  private static final int LAYOUT_ACTIVITYPLDROIDVIDEOPLAYER = 25;

  private static final int LAYOUT_ACTIVITYPROCUREMENTCENTER = 26;

  private static final int LAYOUT_ACTIVITYPRODUCTCENTER = 27;

  private static final int LAYOUT_ACTIVITYPRODUCTCOVERPREVIEW = 28;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 29;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILMOBILE = 30;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILSINGLE = 31;

  private static final int LAYOUT_ACTIVITYPRODUCTMANAGEMENT = 32;

  private static final int LAYOUT_ACTIVITYPRODUCTMANAGEMENTMOBILE = 33;

  /**
   * activity_product_upload_local_product has two folder variants under this one number; its case
   * accepts the default tag first and the large tag second.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTUPLOADLOCALPRODUCT = 34;

  private static final int LAYOUT_ACTIVITYPROJECTCENTER = 35;

  private static final int LAYOUT_ACTIVITYPROJECTCENTERMOBILE = 36;

  private static final int LAYOUT_ACTIVITYPROJECTCLIENTCENTER = 37;

  private static final int LAYOUT_ACTIVITYPROJECTCLIENTCENTERMOBILE = 38;

  /**
   * activity_project_detail (39) has a layout-large variant, while activity_project_detail_mobile
   * (40) is a separate single-folder layout with its own number.
   */
  private static final int LAYOUT_ACTIVITYPROJECTDETAIL = 39;

  private static final int LAYOUT_ACTIVITYPROJECTDETAILMOBILE = 40;

  /**
   * activity_shop_cart_center uses 41 for both its layout and layout-large folders.
   */
  private static final int LAYOUT_ACTIVITYSHOPCARTCENTER = 41;

  private static final int LAYOUT_ACTIVITYSLASH = 42;

  private static final int LAYOUT_ACTIVITYUPDATE = 43;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 44;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 45;

  /**
   * Numbers 46 to 88 cover the adapter_ layouts. The whole sequence follows the layout names in
   * alphabetical order, so the puts in the static block below appear in the same order as these
   * numbers.
   */
  private static final int LAYOUT_ADAPTERBANNERPOSTERCONTENTITEM = 46;

  private static final int LAYOUT_ADAPTERCLIENTFOLDERSELECTORLISTITEM = 47;

  private static final int LAYOUT_ADAPTERCLIENTSELECTORLISTITEM = 48;

  /**
   * adapter_customer_center_grid_item is the first adapter_ layout with a layout-large variant;
   * its case tests the large tag first.
   */
  private static final int LAYOUT_ADAPTERCUSTOMERCENTERGRIDITEM = 49;

  private static final int LAYOUT_ADAPTERCUSTOMERPRODUCTHISTORYGRIDITEM = 50;

  /**
   * The adapter_diy_ layouts numbered 51 to 56 all have layout-large variants, so each of their
   * six cases accepts two tags.
   */
  private static final int LAYOUT_ADAPTERDIYELEMENTLISTITEM = 51;

  private static final int LAYOUT_ADAPTERDIYPRODUCTLISTITEM = 52;

  private static final int LAYOUT_ADAPTERDIYPRODUCTRECOMMENDLISTITEM = 53;

  private static final int LAYOUT_ADAPTERDIYRIGHTTOOLBARMENUBUTTON = 54;

  private static final int LAYOUT_ADAPTERDIYSCENELISTITEM = 55;

  private static final int LAYOUT_ADAPTERDIYTOOLBARMENUBUTTON = 56;

  private static final int LAYOUT_ADAPTERELEMENTPARENTCATEGORYLISTITEM = 57;

  /**
   * adapter_favorite_center_list_item (58) has both folder variants; activity_favorite_center (11)
   * is a different layout with variants of its own.
   */
  private static final int LAYOUT_ADAPTERFAVORITECENTERLISTITEM = 58;

  private static final int LAYOUT_ADAPTERHOMEPRODUCTCATEGORYLISTITEM = 59;

  private static final int LAYOUT_ADAPTERHOMEPRODUCTGRIDITEM = 60;

  private static final int LAYOUT_ADAPTERIMAGESLIDERTHUMBLISTITEM = 61;

  private static final int LAYOUT_ADAPTERINVITECODESPINNER = 62;

  private static final int LAYOUT_ADAPTERORDERCENTERLISTITEM = 63;

  private static final int LAYOUT_ADAPTERORDERCENTERMOBILELISTITEM = 64;

  private static final int LAYOUT_ADAPTERORDERDETAILLISTITEM = 65;

  private static final int LAYOUT_ADAPTERORDERDETAILMOBILEPRODUCTLISTITEM = 66;

  private static final int LAYOUT_ADAPTERORDERFORMLISTITEM = 67;

  private static final int LAYOUT_ADAPTERORDERFORMMOBILELISTITEM = 68;

  private static final int LAYOUT_ADAPTERPROCUREMENTINVENTORYLISTITEM = 69;

  private static final int LAYOUT_ADAPTERPROCUREMENTPURCHASELISTITEM = 70;

  private static final int LAYOUT_ADAPTERPROCUREMENTPURCHASELISTPRODUCTITEM = 71;

  /**
   * adapter_product_center_grid_item (72) has a layout-large variant, which its case tests second.
   */
  private static final int LAYOUT_ADAPTERPRODUCTCENTERGRIDITEM = 72;

  private static final int LAYOUT_ADAPTERPRODUCTDETAILBANNERCONTENTITEM = 73;

  /**
   * adapter_product_detail_params_list_item (74) has a large variant, while the neighbouring
   * banner item (73) and thumb item (75) layouts exist only in the default folder.
   */
  private static final int LAYOUT_ADAPTERPRODUCTDETAILPARAMSLISTITEM = 74;

  private static final int LAYOUT_ADAPTERPRODUCTDETAILTHUMBLISTITEM = 75;

  private static final int LAYOUT_ADAPTERPRODUCTMANAGEMENTGRIDITEM = 76;

  private static final int LAYOUT_ADAPTERPRODUCTMODIFYPRICESPECSLISTITEM = 77;

  private static final int LAYOUT_ADAPTERPRODUCTSPECSELECTORLISTITEM = 78;

  /**
   * adapter_project_center_grid_item (79) has a large variant;
   * adapter_project_client_center_grid_item (80) does not, and its case accepts a single tag.
   */
  private static final int LAYOUT_ADAPTERPROJECTCENTERGRIDITEM = 79;

  private static final int LAYOUT_ADAPTERPROJECTCLIENTCENTERGRIDITEM = 80;

  private static final int LAYOUT_ADAPTERPROJECTMOBILEPRODUCTLISTITEM = 81;

  /**
   * adapter_project_product_list_item (82) has both variants;
   * adapter_project_mobile_product_list_item (81) is a separate single-folder layout.
   */
  private static final int LAYOUT_ADAPTERPROJECTPRODUCTLISTITEM = 82;

  private static final int LAYOUT_ADAPTERSCENECATEGORYLISTITEM = 83;

  private static final int LAYOUT_ADAPTERSCENEPARENTCATEGORYLISTITEM = 84;

  /**
   * adapter_selector_list_item (85) and adapter_shop_cart_list_item (86) both have layout-large
   * variants, and each is resolved by tag in its own case.
   */
  private static final int LAYOUT_ADAPTERSELECTORLISTITEM = 85;

  private static final int LAYOUT_ADAPTERSHOPCARTLISTITEM = 86;

  private static final int LAYOUT_ADAPTERSHOPGOODSSELECTORLISTITEM = 87;

  private static final int LAYOUT_ADAPTERUPLOADPRODUCTIMAGELISTITEM = 88;

  /**
   * Numbers 89 to 97 cover the dialog_ layouts. Of these, only dialog_client_info (90) and
   * dialog_upload_shop_product (97) have layout-large variants.
   */
  private static final int LAYOUT_DIALOGCLIENTFOLDERSELECTORLIST = 89;

  private static final int LAYOUT_DIALOGCLIENTINFO = 90;

  private static final int LAYOUT_DIALOGORDERPAYQRCODE = 91;

  private static final int LAYOUT_DIALOGPRODUCTCATEGORYLISTSELECTOR = 92;

  private static final int LAYOUT_DIALOGPROJECTSAVESUCCESSFULLY = 93;

  private static final int LAYOUT_DIALOGSCANQRCODE = 94;

  private static final int LAYOUT_DIALOGSHOPCARTADDSUCCESSFULLY = 95;

  private static final int LAYOUT_DIALOGUPLOADSCENEQRCODE = 96;

  private static final int LAYOUT_DIALOGUPLOADSHOPPRODUCT = 97;

  /**
   * Numbers 98 to 115 cover the fragment_ layouts. None of them has a layout-large variant, so
   * each fragment case accepts exactly one tag.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 98;

  private static final int LAYOUT_FRAGMENTACCOUNTINVITECODELIST = 99;

  private static final int LAYOUT_FRAGMENTACCOUNTMOBILE = 100;

  private static final int LAYOUT_FRAGMENTACCOUNTPAYCODE = 101;

  private static final int LAYOUT_FRAGMENTCLIENTDIYPROJECTMOBILE = 102;

  private static final int LAYOUT_FRAGMENTCLIENTORDERLISTMOBILE = 103;

  private static final int LAYOUT_FRAGMENTCLIENTPRODUCTHISTORYMOBILE = 104;

  private static final int LAYOUT_FRAGMENTCUSTOMERDIYPROJECT = 105;

  private static final int LAYOUT_FRAGMENTCUSTOMERORDERLIST = 106;

  private static final int LAYOUT_FRAGMENTCUSTOMERPRODUCTHISTORY = 107;

  private static final int LAYOUT_FRAGMENTCUSTOMERSHOPCART = 108;

  private static final int LAYOUT_FRAGMENTHOMEMOBILE = 109;

  private static final int LAYOUT_FRAGMENTPROCUREMENTINVENTORYLIST = 110;

  private static final int LAYOUT_FRAGMENTPROCUREMENTPURCHASELIST = 111;

  private static final int LAYOUT_FRAGMENTPRODUCTCENTERMOBILE = 112;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 113;

  private static final int LAYOUT_FRAGMENTPRODUCTINFO = 114;

  private static final int LAYOUT_FRAGMENTPRODUCTPARAMS = 115;

  /**
   * Numbers 116 to 126 cover the include_ layouts. include_element_list (116), include_scene_list
   * (124) and include_shop_cart_list (126) have layout-large variants.
   */
  private static final int LAYOUT_INCLUDEELEMENTLIST = 116;

  private static final int LAYOUT_INCLUDEMAINBOTTOMMENUBAR = 117;

  private static final int LAYOUT_INCLUDEMAINTOPMENUBAR = 118;

  private static final int LAYOUT_INCLUDEPAGERNAVIGATION = 119;

  private static final int LAYOUT_INCLUDEPRODUCTSEARCHKEYWORDLAYOUT = 120;

  private static final int LAYOUT_INCLUDEPRODUCTTOPMENUBAR = 121;

  private static final int LAYOUT_INCLUDEPROJECTCENTERBOTTOMBAR = 122;

  private static final int LAYOUT_INCLUDEPROJECTCENTERBOTTOMBARMOBILE = 123;

  private static final int LAYOUT_INCLUDESCENELIST = 124;

  private static final int LAYOUT_INCLUDESEARCHKEYWORDLAYOUT = 125;

  private static final int LAYOUT_INCLUDESHOPCARTLIST = 126;

  /**
   * 127, the highest number, is also the count of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below; this last layout has a layout-large variant.
   */
  private static final int LAYOUT_RADIOBUTTONPRODUCTSPECSELECTORBUTTON = 127;

  /**
   * Keyed by R.layout id and valued by the numbers above. The capacity of 127 equals the number of
   * puts in the static block, so filling fits in the first allocation. SparseIntArray keeps its
   * keys sorted and finds them by binary search on primitive ints, which avoids Integer boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(127);

  static {
    // Each layout has one put, keyed by its R.layout id. A layout with a layout-large variant
    // still has a single resource id shared by both folders, so one entry serves both, and the
    // variant is settled later from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info_mobile, LAYOUT_ACTIVITYACCOUNTINFOMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_modify_info, LAYOUT_ACTIVITYACCOUNTMODIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_pay_code_mobile, LAYOUT_ACTIVITYACCOUNTPAYCODEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization_management, LAYOUT_ACTIVITYAUTHORIZATIONMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner, LAYOUT_ACTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_center_mobile, LAYOUT_ACTIVITYCLIENTCENTERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_record_mobile, LAYOUT_ACTIVITYCLIENTRECORDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_center, LAYOUT_ACTIVITYCUSTOMERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_record, LAYOUT_ACTIVITYCUSTOMERRECORD);
    // There is one key for activity_favorite_center even though two binding classes exist for it;
    // the lookup narrows only to the switch case, not to the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_center, LAYOUT_ACTIVITYFAVORITECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_mobile, LAYOUT_ACTIVITYHOMEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_slider, LAYOUT_ACTIVITYIMAGESLIDER);
    // Example: getDataBinder(component, view, R.layout.activity_light_diy) finds 16 here and lands
    // in case LAYOUT_ACTIVITYLIGHTDIY, where the tag decides between ActivityLightDiyBindingImpl
    // and ActivityLightDiyBindingLargeImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_diy, LAYOUT_ACTIVITYLIGHTDIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_center, LAYOUT_ACTIVITYORDERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_center_mobile, LAYOUT_ACTIVITYORDERCENTERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_mobile, LAYOUT_ACTIVITYORDERDETAILMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_form, LAYOUT_ACTIVITYORDERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_form_mobile, LAYOUT_ACTIVITYORDERFORMMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay_qrcode, LAYOUT_ACTIVITYORDERPAYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pldroid_video_player, LAYOUT_ACTIVITYPLDROIDVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_procurement_center, LAYOUT_ACTIVITYPROCUREMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_center, LAYOUT_ACTIVITYPRODUCTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_cover_preview, LAYOUT_ACTIVITYPRODUCTCOVERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_mobile, LAYOUT_ACTIVITYPRODUCTDETAILMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_single, LAYOUT_ACTIVITYPRODUCTDETAILSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_management, LAYOUT_ACTIVITYPRODUCTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_management_mobile, LAYOUT_ACTIVITYPRODUCTMANAGEMENTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_upload_local_product, LAYOUT_ACTIVITYPRODUCTUPLOADLOCALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_center, LAYOUT_ACTIVITYPROJECTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_center_mobile, LAYOUT_ACTIVITYPROJECTCENTERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_client_center, LAYOUT_ACTIVITYPROJECTCLIENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_client_center_mobile, LAYOUT_ACTIVITYPROJECTCLIENTCENTERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_detail_mobile, LAYOUT_ACTIVITYPROJECTDETAILMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_cart_center, LAYOUT_ACTIVITYSHOPCARTCENTER);
    // Put order does not affect lookups, because SparseIntArray inserts each key at its sorted
    // position whatever order the puts arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash, LAYOUT_ACTIVITYSLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // First adapter_ entry; from here on, the puts follow the adapter_ constants in number order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_banner_poster_content_item, LAYOUT_ADAPTERBANNERPOSTERCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_client_folder_selector_list_item, LAYOUT_ADAPTERCLIENTFOLDERSELECTORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_client_selector_list_item, LAYOUT_ADAPTERCLIENTSELECTORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_customer_center_grid_item, LAYOUT_ADAPTERCUSTOMERCENTERGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_customer_product_history_grid_item, LAYOUT_ADAPTERCUSTOMERPRODUCTHISTORYGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_diy_element_list_item, LAYOUT_ADAPTERDIYELEMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_diy_product_list_item, LAYOUT_ADAPTERDIYPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_diy_product_recommend_list_item, LAYOUT_ADAPTERDIYPRODUCTRECOMMENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_diy_right_tool_bar_menu_button, LAYOUT_ADAPTERDIYRIGHTTOOLBARMENUBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_diy_scene_list_item, LAYOUT_ADAPTERDIYSCENELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_diy_tool_bar_menu_button, LAYOUT_ADAPTERDIYTOOLBARMENUBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_element_parent_category_list_item, LAYOUT_ADAPTERELEMENTPARENTCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_favorite_center_list_item, LAYOUT_ADAPTERFAVORITECENTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_product_category_list_item, LAYOUT_ADAPTERHOMEPRODUCTCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_product_grid_item, LAYOUT_ADAPTERHOMEPRODUCTGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_slider_thumb_list_item, LAYOUT_ADAPTERIMAGESLIDERTHUMBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invite_code_spinner, LAYOUT_ADAPTERINVITECODESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_center_list_item, LAYOUT_ADAPTERORDERCENTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_center_mobile_list_item, LAYOUT_ADAPTERORDERCENTERMOBILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_detail_list_item, LAYOUT_ADAPTERORDERDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_detail_mobile_product_list_item, LAYOUT_ADAPTERORDERDETAILMOBILEPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_form_list_item, LAYOUT_ADAPTERORDERFORMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_form_mobile_list_item, LAYOUT_ADAPTERORDERFORMMOBILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_procurement_inventory_list_item, LAYOUT_ADAPTERPROCUREMENTINVENTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_procurement_purchase_list_item, LAYOUT_ADAPTERPROCUREMENTPURCHASELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_procurement_purchase_list_product_item, LAYOUT_ADAPTERPROCUREMENTPURCHASELISTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_center_grid_item, LAYOUT_ADAPTERPRODUCTCENTERGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_detail_banner_content_item, LAYOUT_ADAPTERPRODUCTDETAILBANNERCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_detail_params_list_item, LAYOUT_ADAPTERPRODUCTDETAILPARAMSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_detail_thumb_list_item, LAYOUT_ADAPTERPRODUCTDETAILTHUMBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_management_grid_item, LAYOUT_ADAPTERPRODUCTMANAGEMENTGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_modify_price_specs_list_item, LAYOUT_ADAPTERPRODUCTMODIFYPRICESPECSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_spec_selector_list_item, LAYOUT_ADAPTERPRODUCTSPECSELECTORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project_center_grid_item, LAYOUT_ADAPTERPROJECTCENTERGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project_client_center_grid_item, LAYOUT_ADAPTERPROJECTCLIENTCENTERGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project_mobile_product_list_item, LAYOUT_ADAPTERPROJECTMOBILEPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project_product_list_item, LAYOUT_ADAPTERPROJECTPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_scene_category_list_item, LAYOUT_ADAPTERSCENECATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_scene_parent_category_list_item, LAYOUT_ADAPTERSCENEPARENTCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selector_list_item, LAYOUT_ADAPTERSELECTORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shop_cart_list_item, LAYOUT_ADAPTERSHOPCARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shop_goods_selector_list_item, LAYOUT_ADAPTERSHOPGOODSSELECTORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_upload_product_image_list_item, LAYOUT_ADAPTERUPLOADPRODUCTIMAGELISTITEM);
    // First dialog_ entry; dialog_client_info and dialog_upload_shop_product each get a single key
    // here despite having two folders.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_client_folder_selector_list, LAYOUT_DIALOGCLIENTFOLDERSELECTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_client_info, LAYOUT_DIALOGCLIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_pay_qrcode, LAYOUT_DIALOGORDERPAYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_category_list_selector, LAYOUT_DIALOGPRODUCTCATEGORYLISTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_project_save_successfully, LAYOUT_DIALOGPROJECTSAVESUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_qrcode, LAYOUT_DIALOGSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_cart_add_successfully, LAYOUT_DIALOGSHOPCARTADDSUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_scene_qrcode, LAYOUT_DIALOGUPLOADSCENEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_shop_product, LAYOUT_DIALOGUPLOADSHOPPRODUCT);
    // First fragment_ entry; every key from here to fragment_product_params leads to a single-tag
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_invite_code_list, LAYOUT_FRAGMENTACCOUNTINVITECODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_mobile, LAYOUT_FRAGMENTACCOUNTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_pay_code, LAYOUT_FRAGMENTACCOUNTPAYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_diy_project_mobile, LAYOUT_FRAGMENTCLIENTDIYPROJECTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_order_list_mobile, LAYOUT_FRAGMENTCLIENTORDERLISTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_product_history_mobile, LAYOUT_FRAGMENTCLIENTPRODUCTHISTORYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_diy_project, LAYOUT_FRAGMENTCUSTOMERDIYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_order_list, LAYOUT_FRAGMENTCUSTOMERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_product_history, LAYOUT_FRAGMENTCUSTOMERPRODUCTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_shop_cart, LAYOUT_FRAGMENTCUSTOMERSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mobile, LAYOUT_FRAGMENTHOMEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_procurement_inventory_list, LAYOUT_FRAGMENTPROCUREMENTINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_procurement_purchase_list, LAYOUT_FRAGMENTPROCUREMENTPURCHASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_center_mobile, LAYOUT_FRAGMENTPRODUCTCENTERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_info, LAYOUT_FRAGMENTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_params, LAYOUT_FRAGMENTPRODUCTPARAMS);
    // First include_ entry; the include layouts go through the same lookup as full-screen layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_element_list, LAYOUT_INCLUDEELEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_bottom_menu_bar, LAYOUT_INCLUDEMAINBOTTOMMENUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_top_menu_bar, LAYOUT_INCLUDEMAINTOPMENUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pager_navigation, LAYOUT_INCLUDEPAGERNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_search_keyword_layout, LAYOUT_INCLUDEPRODUCTSEARCHKEYWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_top_menu_bar, LAYOUT_INCLUDEPRODUCTTOPMENUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_project_center_bottom_bar, LAYOUT_INCLUDEPROJECTCENTERBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_project_center_bottom_bar_mobile, LAYOUT_INCLUDEPROJECTCENTERBOTTOMBARMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_scene_list, LAYOUT_INCLUDESCENELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_keyword_layout, LAYOUT_INCLUDESEARCHKEYWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_shop_cart_list, LAYOUT_INCLUDESHOPCARTLIST);
    // Last put. A layout without a put here would map to 0, and getDataBinder would return null
    // for it even if its switch case existed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_button_product_spec_selector_button, LAYOUT_RADIOBUTTONPRODUCTSPECSELECTORBUTTON);
  }

  /**
   * Builds the binding object for a single-root layout. The R.layout id is first narrowed to a
   * local number, the root view's tag then picks the folder variant, and the matching binding
   * constructor receives the component and the view. It returns null only when the id is not one
   * of this module's layouts; a known id with a missing or unexpected tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, the SparseIntArray default, and no constant is 0, so 0
    // cannot be mistaken for a real layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag check, so a view from another module's layout reaches the final
    // return null without failing on its tag.
    if(localizedLayoutId > 0) {
      // The tag is expected to be a String such as layout/activity_home_0 on the root view. It is
      // compared with equals, so any other object type fails every match.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a folder variant, so the method
      // fails hard instead of guessing. RuntimeException is unchecked, so callers do not have to
      // declare it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are in no numeric order, and Java switch dispatch does not depend on case order.
      // Each case either returns a new binding or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        // Single-folder case: only the default-folder tag of activity_order_detail_mobile is
        // accepted. A tag from any other layout or folder raises IllegalArgumentException instead
        // of building a binding over the wrong view tree.
        case  LAYOUT_ACTIVITYORDERDETAILMOBILE: {
          // equals is called on the literal, so a tag of any type can be compared; a non-String
          // tag simply fails to match and falls to the throw.
          if("layout/activity_order_detail_mobile_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached, so two calls for
            // the same view yield two distinct bindings.
            return new ActivityOrderDetailMobileBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag by string concatenation,
          // which calls the tag's toString; it shows which layout a wrongly passed view was really
          // inflated from.
          throw new IllegalArgumentException("The tag for activity_order_detail_mobile is invalid. Received: " + tag);
        }
        // Example of a mismatch: a view tagged layout/activity_client_center_mobile_0 passed with
        // R.layout.activity_client_record_mobile reaches this case, fails the test below and
        // throws with that tag in the message.
        case  LAYOUT_ACTIVITYCLIENTRECORDMOBILE: {
          if("layout/activity_client_record_mobile_0".equals(tag)) {
            return new ActivityClientRecordMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_record_mobile is invalid. Received: " + tag);
        }
        // Two-folder case: the default tag is tested first and the layout-large tag second. The
        // strings differ in their folder prefix, so at most one can match, and the order of the
        // tests does not change the result.
        case  LAYOUT_INCLUDESHOPCARTLIST: {
          if("layout/include_shop_cart_list_0".equals(tag)) {
            return new IncludeShopCartListBindingImpl(component, view);
          }
          // A tag from the layout-large folder means the view tree came from that folder's file,
          // so it needs the Large binding class, whose fields correspond to that file.
          if("layout-large/include_shop_cart_list_0".equals(tag)) {
            return new IncludeShopCartListBindingLargeImpl(component, view);
          }
          // Reached only when the tag names neither folder of include_shop_cart_list, for example
          // when a view from another layout was passed with this layout's id.
          throw new IllegalArgumentException("The tag for include_shop_cart_list is invalid. Received: " + tag);
        }
        // Single-folder adapter_ layout: a layout-large tag is not in its accepted set and would
        // end in the throw below.
        case  LAYOUT_ADAPTERSHOPGOODSSELECTORLISTITEM: {
          if("layout/adapter_shop_goods_selector_list_item_0".equals(tag)) {
            return new AdapterShopGoodsSelectorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shop_goods_selector_list_item is invalid. Received: " + tag);
        }
        // Like every single-folder case, this one has exactly one return and one throw, so its
        // body never completes normally and needs no break.
        case  LAYOUT_ADAPTERUPLOADPRODUCTIMAGELISTITEM: {
          if("layout/adapter_upload_product_image_list_item_0".equals(tag)) {
            return new AdapterUploadProductImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_upload_product_image_list_item is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same method as activity layouts; the mapper sees only the
        // id and the root tag, not what kind of window holds the view.
        case  LAYOUT_DIALOGPRODUCTCATEGORYLISTSELECTOR: {
          if("layout/dialog_product_category_list_selector_0".equals(tag)) {
            return new DialogProductCategoryListSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_category_list_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPRODUCTSPECSELECTORLISTITEM: {
          if("layout/adapter_product_spec_selector_list_item_0".equals(tag)) {
            return new AdapterProductSpecSelectorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_product_spec_selector_list_item is invalid. Received: " + tag);
        }
        // The fragment_ layouts use the same single-tag check; the prefix has no effect beyond
        // being part of the literal compared against.
        case  LAYOUT_FRAGMENTACCOUNTMOBILE: {
          if("layout/fragment_account_mobile_0".equals(tag)) {
            return new FragmentAccountMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTCENTERMOBILE: {
          if("layout/fragment_product_center_mobile_0".equals(tag)) {
            return new FragmentProductCenterMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_center_mobile is invalid. Received: " + tag);
        }
        // Example: with R.layout.activity_product_center and the tag
        // layout/activity_product_center_0, the lookup gives 27 and this case returns an
        // ActivityProductCenterBindingImpl.
        case  LAYOUT_ACTIVITYPRODUCTCENTER: {
          if("layout/activity_product_center_0".equals(tag)) {
            return new ActivityProductCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_center is invalid. Received: " + tag);
        }
        // include_element_list has two folders; the default tag is tested first.
        case  LAYOUT_INCLUDEELEMENTLIST: {
          if("layout/include_element_list_0".equals(tag)) {
            return new IncludeElementListBindingImpl(component, view);
          }
          // The large-folder tag builds IncludeElementListBindingLargeImpl, the class paired with
          // that folder's file.
          if("layout-large/include_element_list_0".equals(tag)) {
            return new IncludeElementListBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_element_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPRODUCTDETAILBANNERCONTENTITEM: {
          if("layout/adapter_product_detail_banner_content_item_0".equals(tag)) {
            return new AdapterProductDetailBannerContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_product_detail_banner_content_item is invalid. Received: " + tag);
        }
        // Here the layout-large tag is tested before the default one. Since the two strings are
        // distinct, the order has no effect on which class is returned.
        case  LAYOUT_DIALOGCLIENTINFO: {
          // Example: a view inflated from the large folder of dialog_client_info carries the tag
          // layout-large/dialog_client_info_0, which matches here and yields
          // DialogClientInfoBindingLargeImpl.
          if("layout-large/dialog_client_info_0".equals(tag)) {
            return new DialogClientInfoBindingLargeImpl(component, view);
          }
          // The default-folder tag builds DialogClientInfoBindingImpl. The two classes are not
          // interchangeable, because each expects the views of its own file.
          if("layout/dialog_client_info_0".equals(tag)) {
            return new DialogClientInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_client_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        // activity_account_info_mobile has its own case. Its tag would be rejected by the
        // activity_account case, which accepts only layout/activity_account_0.
        case  LAYOUT_ACTIVITYACCOUNTINFOMOBILE: {
          if("layout/activity_account_info_mobile_0".equals(tag)) {
            return new ActivityAccountInfoMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTMODIFYINFO: {
          if("layout/activity_account_modify_info_0".equals(tag)) {
            return new ActivityAccountModifyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_modify_info is invalid. Received: " + tag);
        }
        // fragment_procurement_purchase_list and fragment_procurement_inventory_list have separate
        // numbers and cases, each accepting only its own tag.
        case  LAYOUT_FRAGMENTPROCUREMENTPURCHASELIST: {
          if("layout/fragment_procurement_purchase_list_0".equals(tag)) {
            return new FragmentProcurementPurchaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_procurement_purchase_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTPARAMS: {
          if("layout/fragment_product_params_0".equals(tag)) {
            return new FragmentProductParamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_params is invalid. Received: " + tag);
        }
        // activity_project_client_center_mobile (38) has its own case; the tag of
        // activity_project_client_center (37) fails here and throws.
        case  LAYOUT_ACTIVITYPROJECTCLIENTCENTERMOBILE: {
          if("layout/activity_project_client_center_mobile_0".equals(tag)) {
            return new ActivityProjectClientCenterMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_client_center_mobile is invalid. Received: " + tag);
        }
        // The large tag is tested first for adapter_diy_right_tool_bar_menu_button; the default
        // tag is the fallback test before the throw.
        case  LAYOUT_ADAPTERDIYRIGHTTOOLBARMENUBUTTON: {
          if("layout-large/adapter_diy_right_tool_bar_menu_button_0".equals(tag)) {
            return new AdapterDiyRightToolBarMenuButtonBindingLargeImpl(component, view);
          }
          // The default-folder tag builds AdapterDiyRightToolBarMenuButtonBindingImpl.
          if("layout/adapter_diy_right_tool_bar_menu_button_0".equals(tag)) {
            return new AdapterDiyRightToolBarMenuButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_diy_right_tool_bar_menu_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTCENTERMOBILE: {
          if("layout/activity_client_center_mobile_0".equals(tag)) {
            return new ActivityClientCenterMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_center_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGESLIDERTHUMBLISTITEM: {
          if("layout/adapter_image_slider_thumb_list_item_0".equals(tag)) {
            return new AdapterImageSliderThumbListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_slider_thumb_list_item is invalid. Received: " + tag);
        }
        // include_product_top_menu_bar exists in one folder only, unlike include_element_list, so
        // one literal decides between returning and throwing.
        case  LAYOUT_INCLUDEPRODUCTTOPMENUBAR: {
          if("layout/include_product_top_menu_bar_0".equals(tag)) {
            return new IncludeProductTopMenuBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_product_top_menu_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERRECORD: {
          if("layout/activity_customer_record_0".equals(tag)) {
            return new ActivityCustomerRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_record is invalid. Received: " + tag);
        }
        // A single accepted tag: anything other than layout/activity_web_view_0 ends in the
        // IllegalArgumentException below.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // adapter_procurement_purchase_list_product_item (71) and
        // adapter_procurement_purchase_list_item (70) have separate cases. Each literal must match
        // its own layout name in full, since equals does no prefix matching.
        case  LAYOUT_ADAPTERPROCUREMENTPURCHASELISTPRODUCTITEM: {
          if("layout/adapter_procurement_purchase_list_product_item_0".equals(tag)) {
            return new AdapterProcurementPurchaseListProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_procurement_purchase_list_product_item is invalid. Received: " + tag);
        }
        // adapter_project_center_grid_item tests the large tag first and the default tag second.
        case  LAYOUT_ADAPTERPROJECTCENTERGRIDITEM: {
          if("layout-large/adapter_project_center_grid_item_0".equals(tag)) {
            return new AdapterProjectCenterGridItemBindingLargeImpl(component, view);
          }
          if("layout/adapter_project_center_grid_item_0".equals(tag)) {
            return new AdapterProjectCenterGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_project_center_grid_item is invalid. Received: " + tag);
        }
        // fragment_customer_product_history has a single tag;
        // fragment_client_product_history_mobile is a different layout with its own case.
        case  LAYOUT_FRAGMENTCUSTOMERPRODUCTHISTORY: {
          if("layout/fragment_customer_product_history_0".equals(tag)) {
            return new FragmentCustomerProductHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_product_history is invalid. Received: " + tag);
        }
        // adapter_diy_scene_list_item tests the default tag first and the large tag second, the
        // reverse of some neighbouring cases, with the same outcome.
        case  LAYOUT_ADAPTERDIYSCENELISTITEM: {
          if("layout/adapter_diy_scene_list_item_0".equals(tag)) {
            return new AdapterDiySceneListItemBindingImpl(component, view);
          }
          if("layout-large/adapter_diy_scene_list_item_0".equals(tag)) {
            return new AdapterDiySceneListItemBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_diy_scene_list_item is invalid. Received: " + tag);
        }
        // activity_product_detail_mobile is handled here; activity_product_detail and
        // activity_product_detail_single each have their own cases further down.
        case  LAYOUT_ACTIVITYPRODUCTDETAILMOBILE: {
          if("layout/activity_product_detail_mobile_0".equals(tag)) {
            return new ActivityProductDetailMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail_mobile is invalid. Received: " + tag);
        }
        // Example: the tag layout/activity_shop_cart_center_0 fails the large test and matches the
        // second one, giving ActivityShopCartCenterBindingImpl.
        case  LAYOUT_ACTIVITYSHOPCARTCENTER: {
          if("layout-large/activity_shop_cart_center_0".equals(tag)) {
            return new ActivityShopCartCenterBindingLargeImpl(component, view);
          }
          if("layout/activity_shop_cart_center_0".equals(tag)) {
            return new ActivityShopCartCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_cart_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROCUREMENTPURCHASELISTITEM: {
          if("layout/adapter_procurement_purchase_list_item_0".equals(tag)) {
            return new AdapterProcurementPurchaseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_procurement_purchase_list_item is invalid. Received: " + tag);
        }
        // adapter_customer_center_grid_item has two folders; the large tag is tested first.
        case  LAYOUT_ADAPTERCUSTOMERCENTERGRIDITEM: {
          if("layout-large/adapter_customer_center_grid_item_0".equals(tag)) {
            return new AdapterCustomerCenterGridItemBindingLargeImpl(component, view);
          }
          if("layout/adapter_customer_center_grid_item_0".equals(tag)) {
            return new AdapterCustomerCenterGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_customer_center_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANNER: {
          if("layout/activity_banner_0".equals(tag)) {
            return new ActivityBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
        }
        // dialog_shop_cart_add_successfully has a single folder, so one literal is accepted.
        case  LAYOUT_DIALOGSHOPCARTADDSUCCESSFULLY: {
          if("layout/dialog_shop_cart_add_successfully_0".equals(tag)) {
            return new DialogShopCartAddSuccessfullyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_cart_add_successfully is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADSCENEQRCODE: {
          if("layout/dialog_upload_scene_qrcode_0".equals(tag)) {
            return new DialogUploadSceneQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_scene_qrcode is invalid. Received: " + tag);
        }
        // activity_order_form_mobile (23) is distinct from activity_order_form (22), which has its
        // own single-tag case later in the switch.
        case  LAYOUT_ACTIVITYORDERFORMMOBILE: {
          if("layout/activity_order_form_mobile_0".equals(tag)) {
            return new ActivityOrderFormMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_form_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERCENTER: {
          if("layout/activity_customer_center_0".equals(tag)) {
            return new ActivityCustomerCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTDIYPROJECTMOBILE: {
          if("layout/fragment_client_diy_project_mobile_0".equals(tag)) {
            return new FragmentClientDiyProjectMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_diy_project_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORIZATIONMANAGEMENT: {
          if("layout/activity_authorization_management_0".equals(tag)) {
            return new ActivityAuthorizationManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authorization_management is invalid. Received: " + tag);
        }
        // adapter_project_product_list_item tests the large tag first;
        // adapter_project_mobile_product_list_item is handled in a separate case.
        case  LAYOUT_ADAPTERPROJECTPRODUCTLISTITEM: {
          if("layout-large/adapter_project_product_list_item_0".equals(tag)) {
            return new AdapterProjectProductListItemBindingLargeImpl(component, view);
          }
          if("layout/adapter_project_product_list_item_0".equals(tag)) {
            return new AdapterProjectProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_project_product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEPRODUCTGRIDITEM: {
          if("layout/adapter_home_product_grid_item_0".equals(tag)) {
            return new AdapterHomeProductGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_product_grid_item is invalid. Received: " + tag);
        }
        // include_product_search_keyword_layout (120) and include_search_keyword_layout (125) are
        // different layouts, with different numbers and separate cases.
        case  LAYOUT_INCLUDEPRODUCTSEARCHKEYWORDLAYOUT: {
          if("layout/include_product_search_keyword_layout_0".equals(tag)) {
            return new IncludeProductSearchKeywordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_product_search_keyword_layout is invalid. Received: " + tag);
        }
        // activity_account has number 1, the lowest, yet its case sits deep in the switch; placing
        // it first would change nothing.
        case  LAYOUT_ACTIVITYACCOUNT: {
          if("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTPAYCODEMOBILE: {
          if("layout/activity_account_pay_code_mobile_0".equals(tag)) {
            return new ActivityAccountPayCodeMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_pay_code_mobile is invalid. Received: " + tag);
        }
        // activity_favorite_center tests the large tag first; either tag leads to a binding, and
        // any other tag leads to the throw.
        case  LAYOUT_ACTIVITYFAVORITECENTER: {
          if("layout-large/activity_favorite_center_0".equals(tag)) {
            return new ActivityFavoriteCenterBindingLargeImpl(component, view);
          }
          if("layout/activity_favorite_center_0".equals(tag)) {
            return new ActivityFavoriteCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_center is invalid. Received: " + tag);
        }
        // activity_home accepts only its own default-folder tag; the tag of activity_home_mobile
        // would fail here.
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMOBILE: {
          if("layout/activity_home_mobile_0".equals(tag)) {
            return new ActivityHomeMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESLIDER: {
          if("layout/activity_image_slider_0".equals(tag)) {
            return new ActivityImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_slider is invalid. Received: " + tag);
        }
        // activity_light_diy tests the default tag first and the large tag second.
        case  LAYOUT_ACTIVITYLIGHTDIY: {
          if("layout/activity_light_diy_0".equals(tag)) {
            return new ActivityLightDiyBindingImpl(component, view);
          }
          if("layout-large/activity_light_diy_0".equals(tag)) {
            return new ActivityLightDiyBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_light_diy is invalid. Received: " + tag);
        }
        // Example: a login screen inflated from the large folder has the tag
        // layout-large/activity_login_0. The lookup gives 17, this first test matches, and
        // ActivityLoginBindingLargeImpl is returned.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout-large/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingLargeImpl(component, view);
          }
          // The default-folder tag gives ActivityLoginBindingImpl; no other tag for this layout
          // yields a binding.
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCENTER: {
          if("layout/activity_order_center_0".equals(tag)) {
            return new ActivityOrderCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCENTERMOBILE: {
          if("layout/activity_order_center_mobile_0".equals(tag)) {
            return new ActivityOrderCenterMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_center_mobile is invalid. Received: " + tag);
        }
        // activity_order_detail is the default-folder-only counterpart of number 21; the mobile
        // layout's tag is rejected here.
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERFORM: {
          if("layout/activity_order_form_0".equals(tag)) {
            return new ActivityOrderFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAYQRCODE: {
          if("layout/activity_order_pay_qrcode_0".equals(tag)) {
            return new ActivityOrderPayQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay_qrcode is invalid. Received: " + tag);
        }
        // A single folder: only the exact default tag for activity_pldroid_video_player is
        // accepted.
        case  LAYOUT_ACTIVITYPLDROIDVIDEOPLAYER: {
          if("layout/activity_pldroid_video_player_0".equals(tag)) {
            return new ActivityPldroidVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pldroid_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROCUREMENTCENTER: {
          if("layout/activity_procurement_center_0".equals(tag)) {
            return new ActivityProcurementCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_procurement_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTCOVERPREVIEW: {
          if("layout/activity_product_cover_preview_0".equals(tag)) {
            return new ActivityProductCoverPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_cover_preview is invalid. Received: " + tag);
        }
        // activity_product_detail accepts one tag. The mobile and single layouts of similar name
        // have their own cases and tags.
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILSINGLE: {
          if("layout/activity_product_detail_single_0".equals(tag)) {
            return new ActivityProductDetailSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTMANAGEMENT: {
          if("layout/activity_product_management_0".equals(tag)) {
            return new ActivityProductManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTMANAGEMENTMOBILE: {
          if("layout/activity_product_management_mobile_0".equals(tag)) {
            return new ActivityProductManagementMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_management_mobile is invalid. Received: " + tag);
        }
        // activity_product_upload_local_product tests the default tag first and the large tag
        // second.
        case  LAYOUT_ACTIVITYPRODUCTUPLOADLOCALPRODUCT: {
          if("layout/activity_product_upload_local_product_0".equals(tag)) {
            return new ActivityProductUploadLocalProductBindingImpl(component, view);
          }
          if("layout-large/activity_product_upload_local_product_0".equals(tag)) {
            return new ActivityProductUploadLocalProductBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_upload_local_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTCENTER: {
          if("layout/activity_project_center_0".equals(tag)) {
            return new ActivityProjectCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTCENTERMOBILE: {
          if("layout/activity_project_center_mobile_0".equals(tag)) {
            return new ActivityProjectCenterMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_center_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTCLIENTCENTER: {
          if("layout/activity_project_client_center_0".equals(tag)) {
            return new ActivityProjectClientCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_client_center is invalid. Received: " + tag);
        }
        // activity_project_detail has two folders; default first, then large.
        case  LAYOUT_ACTIVITYPROJECTDETAIL: {
          if("layout/activity_project_detail_0".equals(tag)) {
            return new ActivityProjectDetailBindingImpl(component, view);
          }
          if("layout-large/activity_project_detail_0".equals(tag)) {
            return new ActivityProjectDetailBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
        }
        // activity_project_detail_mobile exists only in the default folder, so a layout-large tag
        // for it would throw.
        case  LAYOUT_ACTIVITYPROJECTDETAILMOBILE: {
          if("layout/activity_project_detail_mobile_0".equals(tag)) {
            return new ActivityProjectDetailMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_detail_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLASH: {
          if("layout/activity_slash_0".equals(tag)) {
            return new ActivitySlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBANNERPOSTERCONTENTITEM: {
          if("layout/adapter_banner_poster_content_item_0".equals(tag)) {
            return new AdapterBannerPosterContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_banner_poster_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLIENTFOLDERSELECTORLISTITEM: {
          if("layout/adapter_client_folder_selector_list_item_0".equals(tag)) {
            return new AdapterClientFolderSelectorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_client_folder_selector_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLIENTSELECTORLISTITEM: {
          if("layout/adapter_client_selector_list_item_0".equals(tag)) {
            return new AdapterClientSelectorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_client_selector_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCUSTOMERPRODUCTHISTORYGRIDITEM: {
          if("layout/adapter_customer_product_history_grid_item_0".equals(tag)) {
            return new AdapterCustomerProductHistoryGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_customer_product_history_grid_item is invalid. Received: " + tag);
        }
        // adapter_diy_element_list_item tests the large tag first.
        case  LAYOUT_ADAPTERDIYELEMENTLISTITEM: {
          if("layout-large/adapter_diy_element_list_item_0".equals(tag)) {
            return new AdapterDiyElementListItemBindingLargeImpl(component, view);
          }
          if("layout/adapter_diy_element_list_item_0".equals(tag)) {
            return new AdapterDiyElementListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_diy_element_list_item is invalid. Received: " + tag);
        }
        // adapter_diy_product_list_item tests the large tag first as well.
        case  LAYOUT_ADAPTERDIYPRODUCTLISTITEM: {
          if("layout-large/adapter_diy_product_list_item_0".equals(tag)) {
            return new AdapterDiyProductListItemBindingLargeImpl(component, view);
          }
          if("layout/adapter_diy_product_list_item_0".equals(tag)) {
            return new AdapterDiyProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_diy_product_list_item is invalid. Received: " + tag);
        }
        // adapter_diy_product_recommend_list_item follows the same large-then-default order.
        case  LAYOUT_ADAPTERDIYPRODUCTRECOMMENDLISTITEM: {
          if("layout-large/adapter_diy_product_recommend_list_item_0".equals(tag)) {
            return new AdapterDiyProductRecommendListItemBindingLargeImpl(component, view);
          }
          if("layout/adapter_diy_product_recommend_list_item_0".equals(tag)) {
            return new AdapterDiyProductRecommendListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_diy_product_recommend_list_item is invalid. Received: " + tag);
        }
        // adapter_diy_tool_bar_menu_button tests the default tag first and the large tag second.
        case  LAYOUT_ADAPTERDIYTOOLBARMENUBUTTON: {
          if("layout/adapter_diy_tool_bar_menu_button_0".equals(tag)) {
            return new AdapterDiyToolBarMenuButtonBindingImpl(component, view);
          }
          if("layout-large/adapter_diy_tool_bar_menu_button_0".equals(tag)) {
            return new AdapterDiyToolBarMenuButtonBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_diy_tool_bar_menu_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERELEMENTPARENTCATEGORYLISTITEM: {
          if("layout/adapter_element_parent_category_list_item_0".equals(tag)) {
            return new AdapterElementParentCategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_element_parent_category_list_item is invalid. Received: " + tag);
        }
        // adapter_favorite_center_list_item tests the default tag first.
        case  LAYOUT_ADAPTERFAVORITECENTERLISTITEM: {
          if("layout/adapter_favorite_center_list_item_0".equals(tag)) {
            return new AdapterFavoriteCenterListItemBindingImpl(component, view);
          }
          if("layout-large/adapter_favorite_center_list_item_0".equals(tag)) {
            return new AdapterFavoriteCenterListItemBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_favorite_center_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEPRODUCTCATEGORYLISTITEM: {
          if("layout/adapter_home_product_category_list_item_0".equals(tag)) {
            return new AdapterHomeProductCategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_product_category_list_item is invalid. Received: " + tag);
        }
        // adapter_invite_code_spinner has one folder and one accepted tag.
        case  LAYOUT_ADAPTERINVITECODESPINNER: {
          if("layout/adapter_invite_code_spinner_0".equals(tag)) {
            return new AdapterInviteCodeSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invite_code_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERCENTERLISTITEM: {
          if("layout/adapter_order_center_list_item_0".equals(tag)) {
            return new AdapterOrderCenterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_center_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERCENTERMOBILELISTITEM: {
          if("layout/adapter_order_center_mobile_list_item_0".equals(tag)) {
            return new AdapterOrderCenterMobileListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_center_mobile_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERDETAILLISTITEM: {
          if("layout/adapter_order_detail_list_item_0".equals(tag)) {
            return new AdapterOrderDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_detail_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERDETAILMOBILEPRODUCTLISTITEM: {
          if("layout/adapter_order_detail_mobile_product_list_item_0".equals(tag)) {
            return new AdapterOrderDetailMobileProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_detail_mobile_product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERFORMLISTITEM: {
          if("layout/adapter_order_form_list_item_0".equals(tag)) {
            return new AdapterOrderFormListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_form_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERFORMMOBILELISTITEM: {
          if("layout/adapter_order_form_mobile_list_item_0".equals(tag)) {
            return new AdapterOrderFormMobileListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_form_mobile_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROCUREMENTINVENTORYLISTITEM: {
          if("layout/adapter_procurement_inventory_list_item_0".equals(tag)) {
            return new AdapterProcurementInventoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_procurement_inventory_list_item is invalid. Received: " + tag);
        }
        // adapter_product_center_grid_item tests the default tag first and the large tag second.
        case  LAYOUT_ADAPTERPRODUCTCENTERGRIDITEM: {
          if("layout/adapter_product_center_grid_item_0".equals(tag)) {
            return new AdapterProductCenterGridItemBindingImpl(component, view);
          }
          if("layout-large/adapter_product_center_grid_item_0".equals(tag)) {
            return new AdapterProductCenterGridItemBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_product_center_grid_item is invalid. Received: " + tag);
        }
        // adapter_product_detail_params_list_item tests the large tag first.
        case  LAYOUT_ADAPTERPRODUCTDETAILPARAMSLISTITEM: {
          if("layout-large/adapter_product_detail_params_list_item_0".equals(tag)) {
            return new AdapterProductDetailParamsListItemBindingLargeImpl(component, view);
          }
          if("layout/adapter_product_detail_params_list_item_0".equals(tag)) {
            return new AdapterProductDetailParamsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_product_detail_params_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPRODUCTDETAILTHUMBLISTITEM: {
          if("layout/adapter_product_detail_thumb_list_item_0".equals(tag)) {
            return new AdapterProductDetailThumbListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_product_detail_thumb_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPRODUCTMANAGEMENTGRIDITEM: {
          if("layout/adapter_product_management_grid_item_0".equals(tag)) {
            return new AdapterProductManagementGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_product_management_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPRODUCTMODIFYPRICESPECSLISTITEM: {
          if("layout/adapter_product_modify_price_specs_list_item_0".equals(tag)) {
            return new AdapterProductModifyPriceSpecsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_product_modify_price_specs_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROJECTCLIENTCENTERGRIDITEM: {
          if("layout/adapter_project_client_center_grid_item_0".equals(tag)) {
            return new AdapterProjectClientCenterGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_project_client_center_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROJECTMOBILEPRODUCTLISTITEM: {
          if("layout/adapter_project_mobile_product_list_item_0".equals(tag)) {
            return new AdapterProjectMobileProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_project_mobile_product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCENECATEGORYLISTITEM: {
          if("layout/adapter_scene_category_list_item_0".equals(tag)) {
            return new AdapterSceneCategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_scene_category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCENEPARENTCATEGORYLISTITEM: {
          if("layout/adapter_scene_parent_category_list_item_0".equals(tag)) {
            return new AdapterSceneParentCategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_scene_parent_category_list_item is invalid. Received: " + tag);
        }
        // adapter_selector_list_item tests the large tag first.
        case  LAYOUT_ADAPTERSELECTORLISTITEM: {
          if("layout-large/adapter_selector_list_item_0".equals(tag)) {
            return new AdapterSelectorListItemBindingLargeImpl(component, view);
          }
          if("layout/adapter_selector_list_item_0".equals(tag)) {
            return new AdapterSelectorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_selector_list_item is invalid. Received: " + tag);
        }
        // adapter_shop_cart_list_item tests the large tag first; include_shop_cart_list and
        // activity_shop_cart_center are different layouts with cases of their own.
        case  LAYOUT_ADAPTERSHOPCARTLISTITEM: {
          if("layout-large/adapter_shop_cart_list_item_0".equals(tag)) {
            return new AdapterShopCartListItemBindingLargeImpl(component, view);
          }
          if("layout/adapter_shop_cart_list_item_0".equals(tag)) {
            return new AdapterShopCartListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shop_cart_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLIENTFOLDERSELECTORLIST: {
          if("layout/dialog_client_folder_selector_list_0".equals(tag)) {
            return new DialogClientFolderSelectorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_client_folder_selector_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERPAYQRCODE: {
          if("layout/dialog_order_pay_qrcode_0".equals(tag)) {
            return new DialogOrderPayQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_pay_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROJECTSAVESUCCESSFULLY: {
          if("layout/dialog_project_save_successfully_0".equals(tag)) {
            return new DialogProjectSaveSuccessfullyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_project_save_successfully is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANQRCODE: {
          if("layout/dialog_scan_qrcode_0".equals(tag)) {
            return new DialogScanQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_qrcode is invalid. Received: " + tag);
        }
        // dialog_upload_shop_product tests the default tag first and the large tag second.
        case  LAYOUT_DIALOGUPLOADSHOPPRODUCT: {
          if("layout/dialog_upload_shop_product_0".equals(tag)) {
            return new DialogUploadShopProductBindingImpl(component, view);
          }
          if("layout-large/dialog_upload_shop_product_0".equals(tag)) {
            return new DialogUploadShopProductBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_shop_product is invalid. Received: " + tag);
        }
        // From here the fragment cases each accept exactly one default-folder tag.
        case  LAYOUT_FRAGMENTACCOUNTINFO: {
          if("layout/fragment_account_info_0".equals(tag)) {
            return new FragmentAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTINVITECODELIST: {
          if("layout/fragment_account_invite_code_list_0".equals(tag)) {
            return new FragmentAccountInviteCodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_invite_code_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTPAYCODE: {
          if("layout/fragment_account_pay_code_0".equals(tag)) {
            return new FragmentAccountPayCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_pay_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTORDERLISTMOBILE: {
          if("layout/fragment_client_order_list_mobile_0".equals(tag)) {
            return new FragmentClientOrderListMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_order_list_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTPRODUCTHISTORYMOBILE: {
          if("layout/fragment_client_product_history_mobile_0".equals(tag)) {
            return new FragmentClientProductHistoryMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_product_history_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERDIYPROJECT: {
          if("layout/fragment_customer_diy_project_0".equals(tag)) {
            return new FragmentCustomerDiyProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_diy_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERORDERLIST: {
          if("layout/fragment_customer_order_list_0".equals(tag)) {
            return new FragmentCustomerOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERSHOPCART: {
          if("layout/fragment_customer_shop_cart_0".equals(tag)) {
            return new FragmentCustomerShopCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_shop_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMOBILE: {
          if("layout/fragment_home_mobile_0".equals(tag)) {
            return new FragmentHomeMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCUREMENTINVENTORYLIST: {
          if("layout/fragment_procurement_inventory_list_0".equals(tag)) {
            return new FragmentProcurementInventoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_procurement_inventory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTINFO: {
          if("layout/fragment_product_info_0".equals(tag)) {
            return new FragmentProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_info is invalid. Received: " + tag);
        }
        // include_main_bottom_menu_bar and include_main_top_menu_bar are separate single-folder
        // layouts, each with its own case.
        case  LAYOUT_INCLUDEMAINBOTTOMMENUBAR: {
          if("layout/include_main_bottom_menu_bar_0".equals(tag)) {
            return new IncludeMainBottomMenuBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_bottom_menu_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINTOPMENUBAR: {
          if("layout/include_main_top_menu_bar_0".equals(tag)) {
            return new IncludeMainTopMenuBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_top_menu_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPAGERNAVIGATION: {
          if("layout/include_pager_navigation_0".equals(tag)) {
            return new IncludePagerNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pager_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROJECTCENTERBOTTOMBAR: {
          if("layout/include_project_center_bottom_bar_0".equals(tag)) {
            return new IncludeProjectCenterBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_project_center_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROJECTCENTERBOTTOMBARMOBILE: {
          if("layout/include_project_center_bottom_bar_mobile_0".equals(tag)) {
            return new IncludeProjectCenterBottomBarMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_project_center_bottom_bar_mobile is invalid. Received: " + tag);
        }
        // include_scene_list tests the large tag first.
        case  LAYOUT_INCLUDESCENELIST: {
          if("layout-large/include_scene_list_0".equals(tag)) {
            return new IncludeSceneListBindingLargeImpl(component, view);
          }
          if("layout/include_scene_list_0".equals(tag)) {
            return new IncludeSceneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_scene_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHKEYWORDLAYOUT: {
          if("layout/include_search_keyword_layout_0".equals(tag)) {
            return new IncludeSearchKeywordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_keyword_layout is invalid. Received: " + tag);
        }
        // The last case in the switch: default tag first, then large. Its number 127 is the
        // highest.
        case  LAYOUT_RADIOBUTTONPRODUCTSPECSELECTORBUTTON: {
          if("layout/radio_button_product_spec_selector_button_0".equals(tag)) {
            return new RadioButtonProductSpecSelectorButtonBindingImpl(component, view);
          }
          // The large tag builds RadioButtonProductSpecSelectorButtonBindingLargeImpl.
          if("layout-large/radio_button_product_spec_selector_button_0".equals(tag)) {
            return new RadioButtonProductSpecSelectorButtonBindingLargeImpl(component, view);
          }
          // Neither folder matched, so the view does not belong to this layout.
          throw new IllegalArgumentException("The tag for radio_button_product_spec_selector_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null tells a caller that
    // combines mappers to try another one, such as those from collectDependencies.
    return null;
  }

  /**
   * Overload for layouts built from several root views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown ids give 0, exactly as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag stands for the whole group.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag fails the same way as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any known layout with a tagged first view, control leaves
      // the if and returns null; each of the 127 local numbers gets its binding from the
      // single-view overload instead.
      switch(localizedLayoutId) {
      }
    }
    // Covers both unknown ids and the case-less switch above.
    return null;
  }

  /**
   * Reverse of the tag checks. Given a root tag string such as layout-large/activity_login_0, it
   * returns the R.layout id, and both folder tags of one layout return the same id. Null or
   * unknown tags return 0, the same "not found" value the rest of this class uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but none is stored, so the lookup would give 0 anyway; this
    // guard only skips it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block, so the 153-entry map is built on the first getLayoutId call rather than when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a BR field number; for example 22 gives product and 0 gives _all.
   * An id with no entry returns null, because SparseArray.get returns null for absent keys, and no
   * fallback is tried.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here runs InnerBrLookup's static block, so that table is filled on the
    // first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding two mappers in a fixed order: the androidx
   * baseAdapters mapper first and the com.elvilix.library mapper second.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The full package name is written out because that class shares the simple name
    // DataBinderMapperImpl with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.elvilix.library package, listed second.
    result.add(new com.elvilix.library.DataBinderMapperImpl());
    // Each call builds its own ArrayList, so a caller that changes the returned list does not
    // affect later calls.
    return result;
  }

  /**
   * Holds BR field numbers and their names. As a private static nested class it is initialized
   * only when first used, so this table is not built until convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR field numbers and values are the property names they stand for in binding
     * expressions.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // 0 maps to _all, the BR id that stands for every property at once, as used when a whole
      // observable object signals a change.
      sKeys.put(0, "_all");
      // The remaining ids run from 1 to 31 without gaps, so every id from 0 to 31 resolves and any
      // id outside that range returns null.
      sKeys.put(1, "productDataUpdateInfo");
      sKeys.put(2, "userInfo");
      sKeys.put(3, "productParameter");
      sKeys.put(4, "elementCategory");
      sKeys.put(5, "productSpecInfo");
      sKeys.put(6, "project");
      sKeys.put(7, "otherDataUpdateInfo");
      sKeys.put(8, "loginInputVisible");
      sKeys.put(9, "hasSelected");
      sKeys.put(10, "scene");
      sKeys.put(11, "newProductsAdvertisementItem");
      sKeys.put(12, "isDownloading");
      sKeys.put(13, "shopCart");
      sKeys.put(14, "client");
      sKeys.put(15, "model");
      sKeys.put(16, "orderProduct");
      sKeys.put(17, "sceneDataUpdateInfo");
      sKeys.put(18, "sceneCategory");
      sKeys.put(19, "order");
      sKeys.put(20, "element");
      sKeys.put(21, "specGroup");
      sKeys.put(22, "product");
      sKeys.put(23, "enableLoginInput");
      sKeys.put(24, "editable");
      sKeys.put(25, "deleteMulti");
      sKeys.put(26, "menu");
      sKeys.put(27, "url");
      sKeys.put(28, "recommendProductsAdvertisementItem");
      sKeys.put(29, "editMode");
      sKeys.put(30, "category");
      // Id 31 is the highest key, so convertBrIdToString(32) and above return null.
      sKeys.put(31, "favorite");
    }
  }

  /**
   * Holds the tag-to-layout-id map behind getLayoutId. It has 153 keys, one per tag string: 127
   * layouts plus 26 that also have a layout-large tag. Both tags of such a layout map to the same
   * R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 153 up to a table of 256 slots. Its resize threshold of 192
     * at the default 0.75 load factor exceeds the 153 puts, so filling never resizes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(153);

    static {
      // Keys are the exact tag strings getDataBinder compares against. A key here and the matching
      // literal in the switch must stay identical, or getLayoutId and getDataBinder would disagree
      // about the same view.
      sKeys.put("layout/activity_account_0", com.elvilix.pdmobile_hd.R.layout.activity_account);
      sKeys.put("layout/activity_account_info_mobile_0", com.elvilix.pdmobile_hd.R.layout.activity_account_info_mobile);
      sKeys.put("layout/activity_account_modify_info_0", com.elvilix.pdmobile_hd.R.layout.activity_account_modify_info);
      sKeys.put("layout/activity_account_pay_code_mobile_0", com.elvilix.pdmobile_hd.R.layout.activity_account_pay_code_mobile);
      sKeys.put("layout/activity_authorization_management_0", com.elvilix.pdmobile_hd.R.layout.activity_authorization_management);
      sKeys.put("layout/activity_banner_0", com.elvilix.pdmobile_hd.R.layout.activity_banner);
      sKeys.put("layout/activity_client_center_mobile_0", com.elvilix.pdmobile_hd.R.layout.activity_client_center_mobile);
      sKeys.put("layout/activity_client_record_mobile_0", com.elvilix.pdmobile_hd.R.layout.activity_client_record_mobile);
      sKeys.put("layout/activity_customer_center_0", com.elvilix.pdmobile_hd.R.layout.activity_customer_center);
      sKeys.put("layout/activity_customer_record_0", com.elvilix.pdmobile_hd.R.layout.activity_customer_record);
      // Both folder tags of activity_favorite_center map to the same id, because a qualified
      // folder variant shares its base layout's resource id.
      sKeys.put("layout-large/activity_favorite_center_0", com.elvilix.pdmobile_hd.R.layout.activity_favorite_center);
      sKeys.put("layout/activity_favorite_center_0", com.elvilix.pdmobile_hd.R.layout.activity_favorite_center);
      sKeys.put("layout/activity_home_0", com.elvilix.pdmobile_hd.R.layout.activity_home);
      sKeys.put("layout/activity_home_mobile_0", com.elvilix.pdmobile_hd.R.layout.activity_home_mobile);
      sKeys.put("layout/activity_image_preview_0", com.elvilix.pdmobile_hd.R.layout.activity_image_preview);
      sKeys.put("layout/activity_image_slider_0", com.elvilix.pdmobile_hd.R.layout.activity_image_slider);
      sKeys.put("layout/activity_light_diy_0", com.elvilix.pdmobile_hd.R.layout.activity_light_diy);
      // Example: getLayoutId("layout-large/activity_light_diy_0") and
      // getLayoutId("layout/activity_light_diy_0") both return R.layout.activity_light_diy.
      sKeys.put("layout-large/activity_light_diy_0", com.elvilix.pdmobile_hd.R.layout.activity_light_diy);
      sKeys.put("layout-large/activity_login_0", com.elvilix.pdmobile_hd.R.layout.activity_login);
      sKeys.put("layout/activity_login_0", com.elvilix.pdmobile_hd.R.layout.activity_login);
      sKeys.put("layout/activity_order_center_0", com.elvilix.pdmobile_hd.R.layout.activity_order_center);
      sKeys.put("layout/activity_order_center_mobile_0", com.elvilix.pdmobile_hd.R.layout.activity_order_center_mobile);
      sKeys.put("layout/activity_order_detail_0", com.elvilix.pdmobile_hd.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_detail_mobile_0", com.elvilix.pdmobile_hd.R.layout.activity_order_detail_mobile);
      sKeys.put("layout/activity_order_form_0", com.elvilix.pdmobile_hd.R.layout.activity_order_form);
      sKeys.put("layout/activity_order_form_mobile_0", com.elvilix.pdmobile_hd.R.layout.activity_order_form_mobile);
      sKeys.put("layout/activity_order_pay_qrcode_0", com.elvilix.pdmobile_hd.R.layout.activity_order_pay_qrcode);
      sKeys.put("layout/activity_pldroid_video_player_0", com.elvilix.pdmobile_hd.R.layout.activity_pldroid_video_player);
      sKeys.put("layout/activity_procurement_center_0", com.elvilix.pdmobile_hd.R.layout.activity_procurement_center);
      sKeys.put("layout/activity_product_center_0", com.elvilix.pdmobile_hd.R.layout.activity_product_center);
      sKeys.put("layout/activity_product_cover_preview_0", com.elvilix.pdmobile_hd.R.layout.activity_product_cover_preview);
      sKeys.put("layout/activity_product_detail_0", com.elvilix.pdmobile_hd.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_detail_mobile_0", com.elvilix.pdmobile_hd.R.layout.activity_product_detail_mobile);
      sKeys.put("layout/activity_product_detail_single_0", com.elvilix.pdmobile_hd.R.layout.activity_product_detail_single);
      sKeys.put("layout/activity_product_management_0", com.elvilix.pdmobile_hd.R.layout.activity_product_management);
      sKeys.put("layout/activity_product_management_mobile_0", com.elvilix.pdmobile_hd.R.layout.activity_product_management_mobile);
      sKeys.put("layout/activity_product_upload_local_product_0", com.elvilix.pdmobile_hd.R.layout.activity_product_upload_local_product);
      sKeys.put("layout-large/activity_product_upload_local_product_0", com.elvilix.pdmobile_hd.R.layout.activity_product_upload_local_product);
      sKeys.put("layout/activity_project_center_0", com.elvilix.pdmobile_hd.R.layout.activity_project_center);
      sKeys.put("layout/activity_project_center_mobile_0", com.elvilix.pdmobile_hd.R.layout.activity_project_center_mobile);
      sKeys.put("layout/activity_project_client_center_0", com.elvilix.pdmobile_hd.R.layout.activity_project_client_center);
      sKeys.put("layout/activity_project_client_center_mobile_0", com.elvilix.pdmobile_hd.R.layout.activity_project_client_center_mobile);
      sKeys.put("layout/activity_project_detail_0", com.elvilix.pdmobile_hd.R.layout.activity_project_detail);
      sKeys.put("layout-large/activity_project_detail_0", com.elvilix.pdmobile_hd.R.layout.activity_project_detail);
      sKeys.put("layout/activity_project_detail_mobile_0", com.elvilix.pdmobile_hd.R.layout.activity_project_detail_mobile);
      sKeys.put("layout-large/activity_shop_cart_center_0", com.elvilix.pdmobile_hd.R.layout.activity_shop_cart_center);
      sKeys.put("layout/activity_shop_cart_center_0", com.elvilix.pdmobile_hd.R.layout.activity_shop_cart_center);
      sKeys.put("layout/activity_slash_0", com.elvilix.pdmobile_hd.R.layout.activity_slash);
      sKeys.put("layout/activity_update_0", com.elvilix.pdmobile_hd.R.layout.activity_update);
      sKeys.put("layout/activity_video_player_0", com.elvilix.pdmobile_hd.R.layout.activity_video_player);
      sKeys.put("layout/activity_web_view_0", com.elvilix.pdmobile_hd.R.layout.activity_web_view);
      sKeys.put("layout/adapter_banner_poster_content_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_banner_poster_content_item);
      sKeys.put("layout/adapter_client_folder_selector_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_client_folder_selector_list_item);
      sKeys.put("layout/adapter_client_selector_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_client_selector_list_item);
      // Each large-folder pair appears as two adjacent puts, in either order; order does not
      // matter in a HashMap.
      sKeys.put("layout-large/adapter_customer_center_grid_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_customer_center_grid_item);
      sKeys.put("layout/adapter_customer_center_grid_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_customer_center_grid_item);
      sKeys.put("layout/adapter_customer_product_history_grid_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_customer_product_history_grid_item);
      sKeys.put("layout-large/adapter_diy_element_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_diy_element_list_item);
      sKeys.put("layout/adapter_diy_element_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_diy_element_list_item);
      sKeys.put("layout-large/adapter_diy_product_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_diy_product_list_item);
      sKeys.put("layout/adapter_diy_product_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_diy_product_list_item);
      sKeys.put("layout-large/adapter_diy_product_recommend_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_diy_product_recommend_list_item);
      sKeys.put("layout/adapter_diy_product_recommend_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_diy_product_recommend_list_item);
      sKeys.put("layout-large/adapter_diy_right_tool_bar_menu_button_0", com.elvilix.pdmobile_hd.R.layout.adapter_diy_right_tool_bar_menu_button);
      sKeys.put("layout/adapter_diy_right_tool_bar_menu_button_0", com.elvilix.pdmobile_hd.R.layout.adapter_diy_right_tool_bar_menu_button);
      sKeys.put("layout/adapter_diy_scene_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_diy_scene_list_item);
      sKeys.put("layout-large/adapter_diy_scene_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_diy_scene_list_item);
      sKeys.put("layout/adapter_diy_tool_bar_menu_button_0", com.elvilix.pdmobile_hd.R.layout.adapter_diy_tool_bar_menu_button);
      sKeys.put("layout-large/adapter_diy_tool_bar_menu_button_0", com.elvilix.pdmobile_hd.R.layout.adapter_diy_tool_bar_menu_button);
      sKeys.put("layout/adapter_element_parent_category_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_element_parent_category_list_item);
      sKeys.put("layout/adapter_favorite_center_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_favorite_center_list_item);
      sKeys.put("layout-large/adapter_favorite_center_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_favorite_center_list_item);
      sKeys.put("layout/adapter_home_product_category_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_home_product_category_list_item);
      sKeys.put("layout/adapter_home_product_grid_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_home_product_grid_item);
      sKeys.put("layout/adapter_image_slider_thumb_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_image_slider_thumb_list_item);
      sKeys.put("layout/adapter_invite_code_spinner_0", com.elvilix.pdmobile_hd.R.layout.adapter_invite_code_spinner);
      sKeys.put("layout/adapter_order_center_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_order_center_list_item);
      sKeys.put("layout/adapter_order_center_mobile_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_order_center_mobile_list_item);
      sKeys.put("layout/adapter_order_detail_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_order_detail_list_item);
      sKeys.put("layout/adapter_order_detail_mobile_product_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_order_detail_mobile_product_list_item);
      sKeys.put("layout/adapter_order_form_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_order_form_list_item);
      sKeys.put("layout/adapter_order_form_mobile_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_order_form_mobile_list_item);
      sKeys.put("layout/adapter_procurement_inventory_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_procurement_inventory_list_item);
      sKeys.put("layout/adapter_procurement_purchase_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_procurement_purchase_list_item);
      sKeys.put("layout/adapter_procurement_purchase_list_product_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_procurement_purchase_list_product_item);
      sKeys.put("layout/adapter_product_center_grid_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_product_center_grid_item);
      sKeys.put("layout-large/adapter_product_center_grid_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_product_center_grid_item);
      sKeys.put("layout/adapter_product_detail_banner_content_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_product_detail_banner_content_item);
      sKeys.put("layout-large/adapter_product_detail_params_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_product_detail_params_list_item);
      sKeys.put("layout/adapter_product_detail_params_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_product_detail_params_list_item);
      sKeys.put("layout/adapter_product_detail_thumb_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_product_detail_thumb_list_item);
      sKeys.put("layout/adapter_product_management_grid_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_product_management_grid_item);
      sKeys.put("layout/adapter_product_modify_price_specs_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_product_modify_price_specs_list_item);
      sKeys.put("layout/adapter_product_spec_selector_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_product_spec_selector_list_item);
      sKeys.put("layout-large/adapter_project_center_grid_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_project_center_grid_item);
      sKeys.put("layout/adapter_project_center_grid_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_project_center_grid_item);
      sKeys.put("layout/adapter_project_client_center_grid_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_project_client_center_grid_item);
      sKeys.put("layout/adapter_project_mobile_product_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_project_mobile_product_list_item);
      sKeys.put("layout-large/adapter_project_product_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_project_product_list_item);
      sKeys.put("layout/adapter_project_product_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_project_product_list_item);
      sKeys.put("layout/adapter_scene_category_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_scene_category_list_item);
      sKeys.put("layout/adapter_scene_parent_category_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_scene_parent_category_list_item);
      sKeys.put("layout-large/adapter_selector_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_selector_list_item);
      sKeys.put("layout/adapter_selector_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_selector_list_item);
      sKeys.put("layout-large/adapter_shop_cart_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_shop_cart_list_item);
      sKeys.put("layout/adapter_shop_cart_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_shop_cart_list_item);
      sKeys.put("layout/adapter_shop_goods_selector_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_shop_goods_selector_list_item);
      sKeys.put("layout/adapter_upload_product_image_list_item_0", com.elvilix.pdmobile_hd.R.layout.adapter_upload_product_image_list_item);
      sKeys.put("layout/dialog_client_folder_selector_list_0", com.elvilix.pdmobile_hd.R.layout.dialog_client_folder_selector_list);
      // dialog_client_info contributes two keys here but only one entry to
      // INTERNAL_LAYOUT_ID_LOOKUP, since that table is keyed by id, not by tag.
      sKeys.put("layout-large/dialog_client_info_0", com.elvilix.pdmobile_hd.R.layout.dialog_client_info);
      sKeys.put("layout/dialog_client_info_0", com.elvilix.pdmobile_hd.R.layout.dialog_client_info);
      sKeys.put("layout/dialog_order_pay_qrcode_0", com.elvilix.pdmobile_hd.R.layout.dialog_order_pay_qrcode);
      sKeys.put("layout/dialog_product_category_list_selector_0", com.elvilix.pdmobile_hd.R.layout.dialog_product_category_list_selector);
      sKeys.put("layout/dialog_project_save_successfully_0", com.elvilix.pdmobile_hd.R.layout.dialog_project_save_successfully);
      sKeys.put("layout/dialog_scan_qrcode_0", com.elvilix.pdmobile_hd.R.layout.dialog_scan_qrcode);
      sKeys.put("layout/dialog_shop_cart_add_successfully_0", com.elvilix.pdmobile_hd.R.layout.dialog_shop_cart_add_successfully);
      sKeys.put("layout/dialog_upload_scene_qrcode_0", com.elvilix.pdmobile_hd.R.layout.dialog_upload_scene_qrcode);
      sKeys.put("layout/dialog_upload_shop_product_0", com.elvilix.pdmobile_hd.R.layout.dialog_upload_shop_product);
      sKeys.put("layout-large/dialog_upload_shop_product_0", com.elvilix.pdmobile_hd.R.layout.dialog_upload_shop_product);
      // Fragment layouts each contribute a single key, as none has a layout-large tag.
      sKeys.put("layout/fragment_account_info_0", com.elvilix.pdmobile_hd.R.layout.fragment_account_info);
      sKeys.put("layout/fragment_account_invite_code_list_0", com.elvilix.pdmobile_hd.R.layout.fragment_account_invite_code_list);
      sKeys.put("layout/fragment_account_mobile_0", com.elvilix.pdmobile_hd.R.layout.fragment_account_mobile);
      sKeys.put("layout/fragment_account_pay_code_0", com.elvilix.pdmobile_hd.R.layout.fragment_account_pay_code);
      sKeys.put("layout/fragment_client_diy_project_mobile_0", com.elvilix.pdmobile_hd.R.layout.fragment_client_diy_project_mobile);
      sKeys.put("layout/fragment_client_order_list_mobile_0", com.elvilix.pdmobile_hd.R.layout.fragment_client_order_list_mobile);
      sKeys.put("layout/fragment_client_product_history_mobile_0", com.elvilix.pdmobile_hd.R.layout.fragment_client_product_history_mobile);
      sKeys.put("layout/fragment_customer_diy_project_0", com.elvilix.pdmobile_hd.R.layout.fragment_customer_diy_project);
      sKeys.put("layout/fragment_customer_order_list_0", com.elvilix.pdmobile_hd.R.layout.fragment_customer_order_list);
      sKeys.put("layout/fragment_customer_product_history_0", com.elvilix.pdmobile_hd.R.layout.fragment_customer_product_history);
      sKeys.put("layout/fragment_customer_shop_cart_0", com.elvilix.pdmobile_hd.R.layout.fragment_customer_shop_cart);
      sKeys.put("layout/fragment_home_mobile_0", com.elvilix.pdmobile_hd.R.layout.fragment_home_mobile);
      sKeys.put("layout/fragment_procurement_inventory_list_0", com.elvilix.pdmobile_hd.R.layout.fragment_procurement_inventory_list);
      sKeys.put("layout/fragment_procurement_purchase_list_0", com.elvilix.pdmobile_hd.R.layout.fragment_procurement_purchase_list);
      sKeys.put("layout/fragment_product_center_mobile_0", com.elvilix.pdmobile_hd.R.layout.fragment_product_center_mobile);
      sKeys.put("layout/fragment_product_detail_0", com.elvilix.pdmobile_hd.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_info_0", com.elvilix.pdmobile_hd.R.layout.fragment_product_info);
      sKeys.put("layout/fragment_product_params_0", com.elvilix.pdmobile_hd.R.layout.fragment_product_params);
      sKeys.put("layout/include_element_list_0", com.elvilix.pdmobile_hd.R.layout.include_element_list);
      sKeys.put("layout-large/include_element_list_0", com.elvilix.pdmobile_hd.R.layout.include_element_list);
      sKeys.put("layout/include_main_bottom_menu_bar_0", com.elvilix.pdmobile_hd.R.layout.include_main_bottom_menu_bar);
      sKeys.put("layout/include_main_top_menu_bar_0", com.elvilix.pdmobile_hd.R.layout.include_main_top_menu_bar);
      sKeys.put("layout/include_pager_navigation_0", com.elvilix.pdmobile_hd.R.layout.include_pager_navigation);
      sKeys.put("layout/include_product_search_keyword_layout_0", com.elvilix.pdmobile_hd.R.layout.include_product_search_keyword_layout);
      sKeys.put("layout/include_product_top_menu_bar_0", com.elvilix.pdmobile_hd.R.layout.include_product_top_menu_bar);
      sKeys.put("layout/include_project_center_bottom_bar_0", com.elvilix.pdmobile_hd.R.layout.include_project_center_bottom_bar);
      sKeys.put("layout/include_project_center_bottom_bar_mobile_0", com.elvilix.pdmobile_hd.R.layout.include_project_center_bottom_bar_mobile);
      sKeys.put("layout-large/include_scene_list_0", com.elvilix.pdmobile_hd.R.layout.include_scene_list);
      sKeys.put("layout/include_scene_list_0", com.elvilix.pdmobile_hd.R.layout.include_scene_list);
      sKeys.put("layout/include_search_keyword_layout_0", com.elvilix.pdmobile_hd.R.layout.include_search_keyword_layout);
      sKeys.put("layout/include_shop_cart_list_0", com.elvilix.pdmobile_hd.R.layout.include_shop_cart_list);
      sKeys.put("layout-large/include_shop_cart_list_0", com.elvilix.pdmobile_hd.R.layout.include_shop_cart_list);
      // The final pair. With it the map holds all 153 tag strings, and any other string passed to
      // getLayoutId returns 0.
      sKeys.put("layout/radio_button_product_spec_selector_button_0", com.elvilix.pdmobile_hd.R.layout.radio_button_product_spec_selector_button);
      sKeys.put("layout-large/radio_button_product_spec_selector_button_0", com.elvilix.pdmobile_hd.R.layout.radio_button_product_spec_selector_button);
    }
  }
}
