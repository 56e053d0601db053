/*
 * Builds a rounded rectangle the size of the whole view on each draw, clips the canvas to it, and
 * lets the image view draw its picture inside that clip.
 */
package com.soltano.lightfasting.widget.roundimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is clipped to a rectangle with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Corner radius, 8 dp converted to pixels once at construction.
     */
    public final float cornerRadius;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public RoundImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        // The shared path is reset so that the rectangle from the last draw, perhaps at an older
        // size, is not kept along with the new one.
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // The save and restore pair limits the clip to the picture, so the canvas goes back to its
        // caller unclipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
