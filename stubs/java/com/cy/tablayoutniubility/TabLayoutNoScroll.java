/*
 * Stand-in for TabLayoutNiubility's TabLayoutNoScroll (com.github.AnJiaoDe:TabLayoutNiubility),
 * which no reachable registry serves. A row of tabs sharing its width equally;
 * TabMediatorVp2NoScroll fills it.
 */
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabLayoutNoScroll extends LinearLayout {
    public TabLayoutNoScroll(Context context) {
        this(context, null);
    }

    public TabLayoutNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
