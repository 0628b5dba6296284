/*
 * Pager for the product detail screen with two fragment pages in a fixed order: parameters first,
 * then detail. Both fragments are built from the same product when the adapter is constructed and
 * kept in fields so the refresh methods can reach them directly. refresh() asks both to reload,
 * and refresh(Product) hands both a new product.
 */
package com.elvilix.pdmobile_hd.components.product.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvilix.pdmobile_hd.components.product.view.fragment.ProductDetailFragment;
import com.elvilix.pdmobile_hd.components.product.view.fragment.ProductParamsFragment;
import com.elvilix.pdmobile_hd.entity.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();

    private ProductParamsFragment mProductParamsFragment;
    private ProductDetailFragment mProductDetailFragment;
    private Product mProduct;

    public ProductDetailPagerAdapter(FragmentManager fm, Product product) {
        super(fm);

        this.mProduct = product;
        initFragments();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions past the end return null rather than throwing.
        if (position >= getCount()) {
            return null;
        }

        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        if (mFragments == null || mFragments.isEmpty()) {
            return 0;
        }

        return mFragments.size();
    }

    private void initFragments() {
        mProductParamsFragment = ProductParamsFragment.newInstance(mProduct);
        mProductDetailFragment = ProductDetailFragment.newInstance(mProduct);

        // The order of adding sets the page order: position 0 is parameters and position 1 is
        // detail.
        mFragments.add(mProductParamsFragment);
        mFragments.add(mProductDetailFragment);
    }

    public void refresh() {
        mProductParamsFragment.refresh();
        mProductDetailFragment.refresh();
    }

    public void refresh(Product product) {
        mProductParamsFragment.refresh(product);
        mProductDetailFragment.refresh(product);
    }
}
