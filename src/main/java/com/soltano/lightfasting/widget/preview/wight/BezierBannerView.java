/*
 * Draws a centred row of grey dots, one per pager page, and over them a white rounded bar that
 * marks the current page and stretches and shrinks as the pager scrolls. attachToViewpager reads
 * the page count and current page, then registers a scroll listener that keeps position and offset
 * current and asks for a redraw. onDraw turns those two values into the ends of the bar.
 */
package com.soltano.lightfasting.widget.preview.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The preview's dots, one per picture. The open picture's dot stretches toward the next one while
 * the pager scrolls and settles on it when the page changes.
 */
public class BezierBannerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF selected = new RectF();
    /**
     * Dot radius in pixels, 4 dp at the screen's density.
     */
    private final float radius;
    /**
     * Gap between the edges of neighbouring dots, 12 dp in pixels.
     */
    private final float spacing;
    private int count;
    /**
     * Index of the page at the left of a scroll, with offset the fraction from 0 to 1 scrolled
     * past it, as ViewPager reports them.
     */
    private int position;
    private float offset;

    public BezierBannerView(Context context) {
        this(context, null);
    }

    public BezierBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 12 * density;
    }

    public void attachToViewpager(ViewPager viewPager) {
        // The page count is read here only.
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        position = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int pagePosition, float positionOffset, int positionOffsetPixels) {
                position = pagePosition;
                offset = positionOffset;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is one dot diameter plus vertical padding; at density 2 the radius is 8, so
        // 16 pixels plus padding.
        int height = Math.round(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = 2 * radius + spacing;
        // The row spans count * step - spacing, with no gap after the last dot. With radius 8 and
        // spacing 24, step is 40, so three dots in a 296-pixel view give first = (296 - 96) / 2 +
        // 8 = 108, and the dots sit at 108, 148 and 188.
        float first = (getWidth() - (count * step - spacing)) / 2 + radius;
        float centerY = getHeight() / 2f;
        paint.setColor(Color.GRAY);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(first + i * step, centerY, radius, paint);
        }
        // With no pages there is no current dot, so only the empty row is drawn.
        if (count == 0) {
            return;
        }
        // The first half of a scroll stretches the dot to the next one, the second half draws its
        // tail after it.
        float from = first + position * step + Math.max(0, offset * 2 - 1) * step;
        // At offset 0.25, from stays on the current dot and to moves half a step. At offset 0.75,
        // from has moved half a step and to sits on the next dot.
        float to = first + position * step + Math.min(1, offset * 2) * step;
        // The bar runs from the left edge of the from dot to the right edge of the to dot, and a
        // corner radius equal to the dot radius rounds its ends. At offset 0 it is just the
        // current dot.
        selected.set(from - radius, centerY - radius, to + radius, centerY + radius);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(selected, radius, radius, paint);
    }
}
