package marker.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import m2.k_2;

import t2.l_2;

public class SquareMarker implements MarkerShape {
    @Override
    public void draw(Canvas c, k_2 options, l_2 point, float x, float y, Paint paint) {
        float size = options.p0();
        float halfSize = size / 2;
        float stroke = t2.k_2.e(options.p1());
        float gap = (size - (stroke * 2)) / 2;
        float halfGap = gap / 2;
        int color = options.G0();

        // If the size is not positive we just draw a filled square.
        // The position and size of this shape are adjusted so that the actual
        // marker is centered on the exact position.
        if (size > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(gap);
            c.drawRect(x - stroke - halfGap, y - stroke - halfGap,
                    x + stroke + halfGap, y + stroke + halfGap, paint);

            // Skip the inner fill for the placeholder color 0x112233.
            if (color != 0x112233) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                c.drawRect(x - stroke, y - stroke,
                        x + stroke, y + stroke, paint);
            }
        } else {
            paint.setStyle(Paint.Style.FILL);
            c.drawRect(x - halfSize, y - halfSize, x + halfSize, y + halfSize, paint);
        }
    }
}
