/*
 * Stand-in for MPAndroidChart's Highlight (com.github.PhilJay:MPAndroidChart 3.1.0), which no
 * reachable registry serves. The touched point of a chart.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;

    public Highlight(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
