/*
 * Draws a scatter point as a stroked ring around an optionally filled hole, or as a solid disc
 * when the shape size is not positive. The passed paint keeps the style and hole color set here
 * after the call returns.
 */
package marker.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a circular shape.
 */
public class CircleMarker implements MarkerShape {

    @Override
    public void draw(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float x, float y, Paint paint) {
        float size = dataSet.getScatterShapeSize();
        float halfSize = size / 2;
        float holeRadius = Utils.convertDpToPixel(dataSet.getScatterShapeHoleRadius());
        // The stroke fills the band between the hole and the outer edge. For example, size 20 px
        // with a hole radius of 6 px after conversion gives stroke 4 and a circle of radius 8,
        // spanning 6 to 10 px.
        float strokeWidth = (size - (holeRadius * 2)) / 2;
        float halfStrokeWidth = strokeWidth / 2;
        int color = dataSet.getScatterShapeHoleColor();

        if (size > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            c.drawCircle(x, y, holeRadius + halfStrokeWidth, paint);

            // Skip the inner fill for the placeholder color 0x112233.
            if (color != 0x112233) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                c.drawCircle(x, y, holeRadius, paint);
            }
        } else {
            paint.setStyle(Paint.Style.FILL);
            c.drawCircle(x, y, halfSize, paint);
        }
    }
}
