/*
 * Stand-in for MPAndroidChart's MPPointF (com.github.PhilJay:MPAndroidChart 3.1.0), which no
 * reachable registry serves. A point or an offset in pixels.
 */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
