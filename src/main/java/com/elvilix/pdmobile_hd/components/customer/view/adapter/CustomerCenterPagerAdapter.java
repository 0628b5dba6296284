/*
 * Builds, at construction, the four pages of one client's customer center and serves them by
 * position to the view pager. Phones get the mobile variants of product history, DIY projects and
 * orders, other devices the tablet ones, while the shopping-cart page uses the same fragment class
 * on both. The page order is the same in both branches.
 */
package com.elvilix.pdmobile_hd.components.customer.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvilix.pdmobile_hd.components.customer.view.fragment.ClientDiyProjectMobileFragment;
import com.elvilix.pdmobile_hd.components.customer.view.fragment.ClientOrderListMobileFragment;
import com.elvilix.pdmobile_hd.components.customer.view.fragment.ClientProductHistoryMobileFragment;
import com.elvilix.pdmobile_hd.components.customer.view.fragment.CustomerDiyProjectFragment;
import com.elvilix.pdmobile_hd.components.customer.view.fragment.CustomerOrderListFragment;
import com.elvilix.pdmobile_hd.components.customer.view.fragment.CustomerProductHistoryFragment;
import com.elvilix.pdmobile_hd.components.customer.view.fragment.CustomerShopCartFragment;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;

import java.util.ArrayList;

public class CustomerCenterPagerAdapter extends FragmentPagerAdapter {

    private Client mClient;
    /**
     * Initialized inline, so the list exists by the time the constructor calls initFragments;
     * nothing in this class changes it afterwards, which keeps the count at four.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public CustomerCenterPagerAdapter(FragmentManager fm, Client client) {
        super(fm);
        mClient = client;

        initFragments();
    }
    
    @Override
    public Fragment getItem(int position) {
        // Positions at or beyond the count give null instead of an exception.
        if (position >= getCount()) {
            return null;
        }

        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null || mFragments.isEmpty() ? 0 : mFragments.size();
    }

    private void initFragments() {
        if (DeviceHelper.isPhone()) {
            mFragments.add(ClientProductHistoryMobileFragment.newInstance(mClient));
            mFragments.add(ClientDiyProjectMobileFragment.newInstance(mClient));
            mFragments.add(CustomerShopCartFragment.newInstance(mClient));
            mFragments.add(ClientOrderListMobileFragment.newInstance(mClient));

        } else {
            mFragments.add(CustomerProductHistoryFragment.newInstance(mClient));
            mFragments.add(CustomerDiyProjectFragment.newInstance(mClient));
            mFragments.add(CustomerShopCartFragment.newInstance(mClient));
            mFragments.add(CustomerOrderListFragment.newInstance(mClient));
        }
    }
}
