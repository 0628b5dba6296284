/*
 * Grid adapter that shows product cards with price, name, a favourite toggle and an add-to-cart
 * button. The constructor reads the user's background and title colours once and computes one
 * square thumbnail size from the screen width and column count. That size and those colours are
 * then applied to every card in onBindViewHolder. The add-to-cart button sends multi-spec products
 * to the detail page so a spec can be chosen, and adds other products to the cart directly.
 */
package com.elvilix.pdmobile_hd.components.product.view.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailSingleActivity;
import com.elvilix.pdmobile_hd.databinding.AdapterProductCenterGridItemBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.FavoriteHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.helper.ViewHelper;

public class ProductCenterGridAdapter extends BaseDBRecyclerViewAdapter<Product, AdapterProductCenterGridItemBinding> {

    private String mBgColor;
    private String mTitleColor;
    private Activity mActivity;
    private LinearLayout.LayoutParams mThumbLayoutParams;

    /**
     * spanCount is the number of grid columns and is used only to size the thumbnails.
     */
    public ProductCenterGridAdapter(Activity activity, int spanCount) {
        super(R.layout.adapter_product_center_grid_item, 22);

        this.mActivity = activity;
        this.mBgColor = UserHelper.getBgColor();
        this.mTitleColor = UserHelper.getTitleColor();

        int dimenRes;
        // Phones use the shorter divider, which leaves a little more room for each image.
        if (DeviceHelper.isPhone()) {
            dimenRes = R.dimen.view_divide_height_short;
        } else {
            dimenRes = R.dimen.view_divide_height;
        }

        // Width is one column's share minus twice the two dividers. For example, a 1080px screen,
        // 2 columns and dividers of 2px and 8px give 540 - (2 + 8) * 2 = 520px. Height equals
        // width, so the thumbnail is square.
        int imgWidth = ScreenUtils.getScreenWidth(activity) / spanCount
                - (activity.getResources().getDimensionPixelSize(R.dimen.view_divide_height_tiny)
                + activity.getResources().getDimensionPixelSize(dimenRes)) * 2;
        int imgHeight = imgWidth;

        mThumbLayoutParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
    }

    @Override
    protected void onBindViewHolder(final Product product, AdapterProductCenterGridItemBinding binding, int position) {
        super.onBindViewHolder(product, binding, position);

        // Without a binding nothing can be drawn, so the method returns before touching any views.
        if (binding == null) {
            return;
        }

        // The price hint is set before the null-product check, so even a card with no product
        // shows the hint.
        binding.txtPrice.setHint(PriceHelper.getHintPriceSymbolString(mActivity, true));

        if (product == null) {
            return;
        }

        changeFavoriteIcon(product, binding.buttonFavorite);

        ProductHelper.showProductPrice(mActivity, product, binding.txtPrice, true);

        ViewHelper.setTextViewColor(binding.txtName, mTitleColor);

        // Every thumbnail shares this one LayoutParams instance, so changing it resizes them all.
        binding.imgThumb.setLayoutParams(mThumbLayoutParams);

        binding.buttonAddToShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A product with several specifications cannot be added without a choice, so the
                // detail page is opened instead.
                if (product.getMultiSpecification()) {
                    //多规格
                    ProductDetailSingleActivity.startActivity(mActivity, product);
                } else {
                    ShopCartHelper.addProductToShopCart(mActivity,
                            null, product,
                            OrderTypeEnum.SHOP_CART_ORDER
                    );
                }
            }
        });

        binding.buttonFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product.getFavorite()) {
                    FavoriteHelper.deleteProductFromFavorite(mActivity, product);
                } else {
                    FavoriteHelper.addProductToFavorite(mActivity, product);
                }
                // All items are redrawn so changeFavoriteIcon runs again and picks the icon from
                // the product's favourite flag.
                notifyDataSetChanged();
            }
        });

        ViewHelper.setBackgroundDrawableCornerRadius6dp(mActivity, binding.layout, mBgColor);
    }

    private void changeFavoriteIcon(Product product, ImageView buttonFavorite) {
        buttonFavorite.setImageResource(product.getFavorite() ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite);
    }
}
