/*
 * Stand-in for TabLayoutNiubility's TabViewHolder (com.github.AnJiaoDe:TabLayoutNiubility), which
 * no reachable registry serves. Holds one tab's view for bindDataToTab.
 */
package com.cy.tablayoutniubility;

import android.view.View;

public class TabViewHolder {
    public final View itemView;

    public TabViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }
}
