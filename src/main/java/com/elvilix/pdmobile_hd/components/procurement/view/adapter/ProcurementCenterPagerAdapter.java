/*
 * Provides the two fixed pages of the procurement center pager: the inventory list at position 0
 * and the purchase list at position 1. Both fragments are created once in the constructor and kept
 * in a list for the adapter's whole life.
 */
package com.elvilix.pdmobile_hd.components.procurement.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvilix.pdmobile_hd.components.procurement.view.fragment.ProcurementInventoryListFragment;
import com.elvilix.pdmobile_hd.components.procurement.view.fragment.ProcurementPurchaseListFragment;

import java.util.ArrayList;

public class ProcurementCenterPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public ProcurementCenterPagerAdapter(FragmentManager fm) {
        super(fm);
        // Filling the list in the constructor means getCount already returns 2 before the pager
        // first asks.
        initFragments();
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end returns null instead of throwing from the list.
        if (position >= getCount()) {
            return null;
        }
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null || mFragments.isEmpty() ? 0 : mFragments.size();
    }

    /**
     * 初始化Fragments
     */
    private void initFragments() {
        mFragments.add(ProcurementInventoryListFragment.newInstance());
        mFragments.add(ProcurementPurchaseListFragment.newInstance());
    }
}
