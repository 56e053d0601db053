/*
 * Draws a weight-loss bar whose fill grows from the left as the current weight falls from
 * maxProgress toward the target minProgress. Above the bar sit a rounded label bubble and a
 * downward triangle pointer, and a circular thumb marks the fill's end. initAttributes reads
 * colors, sizes and the three weights from XML. onMeasure derives the vertical layout and track
 * length, and onDraw reads those values, so a measure pass must run before drawing.
 * setWeightWithAnim animates the fill through animatedProgress, and the settled flag chooses
 * whether onDraw follows currentProgress or the running animation value.
 */
package com.soltano.lightfasting.widget.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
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

import java.text.DecimalFormat;

public class WeightProgressBar extends View {

    /**
     * These defaults are overwritten in initAttributes, which falls back to 90, 70 and 0 instead;
     * a current weight of 0 is below the target, so a bar with no weight set draws full with the
     * success label.
     */
    public float maxProgress = 90;
    public float minProgress = 60;
    public float currentProgress = 70;

    public Paint trackPaint;
    public int trackColor;
    public Paint fillPaint;
    public int fillColor;
    public Paint textPaint;
    public int textColor;
    public float barHeight;
    public float horizontalPadding;
    public float thumbRadius;
    public float bottomMargin;
    public float textSize;
    public float verticalPadding;
    public float textPadding;
    public Paint pointerPaint;
    public int pointerWidth;
    public int pointerHeight;
    public float viewHeight;

    public float headerHeight;
    public float progressLength;

    public RectF textBackRect;
    public float viewWidth;
    public float trackTop;
    public float thumbCenterY;
    public String label;
    public RectF trackRect;
    public DecimalFormat decimalFormat;
    /**
     * Value of the running animation, already clamped to the min..max range; onDraw reads it only
     * while settled is false.
     */
    public float animatedProgress;
    /**
     * True whenever no weight animation is running; setWeightWithAnim ignores calls while it is
     * false.
     */
    public boolean settled = true;

    public WeightProgressBar(Context context) {
        this(context, null);
    }

    public WeightProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 计算文字左边的绘制位置
     *
     * @param fillOutX 进度条填充的宽度
     * @param textW    文字背景的宽度
     * @param margin   进度条左侧Margin
     * @return 文字背景左侧的x坐标
     */
    public final float computeLabelX(float fillOutX, float textW, float margin) {
        // outX is the gap from the fill's end to the view's right edge, since viewWidth equals
        // progressLength plus two margins. The bubble is centered on the fill's end unless that
        // would push it past either edge, where it is pinned flush. Example with viewWidth 300,
        // margin 8, progressLength 284 and textW 60: fillOutX 10 puts the end at 18, under half
        // the bubble (30), so x is 0; fillOutX 142 gives 142 - 30 + 8 = 120.
        float outX = progressLength - fillOutX + margin;
        float x;
        float textMargin = textW / 2;
        /**
         * 处于左侧边缘
         */
        if (fillOutX + margin < textMargin) {
            x = 0;
        } else if (outX < textMargin) {
            /**
             * 处于右侧边缘
             */
            x = viewWidth - textW;
        } else {
            /**
             * 处于中间位置
             */
            x = fillOutX - textW / 2 + margin;
        }
        return x;
    }

    /**
     * 绘制进度条头部的指示器
     *
     * @param canvas   画布
     * @param fillOutX 指示器尖端的x坐标
     */
    public void drawPointer(Canvas canvas, float fillOutX) {
        // Downward-pointing triangle whose base lies on the bottom edge of the label area
        // (headerHeight) and whose tip is pointerHeight below it at fillOutX.
        Path path = new Path();
        path.moveTo(fillOutX - pointerWidth / 2, headerHeight);
        path.lineTo(pointerWidth / 2 + fillOutX, headerHeight);
        path.lineTo(fillOutX, pointerHeight + headerHeight);

        canvas.drawPath(path, pointerPaint);
    }

    /**
     * 初始化参数
     *
     * @param context 上下文
     * @param attrs   布局属性
     */
    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {

        // Attributes are read by their position in the WeightProgressBar styleable array; each
        // fallback size is converted from dp or sp to pixels.
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.WeightProgressBar, 0, 0);

        trackColor = tArray.getColor(6, Color.parseColor("#E7E5FF"));
        fillColor = tArray.getColor(9, Color.parseColor("#8B80FA"));
        textColor = tArray.getColor(10, Color.WHITE);
        barHeight = tArray.getDimension(7, DensityUtil.dp2px(context, 8.0F));
        horizontalPadding = tArray.getDimension(8, DensityUtil.dp2px(context, 8.0F));
        thumbRadius = tArray.getDimension(0, DensityUtil.dp2px(context, 6.0F));
        bottomMargin = tArray.getDimension(12, DensityUtil.dp2px(context, 6.0F));
        textSize = tArray.getDimension(11, DensityUtil.sp2px(context, 8.0F));
        verticalPadding = tArray.getDimension(5, DensityUtil.dp2px(context, 4.0F));
        textPadding = tArray.getDimension(4, DensityUtil.dp2px(context, 4.0F));

        maxProgress = tArray.getFloat(2, 90);
        minProgress = tArray.getFloat(3, 70);
        currentProgress = tArray.getFloat(1, 0);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);

        pointerPaint = new Paint();
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setColor(fillColor);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);


        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        pointerWidth = DensityUtil.dp2px(context, 9.0F);
        pointerHeight = DensityUtil.dp2px(context, 7.0F);

        decimalFormat = new DecimalFormat("0.0");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(trackRect, barHeight / 2, barHeight / 2, trackPaint);


        // Fill width shrinks linearly as the weight rises from minProgress to maxProgress. With
        // min 60, max 90 and current 70, the excess is 10 of 30, so the fill covers two thirds of
        // progressLength. At or below the target the bar is full and the success string is shown.
        float currentProgressWidth = 0;
        if (currentProgress <= minProgress) {
            // 代表已经达到目标了
            currentProgressWidth = progressLength;
            label = getResources().getString(R.string.weight_success);
        } else if (currentProgress > maxProgress) {
            // 超出最大体重，只绘制背景
            // Above the max no fill is drawn, width stays 0, but the label still shows the excess
            // over the target.
            label = String.format(getResources().getString(R.string.weight_text), decimalFormat.format(currentProgress - minProgress));

        } else {
            label = String.format(getResources().getString(R.string.weight_text), decimalFormat.format(currentProgress - minProgress));
            currentProgressWidth = progressLength - (((currentProgress - minProgress) / (maxProgress - minProgress)) * progressLength);
        }

        // Settled frames take the width from currentProgress; during an animation the else branch
        // recomputes it from animatedProgress.
        if (settled) {

            float textBgWidth = textPadding * 2 + textPaint.measureText(label);
            float textBgHeight = verticalPadding * 2 + textSize;
            float textBgX = computeLabelX(currentProgressWidth, textBgWidth, horizontalPadding);
            textBackRect = new RectF(textBgX, 0, textBgX + textBgWidth, textBgHeight);

            canvas.drawRoundRect(new RectF(horizontalPadding, trackTop,
                    horizontalPadding + currentProgressWidth, trackTop + barHeight), barHeight / 2, barHeight / 2, fillPaint);
            canvas.drawCircle(horizontalPadding + currentProgressWidth, thumbCenterY, thumbRadius, fillPaint);
            // 绘制顶部，带角
            canvas.drawRoundRect(textBackRect, DensityUtil.dp2px(getContext(), 4.0F) / 2, DensityUtil.dp2px(getContext(), 4.0F) / 2, fillPaint);
            drawText(label, canvas, textBgX + textPadding, textSize + verticalPadding - verticalPadding / 2);
        } else {
            // 动画进行中，按动画值计算进度宽度
            currentProgressWidth = progressLength - (((animatedProgress - minProgress) / (maxProgress - minProgress)) * progressLength);
            // The label is still built from currentProgress, so it shows the new value at once
            // while only the fill, thumb and pointer move.
            float textBgWidth = textPadding * 2 + textPaint.measureText(label);
            float textBgHeight = verticalPadding * 2 + textSize;
            float textBgX = computeLabelX(currentProgressWidth, textBgWidth, horizontalPadding);
            textBackRect = new RectF(textBgX, 0, textBgX + textBgWidth, textBgHeight);

            canvas.drawRoundRect(new RectF(horizontalPadding, trackTop,
                    horizontalPadding + currentProgressWidth, trackTop + barHeight), barHeight / 2, barHeight / 2, fillPaint);
            canvas.drawCircle(horizontalPadding + currentProgressWidth, thumbCenterY, thumbRadius, fillPaint);
            // 绘制顶部，带角
            canvas.drawRoundRect(textBackRect, DensityUtil.dp2px(getContext(), 4.0F) / 2, DensityUtil.dp2px(getContext(), 4.0F) / 2, fillPaint);
            drawText(label, canvas, textBgX + textPadding, textSize + verticalPadding - verticalPadding / 2);
        }

        // The pointer uses whichever width the branch above chose, so it stays aligned with the
        // fill's end and the thumb.
        drawPointer(canvas, horizontalPadding + currentProgressWidth);
    }

    public void drawText(String label, Canvas canvas, float textX, float textY) {
        canvas.drawText(label, textX, textY, textPaint);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The height is built top to bottom from the label bubble (headerHeight), the pointer
        // triangle, bottomMargin, the thumb's diameter with the track centered in it, and another
        // bottomMargin. Only the width comes from the parent's measurement.
        headerHeight = textSize + verticalPadding * 2;

        viewWidth = getMeasuredWidth();
        viewHeight = headerHeight + bottomMargin * 2 + pointerHeight + thumbRadius * 2;

        setMeasuredDimension((int) viewWidth, (int) viewHeight);

        progressLength = viewWidth - horizontalPadding * 2;

        // Centers the bar vertically on thumbCenterY: with a 12px thumb and an 8px bar, the bar
        // starts 2px below the thumb's top.
        trackTop = headerHeight + ((thumbRadius * 2 - barHeight) / 2) + bottomMargin + pointerHeight;
        thumbCenterY = headerHeight + bottomMargin + pointerHeight + +thumbRadius;
        trackRect = new RectF(horizontalPadding, trackTop, viewWidth - horizontalPadding, trackTop + barHeight);
    }


    /**
     * These setters only store the value and schedule a redraw through postInvalidate, which may
     * be called from a non-UI thread; no animation runs and nothing is remeasured.
     */
    public void setCurrentProgress(float mCurrentProgress) {
        this.currentProgress = mCurrentProgress;
        postInvalidate();
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        postInvalidate();
    }

    public void setMinProgress(float minProgress) {
        this.minProgress = minProgress;
        postInvalidate();
    }

    public void setWeightWithAnim(float newProgress) {
        if (!settled) {
            return;
        }
        // The start value is the old weight clamped to min..max, and the animation target is
        // clamped the same way, while currentProgress keeps the raw new value for the label and
        // for settled drawing. The last animated frame therefore matches the settled width.
        // Example with min 60 and max 90: going from 95 to 65 animates from 90 to 65.
        float oldProgress = currentProgress < minProgress ? minProgress : (currentProgress > maxProgress ? maxProgress : currentProgress);
        currentProgress = newProgress;
        newProgress = newProgress < minProgress ? minProgress : (newProgress > maxProgress ? maxProgress : newProgress);

        ValueAnimator animator = ValueAnimator.ofFloat(oldProgress, newProgress);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedProgress = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animator);
        // The listener sets settled to false on start, so onDraw switches to animatedProgress and
        // further calls are ignored. On end or cancel it sets settled back to true, so drawing
        // returns to currentProgress.
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                settled = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                settled = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                settled = false;
            }
        });
        animSet.start();
    }
}
