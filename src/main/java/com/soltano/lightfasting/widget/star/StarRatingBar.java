/*
 * Measures a row of five stars, each 14 dp, with 4 dp gaps, plus padding. On each draw it rebuilds
 * one shared path for every star and fills it in the star or background colour. The rating is
 * rounded to a whole count: 2.5 fills three stars and 2.4 fills two. Ratings below 0.5 or negative
 * fill none, and ratings of 5 or more fill all. Each setter stores its value and asks for a
 * redraw.
 */
package com.soltano.lightfasting.widget.star;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A row of STAR_COUNT stars: as many as the rating are drawn in the star colour, the rest in the
 * background colour.
 */
public class StarRatingBar extends View {

    public static final int STAR_COUNT = 5;

    public float rating = 0;
    public final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path starPath = new Path();
    public final float starSize;
    public final float starSpacing;

    public StarRatingBar(@NonNull Context context) {
        this(context, null);
    }

    public StarRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starSize = dp(14);
        starSpacing = dp(4);
        bgPaint.setColor(Color.parseColor("#DDDDDD"));
        starPaint.setColor(Color.parseColor("#FFC967"));
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setStarColor(int color) {
        starPaint.setColor(color);
        invalidate();
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps; at density 2 this is 5 * 28 + 4 * 8 = 172 pixels, plus
        // padding.
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing) + getPaddingLeft() + getPaddingRight();
        // The height is one star plus vertical padding.
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Star i begins i cells from the left padding, each cell being one star plus one gap.
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            // Each star is centred in its cell with half the cell size as radius, so its tips
            // touch the cell's edges.
            buildStar(left + starSize / 2, getPaddingTop() + starSize / 2, starSize / 2);
            // Stars with an index below the rounded rating take the star colour; rating 3.6 rounds
            // to 4 and colours stars 0 to 3.
            canvas.drawPath(starPath, i < Math.round(rating) ? starPaint : bgPaint);
        }
    }

    /** A five-pointed star around (cx, cy), its points on a circle of the given radius. */
    public final void buildStar(float cx, float cy, float radius) {
        // The path is shared by all five stars, so it is cleared before each one.
        starPath.reset();
        for (int point = 0; point < 10; point++) {
            // Ten vertices 36 degrees apart, starting at -90 degrees. Since y grows downward, that
            // first vertex is the top tip.
            double angle = Math.PI / 5 * point - Math.PI / 2;
            // Even vertices are the outer tips and odd ones the inner corners, at 0.45 of the
            // radius.
            float r = point % 2 == 0 ? radius : radius * 0.45f;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (point == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        // Closing the path joins the last inner corner back to the top tip.
        starPath.close();
    }

    public final float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
