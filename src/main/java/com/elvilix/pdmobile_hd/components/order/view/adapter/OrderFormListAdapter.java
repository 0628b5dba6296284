/*
 * Binds each cart line of the order form, with an index, the unit price, the line amount and
 * editable location and remark fields. Each edit is trimmed, stored on that row's ShopCart and
 * saved through the view model. The watchers are kept in view tags so that the next bind can
 * remove them before new texts are set.
 */
package com.elvilix.pdmobile_hd.components.order.view.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderFormViewModel;
import com.elvilix.pdmobile_hd.databinding.AdapterOrderFormListItemBinding;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

public class OrderFormListAdapter extends BaseDBRecyclerViewAdapter<ShopCart, AdapterOrderFormListItemBinding> {

    private Activity mActivity;
    /**
     * Receives updateShopCart on every edit of a location or remark.
     */
    private OrderFormViewModel mViewModel;

    public OrderFormListAdapter(Activity activity, OrderFormViewModel viewModel) {
        super(R.layout.adapter_order_form_list_item, 13);
        mActivity = activity;
        mViewModel = viewModel;
    }

    @Override
    protected void onBindViewHolder(ShopCart shopCart, AdapterOrderFormListItemBinding binding, int position) {
        // A recycled row drops the watchers of its previous item before the new texts are bound.
        binding.inputLocation.removeTextChangedListener((TextWatcher) binding.inputLocation.getTag(R.id.input_location));
        binding.inputRemark.removeTextChangedListener((TextWatcher) binding.inputRemark.getTag(R.id.input_remark));
        // The base binding sets the new item's texts only after the old watchers are gone, so
        // those texts never reach the previous item's cart.
        super.onBindViewHolder(shopCart, binding, position);
        binding.txtIndex.setText(String.valueOf(position + 1));
        binding.txtPrice.setText(PriceHelper.formatPrice(mActivity, shopCart.getPrice(), false, true));
        // Line amount is price times count, for example 3.0 × 2 gives 6.0.
        binding.txtAmount.setText(PriceHelper.formatPrice(mActivity, shopCart.getPrice() * shopCart.getCount(), false, true));
        TextWatcher locationWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, so each keystroke trims the text, stores it on this row's
                // cart and calls updateShopCart.
                shopCart.setLocation(s.toString().trim());
                mViewModel.updateShopCart(mActivity, shopCart);
            }
        };
        binding.inputLocation.addTextChangedListener(locationWatcher);
        // The watcher is stored under the field's own id so that the next bind of this row can
        // find and remove it.
        binding.inputLocation.setTag(R.id.input_location, locationWatcher);
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same write-through as the location field, but for the remark.
                shopCart.setRemark(s.toString().trim());
                mViewModel.updateShopCart(mActivity, shopCart);
            }
        };
        binding.inputRemark.addTextChangedListener(remarkWatcher);
        // Stored under the remark id, so it stays separate from the location watcher's tag.
        binding.inputRemark.setTag(R.id.input_remark, remarkWatcher);
    }
}
