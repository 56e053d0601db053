package com.soltano.lightfasting.widget.ruler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.lightfasting.R;

import java.math.BigDecimal;

import scale.OnScaleChangedListener;

/**
 * A horizontal ruler the user drags under a fixed middle mark. It works in whole scale units from
 * minScale to maxScale; the value a scale stands for is the scale times the factor (the factor
 * attribute, 0.1 by default, so scale 600 is 60.0). Each change of the scale reaches the callback.
 */
public class RulerView extends View {

    public float minScale = 0;
    public float maxScale = 3000;
    public float currentScale = 0;
    public float factor = 0.1f;
    public OnScaleChangedListener callback;

    public float lastTouchX;
    public final float tickSpacing;
    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(@NonNull Context context) {
        this(context, null);
    }

    public RulerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        // Without the attribute, factor keeps its default of 0.1.
        factor = typedArray.getFloat(R.styleable.RulerView_factor, factor);
        typedArray.recycle();
        tickSpacing = dp(10);
        tickPaint.setColor(Color.parseColor("#C1C1C1"));
        tickPaint.setStrokeWidth(dp(1));
        markPaint.setColor(Color.parseColor("#32CC98"));
        markPaint.setStrokeWidth(dp(3));
        labelPaint.setColor(Color.parseColor("#858585"));
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getFactor() {
        return factor;
    }

    /**
     * This re-clamps the current scale, and the callback fires even if the scale does not move.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
        setCurrentScale(currentScale);
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        setCurrentScale(currentScale);
    }

    /** Moves the ruler to the nearest whole scale within its range and tells the callback. */
    public void setCurrentScale(float scale) {
        // Clamped first, then rounded. Example: 12.6 gives 13, and -5 with minScale 0 gives 0. If
        // minScale exceeds maxScale, the result is minScale.
        currentScale = Math.round(Math.max(minScale, Math.min(scale, maxScale)));
        invalidate();
        // The callback fires on every call, even when the scale is unchanged.
        if (callback != null) {
            callback.onScaleChanged(currentScale);
        }
    }

    public float getCurrentScale() {
        return currentScale;
    }

    /** The value the ruler points at, e.g. 60.2 for scale 602 and factor 0.1. */
    public double getCurrentScaleValue() {
        return valueOf(currentScale).doubleValue();
    }

    public void setCallback(OnScaleChangedListener callback) {
        this.callback = callback;
    }

    /**
     * The value a scale stands for, with as many decimals as the factor has: factor 0.1 gives
     * "60.2", factor 10 gives "2000".
     */
    public final BigDecimal valueOf(float scale) {
        // Float.toString gives "0.1", not the long binary expansion that new BigDecimal(0.1f)
        // would give. Stripping zeros turns 10 into 1E+1, with scale -1.
        BigDecimal step = new BigDecimal(Float.toString(factor)).stripTrailingZeros();
        // The product already has step.scale() decimals, so setScale only pads and never rounds.
        // Example: 602 × 0.1 gives 60.2, and 200 × 1E+1 gives 2000 with no decimals.
        return new BigDecimal(Math.round(scale)).multiply(step).setScale(Math.max(0, step.scale()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) dp(80), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        // Only ticks within half the width, plus one on each side, are drawn. Example: width 400
        // px and spacing 10 px draw the current scale ±21.
        int halfCount = (int) (centerX / tickSpacing) + 1;
        for (int scale = (int) currentScale - halfCount; scale <= (int) currentScale + halfCount; scale++) {
            // Outside the range no ticks are drawn, so the ends of the ruler stay blank.
            if (scale < minScale || scale > maxScale) {
                continue;
            }
            // currentScale is whole, so a tick always sits under the middle mark.
            float x = centerX + (scale - currentScale) * tickSpacing;
            // Every tenth scale gets a long tick and its value underneath.
            boolean major = scale % 10 == 0;
            canvas.drawLine(x, 0, x, dp(major ? 28 : 16), tickPaint);
            if (major) {
                // Unlike valueOf, zeros are stripped, so scale 600 is labelled "60", not "60.0".
                String label = new BigDecimal(scale).multiply(new BigDecimal(Float.toString(factor))).stripTrailingZeros().toPlainString();
                canvas.drawText(label, x, dp(48), labelPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, dp(36), markPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // This keeps a scrolling parent from taking the horizontal drag until the finger
                // lifts.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Returning true on ACTION_DOWN is what makes the MOVE events arrive.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left brings larger scales under the mark. The scale moves only by whole
                // ticks, so the remainder of the drag is kept for the next move.
                int ticks = (int) ((lastTouchX - event.getX()) / tickSpacing);
                if (ticks != 0) {
                    lastTouchX -= ticks * tickSpacing;
                    setCurrentScale(currentScale + ticks);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public final float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
