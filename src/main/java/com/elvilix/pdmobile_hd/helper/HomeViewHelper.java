/*
 * Two home-screen shortcuts: one pushes the product categories read from the local database into
 * LiveData, and the other shows the factory logo from the signed-in user info.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.entity.UserInfo;

import java.util.List;

/**
 * Home工具类
 */
public class HomeViewHelper {

    /**
     * 获取产品类目
     */
    public static void fetchProductCategories(Activity activity,
                                              MutableLiveData<List<ProductCategory>> productCategories) {
        // 从本地数据库获取
        List<ProductCategory> mProductCategories = ProductCategoryHelper.getProductCategories(activity);
        // setValue must run on the main thread, per LiveData.
        productCategories.setValue(mProductCategories);
    }

    /**
     * 显示工厂logo
     * @param context
     * @param imageView
     */
    public static void showFactoryLogo(final Context context, final ImageView imageView) {
        UserInfo userInfo = UserHelper.getUserInfo();
        // Without user info or factory info, the image view is left unchanged.
        if (userInfo == null || userInfo.getFactoryInfo() == null) {
            return;
        }
        ImageLoader.loadOtherImage(context, userInfo.getFactoryInfo().getLogo(), imageView);
    }
}
