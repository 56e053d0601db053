package marker.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a cross-like shape.
 */
public class CrossMarker implements MarkerShape {

    @Override
    public void draw(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float x, float y, Paint paint) {

        // Set a fixed stroke width.
        float halfSize = dataSet.getScatterShapeSize() / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(1));

        // Using the pixel size, draw a centered X-like shape.
        c.drawLine(x - halfSize, y - halfSize, x + halfSize, y + halfSize, paint);
        c.drawLine(x + halfSize, y - halfSize, x - halfSize, y + halfSize, paint);
    }
}
