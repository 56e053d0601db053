/*
 * Stand-in for TabLayoutNiubility's FragPageAdapterVp2 (com.github.AnJiaoDe:TabLayoutNiubility),
 * which no reachable registry serves. One fragment page per item of its list, and the look of each
 * item's tab.
 */
package com.cy.tablayoutniubility;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FragPageAdapterVp2<T> extends FragmentStateAdapter {
    private final List<T> list_bean = new ArrayList<>();
    /** Bumped by each new list, so that pages of an earlier list are not reused. */
    private long generation;

    public FragPageAdapterVp2(Fragment fragment) {
        super(fragment);
    }

    public FragPageAdapterVp2(FragmentActivity activity) {
        super(activity);
    }

    public abstract Fragment createFragment(T bean, int position);

    public abstract int getTabLayoutID(int position, T bean);

    public abstract void bindDataToTab(TabViewHolder holder, int position, T bean, boolean isSelected);

    public void setList_bean(List<T> list) {
        list_bean.clear();
        list_bean.addAll(list);
        generation++;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createFragment(list_bean.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list_bean.size();
    }

    @Override
    public long getItemId(int position) {
        return (generation << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemId >>> 32 == generation && (int) itemId < list_bean.size();
    }
}
