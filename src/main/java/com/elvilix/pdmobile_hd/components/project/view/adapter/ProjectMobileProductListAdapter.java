/*
 * Binds Product rows for the phone project-detail list: price and count are formatted through
 * PriceHelper and a string resource placeholder, and the parameter text comes from ProductHelper.
 */
package com.elvilix.pdmobile_hd.components.project.view.adapter;

import android.app.Activity;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterProjectMobileProductListItemBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.PriceHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;

public class ProjectMobileProductListAdapter extends BaseDBRecyclerViewAdapter<Product, AdapterProjectMobileProductListItemBinding> {

    private Activity mActivity;

    public ProjectMobileProductListAdapter(Activity activity) {
        super(R.layout.adapter_project_mobile_product_list_item, 22);
        mActivity = activity;
    }

    @Override protected void onBindViewHolder(Product product, AdapterProjectMobileProductListItemBinding dataBinding, int position) {
        super.onBindViewHolder(product, dataBinding, position);
        // The base binding runs first even for a null product; the early return then skips the
        // helpers, which read product fields.
        if (product == null) return;

        dataBinding.txtPrice.setText(PriceHelper.formatPrice(mActivity, product.getPrice()));
        // The count is put into the order_placeholder_item_count format string rather than shown
        // as a bare number.
        dataBinding.txtCount.setText(mActivity.getResources().getString(R.string.order_placeholder_item_count, product.getCount()));
        dataBinding.txtProductParams.setText(ProductHelper.getProductParameters(product));
    }

}
