/*
 * Stand-in for TabLayoutNiubility's TabAdapter (com.github.AnJiaoDe:TabLayoutNiubility), which no
 * reachable registry serves. Builds one tab per item, selects its page on a tap and marks the tab
 * of the page the pager shows.
 */
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter<T> {
    private final ViewGroup container;
    private final ViewPager2 viewPager;
    private final FragPageAdapterVp2<T> pageAdapter;
    private final List<T> list_bean = new ArrayList<>();
    private final List<TabViewHolder> holders = new ArrayList<>();

    TabAdapter(ViewGroup container, ViewPager2 viewPager, FragPageAdapterVp2<T> pageAdapter) {
        this.container = container;
        this.viewPager = viewPager;
        this.pageAdapter = pageAdapter;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                bindTabs(position);
            }
        });
    }

    TabViewHolder createHolder(View itemView) {
        return new TabViewHolder(itemView);
    }

    LinearLayout.LayoutParams tabParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setList_bean(List<T> list) {
        list_bean.clear();
        list_bean.addAll(list);
        container.removeAllViews();
        holders.clear();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (int i = 0; i < list_bean.size(); i++) {
            View tab = inflater.inflate(pageAdapter.getTabLayoutID(i, list_bean.get(i)), container, false);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            container.addView(tab, tabParams());
            holders.add(createHolder(tab));
        }
        bindTabs(viewPager.getCurrentItem());
    }

    private void bindTabs(int selected) {
        for (int i = 0; i < holders.size(); i++) {
            pageAdapter.bindDataToTab(holders.get(i), i, list_bean.get(i), i == selected);
        }
        if (selected < holders.size() && container.getParent() instanceof HorizontalScrollView) {
            View tab = holders.get(selected).itemView;
            HorizontalScrollView scroll = (HorizontalScrollView) container.getParent();
            scroll.smoothScrollTo(tab.getLeft() - (scroll.getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
