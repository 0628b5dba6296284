/*
 * Adapter for the product parameter list whose rows are bound entirely by the base data-binding
 * adapter using the given layout. The override only calls super and adds no extra binding.
 */
package com.elvilix.pdmobile_hd.components.product.view.adapter;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterProductDetailParamsListItemBinding;
import com.elvilix.pdmobile_hd.entity.ProductParameter;

public class ProductDetailParamListAdapter extends BaseDBRecyclerViewAdapter<ProductParameter, AdapterProductDetailParamsListItemBinding> {

    public ProductDetailParamListAdapter() {
        super(R.layout.adapter_product_detail_params_list_item, 3);
    }

    @Override
    protected void onBindViewHolder(ProductParameter productParameter, AdapterProductDetailParamsListItemBinding binding, int position) {
        super.onBindViewHolder(productParameter, binding, position);
    }
}
