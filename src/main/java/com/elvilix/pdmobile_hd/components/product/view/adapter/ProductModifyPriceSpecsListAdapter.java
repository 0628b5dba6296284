/*
 * Lists the specs of one product, each row showing its spec-name labels, its formatted current
 * price and an input for a new price. Text typed into a row's input is parsed into that spec's
 * editing price, and the spec's current price is left as it is. Each input keeps its watcher in
 * its view tag, so a recycled row drops the watcher of the spec it showed before.
 */
package com.elvilix.pdmobile_hd.components.product.view.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterProductModifyPriceSpecsListItemBinding;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

import java.util.ArrayList;

public class ProductModifyPriceSpecsListAdapter extends BaseDBRecyclerViewAdapter<ProductSpecInfo, AdapterProductModifyPriceSpecsListItemBinding> {
    private Activity mActivity;

    public ProductModifyPriceSpecsListAdapter(Activity activity) {
        super(R.layout.adapter_product_modify_price_specs_list_item, 5);
        mActivity = activity;
    }

    @Override
    protected void onBindViewHolder(final ProductSpecInfo data, AdapterProductModifyPriceSpecsListItemBinding binding, int position) {
        super.onBindViewHolder(data, binding, position);

        ArrayList<String> specNames = data.getSpecNames();
        // A recycled row still holds the labels of the spec it showed before, so they are cleared
        // before adding this spec's.
        binding.layoutParamLabel.removeAllViews();
        if (specNames != null && !specNames.isEmpty()) {
            for (String specName : specNames) {
                TextView specLabel = createLabel(specName);
                binding.layoutParamLabel.addView(specLabel);
            }
        }

        binding.txtPrice.setText(PriceHelper.formatPrice(mActivity, data.getPrice()));

        // A price of 0 or below shows "0" in the input. For example, 12.5 shows "12.5" and -1
        // shows "0".
        String modifyPrice = "0";
        if (data.getPrice() > 0) {
            modifyPrice = String.valueOf(data.getPrice());
        }
        // The watcher of the row this view showed before is removed, so setText does not write
        // into that row's spec.
        if (binding.inputModifyPrice.getTag() instanceof TextWatcher) {
            binding.inputModifyPrice.removeTextChangedListener((TextWatcher) binding.inputModifyPrice.getTag());
        }
        // setText runs before the new watcher is added, so binding a row does not set an editing
        // price.
        binding.inputModifyPrice.setText(modifyPrice);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                float price;
                try {
                    // Text that fails to parse, such as an empty field, falls back to the spec's
                    // current price. Clearing the input therefore records the old price as the
                    // edit.
                    price = Float.parseFloat(editable.toString());
                } catch (Exception e) {
                    price = data.getPrice();
                }

                data.setEditingPrice(price);
            }
        };
        binding.inputModifyPrice.addTextChangedListener(watcher);
        // The tag keeps the watcher so the next bind of this view can remove it.
        binding.inputModifyPrice.setTag(watcher);

    }


    private TextView createLabel(String name) {
        TextView specLabel = new TextView(mActivity);
        specLabel.setGravity(Gravity.CENTER);
        // Every label gets a fixed width of 80 dp, and its height wraps its text.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(mActivity, 80f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        specLabel.setLayoutParams(layoutParams);
        specLabel.setText(name);
        specLabel.setTextColor(mActivity.getResources().getColor(R.color.gray_999999));
        return specLabel;
    }

}
