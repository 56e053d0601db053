/*
 * Draws a horizontal pill-shaped progress bar: a full-width track, then a filled part whose length
 * is progress divided by maxProgress times the view width. Colors come from the LineProgressStyle
 * attributes in the constructor. The setters either recolor the paints or store gradient end
 * colors, which onDraw turns into shaders when both ends are nonzero. Width and height are cached
 * from onMeasure and onSizeChanged and size every shape drawn.
 */
package com.soltano.lightfasting.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.soltano.lightfasting.R;

/**
 * Desc  : 直线进度条
 */
public class LineProgress extends View {

    public float maxProgress = 100;
    public float width;
    public float height;

    public float progress = 0;
    public int bgColor = Color.GRAY;
    public int progressColor = Color.RED;
    public Paint bgPaint;
    public Paint progressPaint;

    /**
     * Zero means unset, so a pair where either end is fully transparent black leaves the plain
     * paint color in use.
     */
    public int bgStartColor, bgEndColor, progressStartColor, progressEndColor;

    public LineProgress(Context context) {
        this(context, null);
    }

    public LineProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index into the styleable array, so their declared order decides
        // which value fills which field.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LineProgressStyle, 0, 0);
        bgColor = array.getColor(0, bgColor);
        progressColor = array.getColor(3, progressColor);
        progressStartColor = array.getColor(2, progressStartColor);
        progressEndColor = array.getColor(1, progressEndColor);
        array.recycle();

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(bgColor);
        // Clears any view background so only the drawn track shows.
        setBackgroundResource(0);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
    }

    /**
     * Neither gradient setter invalidates, so the new colors appear on the next redraw.
     */
    public void setBgGradient(@ColorInt int startcolor, @ColorInt int endcolor) {
        this.bgStartColor = startcolor;
        this.bgEndColor = endcolor;
    }

    public void setBgColor(@ColorInt int bgColor) {
        bgPaint.setColor(bgColor);
    }

    public void setProgressColor(@ColorInt int progressColor) {
        progressPaint.setColor(progressColor);
    }

    public void setProgressGradient(@ColorInt int startcolor, @ColorInt int endcolor) {
        this.progressStartColor = startcolor;
        this.progressEndColor = endcolor;
    }


    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);

        if(bgStartColor != 0 && bgEndColor != 0) {
            LinearGradient gradient = new LinearGradient(0, 0, width, height, bgStartColor, bgEndColor, Shader.TileMode.CLAMP);
            bgPaint.setShader(gradient);
        }

        RectF rectF = new RectF(0, 0, width, height);
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(rectF,height/2,height/2,bgPaint);

        // Rounds to the nearest pixel, e.g. progress 30, max 100, width 200 gives 60.5, stored as
        // 60.
        int progressWidth = (int) ((progress * 1.f / maxProgress) * width + 0.5);

        if(progressStartColor != 0 && progressEndColor != 0){
            // The gradient spans only the filled length, so its full color range shows at any
            // progress.
            LinearGradient gradient = new LinearGradient(0, 0, progressWidth, height, progressStartColor, progressEndColor, Shader.TileMode.CLAMP);
            progressPaint.setShader(gradient);
        }

        // A bar narrower than its height is drawn as a circle
        if(progressWidth <= height){
            // Integer halves truncate, e.g. progressWidth 13 and height 20 give a radius 6 circle
            // centered at (6, 10).
            canvas.drawCircle(progressWidth/2,height/2,progressWidth/2,progressPaint);
        }else {
            RectF rect = new RectF(0,0,progressWidth,height);
            canvas.drawRoundRect(rect,height/2,height/2,progressPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height= getMeasuredHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh){
        super.onSizeChanged(w, h, oldw, oldh);
        width=w;
        height=h;
        invalidate();
    }

    public void setMaxProgress(float maxProgress) {
        // Does not re-clamp the current progress or redraw, so call it before setProgress.
        this.maxProgress = maxProgress;
    }

    public void setProgress(float progress) {
        // Clamps to the range 0 to maxProgress, e.g. with max 100, 150 becomes 100 and -5 becomes
        // 0.
        this.progress = progress >= 0 ? progress <= maxProgress ? progress : maxProgress : 0;
        invalidate();
    }


}
