/*
 * Draws a picker of adapter items and turns touches into a selection. State is currentItem, a
 * settled index, plus scrollOffset, a fractional drag in items; onDraw places every row from their
 * sum, so a drag only changes scrollOffset. On release or cancel, onTouchEvent rounds the sum,
 * clamps it into range and zeroes scrollOffset. setAdapter and setCurrentItem also zero it and
 * clamp through itemCount, so an empty or missing adapter leaves currentItem at 0.
 */
package com.soltano.lightfasting.widget.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.WheelAdapter;

import listener.OnItemSelectedListener;

/**
 * A vertical wheel of the adapter's items, the selected one in the middle between two lines.
 * Dragging scrolls it; on release it settles on the nearest item and tells the listener, when
 * that item differs from the one before. setCurrentItem moves it without telling the listener.
 */
public class WheelView extends View {

    /** Items shown at once; odd, so one sits in the middle. */
    public static final int VISIBLE_ITEMS = 5;

    public WheelAdapter adapter;
    public OnItemSelectedListener onItemSelectedListener;
    /**
     * Kept within 0 to itemCount() - 1 by clamp; 0 when there are no items.
     */
    public int currentItem = 0;

    /** Drag distance in items, positive when the wheel has moved towards later items. */
    public float scrollOffset = 0;
    /**
     * Updated on every move so each move adds only the distance since the last one.
     */
    public float lastTouchY;
    /**
     * Fixed at the press; used on release to tell a tap from a drag.
     */
    public float downY;

    /**
     * Pitch of one row in pixels; both drag distance and row positions are measured in it.
     */
    public final float itemHeight;
    public final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(@NonNull Context context) {
        this(context, null);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = dp(40);
        centerPaint.setColor(Color.parseColor("#3D3D3D"));
        centerPaint.setTextSize(sp(20));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setFakeBoldText(true);
        outerPaint.setColor(Color.parseColor("#C1C1C1"));
        outerPaint.setTextSize(sp(17));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.parseColor("#DDE4FE"));
        dividerPaint.setStrokeWidth(dp(1));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // The old drag offset is dropped, and the index is clamped to the new item count.
        scrollOffset = 0;
        currentItem = clamp(currentItem);
        // Width depends on the widest item text, so a new adapter needs a new measure.
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public final int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public final int clamp(int index) {
        // With 5 items, 7 becomes 4 and -2 becomes 0; with no items, min(index, -1) then max(0, …)
        // gives 0.
        return Math.max(0, Math.min(index, itemCount() - 1));
    }

    public final String itemText(int index) {
        // Needs a non-null adapter; callers reach it only when itemCount() is above 0.
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < itemCount(); i++) {
            widest = Math.max(widest, centerPaint.measureText(itemText(i)));
        }
        // Width is the widest text in the larger centre paint plus 24dp of margin; height is
        // exactly VISIBLE_ITEMS rows, both unless the parent's spec rules otherwise.
        int width = resolveSize((int) (widest + dp(24)) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The two lines sit half a row above and below the centre and frame the middle row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (itemCount() == 0) {
            return;
        }
        // Fractional list position at the centre line; currentItem 2 dragged 0.4 gives 2.4.
        float position = currentItem + scrollOffset;
        // One extra row on each side so rows partly scrolled into view are drawn: for 2.4, first =
        // 2 - 2 - 1 = -1 and last = 3 + 2 + 1 = 6, then clipped to the list.
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(position) + VISIBLE_ITEMS / 2 + 1;
        for (int i = Math.max(0, first); i <= Math.min(last, itemCount() - 1); i++) {
            // At 2.4, item 3 lies 0.6 rows below centre, item 2 0.4 rows above.
            float y = centerY + (i - position) * itemHeight;
            // Only the row within half a row of the centre gets the large bold paint.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            // Text is drawn on its baseline, so it is moved down by half its height to centre it.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(itemText(i), centerX, baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            // Refusing the press means this view gets no later events of that gesture.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                downY = event.getY();
                // The wheel keeps its vertical drag, as a picker does inside a scrolling page.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging the finger up makes the offset grow: a 20px move with 100px rows adds
                // 0.2.
                scrollOffset += (lastTouchY - event.getY()) / itemHeight;
                lastTouchY = event.getY();
                // The wheel stops at its first and last items.
                scrollOffset = Math.max(-currentItem, Math.min(scrollOffset, itemCount() - 1 - currentItem));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release within a quarter row of the press counts as a tap; a cancel always
                // settles from the drag.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getY() - downY) < itemHeight / 4) {
                    // A tap rather than a drag selects the item under the finger.
                    scrollOffset = (event.getY() - getHeight() / 2f) / itemHeight;
                }
                // Math.round rounds halves up, so 2.5 settles on 3; clamp keeps a tap beyond the
                // ends in range.
                int selected = clamp(Math.round(currentItem + scrollOffset));
                // Compared before currentItem is overwritten, so a drag that returns to its start
                // fires nothing.
                boolean changed = selected != currentItem;
                currentItem = selected;
                scrollOffset = 0;
                invalidate();
                if (changed && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Converts density-independent pixels to pixels; sp below also follows the user's font scale.
     */
    public final float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public final float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
