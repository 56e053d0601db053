/*
 * Cells are rebuilt from the adapter by refresh, which setAdapter, setEnableEditMode and the
 * adapter itself call; the size setters only request a new layout. onMeasure gives every cell the
 * same exact size, and onLayout places cell i at column i mod horizontalChildCount and row i
 * divided by it, stepping by the measured size plus the divider.
 */
package com.soltano.lightfasting.widget.ngv;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * A grid of the images of an NgvAdapter, horizontalChildCount to a row with dividers between them;
 * in edit mode the images can be deleted and a plus cell adds more.
 */
public class NineGridView extends ViewGroup {
    private NgvAdapter<?> adapter;
    private boolean enableEditMode;
    private int horizontalChildCount = 3;
    private int dividerLineSize;
    /**
     * Zero until setSingleImageSize is called, which keeps the single-image size off.
     */
    private int singleImageWidth;
    private int singleImageHeight;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dividerLineSize = toPixels(TypedValue.COMPLEX_UNIT_DIP, 4);
    }

    private int toPixels(int unit, float size) {
        return Math.round(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
    }

    /** Space between two images, in a TypedValue unit such as COMPLEX_UNIT_DIP. */
    public void setDividerLineSize(int unit, float size) {
        dividerLineSize = toPixels(unit, size);
        requestLayout();
    }

    public void setEnableEditMode(boolean enableEditMode) {
        this.enableEditMode = enableEditMode;
        refresh();
    }

    /** How many images fit in a row. */
    public void setHorizontalChildCount(int count) {
        horizontalChildCount = count;
        requestLayout();
    }

    /** Size of the image when it is the only cell, in a TypedValue unit. */
    public void setSingleImageSize(int unit, float width, float height) {
        singleImageWidth = toPixels(unit, width);
        singleImageHeight = toPixels(unit, height);
        requestLayout();
    }

    public void setAdapter(NgvAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        refresh();
    }

    void refresh() {
        removeAllViews();
        if (adapter != null) {
            adapter.addCells(this, enableEditMode);
        }
        requestLayout();
    }

    /**
     * A lone image gets the fixed single size; a lone plus cell does not, since it is not an
     * NgvChildImageView.
     */
    private boolean single() {
        return getChildCount() == 1 && getChildAt(0) instanceof NgvChildImageView && singleImageWidth > 0;
    }

    /**
     * Splits the width left after padding and dividers evenly; with width 330, no padding, divider
     * 12 and 3 per row: (330 - 24) / 3 = 102 pixels per cell. The remainder of the division is
     * left empty at the right.
     */
    private int cellSize(int width) {
        int room = width - getPaddingLeft() - getPaddingRight() - dividerLineSize * (horizontalChildCount - 1);
        return Math.max(0, room / horizontalChildCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec's size is used whatever its mode, and becomes this view's measured width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = single() ? singleImageWidth : cellSize(width);
        int cellHeight = single() ? singleImageHeight : cellWidth;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        // Rows rounded up: 4 cells at 3 per row make (4 + 2) / 3 = 2 rows.
        int rows = (getChildCount() + horizontalChildCount - 1) / horizontalChildCount;
        // No divider below the last row; 2 rows of 102 with divider 12 are 216 pixels, plus
        // padding.
        int height = rows == 0 ? 0 : rows * cellHeight + (rows - 1) * dividerLineSize;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % horizontalChildCount) * (child.getMeasuredWidth() + dividerLineSize);
            int top = getPaddingTop() + (i / horizontalChildCount) * (child.getMeasuredHeight() + dividerLineSize);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
