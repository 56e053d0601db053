/*
 * Stand-in for TabLayoutNiubility's TabMediatorVp2 (com.github.AnJiaoDe:TabLayoutNiubility), which
 * no reachable registry serves. Joins a TabLayoutScroll to a ViewPager2 through a
 * FragPageAdapterVp2.
 */
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

public class TabMediatorVp2<T> {
    private final TabLayoutScroll tabLayout;
    private final ViewPager2 viewPager2;

    public TabMediatorVp2(TabLayoutScroll tabLayout, ViewPager2 viewPager2) {
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    public TabAdapter<T> setAdapter(FragPageAdapterVp2<T> pageAdapter) {
        viewPager2.setAdapter(pageAdapter);
        return new TabAdapter<>(tabLayout.container, viewPager2, pageAdapter);
    }
}
