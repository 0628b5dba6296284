/*
 * Runs the home screen, which shows a rotating banner, two product grids of up to eight items
 * each, two advertisement images, the current client, a cart badge and a bottom bar whose labels
 * follow the chosen language. initView attaches the adapters and grid observers, and setData
 * checks the logged-in user and subscribes to the view model's LiveData. onResume starts every
 * fetch whose results reach those observers, so data flows from fetch to LiveData to observer to
 * binding. Fields keep the latest ads, client, version flags and language list for the click
 * handlers and the red-point logic. Two presses of the back key within 1800 ms end the process.
 */
package com.elvilix.pdmobile_hd.components.home.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.pdmobile_hd.PdApplication;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.home.view.adapter.HomeBannerContentAdapter;
import com.elvilix.pdmobile_hd.components.home.view.adapter.HomeProductGridAdapter;
import com.elvilix.pdmobile_hd.components.home.viewmodel.HomeViewModel;
import com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderCenterActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductCenterActivity;
import com.elvilix.pdmobile_hd.components.update.view.activity.UpdateActivity;
import com.elvilix.pdmobile_hd.components.web.view.WebViewActivity;
import com.elvilix.pdmobile_hd.database.greendao.message.EventEnum;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.ActivityHomeBinding;
import com.elvilix.pdmobile_hd.entity.AdvertisementItem;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.LanguageItem;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.HomeViewHelper;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity<HomeViewModel, ActivityHomeBinding>
  implements View.OnClickListener {

  /**
   * The banner was given this same list in initView, and the banner observer changes it in place
   * before calling notifyDataSetChanged. Assigning a new list to this field would cut the banner
   * off from its data.
   */
  private ArrayList<AdvertisementItem> mBanners = new ArrayList<>();
  private AdvertisementItem mNewestAdv;
  private AdvertisementItem mRecommendAdv;
  private Client mCurrentClient;
  private UserInfo mUserInfo;
  /**
   * This flag and the next are kept apart because their observers fire separately, and
   * showAccountUpdateRedPoint shows the point if either one is true.
   */
  private boolean mNewAppVersion;
  private boolean mNewDataVersion;
  /**
   * Filled first from LanguageHelper in setData, then replaced whenever the view model publishes a
   * list, and handed to the language dialog on click.
   */
  private List<LanguageItem> mLanguageItemList;


  /**
   * Starts the screen with a plain intent that carries no extras or flags.
   */
  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, HomeActivity.class));
  }

  @Override
  protected HomeViewModel initViewModel() {
    // Scoped to this activity, so the same view model instance is returned for the life of the
    // activity.
    return ViewModelProviders.of(this).get(HomeViewModel.class);
  }

  @Override
  protected void initView() {
    // Marks the Home tab as selected in the shared bottom bar.
    mDataBinding.bottomBar.buttonHomeIcon.setImageResource(R.drawable.ic_home_selected);
    mDataBinding.bottomBar.buttonHomeTitle.setTextColor(getResources().getColor(R.color.selected_text));
    // 首页顶部轮播图设置
    mDataBinding.convenientBanner.setPages(new HomeBannerContentAdapter(this), mBanners)
      .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    // The banner advances on its own every 6000 ms.
    mDataBinding.convenientBanner.startTurning(6000);

    HomeProductGridAdapter newProductsAdapter = new HomeProductGridAdapter(this);
    mDataBinding.gridViewNewProducts.setAdapter(newProductsAdapter);
    mViewModel.getAllNewProducts().observe(this, new Observer<List<Product>>() {
      @Override
      public void onChanged(List<Product> products) {
        // A null or empty list passes null to the adapter. Larger lists are cut to eight: with 12
        // products the adapter gets indexes 0 to 7, and with 5 it gets all 5. subList returns a
        // view backed by the list the LiveData delivered.
        List<Product> list = null;
        if (products != null && !products.isEmpty()) {
          if (products.size() > 8) {
            list = products.subList(0, 8);
          } else {
            list = products.subList(0, products.size());
          }
        }
        newProductsAdapter.setNewData(list);
      }
    });

    // Uses the same eight-item cut as the new-products grid, with its own adapter.
    HomeProductGridAdapter recommendProductsAdapter = new HomeProductGridAdapter(this);
    mDataBinding.gridViewRecommendProducts.setAdapter(recommendProductsAdapter);
    mViewModel.getRecommendProducts().observe(this, new Observer<List<Product>>() {
      @Override
      public void onChanged(List<Product> products) {
        List<Product> list = null;
        if (products != null && !products.isEmpty()) {
          if (products.size() > 8) {
            list = products.subList(0, 8);
          } else {
            list = products.subList(0, products.size());
          }
        }
        recommendProductsAdapter.setNewData(list);
      }
    });

    // Posted so that it runs on the view's message queue after the current setup. The image gets a
    // fixed size of 295.30667 by 490 dp, converted to pixels, with a 10 dp right margin. The new
    // params replace any set in the layout file.
    mDataBinding.imgAdNewProduct.post(new Runnable() {
      @Override
      public void run() {
        // 动态改变广告图的尺寸
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          ScreenUtils.dip2px(HomeActivity.this, (float) 295.30667),
          ScreenUtils.dip2px(HomeActivity.this, (float) 490));
        layoutParams.setMargins(0, 0, ScreenUtils.dip2px(HomeActivity.this, (float) 10), 0);
        mDataBinding.imgAdNewProduct.setLayoutParams(layoutParams);
      }
    });

    mDataBinding.imgAdRecommendProduct.post(new Runnable() {
      @Override
      public void run() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          ScreenUtils.dip2px(HomeActivity.this, (float) 295.30667),
          ScreenUtils.dip2px(HomeActivity.this, (float) 490));
        layoutParams.setMargins(0, 0, ScreenUtils.dip2px(HomeActivity.this, (float) 10), 0);
        mDataBinding.imgAdRecommendProduct.setLayoutParams(layoutParams);
      }
    });
  }

  @Override
  protected void setData() {
    // With no stored user, login opens and no observers are registered. onResume still runs its
    // fetches but skips the update redirect, because mUserInfo stays null.
    mUserInfo = UserHelper.getUserInfo();
    if (mUserInfo == null) {
      LoginActivity.startActivity(this);
      return;
    }

    // 如果当前账户没有更新过数据，则自动跳转到更新界面
    if (!mUserInfo.getUpdatedData()) {
      // 设置开关全局属性为已经提示更新数据
      PdApplication.hasShowUpdateToast = true;
      // The flag is set before the update screen opens, so the check in onResume does not open it
      // a second time.
      UpdateActivity.startActivity(this);
    }

    // 轮播图广告
    mViewModel.getBanners().observe(this, new Observer<ArrayList<AdvertisementItem>>() {
      @Override
      public void onChanged(ArrayList<AdvertisementItem> banners) {
        // The banner is hidden first and shown again only when the new list has items, so an empty
        // or null result leaves it hidden.
        mBanners.clear();
        mDataBinding.convenientBanner.setVisibility(View.GONE);
        if (banners != null && !banners.isEmpty()) {
          mBanners.addAll(banners);
          mDataBinding.convenientBanner.setVisibility(View.VISIBLE);
        }

        // With fewer than two banners, the indicator gets 0 resource ids in place of the gray and
        // red dots. The dots appear only when there are pages to switch between.
        if (mBanners.size() > 1) {
          mDataBinding.convenientBanner.setPageIndicator(
            new int[]{R.drawable.ic_gray_point, R.drawable.ic_red_point});
        } else {
          mDataBinding.convenientBanner.setPageIndicator(new int[]{0, 0});
        }
        mDataBinding.convenientBanner.notifyDataSetChanged();
      }
    });

    // 最新产品广告
    mViewModel.getNewProductsAdvertisementItem().observe(this, new Observer<AdvertisementItem>() {
      @Override
      public void onChanged(AdvertisementItem advertisementItem) {
        // Kept so the ad image click can open its URL. While it is null, clicks on that image do
        // nothing.
        mNewestAdv = advertisementItem;
        mDataBinding.setNewProductsAdvertisementItem(advertisementItem);
      }
    });

    // 推荐产品广告
    mViewModel.getRecommendProductsAdvertisementItem()
      .observe(this, new Observer<AdvertisementItem>() {
        @Override
        public void onChanged(AdvertisementItem advertisementItem) {
          mRecommendAdv = advertisementItem;
          mDataBinding.setRecommendProductsAdvertisementItem(advertisementItem);
        }
      });

    // 当前客户名
    mViewModel.getCurrentClient().observe(this, new Observer<Client>() {
      @Override
      public void onChanged(Client currentClient) {
        // Cached for the current-client button, which passes it to the customer record screen.
        mCurrentClient = currentClient;
        mDataBinding.setClient(currentClient);
      }
    });

    // 新版本提示
    mViewModel.getNewApp().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean newApp) {
        mNewAppVersion = newApp;
        // Both flags are checked again each time, so a false value arriving for one flag does not
        // hide the point the other flag turned on.
        showAccountUpdateRedPoint();
      }
    });
    mViewModel.getNewData().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean newData) {
        mNewDataVersion = newData;
        showAccountUpdateRedPoint();
      }
    });

    // 所有客户选择框数据
    mViewModel.fetchAllClients(this);

    // 获取语言列表，多于一种语言时显示语言切换按钮
    mLanguageItemList = LanguageHelper.getLanguageList(this,
      DeviceHelper.getInviteCode());
    // The button is only ever made visible. Nothing in this class hides it again if a later list
    // has one language or none.
    if (mLanguageItemList != null && mLanguageItemList.size() > 1) {
      mDataBinding.bottomBar.buttonLanguageList.setVisibility(View.VISIBLE);
    }

    // 监听语言切换
    mViewModel.getCurrentLanguage().observe(this, new Observer<LanguageItem>() {
      @Override
      public void onChanged(LanguageItem item) {
        // A null item is ignored. Otherwise the id is saved before the labels are redrawn, so
        // changeSystemFields reads the new language.
        if (item == null) {
          return;
        }
        LanguageHelper.saveCurrentLanguageId(item.getId());
        changeSystemFields(HomeActivity.this);
      }
    });

    // 购物车数量
    mViewModel.getShopCartCount().observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer count) {
        // A zero or negative count hides the badge. A count of 3 shows "3".
        if (count <= 0) {
          mDataBinding.topMenuBar.txtShopCartCount.setVisibility(View.GONE);
        } else {
          mDataBinding.topMenuBar.txtShopCartCount.setText(String.valueOf(count));
          mDataBinding.topMenuBar.txtShopCartCount.setVisibility(View.VISIBLE);
        }
      }
    });

    mViewModel.getLanguageItemList().observe(this, new Observer<List<LanguageItem>>() {
      @Override
      public void onChanged(List<LanguageItem> languageItems) {
        mLanguageItemList = languageItems;
        if (mLanguageItemList != null && mLanguageItemList.size() > 1) {
          mDataBinding.bottomBar.buttonLanguageList.setVisibility(View.VISIBLE);
        }
      }
    });

    // Sends the home data request after all observers are in place, so no result is missed.
    mViewModel.getInfoFromServerHome(this);
  }

  @Override
  protected void setEvent() {
    // The base class's event setup runs before this class adds its own listeners.
    super.setEvent();

    // 点击轮播图事件
    mDataBinding.convenientBanner.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // Tapping a banner page only scrolls to that page with animation; no screen is opened.
        mDataBinding.convenientBanner.setCurrentItem(position, true);
      }
    });

    // In this method, only the logo gets this class as its click listener.
    mDataBinding.bottomBar.imageLogo.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Dispatches on the view id. An id with no matching case does nothing.
    int viewId = v.getId();
    switch (viewId) {
      case R.id.button_product_center:
        mViewModel.toProductCenterActivity(this);
        break;

      case R.id.button_diy_center:
        mViewModel.toLightDiyActivity(this);
        break;

      case R.id.button_order_center:
        OrderCenterActivity.startActivity(this);
        break;

      case R.id.button_favorite_center:
        mViewModel.toFavoriteCenterActivity(this);
        break;

      case R.id.button_project_center:
        mViewModel.toProjectCenterActivity(this);
        break;

      case R.id.button_customer_service:
        mViewModel.showCustomerServiceMenuDialog(this, v);
        break;

      case R.id.button_member_setting:
        mViewModel.showMemberMenuDialog(this, v);
        break;

      case R.id.button_current_client:
        // Passes the cached client, which is null until the client observer has run.
        mViewModel.toCustomerRecordActivity(this, mCurrentClient);
        break;

      case R.id.button_shop_cart:
        mViewModel.toShopCartCenterActivity(this);
        break;

      case R.id.button_customer:
        mViewModel.toCustomerCenterActivity(this);
        break;

      case R.id.button_customer_menu:
        mViewModel.showCustomMenuDialog(this, v);
        break;

      case R.id.img_ad_new_product:
        // Ad clicks do nothing until the matching observer has delivered an item.
        if (mNewestAdv != null) {
          WebViewActivity.startActivity(this, mNewestAdv.getUrl());
        }
        break;

      case R.id.img_ad_recommend_product:
        if (mRecommendAdv != null) {
          WebViewActivity.startActivity(this, mRecommendAdv.getUrl());
        }
        break;

      case R.id.button_more_new_products:
        ProductCenterActivity.startActivity(this, true, false);
        break;

      case R.id.button_more_recommend_products:
        ProductCenterActivity.startActivity(this, false, true);
        break;

      // 点击结束服务
      case R.id.button_service:
        mViewModel.stopClientService();
        break;

      case R.id.button_language_list:
        mViewModel.showLanguageListDialog(this, v, mLanguageItemList);
        break;

      case R.id.image_logo:
        // The banner screen is started before finish, so the home screen leaves the back stack
        // once the banner screen is up.
        mViewModel.toBannerActivity(this);
        finish();
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // 先结束除HomeActivity以外的所有Activity
    EventBus.getDefault().post(new MessageEvent(EventEnum.FINISH_ALL_EXCEPT_HOME_ACTIVITY));
    // Labels are redrawn on every resume, so a language chosen on another screen shows here.
    changeSystemFields(this);

    // Every fetch runs again on each resume, so coming back from another screen refreshes
    // categories, banners, products, client, licenses, versions, menus, ads, cart count and
    // languages through the observers above.
    mViewModel.fetchProductCategories(this);

    // 轮播广告
    mViewModel.fetchAdvertisement(this);
    // 获取所有新品
    mViewModel.fetchAllNewProduct(this);
    // 获取所有推荐产品
    mViewModel.fetchRecommendProducts(this);

    mViewModel.fetchCurrentClient();
    mViewModel.fetchAllLicenseInfo(this);

    mViewModel.fetchDataVersion(this, false);

    mViewModel.fetchAllCustomMenus(this, mDataBinding.bottomBar.buttonCustomerMenu,
      mDataBinding.bottomBar.imgCustomerMenuIcon, mDataBinding.bottomBar.txtCustomerMenuTitle);
    // 获取当前账户对应的所有广告图片
    mViewModel.fetchAdvertisementFromServer(this);

    // 获取购物车数量
    mViewModel.fetchShopCartCount(this);

    // 设置LOGO
    HomeViewHelper.showFactoryLogo(this, mDataBinding.bottomBar.imageLogo);
    // 获取当前工厂支持的语言列表
    mViewModel.fetchLanguageItemList(this);
    // 刷新语言列表
    mViewModel.getLanguageList(this);

    // 账号未更新过数据时，进入应用后跳转到更新界面
    if (!PdApplication.hasShowUpdateToast && mUserInfo != null && !mUserInfo.getUpdatedData()) {
      // Opens only while the global flag is unset and the account has no updated data. Setting the
      // flag afterwards stops later resumes from opening it again.
      mViewModel.toUpdateActivity(this);
      PdApplication.hasShowUpdateToast = true;
    }
  }

  /**
   * Time of the last "press again" prompt. It starts at 0, so the first back press always shows
   * the prompt.
   */
  private long exitTime = 0;

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The base handler is never called for the back key, so the default finish does not happen;
    // exit() decides what to do.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      mViewModel.saveExitTime(this);
      exit();
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  public void exit() {
    // Example: a press at time t shows the message and records t. A second press at t+1000
    // finishes the activity and ends the process. A press at t+2000 would show the message again
    // and record the new time.
    if ((System.currentTimeMillis() - exitTime) > 1800) {
      showMessage(LanguageSystemFieldHelper.getSystemFieldString(this, "Message_PressAgainToExit",
        R.string.toast_home_click_again_to_exit));
      exitTime = System.currentTimeMillis();
    } else {
      finish();
      System.exit(0);
    }
  }

  /**
   * The point shows when either a new app version or new data is flagged, and hides only when
   * neither is.
   */
  private void showAccountUpdateRedPoint() {
    if (mNewAppVersion || mNewDataVersion) {
      mDataBinding.bottomBar.accountUpdateRedPoint.setVisibility(View.VISIBLE);
    } else {
      mDataBinding.bottomBar.accountUpdateRedPoint.setVisibility(View.GONE);
    }
  }

  @Override
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onMessageEvent(MessageEvent event) {
    super.onMessageEvent(event);
    if (event == null) {
      return;
    }
    switch (event.getEvent()) {
      case FINISH_HOME_ACTIVITY:
        finish();
        break;
    }
  }

  /**
   * Each label is looked up by a system-field key, with a string resource as fallback.
   * "Public_More" is used for both "more" links, and "Message_Customer" for both the top-bar
   * customer title and the client label.
   */
  private void changeSystemFields(Activity activity) {
    mDataBinding.topMenuBar.buttonShopCartTitle.setText(
      LanguageSystemFieldHelper.getSystemFieldString(activity,
        "Product_ShoppingCart", R.string.cart_label_title));
    mDataBinding.topMenuBar.buttonOrderCenterTitle.setText(
      LanguageSystemFieldHelper.getSystemFieldString(activity,
        "Message_OrdersCenter", R.string.home_button_order_center));
    mDataBinding.topMenuBar.buttonCustomerTitle.setText(
      LanguageSystemFieldHelper.getSystemFieldString(activity,
        "Message_Customer", R.string.home_button_current_client));
    mDataBinding.topMenuBar.buttonFavoriteCenterTitle.setText(
      LanguageSystemFieldHelper.getSystemFieldString(activity,
        "Message_CollectCenter", R.string.home_button_favorite_center_menu));
    mDataBinding.topMenuBar.buttonCustomerServiceTitle.setText(
      LanguageSystemFieldHelper.getSystemFieldString(activity,
        "Message_Help", R.string.home_button_customer_service));

    // 最新推荐产品标签
    mDataBinding.txtLabelNewProducts.setText(LanguageSystemFieldHelper.getSystemFieldString(
      activity, "Message_NewestProduct", R.string.home_label_new_product));
    mDataBinding.txtLabelMoreNewProducts.setText(LanguageSystemFieldHelper.getSystemFieldString(
      activity, "Public_More", R.string.button_more));
    mDataBinding.txtLabelRecommendProducts.setText(LanguageSystemFieldHelper.getSystemFieldString(
      activity, "Message_RecommendProduct", R.string.home_label_recommend_product));
    mDataBinding.txtLabelMoreRecommendProducts.setText(LanguageSystemFieldHelper.getSystemFieldString(
      activity, "Public_More", R.string.button_more));

    // 当前客户
    mDataBinding.txtLabelClientTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(
      activity, "Message_Customer", R.string.home_button_current_client));
    // 结束服务按钮
    mDataBinding.buttonService.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
      "Message_StopService", R.string.home_button_stop_client_service));

    // 底部工具栏文字描述
    mDataBinding.bottomBar.buttonHomeTitle.setText(
      LanguageSystemFieldHelper.getSystemFieldString(activity,
        "Message_Home", R.string.home_button_main_page));
    mDataBinding.bottomBar.buttonProductCenterTitle.setText(
      LanguageSystemFieldHelper.getSystemFieldString(activity,
        "Message_ProductsCenter", R.string.home_button_product_center));
    mDataBinding.bottomBar.buttonDiyCenterTitle.setText(
      LanguageSystemFieldHelper.getSystemFieldString(activity,
        "Message_LampDIYExperience", R.string.home_button_product_diy));
    mDataBinding.bottomBar.buttonProjectCenterTitle.setText(
      LanguageSystemFieldHelper.getSystemFieldString(activity,
        "Message_PlanManager", R.string.project_label_title));
    mDataBinding.bottomBar.buttonMemberSettingTitle.setText(
      LanguageSystemFieldHelper.getSystemFieldString(activity,
        "Message_PersonalCenter", R.string.account_label_title));
  }

  @Override
  protected int getContextViewId() {
    // Returns the layout resource used for this screen's data binding.
    return R.layout.activity_home;
  }
}
