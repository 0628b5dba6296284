/*
 * Callback that receives the product specs the user currently has selected.
 */
package com.elvilix.pdmobile_hd.components.product.view.adapter;

import com.elvilix.pdmobile_hd.entity.ProductSpec;

import java.util.List;

public interface OnProductSpecSelectedListener {

    void onSelected(List<ProductSpec> selectedSpecList);
}
