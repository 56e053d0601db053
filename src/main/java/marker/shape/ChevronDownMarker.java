package marker.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a chevron whose tip lies above the center.
 */
public class ChevronDownMarker implements MarkerShape {

    @Override
    public void draw(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float x, float y, Paint paint) {

        // Set a fixed stroke width.
        float halfSize = dataSet.getScatterShapeSize() / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(1));

        // Using the pixel size, draw two lines from the tip to both sides.
        float offset = halfSize * 2;
        c.drawLine(x, y - offset, x + offset, y, paint);
        c.drawLine(x, y - offset, x - offset, y, paint);
    }
}
