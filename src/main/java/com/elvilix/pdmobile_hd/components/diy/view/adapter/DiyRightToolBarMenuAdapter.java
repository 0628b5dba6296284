/*
 * Renders the right toolbar's menu buttons and picks each icon from the current product and the
 * light state. updateCurrentProduct and switchLight only store new state and call
 * notifyDataSetChanged. That rebinds every button, and onBindViewHolder chooses the icon by the
 * item's controller id. Cart and favorite icons read their state at bind time, so they change only
 * when the list is refreshed.
 */
package com.elvilix.pdmobile_hd.components.diy.view.adapter;

import android.app.Activity;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyRightToolBarMenuButtonBinding;
import com.elvilix.pdmobile_hd.entity.MenuBean;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.FavoriteHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;

public class DiyRightToolBarMenuAdapter extends BaseDBRecyclerViewAdapter<MenuBean, AdapterDiyRightToolBarMenuButtonBinding> {

    private Product mProduct;
    /**
     * Starts as on, so the light button shows ic_light_on until switchLight(false) is called.
     */
    private boolean mIsLightOn = true;
    private Activity mActivity;

    public DiyRightToolBarMenuAdapter(Activity activity) {
        super(R.layout.adapter_diy_right_tool_bar_menu_button, 26);
        mActivity = activity;
    }

    @Override
    protected void onBindViewHolder(MenuBean item, AdapterDiyRightToolBarMenuButtonBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        // Until a product is set, the icon is left as earlier binding left it, since every case
        // below reads mProduct.
        if (null == mProduct) {
            return;
        }

        // Fallback for any controller id that no case matches, for example an unknown button id.
        int imgResId = R.drawable.ic_no_pic;
        switch (item.getControllerId()) {
            case "button_product_info": {
                // 产品信息
                imgResId = mProduct.isShowingDetail() ? R.drawable.ic_info_selected : R.drawable.ic_info;
            }break;
            case "button_add_to_cart": {
                // 添加到购物车
                imgResId = ProductHelper.isProductInShopCart(mActivity, mProduct) ?
                        R.drawable.ic_add_to_cart_selected : R.drawable.ic_add_to_cart;
            }break;
            case "button_favorite": {
                // 收藏
                imgResId = mProduct.getFavorite() ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite;
            }break;
            case "button_switch_light": {
                // 灯光开关
                imgResId = mIsLightOn ? R.drawable.ic_light_on : R.drawable.ic_light_off;
            }break;
            case "button_transform": {
                // 变形
                imgResId = R.drawable.ic_transform;
            }break;
            default:
                break;
        }

        binding.imgIcon.setImageResource(imgResId);
    }

    /**
     * Stores the product, has FavoriteHelper check it with the activity, then rebinds all buttons
     * so they read the new state.
     */
    public void updateCurrentProduct(Product product) {
        mProduct = product;

        // 检查产品是否已收藏
        FavoriteHelper.checkFavoriteStatus(mActivity, mProduct);

        notifyDataSetChanged();
    }

    /**
     * Only the light icon depends on this flag, but the whole list is rebound.
     */
    public void switchLight(boolean isOn) {
        mIsLightOn = isOn;
        notifyDataSetChanged();
    }
}
