/*
 * Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart 3.1.0), which no reachable
 * registry serves. The horizontal axis, drawn above or below the chart.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * Only TOP and BOTTOM here; the library also has BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
