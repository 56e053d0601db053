/*
 * Draws a horizontal gradient bar split into nine equal segments, a location icon above the
 * segment chosen by currentState, and a text label of up to two lines under each segment.
 * onMeasure and onSizeChanged store viewWidth and viewHeight, which onDraw then reads. Each onDraw
 * pass clamps currentState into 0..8 and sets segmentWidth from viewWidth. setCurrentState stores
 * a new index and schedules a redraw.
 */
package com.soltano.lightfasting.widget.bloodstate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.util.DensityUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Description : 血糖状态
 */
public class BloodStateView extends View {

    public final Paint barPaint;
    public final Paint textPaint;
    public final Paint dividerPaint;

    public float barHeight;


    public float labelSpacing;


    /**
     * Index of the segment the icon marks. Any int is accepted here, and onDraw clamps it into
     * 0..8.
     */
    public int currentState = 1; // 默认状态
    /**
     * Width of one of the nine segments. onDraw writes it as viewWidth / 9.
     */
    public float segmentWidth;

    public final int textColor;

    public float viewWidth;
    public float viewHeight;

    public Bitmap locationBitmap; // 位置图标


    /**
     * Nine labels, one per segment from left to right, and each "\n" starts a new drawn line.
     * onDraw loops over exactly nine entries with get(i - 1), so a shorter list would throw.
     */
    public final List<String> stateLabels = Arrays.asList("血糖\n升高", "血糖\n降低", "血糖\n稳定", "酮症\n状态", "脂肪\n燃烧", "自噬\n开始", "生长激\n素增加", "胰岛素\n敏感", "免疫细\n胞再生");

    public BloodStateView(Context context) {
        this(context, null);
    }

    public BloodStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by raw index into R.styleable.BloodStateView, so each index depends
        // on the order of attributes in that styleable.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BloodStateView, 0, 0);
        barHeight = array.getDimension(2, DensityUtils.dp2px(context, 7));//线条的厚度
        labelSpacing = array.getDimension(4, DensityUtils.dp2px(context, 5));
        currentState = array.getInt(0, 1);//默认显示什么位置

        textColor = array.getColor(3, Color.parseColor("#000000"));//字体颜色


        //初始化画侧边框的 paint
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        //初始化画文字的 paint
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DensityUtils.dp2px(context, 9));
        textPaint.setColor(textColor);

        //画分割线的 paint
        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(Color.parseColor("#FFFFFF"));// 分隔线颜色

        barPaint.setShader(new LinearGradient(0, 0, viewWidth, 0, Color.parseColor("#B5AFFD"), Color.parseColor("#7163FF"), Shader.TileMode.CLAMP));


        // 加载位置图标
        locationBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_blood_location);//这个是位置icon
    }

    /**
     * Uses the parent's size only in EXACTLY mode. In any other mode it returns 90dp, even when an
     * AT_MOST parent offers a different limit.
     */
    public final int measureDimension(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = DensityUtils.dp2px(getContext(), 90);
        }

        return result;
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //上下的间隔
        float barY = locationBitmap.getHeight() + DensityUtils.dp2px(getContext(), 4);//留出图片高度
        //左右的间隔
        RectF barRect = new RectF(DensityUtils.dp2px(getContext(), 1), barY, viewWidth - DensityUtils.dp2px(getContext(), 1), barY + barHeight);
        canvas.drawRoundRect(barRect, barHeight / 2, barHeight / 2, barPaint);
        // 画位置图标
        if (currentState < 0) {
            currentState = 0;
        }
        if (currentState >= 9) {
            currentState = 8;
        }
        // The x position centres the icon on segment currentState. With segmentWidth 30, state 2
        // and a 20px icon, it is 60 + 15 - 10 = 65.
        canvas.drawBitmap(
                locationBitmap,
                segmentWidth * currentState + segmentWidth / 2 - locationBitmap.getWidth() / 2,
                0,//贴在最最上面就好
                barPaint
        );
        segmentWidth = viewWidth / 9;
        // 画分隔线
        for (int i = 1; i <= 8; i++) {
            float cx = segmentWidth * i;
            canvas.drawRoundRect(new RectF(
                            cx - DensityUtils.dp2px(getContext(), 1),
                            barY,
                            cx + DensityUtils.dp2px(getContext(), 1),
                            barY + barHeight),
                    0,
                    0,
                    dividerPaint
            );
        }

        // Baseline of the first line of every label: one text size below the bar's bottom, plus
        // labelSpacing.
        float labelY = barY + textPaint.getTextSize() + barHeight + labelSpacing;
        for (int i = 1; i <= 9; i++) {
            //做一下折断
            String[] split = stateLabels.get(i - 1).split("\n");
            //计算文字高度
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float fontHeight = fontMetrics.descent - fontMetrics.ascent;
            for (int j = 0; j < split.length; j++) {
                //居中展示
                float labelX = segmentWidth * i - segmentWidth / 2 - textPaint.measureText(split[j]) / 2;
                drawLabel(split[j], canvas, labelX, labelY + fontHeight * j);
            }
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = measureDimension(widthMeasureSpec);
        viewHeight = measureDimension(heightMeasureSpec);
        // Replaces the size set by super.onMeasure with the values from measureDimension.
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The laid-out size replaces the measured one before the redraw.
        viewWidth = getWidth();
        viewHeight = getHeight();
        postInvalidate();
    }

    /**
     * x is the left edge of the text and y is its baseline.
     */
    public void drawLabel(String label, Canvas canvas, float x, float y) {
        canvas.drawText(label, x, y, textPaint);
    }

    /*
    * 设置当前状态
    * */
    public void setCurrentState(int state) {
        // postInvalidate only schedules the redraw, so this method may be called from a non-UI
        // thread.
        currentState = state;
        postInvalidate();
    }
}
