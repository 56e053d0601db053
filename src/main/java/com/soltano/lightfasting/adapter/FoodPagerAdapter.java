/*
 * Pager adapter that pairs fragments with tab titles by position. The page count comes from
 * fragments alone, so titles needs at least as many entries, or getPageTitle throws
 * IndexOutOfBoundsException.
 */
package com.soltano.lightfasting.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FoodPagerAdapter extends FragmentStatePagerAdapter {

    public List<String> titles;
    public List<Fragment> fragments;

    public FoodPagerAdapter(FragmentManager fragmentManager, List<String> mTitles, List<Fragment> mFragments){
        super(fragmentManager);
        this.titles = mTitles;
        this.fragments = mFragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The same stored instance is returned on each call.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
