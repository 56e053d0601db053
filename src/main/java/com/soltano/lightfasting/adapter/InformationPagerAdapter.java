/*
 * Pager adapter whose whole page set can be swapped. replaceFragments refills the list in place,
 * bumps generation and notifies the pager.
 */
package com.soltano.lightfasting.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class InformationPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments;

    private int generation;

    public InformationPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void replaceFragments(List<Fragment> fragments){
        // The list is cleared first, so passing this adapter's own list would leave it empty.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        // A new generation gives every page a new id, so fragments from the earlier set are not
        // reused for the same position.
        generation++;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        // POSITION_NONE makes the pager drop a fragment that is no longer in the list.
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // Generation fills the high 32 bits: generation 1 and position 2 give 4294967298.
        return ((long) generation << 32) + position;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
