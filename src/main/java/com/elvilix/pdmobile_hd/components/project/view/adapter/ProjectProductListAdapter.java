/*
 * Binds Product rows for the project product list, showing each product's price formatted by
 * PriceHelper, with the currency symbol as the hint.
 */
package com.elvilix.pdmobile_hd.components.project.view.adapter;

import android.app.Activity;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterProjectProductListItemBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

public class ProjectProductListAdapter extends BaseDBRecyclerViewAdapter<Product, AdapterProjectProductListItemBinding> {

    private Activity mActivity;

    public ProjectProductListAdapter(Activity activity) {
        super(R.layout.adapter_project_product_list_item, 22);
        mActivity = activity;
    }

    /**
     * Unlike the mobile list adapter, there is no null check, so every entry is expected to be a
     * Product.
     */
    @Override protected void onBindViewHolder(Product product, AdapterProjectProductListItemBinding dataBinding, int position) {
        super.onBindViewHolder(product, dataBinding, position);

        // The hint is set on every bind and shows only while the formatted price text is empty.
        dataBinding.txtPrice.setHint(PriceHelper.getHintPriceSymbolString(mActivity));
        dataBinding.txtPrice.setText(PriceHelper.formatPrice(mActivity, product.getPrice()));
    }

}
