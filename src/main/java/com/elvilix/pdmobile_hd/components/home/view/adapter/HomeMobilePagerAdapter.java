/*
 * Feeds the three main mobile tabs (home, product center and account) to a pager through
 * FragmentPagerAdapter. The constructor creates all three fragments up front and keeps them in a
 * list whose order sets the tab positions. The index getters look each fragment up in that list,
 * so callers don't hard-code positions.
 */
package com.elvilix.pdmobile_hd.components.home.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvilix.pdmobile_hd.components.home.view.fragment.HomeMobileFragment;
import com.elvilix.pdmobile_hd.components.member.view.fragment.AccountMobileFragment;
import com.elvilix.pdmobile_hd.components.product.view.fragment.ProductCenterMobileFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeMobilePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    private HomeMobileFragment mHomeMobileFragment;
    private ProductCenterMobileFragment mProductCenterMobileFragment;
    private AccountMobileFragment mAccountMobileFragment;

    public HomeMobilePagerAdapter(FragmentManager fm) {
        super(fm);
        mFragments = new ArrayList<>();
        // The list is filled here in the constructor, so it is complete before the pager first
        // calls getCount or getItem.
        initFragments();
    }

    @Override
    public Fragment getItem(int i) {
        // A position past the end returns null instead of throwing; with three fragments, i = 3
        // returns null.
        if (i >= getCount()) return null;

        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        if (mFragments == null || mFragments.isEmpty()) return 0;

        return mFragments.size();
    }

    private void initFragments() {
        mHomeMobileFragment = HomeMobileFragment.newInstance();
        mProductCenterMobileFragment = ProductCenterMobileFragment.newInstance();
        mAccountMobileFragment = AccountMobileFragment.newInstance();

        // The insertion order fixes the positions: home is 0, product center is 1 and account is
        // 2.
        mFragments.add(mHomeMobileFragment);
        mFragments.add(mProductCenterMobileFragment);
        mFragments.add(mAccountMobileFragment);
    }

    public int getHomeFragmentIndex() {
        // indexOf searches for the exact instance created in initFragments, so the result follows
        // any change in the add order.
        return mFragments.indexOf(mHomeMobileFragment);
    }

    public int getProductCenterFragmentIndex() {
        return mFragments.indexOf(mProductCenterMobileFragment);
    }

    public int getAccountFragmentIndex() {
        return mFragments.indexOf(mAccountMobileFragment);
    }
}
