/*
 * Stand-in for MPAndroidChart's CombinedChart (com.github.PhilJay:MPAndroidChart 3.1.0), which no
 * reachable registry serves. Draws its lines over a left axis and an x axis with their labels, grid
 * and limit lines, and shows the marker over the point nearest a tap. It neither zooms nor drags.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the description, legend and right axis only as settings objects that onDraw never reads,
 * so unlike MPAndroidChart none of them is drawn. The axis ranges are recomputed from the line
 * entries on every draw, so changed entries appear after invalidate even though
 * notifyDataSetChanged here only drops the highlight.
 */
public class CombinedChart extends View {
    /**
     * Only two of MPAndroidChart's five draw orders exist here.
     */
    public enum DrawOrder { BAR, LINE }

    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private CombinedData data;
    private MarkerView marker;
    private Entry highlighted;
    private Entry highlightAtDown;
    private boolean touchEnabled = true;
    private boolean highlightPerDrag = true;
    private float xMin, xMax, yMin, yMax;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /** Only the left axis is drawn. */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** The data holds only lines, so there is no other kind to order them against. */
    public void setDrawOrder(DrawOrder[] order) {
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    /** This chart does not zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    /** This chart does not drag. */
    public void setDragEnabled(boolean enabled) {
    }

    /** This chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** This chart does not drag. */
    public void setDragDecelerationEnabled(boolean enabled) {
    }

    /** This chart does not zoom. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** This chart draws no bars. */
    public void setDrawBarShadow(boolean enabled) {
    }

    /** This chart draws no background behind the grid. */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setData(CombinedData data) {
        this.data = data;
        highlighted = null;
    }

    /** Drops the data and the highlight. */
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    /** Drops the highlight, which may point at an entry no longer in the data. */
    public void notifyDataSetChanged() {
        highlighted = null;
    }

    /** With neither zoom nor drag the chart always fits its bounds: only redraws. */
    public void fitScreen() {
        invalidate();
    }

    private List<LineDataSet> dataSets() {
        return data == null || data.getLineData() == null
                ? new ArrayList<>() : data.getLineData().getDataSets();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /** The values where labels and grid lines go: multiples of the granularity, at most eight. */
    private List<Float> ticks(AxisBase axis, float min, float max) {
        float step = axis.isGranularityEnabled() ? axis.getGranularity() : (max - min) / 5;
        while ((max - min) / step > 8) {
            step *= 2;
        }
        List<Float> ticks = new ArrayList<>();
        for (float v = (float) Math.ceil(min / step) * step; v <= max + step / 1000; v += step) {
            ticks.add(v);
        }
        return ticks;
    }

    private void computeRanges() {
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets()) {
            for (Entry e : set.getEntries()) {
                dxMin = Math.min(dxMin, e.getX());
                dxMax = Math.max(dxMax, e.getX());
                dyMin = Math.min(dyMin, e.getY());
                dyMax = Math.max(dyMax, e.getY());
            }
        }
        if (dxMin > dxMax) {
            dxMin = dyMin = 0;
            dxMax = dyMax = 1;
        }
        xMin = xAxis.getAxisMinimum(dxMin);
        xMax = xAxis.getAxisMaximum(dxMax);
        yMin = axisLeft.getAxisMinimum(dyMin);
        yMax = axisLeft.getAxisMaximum(dyMax);
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        computeRanges();
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        List<Float> yTicks = ticks(axisLeft, yMin, yMax);
        List<Float> xTicks = ticks(xAxis, xMin, xMax);
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float yLabelWidth = 0;
        for (float v : yTicks) {
            yLabelWidth = Math.max(yLabelWidth, paint.measureText(axisLeft.getFormattedLabel(v)));
        }
        float xLabelHeight = xLabels ? dp(xAxis.getTextSize()) + dp(6) : 0;
        // Every position other than TOP puts the x labels below the content, whereas
        // MPAndroidChart also supports inside and both-sided positions.
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        content.set(yLabels ? yLabelWidth + dp(6) : dp(4), dp(8) + (xOnTop ? xLabelHeight : 0),
                getWidth() - dp(8), getHeight() - dp(4) - (xOnTop ? 0 : xLabelHeight));

        paint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
            for (float v : yTicks) {
                canvas.drawLine(content.left, py(v), content.right, py(v), paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
            for (float v : xTicks) {
                canvas.drawLine(px(v), content.top, px(v), content.bottom, paint);
            }
        }
        paint.setStrokeWidth(dp(1));
        paint.setColor(Color.GRAY);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xOnTop ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        for (LimitLine line : axisLeft.getLimitLines()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(dp(line.getLineWidth()));
            paint.setPathEffect(line.getDashPathEffect());
            Path path = new Path();
            path.moveTo(content.left, py(line.getLimit()));
            path.lineTo(content.right, py(line.getLimit()));
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            if (line.getLabel() != null) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(line.getLabel(), content.right - paint.measureText(line.getLabel()),
                        py(line.getLimit()) - dp(4), paint);
            }
        }

        paint.setStyle(Paint.Style.FILL);
        if (yLabels) {
            paint.setColor(axisLeft.getTextColor());
            for (float v : yTicks) {
                String label = axisLeft.getFormattedLabel(v);
                canvas.drawText(label, content.left - dp(4) - paint.measureText(label), py(v) + paint.getTextSize() / 3, paint);
            }
        }
        if (xLabels) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            float y = xOnTop ? content.top - dp(4) : content.bottom + dp(2) + paint.getTextSize();
            for (float v : xTicks) {
                String label = xAxis.getFormattedLabel(v);
                canvas.drawText(label, px(v) - paint.measureText(label) / 2, y, paint);
            }
        }

        int saved = canvas.save();
        canvas.clipRect(content.left - dp(12), content.top - dp(12), content.right + dp(12), content.bottom + dp(12));
        for (LineDataSet set : dataSets()) {
            drawLine(canvas, set);
        }
        canvas.restoreToCount(saved);

        if (highlighted != null && marker != null) {
            marker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY()));
            marker.draw(canvas, px(highlighted.getX()), py(highlighted.getY()));
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (i == 0) {
                path.moveTo(px(e.getX()), py(e.getY()));
            } else {
                path.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(9));
        for (Entry e : entries) {
            float x = px(e.getX());
            float y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getColor());
                // Values are printed with String.valueOf, so 72 shows as 72.0, rather than through
                // a value formatter as MPAndroidChart does.
                String value = String.valueOf(e.getY());
                canvas.drawText(value, x - paint.measureText(value) / 2, y - dp(set.getCircleRadius()) - dp(2), paint);
            }
        }
    }

    /**
     * Picks the entry closest to the touch by horizontal pixel distance alone across all sets,
     * while MPAndroidChart also weighs vertical distance when several sets share an x.
     */
    private Entry nearest(float touchX) {
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (LineDataSet set : dataSets()) {
            for (Entry e : set.getEntries()) {
                float distance = Math.abs(px(e.getX()) - touchX);
                if (e.getX() >= xMin && e.getX() <= xMax && distance < best) {
                    best = distance;
                    nearest = e;
                }
            }
        }
        return nearest;
    }

    /**
     * A tap marks the nearest entry, or clears the mark when it hits the marked one again; with
     * highlight per drag the mark follows the finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                highlightAtDown = highlighted;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!highlightPerDrag) {
                    return true;
                }
                highlighted = nearest(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                Entry touched = nearest(event.getX());
                highlighted = touched == highlightAtDown ? null : touched;
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }
}
