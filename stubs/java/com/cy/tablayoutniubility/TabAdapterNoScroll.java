/*
 * Stand-in for TabLayoutNiubility's TabAdapterNoScroll (com.github.AnJiaoDe:TabLayoutNiubility),
 * which no reachable registry serves. TabAdapter whose tabs share the row's width equally.
 */
package com.cy.tablayoutniubility;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public class TabAdapterNoScroll<T> extends TabAdapter<T> {
    TabAdapterNoScroll(ViewGroup container, ViewPager2 viewPager, FragPageAdapterVp2NoScroll<T> pageAdapter) {
        super(container, viewPager, pageAdapter);
    }

    @Override
    TabViewHolder createHolder(View itemView) {
        return new TabNoScrollViewHolder(itemView);
    }

    @Override
    LinearLayout.LayoutParams tabParams() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
    }
}
