package marker.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a triangle shape.
 */
public class TriangleMarker implements MarkerShape {

    public Path path = new Path();

    @Override
    public void draw(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float x, float y, Paint paint) {

        // Fill only, with no stroke.
        float size = dataSet.getScatterShapeSize();
        float halfSize = size / 2;
        float gap = (size - (Utils.convertDpToPixel(dataSet.getScatterShapeHoleRadius()) * 2)) / 2;
        int color = dataSet.getScatterShapeHoleColor();
        paint.setStyle(Paint.Style.FILL);

        // Outer triangle.
        path.reset();
        path.moveTo(x, y - halfSize);
        path.lineTo(x + halfSize, y + halfSize);
        path.lineTo(x - halfSize, y + halfSize);

        // If the size is positive, cut out the inner triangle.
        if (size > 0) {
            path.lineTo(x, y - halfSize);
            path.moveTo(x - halfSize + gap, y + halfSize - gap);
            path.lineTo(x + halfSize - gap, y + halfSize - gap);
            path.lineTo(x, y - halfSize + gap);
            path.lineTo(x - halfSize + gap, y + halfSize - gap);
        }
        path.close();
        c.drawPath(path, paint);

        // Reset the path for the inner triangle.
        path.reset();

        // Skip the inner fill for the placeholder color 0x112233.
        if (size > 0 && color != 0x112233) {
            paint.setColor(color);
            path.moveTo(x, y - halfSize + gap);
            path.lineTo(x + halfSize - gap, y + halfSize - gap);
            path.lineTo(x - halfSize + gap, y + halfSize - gap);
            path.close();
            c.drawPath(path, paint);
            path.reset();
        }
    }
}
