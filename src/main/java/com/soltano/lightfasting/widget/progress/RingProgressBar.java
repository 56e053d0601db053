/*
 * Draws a full track circle and, over it, a round-capped arc of progress that starts at the top.
 * setMax and setProgress store their value and ask for a redraw. onDraw rebuilds the square bounds
 * on every pass from the smaller side of the view, so the ring stays circular and centred whatever
 * the view's shape.
 */
package com.soltano.lightfasting.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A ring whose arc, from the top and clockwise, fills the share progress / max of the circle; a
 * progress beyond max fills the whole ring.
 */
public class RingProgressBar extends View {

    public int max = 100;
    public int progress = 0;
    /**
     * Stroke width for both paints, 10 dp in pixels.
     */
    public final float ringWidth;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF ringBounds = new RectF();

    public RingProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public RingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(ringWidth);
        trackPaint.setColor(Color.parseColor("#DDE4FE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#4ECEF9"));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so shrinking the square by one stroke width keeps the
        // outer half inside the view. In a 200 by 150 view with a 30-pixel stroke, size is 120,
        // left is 40 and top is 15, so the stroke reaches from 0 to 150 vertically.
        float size = Math.min(getWidth(), getHeight()) - ringWidth;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        ringBounds.set(left, top, left + size, top + size);
        canvas.drawArc(ringBounds, 0, 360, false, trackPaint);
        // A max of 0 or less leaves the ring empty rather than dividing by it.
        float share = max <= 0 ? 0 : Math.min(1f, Math.max(0f, (float) progress / max));
        // The share is clamped first: progress 150 of 100 gives 1, a full ring, and a negative
        // progress gives 0 and no arc.
        if (share > 0) {
            // Angle 0 is three o'clock and angles grow clockwise, so -90 starts at the top. A
            // share of 0.25 sweeps 90 degrees, to three o'clock.
            canvas.drawArc(ringBounds, -90, 360 * share, false, progressPaint);
        }
    }
}
