package marker.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import m2.k_2;

import t2.l_2;

/**
 * Draws a circular shape.
 */
public class CircleMarker implements MarkerShape {

    @Override
    public void draw(Canvas c, k_2 options, l_2 point, float x, float y, Paint paint) {
        float size = options.p0();
        float halfSize = size / 2;
        float stroke = t2.k_2.e(options.p1());
        float gap = (size - (stroke * 2)) / 2;
        float halfGap = gap / 2;
        int color = options.G0();

        if (size > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(gap);
            c.drawCircle(x, y, stroke + halfGap, paint);

            // Skip the inner fill for the placeholder color 0x112233.
            if (color != 0x112233) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                c.drawCircle(x, y, stroke, paint);
            }
        } else {
            paint.setStyle(Paint.Style.FILL);
            c.drawCircle(x, y, halfSize, paint);
        }
    }
}
