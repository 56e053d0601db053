/*
 * Stand-in for TabLayoutNiubility's TabNoScrollViewHolder (com.github.AnJiaoDe:TabLayoutNiubility),
 * which no reachable registry serves. Holds one tab of a TabLayoutNoScroll.
 */
package com.cy.tablayoutniubility;

import android.view.View;

public class TabNoScrollViewHolder extends TabViewHolder {
    public TabNoScrollViewHolder(View itemView) {
        super(itemView);
    }
}
