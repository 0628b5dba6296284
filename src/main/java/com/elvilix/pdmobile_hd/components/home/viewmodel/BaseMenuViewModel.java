/*
 * Home screen menu logic that keeps the LiveData the screen observes and runs the actions behind
 * its menu entries. The observed state is the custom menu, the new-app and new-data flags, the
 * current language, the shopping cart count and the language list. Each action either starts
 * another activity or fetches data from the server or local storage and pushes the result into
 * that LiveData. fetchDataVersion raises the new-app and new-data flags, and the member popup
 * clears each flag when its matching entry is picked. getLanguageList saves server-side text
 * fields and available languages that fetchLanguageItemList later reads back. Results are
 * published with setValue, which must run on the main thread, so the network callbacks must be
 * delivered there.
 */
package com.elvilix.pdmobile_hd.components.home.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.elvilix.library.dialog.DialogHelper;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.PackageUtils;
import com.elvilix.library.util.network.NetworkState;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import com.elvilix.pdmobile_hd.components.customer.view.activity.CustomerCenterActivity;
import com.elvilix.pdmobile_hd.components.customer.view.activity.CustomerRecordActivity;
import com.elvilix.pdmobile_hd.components.diy.view.activity.LightDiyActivity;
import com.elvilix.pdmobile_hd.components.favorite.view.activity.FavoriteCenterActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AccountActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AccountInfoMobileActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AccountPayCodeMobileActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AuthorizationManagementActivity;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderCenterActivity;
import com.elvilix.pdmobile_hd.components.procurement.view.activity.ProcurementCenterActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductCenterActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailSingleActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductManagementActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductManagementMobileActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductUploadLocalProductActivity;
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectClientCenterActivity;
import com.elvilix.pdmobile_hd.components.shopcart.view.activity.ShopCartCenterActivity;
import com.elvilix.pdmobile_hd.components.update.view.activity.UpdateActivity;
import com.elvilix.pdmobile_hd.entity.Advertisement;
import com.elvilix.pdmobile_hd.entity.AppVersion;
import com.elvilix.pdmobile_hd.entity.CheckAuthCodeResult;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.CustomMenu;
import com.elvilix.pdmobile_hd.entity.DataVersion;
import com.elvilix.pdmobile_hd.entity.FactoryInfo;
import com.elvilix.pdmobile_hd.entity.LanguageItem;
import com.elvilix.pdmobile_hd.entity.LanguageSystemField;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.AccountHelper;
import com.elvilix.pdmobile_hd.helper.AdvertisementHelper;
import com.elvilix.pdmobile_hd.helper.CustomMenuHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.ElementHelper;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.MeiQiaServiceHelper;
import com.elvilix.pdmobile_hd.helper.MenuDialogHelper;
import com.elvilix.pdmobile_hd.helper.OnOperationPasswordDialogListener;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.SceneHelper;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;
import com.elvilix.pdmobile_hd.helper.UpdateInfoHelper;
import com.elvilix.pdmobile_hd.helper.VersionHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack2;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes itself to HttpUtils, several helpers and some activity starters, so those calls receive
 * this view model as an argument.
 */
public class BaseMenuViewModel extends BaseViewModel {

    /**
     * Last custom menu read by fetchAllCustomMenus, which may be null or hidden.
     * showCustomMenuDialog reads it, so fetchAllCustomMenus has to run first or the dialog gets
     * null.
     */
    private MutableLiveData<CustomMenu> mCustomMenu = new MutableLiveData<>();

    public MutableLiveData<CustomMenu> getCustomMenu() {
        return mCustomMenu;
    }

    /**
     * Set to true when the server reports a higher version code than the installed one. Set back
     * to false when the user picks the update entry in the member menu.
     */
    private MutableLiveData<Boolean> mNewApp = new MutableLiveData<>();

    public MutableLiveData<Boolean> getNewApp() {
        return mNewApp;
    }

    /**
     * Set to true when the server's data update time is later than the saved one, or nothing is
     * saved yet. Cleared when the user picks data sync in the member menu.
     */
    private MutableLiveData<Boolean> mNewData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getNewData() {
        return mNewData;
    }

    /**
     * Replaced by each call to showMemberMenuDialog.
     */
    private QMUIListPopup memberMenuDialog;

    /**
     * fromMenu is true when the user asked for the check by hand, so the "already newest" message
     * appears only then. A background check stays silent unless there is an update.
     */
    public void fetchDataVersion(Activity activity, boolean fromMenu) {
        // With no network the server is not asked. Only the forced-update check runs, against what
        // VersionHelper already holds.
        boolean isNetDisconnected = !NetworkState.isNetworkConnected(activity);
        if (isNetDisconnected) {
            VersionHelper.compareAndShowForceUpdateApp(activity);
            return;
        }

        HttpUtils.getDataVersion(activity, this, new HttpResponseCallBack<DataVersion>() {
            @Override
            public void onResponseSuccess(DataVersion dataVersionNew) {
                // The old version is read before the new one is saved. If the order were swapped,
                // the comparison would set the new version against itself and never flag new data.
                DataVersion dataVersionOld = VersionHelper.getDataVersion(activity);
                VersionHelper.saveDataVersion(activity, dataVersionNew);
                // A null response counts as nothing new, so neither flag is raised.
                if (dataVersionNew == null) {
                    if (fromMenu) {
                        String appVersionIsNewest = LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CurrentAppVersionIsNewest", R.string.toast_app_version_is_newest);
                        DialogHelper.showAlertDialog(activity, appVersionIsNewest);
                    }
                    return;
                }
                AppVersion appVersionNew = dataVersionNew.getAppVersion();
                // With no saved version, any response counts as new data. Otherwise compareTo must
                // return a positive value, meaning the new update time sorts after the saved one.
                if (dataVersionOld == null || dataVersionNew.getDataUpdateTime().compareTo(dataVersionOld.getDataUpdateTime()) > 0) {
                    mNewData.setValue(true);
                }
                // Compares against the installed version code. For example, a server code of 42
                // against an installed 41 sets the flag and shows the update dialog. A server code
                // of 41 or lower only shows the message, and only when fromMenu is true.
                if (appVersionNew != null && appVersionNew.getVersionCode() > PackageUtils.getVersionCode(activity)) {
                    mNewApp.setValue(true);
                    VersionHelper.showUpdateAppDialog(activity, dataVersionNew, appVersionNew);
                } else {
                    if (fromMenu) {
                        String appVersionIsNewest = LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CurrentAppVersionIsNewest", R.string.toast_app_version_is_newest);
                        DialogHelper.showAlertDialog(activity, appVersionIsNewest);
                    }
                }
            }

            // Errors are ignored, so both flags keep their previous values.
            @Override
            public void onResponseError(int errorCode, String message) {
            }
        });
    }


    /**
     * Defaults fromEndActivity to true, so all five entries are offered.
     */
    public void showMemberMenuDialog(final Activity activity, View popUpView) {
        showMemberMenuDialog(activity, popUpView, true);
    }

    /**
     * Builds one map per entry. extra_key selects the action in the click handler, and extra_value
     * is the label from the language system fields, with the string resource as fallback. Data
     * sync, app update and authorization are always present. Product management and procurement
     * are added only when fromEndActivity is true.
     */
    public void showMemberMenuDialog(final Activity activity, View popUpView, boolean fromEndActivity) {
        final ArrayList<HashMap<String, String>> memberSettingMenus = new ArrayList<>();
        HashMap<String, String> menu;
        menu = new HashMap<>();
        menu.put("extra_key", "menu_key_data_sync");
        menu.put("extra_value", LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DataSync", R.string.menu_data_sync));
        memberSettingMenus.add(menu);
        menu = new HashMap<>();
        menu.put("extra_key", "menu_key_update_app");
        menu.put("extra_value", LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AppUpdate", R.string.menu_update_app));
        memberSettingMenus.add(menu);
        menu = new HashMap<>();
        menu.put("extra_key", "menu_key_user_account");
        menu.put("extra_value", LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AuthCodeManager", R.string.menu_authorization_management));
        memberSettingMenus.add(menu);
        if (fromEndActivity) {
            menu = new HashMap<>();
            menu.put("extra_key", "menu_key_product_management");
            menu.put("extra_value", LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ProductsManager", R.string.menu_product_management));
            memberSettingMenus.add(menu);
            menu = new HashMap<>();
            menu.put("extra_key", "menu_key_procurement");
            menu.put("extra_value", LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PurchaseManager", R.string.menu_stock_management));
            memberSettingMenus.add(menu);
        }
        memberMenuDialog = com.elvilix.pdmobile_hd.helper.DialogHelper.showToolBarMenuMapListDialog(activity, popUpView, memberSettingMenus, 0, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the popup was built from, so the order of
                // insertion above is also the order shown and matched here.
                HashMap<String, String> menu = memberSettingMenus.get(position);
                String key = menu.get("extra_key");
                // An entry without a key does nothing.
                if (TextUtils.isEmpty(key)) {
                    return;
                }
                switch (key) {
                    case "menu_key_data_sync":
                        // The flag is cleared before the sync screen opens, so observers drop the
                        // new-data indicator as soon as the user acts on it.
                        mNewData.setValue(false);
                        UpdateActivity.startActivity(activity);
                        break;
                    case "menu_key_product_management":
                        toProductManagementActivity(activity);
                        break;
                    case "menu_key_procurement":
                        toProcurementCenterActivity(activity);
                        break;
                    case "menu_key_update_app":
                        // Clears the new-app indicator, then asks VersionHelper to fetch the app
                        // version again.
                        mNewApp.setValue(false);
                        fetchAppVersion(activity);
                        break;
                    case "menu_key_user_account":
                        toAccountActivity(activity);
                        break;
                    default:
                        break;
                }
            }
        });
        // Shows the popup anchored to the view that was tapped.
        memberMenuDialog.show(popUpView);
    }

    /**
     * Reads the custom menu from local storage. The entry on the right is shown only when the menu
     * is marked as showing and has at least one item. For example, a menu marked as showing but
     * with an empty item list is hidden. The value is published in every case, including null.
     */
    public void fetchAllCustomMenus(Activity activity, View rightLayout, ImageView menuIcon, TextView menuTitle) {
        CustomMenu customMenuNew = CustomMenuHelper.getCustomMenu(activity);
        if (customMenuNew != null && customMenuNew.isShowing() && customMenuNew.getItems() != null && !customMenuNew.getItems().isEmpty()) {
            menuTitle.setText(customMenuNew.getTitle());
            ImageLoader.loadOtherImage(activity, customMenuNew.getIcon(), menuIcon);
            rightLayout.setVisibility(View.VISIBLE);
        } else {
            rightLayout.setVisibility(View.GONE);
        }
        mCustomMenu.setValue(customMenuNew);
    }

    /**
     * Opens the customer service conversation screen directly instead of showing a popup at
     * popUpView.
     */
    public void showCustomerServiceMenuDialog(Activity activity, View popUpView) {
        MeiQiaServiceHelper.startConversationActivity(activity);
    }

    /**
     * Passes the current custom menu value, which stays null until fetchAllCustomMenus has
     * published one.
     */
    public void showCustomMenuDialog(final Activity activity, View popUpView) {
        com.elvilix.pdmobile_hd.helper.DialogHelper.showCustomMenuDialog(activity, popUpView, mCustomMenu.getValue());
    }

    /**
     *  开始请求 app版本号
     */
    public void fetchAppVersion(Activity activity) {
        // VersionHelper performs the request and receives this view model.
        VersionHelper.fetchAppVersionFromServer(activity, this);
    }

    public void toProductCenterActivity(Activity activity) {
        ProductCenterActivity.startActivity(activity);
    }

    public void toProjectCenterActivity(Activity activity) {
        ProjectClientCenterActivity.startActivity(activity);
    }

    public void toLightDiyActivity(Activity activity) {
        LightDiyActivity.startActivity(activity);
    }

    public void toOrderCenterActivity(Activity activity) {
        OrderCenterActivity.startActivity(activity);
    }

    public void toAccountActivity(Activity activity) {
        // Like the product management, procurement and authorization starters, this passes this
        // view model to the started activity.
        AccountActivity.startActivity(activity, this);
    }

    /**
     * 跳转到商品管理
     */
    public void toProductManagementActivity(Activity activity) {
        ProductManagementActivity.startActivity(activity, this);
    }

    public void toProductManagementMobileActivity(Activity activity) {
        ProductManagementMobileActivity.startActivity(activity, this);
    }

    public void toProcurementCenterActivity(Activity activity) {
        ProcurementCenterActivity.startActivity(activity, this);
    }

    public void toShopCartCenterActivity(Activity activity) {
        ShopCartCenterActivity.startActivity(activity);
    }

    public void toCustomerRecordActivity(Activity activity, Client client) {
        CustomerRecordActivity.startActivity(activity, client);
    }

    public void toCustomerCenterActivity(Activity activity) {
        CustomerCenterActivity.startActivity(activity);
    }

    public void toFavoriteCenterActivity(Activity activity) {
        FavoriteCenterActivity.startActivity(activity);
    }

    public void toBannerActivity(Activity activity) {
        BannerActivity.startActivity(activity);
    }

    public void toProductDetailActivity(Activity activity, Product product) {
        ProductDetailSingleActivity.startActivity(activity, product);
    }

    public void toUpdateActivity(Activity activity) {
        UpdateActivity.startActivity(activity);
    }

    public void toAccountInfoMobileActivity(Activity activity) {
        AccountInfoMobileActivity.startActivity(activity, this);
    }

    public void toAuthorizationManagementActivity(Activity activity) {
        AuthorizationManagementActivity.startActivity(activity, this);
    }

    public void toAccountPayCodeMobileActivity(Activity activity) {
        // The operation password dialog acts as a gate. The pay code screen opens only on success,
        // and a failure message is shown through showErrorMessage from BaseViewModel.
        AccountHelper.showInputOperationDialog(activity, new OnOperationPasswordDialogListener() {
            @Override
            public void onSuccess() {
                AccountPayCodeMobileActivity.startActivity(activity);
            }

            @Override
            public void onFailed(String message) {
                showErrorMessage(message);
            }
        });
    }

    public void fetchAdvertisementFromServer(Activity activity) {
        HttpUtils.fetchAdvertisement(activity, this, new HttpResponseCallBack<Advertisement>() {
            @Override
            public void onResponseSuccess(Advertisement advertisementOnLine) {
                // prepareAdvertisement fills this list with one download description per file. An
                // empty list means nothing needs downloading.
                List<Map<String, String>> downloadAdvertisementMaps = new ArrayList<>();
                AdvertisementHelper.prepareAdvertisement(activity, downloadAdvertisementMaps, advertisementOnLine);
                if (downloadAdvertisementMaps.isEmpty()) {
                    return;
                }
                for (Map<String, String> downloadMap : downloadAdvertisementMaps) {
                    // Null entries are skipped. Every other map is downloaded in its own call.
                    if (downloadMap == null) {
                        continue;
                    }
                    UpdateInfoHelper.downloadFile(activity, BaseMenuViewModel.this, downloadMap);
                }
            }

            // Fetch errors are ignored, and no download starts.
            @Override
            public void onResponseError(int errorCode, String message) {
            }
        });
    }

    /**
     * Set only when the user picks a language different from the one that was current when the
     * dialog opened.
     */
    private MutableLiveData<LanguageItem> mCurrentLanguage = new MutableLiveData<>();

    public MutableLiveData<LanguageItem> getCurrentLanguage() {
        return mCurrentLanguage;
    }

    public void showLanguageListDialog(final Activity activity, View popUpView, List<LanguageItem> languageItemList) {
        // No dialog is shown for a null or empty list.
        if (languageItemList == null || languageItemList.isEmpty()) {
            return;
        }
        // The current id is captured when the dialog opens, so later choices are compared against
        // that value.
        final int currentLanguageId = LanguageHelper.getCurrentLanguageId();
        MenuDialogHelper.showLanguageListDialog(activity, popUpView, languageItemList,
                new MenuDialogHelper.LanguageDialogListener() {
                    @Override
                    public void onChangeLanguage(LanguageItem languageItem) {
                        // Picking null or the same language does nothing. Otherwise the id is
                        // saved before the value is published, and the update screen is then
                        // started.
                        if (languageItem == null || currentLanguageId == languageItem.getId()) {
                            return;
                        }
                        LanguageHelper.saveCurrentLanguageId(languageItem.getId());
                        mCurrentLanguage.setValue(languageItem);
                        toUpdateActivity(activity);
                    }
                });
    }

    /**
     * 获取服务器数据
     *
     * @param activity
     */
    public void getInfoFromServer(Activity activity) {
        // Passes a null callback, so the product fetch runs without notifying the caller.
        getInfoFromServer(activity, null);
    }

    /**
     * 获取服务器数据
     *
     * @param activity
     */
    public void getInfoFromServer(Activity activity, HttpResponseCallBack<ArrayList<Product>> fetchAllProductsCallBack) {
        /**
         * 开始获取所有的商品品类
         */
        ProductHelper.startFetchingAllProductCategories(activity, this);
        /**
         * 开始获取所有的场景品类
         */
        SceneHelper.startFetchingAllSceneCategories(activity, this);
        /**
         * 开始获取所有的单品品类
         */
        ElementHelper.startFetchingAllElementCategories(activity, this);
        /**
         * 开始获取所有的商品（从服务器端获取）
         */
        ProductHelper.fetchAllProducts(activity, this, fetchAllProductsCallBack);
        /**
         * 开始获取所有的场景
         */
        SceneHelper.startFetchingAllScenes(activity, this);
        /**
         * 开始获取所有的单品
         */
        ElementHelper.startFetchingAllElements(activity, this);
    }

    /**
     * Number of shopping cart orders stored locally.
     */
    private MutableLiveData<Integer> mShopCartCount = new MutableLiveData<>();

    public MutableLiveData<Integer> getShopCartCount() {
        return mShopCartCount;
    }

    /**
     * Counts carts of the shopping cart order type. A null or empty result publishes 0, and three
     * carts publish 3.
     */
    public void fetchShopCartCount(Activity activity) {
        List<ShopCart> allShopCart = ShopCartHelper.getAllShopCarts(activity, OrderTypeEnum.SHOP_CART_ORDER);
        int count = 0;
        if (allShopCart != null && !allShopCart.isEmpty()) {
            count = allShopCart.size();
        }
        mShopCartCount.setValue(count);
    }

    /**
     * Written by both fetchLanguageItemList, from local storage, and getLanguageList, from the
     * server.
     */
    private MutableLiveData<List<LanguageItem>> mLanguageItemList = new MutableLiveData<>();

    public MutableLiveData<List<LanguageItem>> getLanguageItemList() {
        return mLanguageItemList;
    }

    /**
     * Reads the list saved for the current invite code. A null or empty result leaves the previous
     * value in place.
     */
    public void fetchLanguageItemList(Activity activity) {
        String inviteCode = DeviceHelper.getInviteCode();
        List<LanguageItem> languageItemList = LanguageHelper.getLanguageList(activity, inviteCode);
        if (languageItemList != null && !languageItemList.isEmpty()) {
            mLanguageItemList.setValue(languageItemList);
        }
    }

    /**
     * 获取语言列表
     */
    public void getLanguageList(final Activity activity) {
        // Performs the auth-code login check for the device invite code. On success, system fields
        // and available languages are saved and the language list is published.
        HttpUtils.checkAuthCodeLogin(activity, this, false, DeviceHelper.getInviteCode(), new HttpResponseCallBack2<String>() {
            @Override
            public void onResponseSuccess(String data) {
                // An empty body or one that does not convert to a result ends the callback with
                // nothing saved.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                CheckAuthCodeResult checkAuthCodeResult = AccountHelper.convertToCheckAuthCodeResult(data);
                if (checkAuthCodeResult == null) {
                    return;
                }
                UserInfo userInfo = checkAuthCodeResult.getUserInfo();
                // When user info is present, the factory's review setting is copied onto it. An
                // account that is not yet examined then stops here, so neither text fields nor
                // languages are saved. Without user info the callback goes on.
                if (userInfo != null) {
                    FactoryInfo factoryInfo = checkAuthCodeResult.getFactoryInfo();
                    if (factoryInfo != null) {
                        userInfo.setNeedToExamine(factoryInfo.getNeedToExamine());
                    }
                    if (!userInfo.isExamined()) {
                        return;
                    }
                }
                // The system field string is a JSON object. Each of its values is parsed into a
                // list of fields and saved, and the keys are ignored. LinkedHashMap keeps the
                // server's order of entries, so the lists are saved in that order.
                String systemFieldListMapString = checkAuthCodeResult.getSystemField();
                if (!TextUtils.isEmpty(systemFieldListMapString)) {
                    Map<String, String> systemFieldListMaps = JSON.parseObject(systemFieldListMapString, new TypeReference<LinkedHashMap<String, String>>() {
                    });
                    if (systemFieldListMaps != null && !systemFieldListMaps.isEmpty()) {
                        for (Map.Entry<String, String> systemFieldListMap : systemFieldListMaps.entrySet()) {
                            ArrayList<LanguageSystemField> languageSystemFieldList = LanguageSystemFieldHelper.parseStringToLanguageSystemFieldList(systemFieldListMap.getValue());
                            LanguageSystemFieldHelper.saveLanguageSystemFieldList(activity, languageSystemFieldList);
                        }
                    }
                }
                ArrayList<LanguageItem> languageList = checkAuthCodeResult.getLanguage();
                if (languageList != null && !languageList.isEmpty()) {
                    // Walks backwards so that removing by index does not shift the elements still
                    // to be checked. For [A, null, B]: i=2 keeps B, i=1 removes the null, and i=0
                    // keeps A.
                    for (int i = languageList.size() - 1; i >= 0; i--) {
                        LanguageItem languageItem = languageList.get(i);
                        if (languageItem == null || !languageItem.isAvailable()) {
                            languageList.remove(i);
                        }
                    }
                }
                // Saved and published even when null or empty. fetchLanguageItemList, by contrast,
                // skips an empty list.
                LanguageHelper.saveLanguageList(activity, languageList);
                mLanguageItemList.setValue(languageList);
            }

            @Override
            public void onResponseError(int errorCode, String message, String data) {
            }
        });
    }

    public void saveExitTime(Context context) {
        // DeviceHelper stores the exit time.
        DeviceHelper.saveExitTime(context);
    }

    public void showUploadLocalProductDialog(Activity activity, int requestCode) {
        // The requestCode is handed on so that the calling activity can match the returned result
        // to this request.
        ProductUploadLocalProductActivity.startActivityForResult(activity, requestCode);
    }

}
