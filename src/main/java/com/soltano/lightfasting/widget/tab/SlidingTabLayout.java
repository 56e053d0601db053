/*
 * Keeps a row of title tabs and a ViewPager in step both ways. setViewPager hooks pageListener and
 * calls notifyDataSetChanged, which inflates one LayoutTabBinding per adapter page into
 * tabsContainer and records it in tabs, in the same order, so one index serves both. A tap goes to
 * onTabClick, which moves the pager. A page change or setCurrentTab goes through
 * updateTabSelection, which sets currentTab, restyles the titles, scrolls and invalidates. onDraw
 * then reads currentTab to place the indicator.
 */
package com.soltano.lightfasting.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.soltano.lightfasting.databinding.LayoutTabBinding;

import java.util.ArrayList;
import java.util.List;

import listener.OnTabSelectListener;

/**
 * A scrolling row of tabs, one per page of a ViewPager, titled with the pages' titles. Tapping a
 * tab turns the pager to its page (at once when snapOnTabClick, else scrolling) and tells the
 * listener; turning the pager moves the selection and the line under the selected tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * The only child of the scroll view; it holds the tab roots and is what scrolls sideways.
     */
    public final LinearLayout tabsContainer;
    public final List<LayoutTabBinding> tabs = new ArrayList<>();
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float indicatorHeight;
    public ViewPager viewPager;
    /**
     * Index of the selected tab; it can lie outside tabs (0 with no tabs), and every reader checks
     * the range first.
     */
    public int currentTab = 0;
    public boolean snapOnTabClick = false;
    public OnTabSelectListener onTabSelectListener;

    public final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }
    };

    public SlidingTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public SlidingTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reserves indicatorHeight as bottom padding on tabsContainer, so the indicator is painted in
     * a strip under the titles rather than over them.
     */
    public SlidingTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default, and onDraw is where the indicator is painted.
        setWillNotDraw(false);
        indicatorHeight = dp(3);
        indicatorPaint.setColor(Color.parseColor("#32CC98"));
        tabsContainer = new LinearLayout(context);
        tabsContainer.setPadding(0, 0, 0, (int) indicatorHeight);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            // Detaches from the previous pager so its page changes no longer move this row's
            // selection.
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's pages and their titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        tabs.clear();
        // With no pager or no adapter the row is left empty, so tabs are only ever built while a
        // pager is set.
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            // Not attached here because the root is added with explicit layout params below.
            LayoutTabBinding tab = LayoutTabBinding.inflate(inflater, tabsContainer, false);
            CharSequence title = viewPager.getAdapter().getPageTitle(i);
            tab.tvTabTitle.setText(title == null ? "" : title);
            tab.rtvMsgTip.setVisibility(View.GONE);
            int padding = (int) dp(12);
            tab.getRoot().setPadding(padding, 0, padding, 0);
            // An effectively final copy of i for the click lambda.
            int position = i;
            tab.getRoot().setOnClickListener(v -> onTabClick(position));
            tabs.add(tab);
            tabsContainer.addView(tab.getRoot(), new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // Applies the pager's current page to the freshly built tabs, or 0 when there is no pager.
        updateTabSelection(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    public final void onTabClick(int position) {
        // Tapping the selected tab only reports a reselect; the pager is not touched.
        if (position == currentTab) {
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabReselected(position);
            }
            return;
        }
        // Scrolls the pager smoothly unless snapOnTabClick is set, then tells the listener.
        viewPager.setCurrentItem(position, !snapOnTabClick);
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(position);
        }
    }

    public void setCurrentTab(int currentTab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab, false);
        }
        // Called directly as well, so the tabs follow the index even with no pager set.
        updateTabSelection(currentTab);
    }

    public void setSnapOnTabClick(boolean snapOnTabClick) {
        this.snapOnTabClick = snapOnTabClick;
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public final void updateTabSelection(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == position;
            tabs.get(i).tvTabTitle.setTextColor(Color.parseColor(selected ? "#3D3D3D" : "#858585"));
            tabs.get(i).tvTabTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // Out-of-range positions restyle every title as unselected and skip the scroll.
        if (position >= 0 && position < tabs.size()) {
            // For a tab at left 400 and 100 wide in a 300-wide view, the scroll target is 400 -
            // (300 - 100) / 2 = 300.
            View tab = tabs.get(position).getRoot();
            // Keeps the selected tab in the middle of the row where the row is wider than the view.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentTab < 0 || currentTab >= tabs.size()) {
            return;
        }
        View tab = tabs.get(currentTab).getRoot();
        // Tab bounds are relative to tabsContainer, so its left is added; the tab's padding is
        // trimmed off, so the line spans only the inner width.
        float left = tabsContainer.getLeft() + tab.getLeft() + tab.getPaddingLeft();
        float right = tabsContainer.getLeft() + tab.getRight() - tab.getPaddingRight();
        // The container's bottom includes the padding strip, so the rectangle exactly fills it.
        float bottom = tabsContainer.getBottom();
        canvas.drawRect(left, bottom - indicatorHeight, right, bottom, indicatorPaint);
    }

    /**
     * Converts density-independent pixels to pixels for this display.
     */
    public final float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
