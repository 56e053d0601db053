/*
 * Stand-in for TabLayoutNiubility's TabLayoutScroll (com.github.AnJiaoDe:TabLayoutNiubility), which
 * no reachable registry serves. A horizontally scrolling strip of tabs; TabMediatorVp2 fills it.
 */
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class TabLayoutScroll extends HorizontalScrollView {
    final LinearLayout container;

    public TabLayoutScroll(Context context) {
        this(context, null);
    }

    public TabLayoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }
}
