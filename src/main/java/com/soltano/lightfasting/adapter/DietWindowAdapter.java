/*
 * ViewPager2 adapter that serves pages from a list of fragments given at construction, one page
 * per entry.
 */
package com.soltano.lightfasting.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class DietWindowAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public DietWindowAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The stored instance is returned rather than a new one. The list is kept by reference, so
        // the count follows later changes made to it.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
