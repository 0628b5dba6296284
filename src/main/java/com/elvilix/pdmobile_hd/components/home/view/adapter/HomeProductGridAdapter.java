/*
 * Supplies grid cells for a list of products. Each cell is bound through data binding to its
 * product and gets price text, a rounded thumbnail background and a tap that opens that product's
 * detail screen. The data starts empty, and setNewData replaces all of it and notifies the grid.
 * The background color is read from UserHelper once, at construction, so every cell uses that
 * value for as long as this adapter exists.
 */
package com.elvilix.pdmobile_hd.components.home.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailSingleActivity;
import com.elvilix.pdmobile_hd.databinding.AdapterHomeProductGridItemBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.PriceHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeProductGridAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<Product> mData;
    /**
     * Read once in the constructor and applied to every thumbnail's background in fillData.
     */
    private String mBgColor;

    public HomeProductGridAdapter(Activity activity) {
        mActivity = activity;
        mData = new ArrayList<>();
        mBgColor = UserHelper.getBgColor();
    }

    @Override
    public int getCount() {
        if (mData == null || mData.isEmpty()) return 0;

        return mData.size();
    }

    @Override
    public Product getItem(int i) {
        // Returns null for an empty list or for a position at or past the end; for example, with 4
        // products, i = 4 gives null.
        if (mData == null || mData.isEmpty()) return null;

        if (mData.size() > i) return mData.get(i);

        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AdapterHomeProductGridItemBinding binding = null;
        // The binding is stored as the view's tag, so a recycled cell gets it back without binding
        // the view again.
        if (view == null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_home_product_grid_item, null);
            binding = DataBindingUtil.bind(view);
            view.setTag(binding);
        } else {
            binding = (AdapterHomeProductGridItemBinding) view.getTag();
        }

        // Setting the product on the binding fills the layout's bound fields; fillData then adds
        // what the binding does not cover.
        binding.setProduct(mData.get(i));
        fillData(binding, i);

        return binding.getRoot();
    }

    private void fillData(AdapterHomeProductGridItemBinding binding, int i) {
        final Product product = mData.get(i);
        // The hint is set before the null check, so even a cell with no product shows the
        // price-symbol placeholder.
        binding.txtPrice.setHint(PriceHelper.getHintPriceSymbolString(mActivity, true));
        if (product == null) return;

        ProductHelper.showProductPrice(mActivity, product, binding.txtPrice, true);
        // The listener captures the final product local, so each cell, whether new or recycled,
        // opens the product it currently shows.
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailSingleActivity.startActivity(mActivity, product);
            }
        });

        ViewHelper.setBackgroundDrawableCornerRadius6dp(mActivity, binding.imgThumb, mBgColor);
    }

    public void setNewData(List<Product> data) {
        // Clearing and refilling the same list, rather than swapping in the caller's list, keeps
        // mData non-null. A null or empty argument leaves the grid empty.
        mData.clear();
        if (data != null && !data.isEmpty()) mData.addAll(data);
        notifyDataSetChanged();
    }
}
