/*
 * Stand-in for TabLayoutNiubility's TabMediatorVp2NoScroll
 * (com.github.AnJiaoDe:TabLayoutNiubility), which no reachable registry serves. Joins a
 * TabLayoutNoScroll to a ViewPager2 through a FragPageAdapterVp2NoScroll.
 */
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

public class TabMediatorVp2NoScroll<T> {
    private final TabLayoutNoScroll tabLayout;
    private final ViewPager2 viewPager2;

    public TabMediatorVp2NoScroll(TabLayoutNoScroll tabLayout, ViewPager2 viewPager2) {
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    public TabAdapterNoScroll<T> setAdapter(FragPageAdapterVp2NoScroll<T> pageAdapter) {
        viewPager2.setAdapter(pageAdapter);
        return new TabAdapterNoScroll<>(tabLayout, viewPager2, pageAdapter);
    }
}
