package marker.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import m2.k_2;

import t2.l_2;

/**
 * Draws a chevron whose tip lies above the center.
 */
public class ChevronDownMarker implements MarkerShape {

    @Override
    public void draw(Canvas c, k_2 options, l_2 point, float x, float y, Paint paint) {

        // Set a fixed stroke width.
        float width = options.p0() / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(t2.k_2.e(1));

        // Using the pixel size, draw two lines from the tip to both sides.
        float offset = width * 2;
        c.drawLine(x, y - offset, x + offset, y, paint);
        c.drawLine(x, y - offset, x - offset, y, paint);
    }
}
