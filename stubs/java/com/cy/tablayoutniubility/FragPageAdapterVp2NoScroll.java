/*
 * Stand-in for TabLayoutNiubility's FragPageAdapterVp2NoScroll
 * (com.github.AnJiaoDe:TabLayoutNiubility), which no reachable registry serves. FragPageAdapterVp2
 * for the tabs of a TabLayoutNoScroll.
 */
package com.cy.tablayoutniubility;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class FragPageAdapterVp2NoScroll<T> extends FragPageAdapterVp2<T> {
    public FragPageAdapterVp2NoScroll(Fragment fragment) {
        super(fragment);
    }

    public FragPageAdapterVp2NoScroll(FragmentActivity activity) {
        super(activity);
    }

    public abstract void bindDataToTab(TabNoScrollViewHolder holder, int position, T bean, boolean isSelected);

    @Override
    public final void bindDataToTab(TabViewHolder holder, int position, T bean, boolean isSelected) {
        bindDataToTab((TabNoScrollViewHolder) holder, position, bean, isSelected);
    }
}
