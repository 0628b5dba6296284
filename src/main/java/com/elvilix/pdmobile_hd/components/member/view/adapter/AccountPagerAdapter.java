/*
 * Supplies a ViewPager with a fixed set of three fragments: the invite code list, account info and
 * pay code, in that order. The fragments are created once in the constructor and the same
 * instances are returned on every request, so the count is always three.
 */
package com.elvilix.pdmobile_hd.components.member.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvilix.pdmobile_hd.components.member.view.fragment.AccountInfoFragment;
import com.elvilix.pdmobile_hd.components.member.view.fragment.AccountInviteCodeListFragment;
import com.elvilix.pdmobile_hd.components.member.view.fragment.AccountPayCodeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 用户信息页面的FragmentPagerAdapter.
 */

public class AccountPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments = new ArrayList<Fragment>();

    public AccountPagerAdapter(FragmentManager fm) {
        super(fm);
        initFragments();
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or past the end returns null instead of throwing.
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
     * Order of insertion fixes the page positions: 0 is the invite code list, 1 is account info
     * and 2 is pay code.
     */
    private void initFragments() {
        mFragments.add(AccountInviteCodeListFragment.newInstance());
        mFragments.add(AccountInfoFragment.newInstance());
        mFragments.add(AccountPayCodeFragment.newInstance());
    }
}
