/*
 * Holds the home screen's state in LiveData holders that views observe, and fills each one from a
 * helper class. Most fetch methods read from a helper and write the result straight into the
 * matching holder with setValue, so they must run on the main thread. Some methods pass this view
 * model to a helper and write nothing here. The server refresh reloads both product lists once the
 * inherited request succeeds. The avatar upload updates the stored user, the local image copy, the
 * holder and an app-wide event in one success path.
 */
package com.elvilix.pdmobile_hd.components.home.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.library.util.FileUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.UploadTypeEnum;
import com.elvilix.pdmobile_hd.database.greendao.message.EventEnum;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.entity.Advertisement;
import com.elvilix.pdmobile_hd.entity.AdvertisementItem;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.AdvertisementHelper;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.HomeViewHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.LicenseHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.helper.UploadHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeViewModel extends BaseMenuViewModel {

  private MutableLiveData<UserInfo> mUserInfo = new MutableLiveData<>();
  /**
   * Set to an empty list when no advertisement is stored; otherwise it holds whatever banner list
   * the advertisement carries.
   */
  private MutableLiveData<ArrayList<AdvertisementItem>> mBanners = new MutableLiveData<>();
  private MutableLiveData<List<Product>> mNewProducts = new MutableLiveData<>();
  /**
   * Holds only the first new-product advertisement item, or null when that list is null or empty.
   */
  private MutableLiveData<AdvertisementItem> mNewProductsAdvertisementItem = new MutableLiveData<>();
  private MutableLiveData<List<Product>> mRecommendProducts = new MutableLiveData<>();
  private MutableLiveData<AdvertisementItem> mRecommendProductsAdvertisementItem = new MutableLiveData<>();
  private MutableLiveData<List<ProductCategory>> mProductCategories = new MutableLiveData<>();
  private MutableLiveData<Client> mCurrentClient = new MutableLiveData<>();
  private MutableLiveData<List<LicenseInfo>> mLicenseInfoList = new MutableLiveData<>();

  public HomeViewModel() {
  }

  public MutableLiveData<UserInfo> getUserInfo() {
    return mUserInfo;
  }

  public MutableLiveData<ArrayList<AdvertisementItem>> getBanners() {
    return mBanners;
  }

  public MutableLiveData<List<Product>> getAllNewProducts() {
    return mNewProducts;
  }

  public MutableLiveData<AdvertisementItem> getNewProductsAdvertisementItem() {
    return mNewProductsAdvertisementItem;
  }

  public MutableLiveData<List<Product>> getRecommendProducts() {
    return mRecommendProducts;
  }

  public MutableLiveData<AdvertisementItem> getRecommendProductsAdvertisementItem() {
    return mRecommendProductsAdvertisementItem;
  }

  public MutableLiveData<List<ProductCategory>> getAllProductCategories() {
    return mProductCategories;
  }

  public MutableLiveData<Client> getCurrentClient() {
    return mCurrentClient;
  }

  public MutableLiveData<List<LicenseInfo>> getLicenseInfoList() {
    return mLicenseInfoList;
  }

  /**
   * When no advertisement exists, only the banners are reset and the method returns early, so both
   * advertisement item holders keep their previous values.
   */
  public void fetchAdvertisement(Activity activity) {
    {
      Advertisement advertisement = AdvertisementHelper.getAdvertisement(activity);
      if (advertisement == null) {
        mBanners.setValue(new ArrayList<>());
        return;
      }
      mBanners.setValue(advertisement.getBannerInfo());
      // Only index 0 is used: with three new-product items, the first is shown and the other two
      // are ignored.
      List<AdvertisementItem> items = advertisement.getAdvNewInfo();
      if (items == null || items.isEmpty()) {
        mNewProductsAdvertisementItem.setValue(null);
      } else {
        mNewProductsAdvertisementItem.setValue(items.get(0));
      }

      items = advertisement.getAdvRecommendInfo();
      if (items == null || items.isEmpty()) {
        mRecommendProductsAdvertisementItem.setValue(null);
      } else {
        mRecommendProductsAdvertisementItem.setValue(items.get(0));
      }
    }
  }

  public void fetchAllNewProduct(Activity activity) {
    mNewProducts.setValue(ProductHelper.getNewestProducts(activity));
  }

  public void fetchRecommendProducts(Activity activity) {
    mRecommendProducts.setValue(ProductHelper.getRecommendProducts(activity));
  }

  public void fetchProductCategories(Activity activity) {
    // The helper receives the holder and sets it itself instead of returning a list.
    HomeViewHelper.fetchProductCategories(activity, mProductCategories);
  }

  public void fetchCurrentClient() {
    Client client = ClientHelper.getCurrentClient();
    mCurrentClient.setValue(client);
  }

  public void stopClientService() {
    ClientHelper.stopClientService();
    // Cleared after the service is stopped so observers see that no client is current.
    mCurrentClient.setValue(null);
  }

  public void fetchAllLicenseInfo(Activity activity) {
    mLicenseInfoList.setValue(LicenseHelper.getAllLicenseInfo(activity));
  }

  public void getAllLicenseInfoFromNetwork(Activity activity) {
    // The helper receives this view model; nothing is written to mLicenseInfoList here, so
    // fetchAllLicenseInfo must be called to publish stored data.
    LicenseHelper.getAllLicenseInfoFromNetwork(activity, this);
  }

  public void fetchAllClients(Activity activity) {
    ClientHelper.getAllClientInfoFromServer(activity, this);
  }

  public void uploadAvatar(final Activity activity, final String avatar) {
    // The server returns the new avatar name, which becomes the user's avatar value and the local
    // file name.
    UploadHelper.uploadFile(activity, this, avatar,
        UploadTypeEnum.AVATAR_IMAGE, new HttpResponseCallBack<String>() {
          @Override
          public void onResponseSuccess(String result) {
            UserInfo userInfo = UserHelper.getUserInfo();
            // Without stored user info, a successful upload is not saved anywhere on the device.
            if (userInfo != null) {
              userInfo.setAvatar(result);
              // Copies the chosen file to the local path built from the returned name, so the
              // stored avatar value and the local file match.
              FileUtils.copyFile(avatar, StorageHelper.getImageLocaleUrl(FileCategory.OTHER, result));
              UserHelper.saveUserInfo(userInfo);
              mUserInfo.setValue(userInfo);
              // Broadcasts the change so screens that do not observe mUserInfo can refresh.
              EventBus.getDefault().post(new MessageEvent(EventEnum.UPDATE_USER_INFO));
            }
          }

          @Override
          public void onResponseError(int code, String msg) {
            showErrorMessage(msg);
          }
        });
  }

  public void getInfoFromServerHome(final Activity activity) {
    // The result list is not used directly; on success both product lists are reloaded from local
    // storage, and errors are ignored.
    getInfoFromServer(activity, new HttpResponseCallBack<ArrayList<Product>>() {
      @Override
      public void onResponseSuccess(ArrayList<Product> result) {
        fetchAllNewProduct(activity);
        fetchRecommendProducts(activity);
      }

      @Override
      public void onResponseError(int code, String msg) {

      }
    });
  }

  public void insertProduct(Activity activity, Product product) {
    // A null product is dropped silently, with no toast.
    if (product == null)
      return;
    ProductHelper.insertProduct(activity, product);
    showSuccessMessage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AddSuccess",
        R.string.product_toast_add_customer_product_success));
  }
}
