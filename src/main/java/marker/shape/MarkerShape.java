package marker.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A marker shape determines how a marker will be drawn.
 */
public interface MarkerShape {

    /**
     * Draw the shape on the canvas.
     *
     * @param c The canvas to draw on.
     * @param dataSet The data set whose shape size, hole radius and hole color are drawn.
     * @param x The x coordinate of the center.
     * @param y The y coordinate of the center.
     * @param paint The paint object to use.
     */
    void draw(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float x, float y, Paint paint);
}
