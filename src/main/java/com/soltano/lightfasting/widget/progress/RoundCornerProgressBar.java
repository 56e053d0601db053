/*
 * Draws a pill-shaped track that fills the whole view and, over it, a pill in the progress colour
 * that grows from the left edge. The height defaults to 8 dp and the width follows the layout.
 * onDraw reads max and progress on each pass.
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
 * A bar with fully rounded ends whose left part, the share progress / max, is filled. Only its
 * layout places it; nothing sets its progress, so it shows the empty track.
 */
public class RoundCornerProgressBar extends View {

    public float max = 100;
    public float progress = 0;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bar = new RectF();

    public RoundCornerProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#DDE4FE"));
        progressPaint.setColor(Color.parseColor("#8B80FA"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cast drops the fraction of the 8 dp height. resolveSize lets an exact height from
        // the layout override it.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height makes both ends full semicircles.
        float radius = getHeight() / 2f;
        // The bar is reset to the full view on every pass, because the progress step below narrows
        // its right edge.
        bar.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bar, radius, radius, trackPaint);
        float share = max <= 0 ? 0 : Math.min(1f, Math.max(0f, progress / max));
        if (share > 0) {
            // The fill is never narrower than the height, so it always shows at least as a circle.
            // With width 300 and height 24, share 0.05 gives 15, widened to 24, and share 0.5
            // gives 150.
            bar.right = Math.max(getHeight(), getWidth() * share);
            canvas.drawRoundRect(bar, radius, radius, progressPaint);
        }
    }
}
