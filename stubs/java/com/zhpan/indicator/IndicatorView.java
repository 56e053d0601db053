/*
 * Stand-in for com.zhpan.indicator.IndicatorView (com.github.zhpanvip:viewpagerindicator), which no
 * reachable registry serves. A row of dots, one per page, with the current page's dot marked; the
 * pager's callbacks move the mark as the pages scroll.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int pageSize;
    private int currentPosition;
    private float offset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dot size and spacing are fixed here and attrs reach only View, unlike the library, which
        // reads sizes, colours and modes from XML attributes.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 8 * density;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Takes a new page size: starts again at the first page and redraws. */
    public void notifyDataChanged() {
        currentPosition = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        offset = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        offset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(pageSize * 2 * radius + Math.max(0, pageSize - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = Math.round(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) {
            return;
        }
        float step = 2 * radius + spacing;
        float start = (getWidth() - (pageSize * step - spacing)) / 2 + radius;
        float centerY = getHeight() / 2f;
        paint.setColor(Color.parseColor("#DDDDDD"));
        for (int i = 0; i < pageSize; i++) {
            canvas.drawCircle(start + i * step, centerY, radius, paint);
        }
        paint.setColor(Color.parseColor("#8B80FA"));
        canvas.drawCircle(start + (currentPosition + offset) * step, centerY, radius, paint);
    }
}
