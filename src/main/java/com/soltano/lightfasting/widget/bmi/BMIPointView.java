/*
 * Draws a BMI scale as five coloured rounded segments, with boundary numbers underneath and a
 * downward triangle above the bar marking currentBmi. Segment boundaries come from parsing
 * rangeLabels. Every x position is (value - minBmi) / (maxBmi - minBmi) * viewWidth, using the
 * viewWidth stored by onMeasure and onSizeChanged. setCurrentBmi stores the value and invalidates,
 * and onDraw clamps it into range before placing the pointer.
 */
package com.soltano.lightfasting.widget.bmi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.util.DensityUtil;

import java.util.Arrays;
import java.util.List;

public class BMIPointView extends View {
    public final Paint segmentPaint;
    public final Paint textPaint;
    public final Paint pointerPaint;


    public float barHeight;
    public float labelMargin;
    /**
     * Base width of the pointer triangle. drawPointer halves it with integer division.
     */
    public final int pointerWidth;


    public final int pointerHeight;

    public final int textColor;
    /**
     * Gap between neighbouring segments, with half taken from each side of a boundary.
     */
    public float dividerWidth;

    /**
     * Ends of the scale. Every x position is computed against maxBmi - minBmi, which is 28 here.
     */
    public int maxBmi = 40;
    public int minBmi = 12;


    /**
     * BMI the pointer marks. onDraw clamps it to minBmi..maxBmi and writes the result back.
     */
    public float currentBmi = 0;
    public float viewHeight;
    public float viewWidth;

    public final int pointerColor;

    public final int underweightColor;
    public final int normalColor;
    public final int overweightColor;
    public final int obeseColorOne;

    public final int obeseColorTwo;

    /**
     * onDraw parses these with Float.parseFloat. Entries 1 to 5 set where each segment ends, while
     * entry 0 is only drawn as text, so editing them moves the segments.
     */
    public final List<String> rangeLabels = Arrays.asList("12", "18.5", "25", "30", "35", "40");

    public BMIPointView(Context context) {
        this(context, null);
    }

    public BMIPointView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BMIPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by raw index into R.styleable.BMIPointView, so each index depends on
        // the order of attributes in that styleable.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BMIPointView, 0, 0);
        underweightColor = array.getColor(2, Color.parseColor("#3DBDFF"));//偏痩
        normalColor = array.getColor(5, Color.parseColor("#9DEBA3"));//健康
        overweightColor = array.getColor(7, Color.parseColor("#FFD700"));//亚健康
        obeseColorOne = array.getColor(3, Color.parseColor("#FF6100"));//过胖
        obeseColorTwo = array.getColor(1, Color.parseColor("#FF6767"));//肥胖
        // Bar thickness, 12dp by default. Half of it is used as the corner radius, so segment ends
        // are round.
        barHeight = array.getDimension(4, DensityUtil.dp2px(context, 12));
        labelMargin = array.getDimension(10, DensityUtil.dp2px(context, 5));
        currentBmi = array.getFloat(0, 0);
        pointerColor = array.getColor(9, Color.parseColor("#9DEBA3"));
        textColor = array.getColor(6, Color.parseColor("#000000"));

        dividerWidth = DensityUtil.dp2px(context, 2);
        pointerWidth = DensityUtil.dp2px(context, 12);
        pointerHeight = DensityUtil.dp2px(context,7);

        segmentPaint = new Paint();
        segmentPaint.setAntiAlias(true);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DensityUtil.dp2px(context, 12));
        textPaint.setColor(textColor);

        pointerPaint = new Paint();
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setColor(pointerColor);
    }


    /**
     * Uses the parent's size only in EXACTLY mode. Any other mode falls back to 60dp, for width
     * and height alike.
     */
    public final int measureDimension(int measureSpec) {
        int size;
        int mode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            size = specSize;
        } else {
            size = DensityUtil.dp2px(getContext(), 60);
        }

        return size;
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bmiRange = maxBmi - minBmi;

        // The bar starts below the pointer's height plus labelMargin, leaving a labelMargin gap
        // between the triangle's tip and the bar.
        float barTop = pointerHeight + labelMargin;
        // Label baseline: one text size below the bar's bottom, plus labelMargin.
        float labelY = barTop + textPaint.getTextSize() + barHeight + labelMargin;

        // The first label is left-aligned at x = 0, so it is not cut off.
        drawLabel(rangeLabels.get(0), canvas, 0, labelY);

        // Underweight segment (12-18.5)
        float start = 0;//x轴开始
        // The boundary 18.5 maps to (18.5 - 12) / 28 * viewWidth. With viewWidth 280, the five
        // boundaries fall at 65, 130, 180, 230 and 280.
        float end = (Float.parseFloat(rangeLabels.get(1)) - minBmi) / bmiRange * viewWidth;//结束位置
        // The first segment keeps its left edge at 0, and only its right edge gives up half the
        // divider width.
        RectF rect = new RectF(start, barTop, end - dividerWidth / 2, barTop + barHeight);
        segmentPaint.setColor(underweightColor);
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, segmentPaint);
        // Inner labels are centred on their boundary by shifting left by half their measured
        // width.
        drawLabel(rangeLabels.get(1), canvas, end - textPaint.measureText(rangeLabels.get(1)) / 2, labelY);


        // Normal segment (18.5-25)
        start = end;
        end = (Float.parseFloat(rangeLabels.get(2)) - minBmi) / bmiRange * viewWidth;
        // Both inner edges are inset by half of dividerWidth, so neighbouring segments leave a
        // dividerWidth gap at each boundary.
        RectF rect2 = new RectF(start + dividerWidth / 2, barTop, end - dividerWidth / 2, barTop + barHeight);
        segmentPaint.setColor(normalColor);
        canvas.drawRoundRect(rect2, barHeight / 2, barHeight / 2, segmentPaint);
        drawLabel(rangeLabels.get(2), canvas, end - textPaint.measureText(rangeLabels.get(2)) / 2, labelY);

        // Overweight segment (25-30)
        start = end;
        end = (Float.parseFloat(rangeLabels.get(3)) - minBmi) / bmiRange * viewWidth;
        RectF rect3 = new RectF(start + dividerWidth / 2, barTop, end - dividerWidth / 2, barTop + barHeight);
        segmentPaint.setColor(overweightColor);
        canvas.drawRoundRect(rect3, barHeight / 2, barHeight / 2, segmentPaint);
        drawLabel(rangeLabels.get(3), canvas, end - textPaint.measureText(rangeLabels.get(3)) / 2, labelY);

        // obeseColorOne segment (30-35)
        start = end;
        end = (Float.parseFloat(rangeLabels.get(4)) - minBmi) / bmiRange * viewWidth;
        RectF rect4 = new RectF(start + dividerWidth / 2, barTop, end - dividerWidth / 2, barTop + barHeight);
        segmentPaint.setColor(obeseColorOne);
        canvas.drawRoundRect(rect4, barHeight / 2, barHeight / 2, segmentPaint);
        drawLabel(rangeLabels.get(4), canvas, end - textPaint.measureText(rangeLabels.get(4)) / 2, labelY);

        // obeseColorTwo segment (35-40)
        start = end;
        end = (Float.parseFloat(rangeLabels.get(5)) - minBmi) / bmiRange * viewWidth;
        // The last segment keeps its right edge at the computed end. That equals viewWidth when
        // the last label matches maxBmi.
        RectF rect5 = new RectF(start + dividerWidth / 2, barTop, end, barTop + barHeight);
        segmentPaint.setColor(obeseColorTwo);
        canvas.drawRoundRect(rect5, barHeight / 2, barHeight / 2, segmentPaint);
        // The last label is right-aligned to viewWidth so its text stays inside the view.
        drawLabel(rangeLabels.get(5), canvas, viewWidth - textPaint.measureText(rangeLabels.get(5)), labelY);

        // Draw pointer
        if (currentBmi < minBmi) {
            currentBmi = minBmi;
        }
        if (currentBmi > maxBmi) {
            currentBmi = maxBmi;
        }

        // With viewWidth 280, a BMI of 22 gives (22 - 12) / 28 * 280 = 100.
        float pointerX = (currentBmi - minBmi) / bmiRange * viewWidth;
        drawPointer(canvas, pointerX);
    }

    /**
     * 画三角形的坐标点
     */
    public void drawPointer(Canvas canvas, float x) {
        // Builds a triangle whose base lies along y = 0, is pointerWidth wide and is centred on x,
        // with its tip pointerHeight lower at x.
        Path path = new Path();
        path.moveTo(x - pointerWidth / 2, 0);
        path.lineTo(x + pointerWidth / 2, 0);
        path.lineTo(x, pointerHeight);
        canvas.drawPath(path, pointerPaint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Replaces the size set by super.onMeasure with the values from measureDimension.
        viewWidth = measureDimension(widthMeasureSpec);
        viewHeight = measureDimension(heightMeasureSpec);
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The laid-out size replaces the measured one, then invalidate triggers onDraw with it.
        viewWidth = getWidth();
        viewHeight = getHeight();
        invalidate();
    }

    /**
     * x is the left edge of the text and y is its baseline.
     */
    public void drawLabel(String label, Canvas canvas, float x, float y) {
        canvas.drawText(label, x, y, textPaint);
    }

    /*
    * 设置进度条的值 请填入具体BMI
    * */
    public void setCurrentBmi(float bmi) {
        // Values outside minBmi..maxBmi are accepted here and clamped in onDraw. invalidate must
        // be called on the UI thread.
        this.currentBmi = bmi;
        invalidate();
    }
}
