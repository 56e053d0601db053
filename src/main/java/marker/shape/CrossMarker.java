package marker.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import m2.k_2;

import t2.l_2;

/**
 * Draws a cross-like shape.
 */
public class CrossMarker implements MarkerShape {

    @Override
    public void draw(Canvas c, k_2 options, l_2 point, float x, float y, Paint paint) {

        // Set a fixed stroke width.
        float width = options.p0() / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(t2.k_2.e(1));

        // Using the pixel size, draw a centered X-like shape.
        c.drawLine(x - width, y - width, x + width, y + width, paint);
        c.drawLine(x + width, y - width, x - width, y + width, paint);
    }
}
